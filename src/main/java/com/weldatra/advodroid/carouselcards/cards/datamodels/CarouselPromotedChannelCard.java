/*
 * Adds view helpers for the carousel to the promoted-channel card model. Static methods pick the
 * follow icon and set pluralised follower-count text, and animateFollowIcon fades the icon out
 * before swapping it. Following maps to the on-colour drawable; not following maps to the
 * off-white one.
 */
package com.weldatra.advodroid.carouselcards.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Data model for Carousel item card view
 */

public class CarouselPromotedChannelCard extends CtaPromotedChannelCardModel {

    public static Drawable getFollowDrawable(Context context, boolean isFollowing) {
        return isFollowing ? ContextCompat.getDrawable(context, R.drawable.follow_on_color) : ContextCompat.getDrawable(context, R.drawable.follow_off_white);
    }

    public static void setFollowerCountText(TextView view, int count) {
        view.setText(
                view.getContext().getResources().getQuantityString(R.plurals.follower, count, count));
    }

    public static void setFollowIcon(ImageView imageView, boolean isFollowing) {
        imageView.setImageDrawable(getFollowDrawable(imageView.getContext(), isFollowing));
    }

    public void animateFollowIcon(ImageView imageView, boolean isFollowing) {
        Animation out = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.fade_out);
        // Clicks are blocked while the fade runs and restored in onAnimationEnd, so a second tap
        // cannot start another swap mid-fade.
        imageView.setClickable(false);
        imageView.startAnimation(out);
        Drawable nextDrawable = isFollowing ? ContextCompat.getDrawable(imageView.getContext(), R.drawable.follow_on_color) : ContextCompat.getDrawable(imageView.getContext(), R.drawable.follow_off_white);
        // The listener is set after startAnimation on the same thread, before the fade's first
        // frame, so onAnimationEnd still fires.
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setClickable(true);
                // The new icon appears only when the fade ends; nothing here fades it back in.
                imageView.setImageDrawable(nextDrawable);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
