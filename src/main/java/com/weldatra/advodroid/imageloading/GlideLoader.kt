/*
 * Builds Glide requests through the generated GlideApp API for views, fragments, activities or
 * plain contexts. Every public method first gets a GlideRequests from getRequests. It then sets up
 * the request in one of three private builders: loadDrawable for the default drawable setup,
 * loadDrawableWithOptions for caller-supplied RequestOptions, and loadBitmap for bitmaps. Methods
 * returning ViewTarget start the load into an ImageView right away. Methods returning GlideRequest
 * leave the target, and so the start of the load, to the caller.
 */
package com.weldatra.advodroid.imageloading

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

/**
 * Class to load image using GlideApp
 */
object GlideLoader {

    // Load image to Image View
    @JvmStatic
    fun loadIntoView(
        context: Any,
        options: RequestOptions,
        url: String?,
        imageView: ImageView,
        listener: RequestListener<Drawable>
    )
            : ViewTarget<ImageView, Drawable> {
        // This path skips the default centerCrop, disk cache strategy and placeholder, so the
        // passed RequestOptions must carry any of those.
        return loadWithOptions(context, options, url, listener).into(imageView)
    }

    @JvmStatic
    fun loadPlaceholder(
        context: Any,
        url: String?,
        drawableId: Int,
        imageView: ImageView
    ): ViewTarget<ImageView, Drawable> {
        // For example, a null url here never reaches the network, and Glide shows drawableId as
        // the fallback image.
        return loadDrawable(context, url, drawableId).into(imageView)
    }

    @JvmStatic
    fun loadWithListener(
        context: Any,
        url: String?,
        drawableId: Int,
        imageView: ImageView,
        listener: RequestListener<Drawable>?
    ): ViewTarget<ImageView, Drawable> {
        return loadDrawable(context, url, drawableId, listener).into(imageView)
    }

    @JvmStatic
    fun loadUrl(context: Any, url: String?, imageView: ImageView): ViewTarget<ImageView, Drawable> {
        return loadDrawable(context, url).into(imageView)
    }

    @JvmStatic
    fun loadWithListenerTarget(
        context: Any,
        url: String?,
        imageView: ImageView,
        listener: RequestListener<Drawable>
    ): ViewTarget<ImageView, Drawable> {
        return loadDrawableWithListener(context, url, listener).into(imageView)
    }

    // Return a GlideRequest which can be loaded to any other target
    @JvmStatic
    fun fromResourceId(context: Any, integer: Int?): GlideRequest<Drawable> {
        // The nullable Int goes to Glide as the model, which loads it as a resource id.
        return loadDrawable(context, integer)
    }

    @JvmStatic
    fun fromObject(
        context: Any, url: Any?, listener: RequestListener<Drawable>
    ): GlideRequest<Drawable> {
        return loadDrawableWithListener(context, url, listener)
    }

    @JvmStatic
    fun fromUrl(context: Any, url: String?): GlideRequest<Drawable> {
        return loadDrawable(context, url)
    }

    @JvmStatic
    fun fromUrlWithListener(
        context: Any, url: String?, listener: RequestListener<Drawable>
    ): GlideRequest<Drawable> {
        return loadDrawableWithListener(context, url, listener)
    }

    @JvmStatic
    fun bitmapFromUri(context: Any, uri: Uri?): GlideRequest<Bitmap> {
        // Bitmap requests get placeholder 0 and no listener, so no placeholder is shown, and the
        // caller adds any target or transformation.
        return loadBitmapWithListener(context, uri, null)
    }

    @JvmStatic
    fun bitmapFromUrl(context: Any, url: String?): GlideRequest<Bitmap> {
        return loadBitmapWithListener(context, url, null)
    }

    // Load with place holder and error
    @JvmStatic
    fun loadWithPlaceholderAndError(
        context: Any,
        url: String?,
        drawableId: Int,
        errorId: Int,
        imageView: ImageView,
        listener: RequestListener<Drawable>?
    ): ViewTarget<ImageView, Drawable> {
        // errorId is added last and shown when the load fails. For a null url, Glide first shows
        // the fallback drawableId if it is set.
        return loadDrawable(context, url, drawableId, listener).error(errorId).into(imageView)
    }

    private fun loadWithOptions(
        context: Any?, options: RequestOptions, url: Any?, listener: RequestListener<Drawable>
    ): GlideRequest<Drawable> {
        return loadDrawableWithOptions(context, options, url, listener)
    }

    /**
     * Default drawable setup: cross-fade in, cache only the final transformed resource on disk,
     * center-crop, and use drawableId both as placeholder and as the fallback shown for a null
     * model. With the default drawableId of 0, Glide has no placeholder or fallback to show.
     */
    private fun loadDrawable(
        context: Any?, url: Any?, drawableId: Int = 0, listener: RequestListener<Drawable>? = null
    )
            : GlideRequest<Drawable> {
        val requests = getRequests(context)
        return requests.load(url).transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop()
            .placeholder(drawableId).fallback(drawableId)
            .listener(withErrorLogging(listener))
    }

    @Suppress("SameParameterValue")
    private fun loadDrawableWithListener(
        context: Any?, url: Any?, listener: RequestListener<Drawable>
    ): GlideRequest<Drawable> {
        return loadDrawable(context, url, 0, listener)
    }

    private fun loadBitmap(
        context: Any?, url: Any?, drawableId: Int, listener: RequestListener<Bitmap>?
    ): GlideRequest<Bitmap> {
        val requests = getRequests(context)
        // Unlike loadDrawable, no transition, crop or disk cache strategy is set, so Glide's
        // defaults apply.
        return requests.asBitmap().load(url)
            .placeholder(drawableId).listener(withErrorLogging(listener))
    }

    @Suppress("SameParameterValue")
    private fun loadBitmapWithListener(
        context: Any?, url: Any?, listener: RequestListener<Bitmap>?
    )
            : GlideRequest<Bitmap> {
        return loadBitmap(context, url, 0, listener)
    }

    private fun loadDrawableWithOptions(
        context: Any?,
        options: RequestOptions,
        url: Any?,
        listener: RequestListener<Drawable>?
    )
            : GlideRequest<Drawable> {
        val requests = getRequests(context)
        return requests.load(url)
            .apply(options).transition(DrawableTransitionOptions.withCrossFade())
            .listener(withErrorLogging(listener))
    }

    /**
     * Order matters: FragmentActivity is tested before Activity, and Activity before Context,
     * because each is a subtype of the later one. Each match picks the GlideApp.with overload that
     * ties the request to that owner's lifecycle. Any other type, null included, throws
     * IllegalArgumentException.
     */
    fun getRequests(context: Any?): GlideRequests {
        return if (context is FragmentActivity) {
            GlideApp.with(context)
        } else if (context is View) {
            GlideApp.with(context)
        } else if (context is Fragment) {
            GlideApp.with(context)
        } else if (context is android.app.Fragment) {
            GlideApp.with(context)
        } else if (context is Activity) {
            GlideApp.with(context)
        } else if (context is Context) {
            GlideApp.with(context)
        } else {
            throw IllegalArgumentException("Wrong Glide context")
        }
    }

    private fun <T> withErrorLogging(listener: RequestListener<T>?): RequestListener<T>? {
        return listener
    }
}
