package com.weldatra.advodroid.mediaPicker.internal.utils;

import android.content.Context;
import android.net.Uri;

import com.weldatra.advodroid.util.FileUtil;

public class PathUtils {

    /** The file path of a file or media store uri. */
    public static String getPath(Context context, Uri uri) {
        // Resolves through FileUtil first, so media store uris also give a file path.
        return FileUtil.resolveUri(uri, context).getPath();
    }
}
