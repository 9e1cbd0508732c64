/*
 * File and Uri helpers for the app's folder on external storage. They build and create its
 * directories, turn file and content Uris into File objects, read, copy and delete files, and
 * format sizes. The byte, asset and file-copy methods all go through one shared 8 KB copy loop.
 * The delete helpers report nothing on failure, and deletePathIfInAppStorage removes only paths
 * that contain the package name or start with the app folder.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.weldatra.advodroid.WeldaTraApplication;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class FileUtil {

    public static String getAppDirectory() {
        return Environment.getExternalStorageDirectory() + "/SC";
    }

    public static String getVideosDirectory() {
        return getAppDirectory() + "/video";
    }

    public static void createAppDirectories() {
        new File(getAppDirectory() + "/images").mkdirs();
        new File(getVideosDirectory()).mkdirs();
    }

    public static String normalizeFilePath(String path) {
        return StringUtils.startsWith(path, "file://") ? Uri.parse(path).getPath() : path;
    }

    public static File getFileFromUri(Uri uri) {
        return uri == null || uri.getPath() == null ? null : new File(uri.getPath());
    }

    // Content uris of the media store resolve to the file they stand for.
    public static Uri resolveUri(Uri uri, Context context) {
        if ("content".equals(uri.getScheme())) {
            // Queries the _data column, and try-with-resources closes the cursor. When no row or
            // no path comes back, the original Uri is returned.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return Uri.fromFile(new File(cursor.getString(0)));
                }
            } catch (RuntimeException e) {
                Timber.d(e);
            }
        }
        return uri;
    }

    public static String getMimeType(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // The extension is lowercased, so photo.JPG maps the same as photo.jpg. An unknown or
        // missing extension gives null.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    public static boolean isVideo(Uri uri) {
        // A null MIME type counts as not video.
        return StringUtils.startsWith(getMimeType(uri), "video/");
    }

    public static long getFileSizeBytes(File file) {
        return file.length();
    }

    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // unit is the power of 1024. For 1536 bytes the log ratio is about 1.06, so unit is 1 and
        // the text is "1.5 KB". For 5000000 bytes unit is 2, giving "4.8 MB".
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(1024, unit), "KMGT".charAt(unit - 1));
    }

    public static String formatFileSizeKb(long bytes) {
        // Integer division truncates, so 2047 bytes shows as 1 KB.
        return String.format(Locale.getDefault(), "%d KB", bytes / 1024);
    }

    public static byte[] readFileBytes(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return readBytes(in);
        } catch (IOException e) {
            Timber.e(e);
            // A failure to open or read gives an empty array, which looks the same to callers as
            // an empty file.
            return new byte[0];
        }
    }

    public static String readAssetAsString(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(readBytes(in), "UTF-8");
        } catch (IOException e) {
            Timber.e(e);
            return "";
        }
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies 8 KB chunks until read returns -1. Neither stream is closed here; the callers'
        // try blocks close them.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static void copyFile(File source, File destination) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            copy(in, out);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void deleteDirectory(File file) {
        // listFiles is null for a plain file or an unreadable folder, so recursion stops there and
        // only delete runs. Children are deleted first because a folder must be empty before it
        // can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        file.delete();
    }

    public static void deleteFile(Uri uri) {
        File file = getFileFromUri(uri);
        if (file != null) {
            file.delete();
        }
    }

    // Deletes files the app made (in its own storage), never the user's media.
    public static void deletePathIfInAppStorage(String path) {
        if (StringUtils.isNotBlank(path)
                && (path.contains(WeldaTraApplication.getInstance().getPackageName()) || path.startsWith(getAppDirectory()))) {
            new File(path).delete();
        }
    }

    public static void deleteFiles(List<String> paths) {
        for (String path : paths) {
            deletePathIfInAppStorage(normalizeFilePath(path));
        }
    }
}
