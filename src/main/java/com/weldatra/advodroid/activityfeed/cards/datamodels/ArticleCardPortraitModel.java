/*
 * Portrait article card that adds a static loader for its background image. The loader clears any
 * earlier request, shows a progress bar while loading, and hides the image when the feed has no
 * usable URL.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class ArticleCardPortraitModel extends ArticleCardModel {

    public static void loadPortraitBackground(ImageView backGroundImageView, ProgressBar progressBar, ArticleCardModel postData, boolean withOverlay){

        Context mContext = backGroundImageView.getContext();
        // Clears any earlier Glide request on this view first, so the load below starts from an
        // empty view.
        Glide.with(backGroundImageView).clear(backGroundImageView);
        progressBar.setVisibility(View.VISIBLE);
        backGroundImageView.setVisibility(View.VISIBLE);

        // Loads only when the URL is non-blank and passes Util.isValidUrl. The progress bar is
        // hidden in the listener's onComplete.
        if (StringUtils.isNotBlank(postData.mFeedItem.getBackgroundImageUrl()) && Util.isValidUrl(postData.mFeedItem.getBackgroundImageUrl())) {
                GlideLoader.loadWithListener(mContext, postData.mFeedItem.getBackgroundImageUrl(), R.color.article_card_overlay, backGroundImageView, new BaseRequestListener<Drawable>() {

                   @Override
                   public void onComplete() {
                       progressBar.setVisibility(View.GONE);
                   }
               });


        }else{
            progressBar.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the image keeps its layout space.
            backGroundImageView.setVisibility(View.INVISIBLE);
        }
    }
}
