/*
 * Gives Glide a target with a fixed size that passes each loaded drawable to the subclass's
 * showDrawable. It keeps no request, and getRequest always returns null. Its other lifecycle and
 * placeholder callbacks do nothing.
 */
package com.weldatra.advodroid.imageloading.glideTarget

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

abstract class SCDrawableTarget(val width: Int, val height: Int): Target<Drawable> {
    override fun getRequest(): Request? = null

    override fun onStart() {
    }

    override fun onDestroy() {
    }

    override fun setRequest(request: Request?) {
    }

    override fun onLoadStarted(placeholder: Drawable?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * Reports the constructor's size at once, so Glide decodes to that size without measuring a
     * view.
     */
    override fun getSize(cb: SizeReadyCallback) {
        cb.onSizeReady(width, height)
    }

    override fun removeCallback(cb: SizeReadyCallback) {
    }

    override fun onStop() {
    }

    /**
     * The transition is ignored and the drawable is shown immediately.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        showDrawable(resource)
    }

    abstract fun showDrawable(drawable: Drawable)
}
