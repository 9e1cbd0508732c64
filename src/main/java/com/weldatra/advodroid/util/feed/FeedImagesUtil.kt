/*
 * Picks the image for a feed item and shows it in an ImageView. Items whose source type is
 * "submitted" get a default avatar built from their avatar info. Other items load their source
 * image URL circle-cropped through GlideLoader, or fall back to the program icon when that URL is
 * null or blank. Reloading first clears the view's Glide request and drawable, then repeats the
 * same choice.
 */
package com.weldatra.advodroid.util.feed

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.util.UserUtils

import org.apache.commons.lang3.StringUtils

object FeedImagesUtil {

    @JvmStatic
    fun loadFeedImage( imageView: ImageView, feedItem: Feed ) {
        // StringUtils.equals accepts null, so a missing source type takes the image-URL branch.
        if (StringUtils.equals("submitted", feedItem.sourceType)) {
            UserUtils.loadDefaultAvatar(imageView, feedItem.attributes?.sourceAvatarInfo)
        } else {
            val imageUrl = feedItem.sourceImageUrl
            if (imageUrl.isNullOrBlank()) {
                loadUserAvatar(imageView)
            } else {
                GlideLoader.fromUrl(imageView.context, imageUrl)
                    .apply(RequestOptions().circleCrop())
                    .into(imageView)
            }
        }
    }

    @JvmStatic
    fun loadUserAvatar(imageView: ImageView) {
        val url = StateManager.getProgramIcon()
        GlideLoader.fromUrl(imageView.context, url)
            .dontAnimate()
            .apply(RequestOptions().circleCrop())
            .into(imageView)
    }

    @JvmStatic
    fun reloadFeedImage( imageView: ImageView, feedItem: Feed ) {
        // Cancels any earlier request so it cannot finish later and overwrite the new image.
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(null)
        loadFeedImage(imageView, feedItem)
    }
}
