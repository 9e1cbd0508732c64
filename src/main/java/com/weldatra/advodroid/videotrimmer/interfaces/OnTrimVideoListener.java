/*
 * Callbacks reporting a video trim's start, error, resulting Uri, cancellation, or an exceeded
 * size or duration limit.
 */
package com.weldatra.advodroid.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void onTrimStarted();

    void onTrimError(String message, Throwable throwable);

    void onTrimSuccess(Uri uri);

    void onTrimCancelled();

    void onSizeExceeded(long maxSize);

    void onDurationExceeded(long maxDuration);
}
