/*
 * Loads a sticker's thumbnail URL into an ImageView with Glide, and shows a local placeholder when
 * the model, its attributes or the URL is null.
 */
package com.weldatra.advodroid.mediaPicker.stickers.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.weldatra.cjgc.android.googleplay.R
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

object StickerBinders {

    @JvmStatic
    fun loadThumbnail(view: ImageView, model: StickerModel?) {
        when (val url = model?.attributes?.thumbnail?.url) {
            null -> Glide.with(view).load(R.drawable.ic_image_not_supported)
                .transform(CenterInside()).into(view)
            else -> {
                // Clearing the pending request and the old drawable keeps a reused view from
                // showing a previous sticker while the new URL loads; error shows the placeholder
                // if the load fails.
                Glide.with(view).clear(view)
                view.setImageDrawable(null)
                Glide.with(view).load(url).transform(CenterInside())
                    .error(R.drawable.ic_image_not_supported).into(view)
            }
        }
    }
}
