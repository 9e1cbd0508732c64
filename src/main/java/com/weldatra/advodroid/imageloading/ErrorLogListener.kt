/*
 * Logs failed Glide loads at debug level and otherwise leaves the request alone.
 */
package com.weldatra.advodroid.imageloading

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber

/**
 * Request listener for Images to log error in load failed.
 */
class ErrorLogListener<T> : RequestListener<T> {
    @Override
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        // The model is whatever was passed to load, so for a URL this logs that URL. Returning
        // false from both callbacks lets Glide show the error drawable or the image as usual.
        Timber.d("Error loading image with url : %s", model.toString())
        return false
    }

    @Override
    override fun onResourceReady(
        resource: T,
        model: Any,
        target: Target<T>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
