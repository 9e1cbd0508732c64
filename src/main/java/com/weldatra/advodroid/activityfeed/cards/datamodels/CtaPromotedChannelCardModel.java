/*
 * Backs a promoted channel card that has a follow state, a follower count and a fallback
 * background color, built on ArticleCardModel. bindBackground draws a gradient overlay and loads
 * the feed's background image with Glide. It falls back to the solid color when the URL is blank
 * or invalid, or when the load fails. openChannel records the tap and opens the channel's explore
 * deep link. The follow setters raise data binding property changes so bound views refresh, and
 * setFollowerCount also writes the count back into the feed item's attributes.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class CtaPromotedChannelCardModel extends ArticleCardModel {
    public boolean mFollowStatus;
    public int mFollowerCount;
    /**
     * Color int shown behind the background image, or instead of it when there is no usable URL.
     */
    public int mBackgroundColor;

    public boolean isFollowStatus() {
        return mFollowStatus;
    }

    public int getFollowerCount() {
        return mFollowerCount;
    }
    public static void bindBackground(ImageView featureImageView, ImageView gradientImageView, ProgressBar progressBar, CtaPromotedChannelCardModel dataModel){
        Context context = featureImageView.getContext();
        GradientDrawable grad = new GradientDrawable();
        int startColor = ContextCompat.getColor(context, R.color.carousel_channel_gradient_top);
        int endColor = ContextCompat.getColor(context, R.color.carousel_channel_gradient_bottom);
        // Two color stops, drawn with GradientDrawable's default top-to-bottom orientation.
        grad.setColors(new int[]{startColor,endColor});
        grad.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientImageView.setImageDrawable(grad);

        // Cancels any Glide request still aimed at this view, so a recycled view does not receive
        // the previous card's image.
        Glide.with(featureImageView).clear(featureImageView);

        // Visibility is reset on every bind because an earlier bind may have hidden the progress
        // bar.
        progressBar.setVisibility(View.VISIBLE);
        featureImageView.setVisibility(View.VISIBLE);
        gradientImageView.setVisibility(View.VISIBLE);

        // A blank top-level URL, or an invalid URL in the attributes, gives the solid color with
        // the progress bar hidden, and no load starts.
        if(!StringUtils.isNotBlank(dataModel.mFeedItem.getBackgroundImageUrl()) ||
                !Util.isValidUrl(dataModel.mFeedItem.getAttributes().getBackgroundImageUrl())
                ){
            featureImageView.setBackgroundColor(dataModel.mBackgroundColor);
            progressBar.setVisibility(View.GONE);
            return;

        }

        // The background color is passed along with the URL. The listener hides the progress bar
        // on completion and puts the solid color behind the image on failure.
        GlideLoader.loadWithListener(context, dataModel.mFeedItem.getBackgroundImageUrl(),
                dataModel.mBackgroundColor, featureImageView, new BaseRequestListener<Drawable>() {
                    @Override
                    public void onComplete() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();

                        featureImageView.setBackgroundColor(dataModel.mBackgroundColor);
                    }
                });
    }
    public void openChannel(View view,CtaPromotedChannelCardModel dataModel) {
        // Does nothing when EventQueue reports that this click should not fire.
        if (!EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
            return;
        }
        String subjectId = dataModel.getFeedItem().getAttributes().getSubjectId();
        // With a subject id, the method builds an explore link through RouteHelper and sends a
        // tracking event carrying the card location and position. It then starts the deep link
        // intent. A blank subject id instead posts a SomethingWentWrongEvent on the default
        // EventBus.
        if (StringUtils.isNotBlank(subjectId)) {
            String url = RouteHelper.buildExploreLink(subjectId);

            FeedTrackEvent event = new FeedTrackEvent(dataModel.getCardLocation(),dataModel.getCardPosition());
            event.setProfileId(mProfileId);
            event.setChannelId(dataModel.getChannelId());
            // The event name depends on whether the dataModel argument is a
            // CarouselPromotedChannelCard.
            event.setEventName((dataModel instanceof CarouselPromotedChannelCard)?"ADV:ChannelCarousel:Channel:tap":"ADV:ChannelCard:Channel:tap");
            CommonTrackingUtil.trackFeedItemPosition(event);

            Intent intent = DeeplinkHandler.createIntent(view.getContext());
            intent.setData(Uri.parse(url));
            view.getContext().startActivity(intent);
        } else {
            EventBus.getDefault().post(new SomethingWentWrongEvent());
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    public void setFollowStatus(boolean followStatus) {
        this.mFollowStatus = followStatus;
        notifyPropertyChanged(BR.followStatus);
    }

    public void setFollowerCount(int followerCount) {
        this.mFollowerCount = followerCount;
        // Keeps the feed attributes in step with the model's count. This is skipped when there is
        // no feed item, but the attributes are assumed to be non-null.
        if (getFeedItem() != null) {
            getFeedItem().getAttributes().setFollowerCount(followerCount);
        }
        notifyPropertyChanged(BR.followerCount);
    }

    @Override
    public String getFeedId() {
        // A fixed id that does not depend on the feed item.
        return "-14";
    }
}
