/*
 * Chooses a cache directory; getCacheDirPath returns its absolute path. The first choice is the
 * app's folder under external storage, used when media is mounted and the permission check passes.
 * Otherwise it uses the context's internal cache directory, and if that is null, a path built from
 * the files directory.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class CacheUtil {

    public static String getCacheDirPath(final Context context) {
        return resolveCacheDir(context).getAbsolutePath();
    }

    public static File resolveCacheDir(final Context context) {
        // Check external cache directory, if the device has one and it is mounted.
        File cacheDir = null;
        String state = "";

        try {
            // A NullPointerException is treated as an unknown storage state, which skips external
            // storage.
            state = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            state = "";
        }

        if (Environment.MEDIA_MOUNTED.equals(state) && hasExternalStoragePermission(context)) {
            cacheDir = getExternalCacheDir(context);
        }
        // If no external cache directory, get the internal cache directory
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        // If unable to get either external or internal cache directory,
        // construct one using the application package data path.
        if (cacheDir == null) {
            // The path is built from the files directory, the package name and "cache"; the
            // directory itself is not created here.
            String cacheDirPath = String.format("%s%s/%s/",
                    context.getFilesDir().getPath(), context.getPackageName(), "cache");

            Timber.e("Can't define system cache directory! '%s' will be used", cacheDirPath);

            cacheDir = new File(cacheDirPath);
        }
        return cacheDir;
    }

    public static File getExternalCacheDir(Context context) {
        // Builds <external root>/Android/data/<package>/cache from the storage root rather than
        // asking the context for it.
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        // Only a newly created directory gets the .nomedia marker, which keeps media scanners from
        // indexing cached files. If writing the marker fails, it is logged and the directory is
        // still returned.
        if (!appCacheDir.exists()) {
            // Returning null here makes resolveCacheDir fall back to the internal cache directory.
            if (!appCacheDir.mkdirs()) {
                Timber.e("Unable to create external cache directory");
                return null;
            }
            try {
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                Timber.e(e, "Can't create \".nomedia\" file in application external cache directory");
            }
        }
        return appCacheDir;
    }

    public static boolean hasExternalStoragePermission(Context context) {
        // checkCallingPermission tests the process behind the IPC call currently being handled;
        // outside any IPC call it returns PERMISSION_DENIED.
        int perm = context.checkCallingPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == PackageManager.PERMISSION_GRANTED;
    }
}
