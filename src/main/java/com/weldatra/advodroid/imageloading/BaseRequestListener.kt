/*
 * Turns Glide's RequestListener into open hooks for subclasses. A failed load calls onFailed and
 * then onComplete; a finished load calls onSuccess and then onComplete. Both callbacks return
 * false, so Glide still puts the loaded image or the error drawable on the target itself.
 */
package com.weldatra.advodroid.imageloading

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Request listener for images
 */
open class BaseRequestListener<T> : RequestListener<T> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        onFailed()
        onComplete()
        return false
    }

    override fun onResourceReady(
        resource: T,
        model: Any,
        target: Target<T>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onResourceLoaded(resource)
        onSuccess()
        onComplete()
        return false
    }

    open fun onFailed() {

    }

    open fun onSuccess() {

    }

    open fun onComplete() {

    }

    private fun onResourceLoaded(resource: T) {

    }
}
