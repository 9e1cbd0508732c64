/*
 * Shows a feed item's background image in a square article card. A progress bar stays visible
 * while Glide loads the image, and both views are hidden when the item has no usable image URL.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.weldatra.advodroid.imageloading.BaseRequestListener
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.util.Util
import com.weldatra.cjgc.android.googleplay.R
import org.apache.commons.lang3.StringUtils

open class ArticleCardSquareModel : ArticleCardModel() {

    companion object {
        @JvmStatic
        fun setSquareBackGroundImage(backGroundImageView: ImageView, progressBar: ProgressBar, model: ArticleCardModel) {
            val context = backGroundImageView.context
            // Cancels any earlier Glide request on this view before a new one starts, so a late
            // result for a previous item cannot land here.
            Glide.with(backGroundImageView).clear(backGroundImageView)
            progressBar.setVisibility(View.VISIBLE)
            backGroundImageView.setVisibility(View.VISIBLE)
            // The URL must be non-blank and also pass Util.isValidUrl; failing either check takes
            // the hide branch below.
            if (StringUtils.isNotBlank(model.mFeedItem.backgroundImageUrl) && Util.isValidUrl(model.mFeedItem.backgroundImageUrl)) {
                // The placeholder shows while loading and the fallback shows for a null model,
                // both as the overlay colour; RESOURCE caches only the decoded, transformed
                // result.
                val options = RequestOptions()
                        .placeholder(R.color.article_card_overlay)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .fallback(R.color.article_card_overlay)

                GlideLoader.loadIntoView(context, options, model.mFeedItem.backgroundImageUrl,
                        backGroundImageView, object : BaseRequestListener<Drawable>() {
                    // Called when the request finishes, which is when the spinner is hidden.
                    override fun onComplete() {
                        progressBar.setVisibility(View.GONE)
                        backGroundImageView.setImageResource(R.color.white)
                    }
                })
            } else {
                // With no usable URL, the image view is hidden as well as the spinner, so the card
                // does not keep an empty image area.
                progressBar.setVisibility(View.GONE)
                backGroundImageView.setVisibility(View.GONE)
            }
        }
    }
}
