/*
 * Holds the data for a video feed card: the duration label shown on the card, and a static routine
 * that draws its background image with a loading spinner before revealing the play icon. The feed
 * item itself comes from ArticleCardModel, which the getFeedId override reads.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class VideoCardModel extends ArticleCardModel  {

    public String mVideoDurationText;

    public VideoCardModel() {
    }
    @Override
    public String getFeedId() {
        // Reads the inherited mFeedItem, which must be set before this is called.
        return mFeedItem.getId();
    }

    public String getVideoDurationText() {
        return mVideoDurationText;
    }

    public void setVideoDurationText(String videoDurationText) {
        // Notifies BR.videoDurationText so a bound duration label updates.
        this.mVideoDurationText = videoDurationText;
        notifyPropertyChanged(BR.videoDurationText);
    }


    public static void bindVideoCard(ProgressBar progressBar, ImageView cardImage, ImageView videoCardPlay, VideoCardModel dataModel, boolean hasAssessment) {
        final Context context = progressBar.getContext();
        // Cancels any earlier load into this ImageView first, so a reused view does not keep an
        // old card's image.
        Glide.with(cardImage).clear(cardImage);
        progressBar.setVisibility(View.VISIBLE);
        cardImage.setVisibility(View.VISIBLE);
        // A non-blank URL that passes Util.isValidUrl is loaded; anything else, including null,
        // goes straight to the else branch.
        if (StringUtils.isNotBlank(dataModel.mFeedItem.getBackgroundImageUrl()) && Util.isValidUrl(dataModel.mFeedItem.getBackgroundImageUrl())) {
            // This path passes the article_card_overlay color resource to GlideLoader along with
            // the URL and target view.
            GlideLoader.loadWithListener(context, dataModel.mFeedItem.getBackgroundImageUrl(), R.color.article_card_overlay, cardImage, new BaseRequestListener<Drawable>() {
                @Override
                public void onComplete() {
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onSuccess() {
                    videoCardPlay.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With no image to load, the spinner goes away and the play icon shows immediately.
            progressBar.setVisibility(View.GONE);
            videoCardPlay.setVisibility(View.VISIBLE);
        }
    }
}
