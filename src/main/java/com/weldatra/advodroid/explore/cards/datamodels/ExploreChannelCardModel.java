/*
 * Observable model for one channel card on the explore screen, meant for Android data binding. The
 * setters for the title, follow state, follower count and new-content flag raise property-change
 * notifications so bound views refresh, while the channel and analytics fields change silently.
 * Static helpers draw a gradient overlay and load the channel's cropped background image, falling
 * back to a parsed background color. openChannel debounces taps, opens the channel feed and then
 * sends tap analytics built from the stored location, position and profile id.
 */
package com.weldatra.advodroid.explore.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.customviews.FollowButton;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UtilColor;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class ExploreChannelCardModel extends BaseObservable {

    //Channel Details
    public String channelId;
    public String title;
    public boolean followingChannel;
    public int followerCount;
    public boolean newContent;
    /**
     * Must be non-null before openChannel runs, since openChannel dereferences it to build the
     * feed intent.
     */
    public ContentChannel channel;
    public static Random random = new Random(System.currentTimeMillis());

    //Analytics Details
    public String location;
    public String position;
    public String profileId;

    public ExploreChannelCardModel(String channelId) {
        super();

        this.channelId = channelId;
    }

    public void setTitle(String title) {
        this.title = title;
        // Notifies the channelName binding id even though the field is named title, so layouts
        // bound to channelName refresh.
        notifyPropertyChanged(BR.channelName);
    }

    public void setChannel(ContentChannel channel) {
        this.channel = channel;
    }

    public void setFollowingChannel(boolean followingChannel) {
        this.followingChannel = followingChannel;
        notifyPropertyChanged(BR.followStatus);
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
        notifyPropertyChanged(BR.followerCount);
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setNewContent(boolean newContent){
        this.newContent = newContent;
        notifyPropertyChanged(164);
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getProfileId() {
        return profileId;
    }

    public ContentChannel getChannel() {
        return channel;
    }

    public boolean isFollowingChannel() {
        return followingChannel;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public String getLocation() {
        return location;
    }

    public boolean isNewContent() {
        return newContent;
    }

    public final void trackTap(ContentChannel channel) {

        // One builder carries the payload for both events, and each build call produces an event
        // with the same keys.
        BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder();

        builder.put("content_channel_id", channel.getId());
        builder.put("content_channel_name", channel.getName());
        builder.put("location", location);
        builder.put("position", position);
        builder.put("profile_id", profileId);

        builder.build().sendEvent("ADV:ExploreChannel:tap");
        // Sent right after the tap event, recording the channel tab load with the same channel and
        // analytics data.
        builder.build().sendEvent("ADV:ChannelTab:load");
    }

    public static void bindBackground(ImageView backGroundImageView, ContentChannel model, ImageView gradientView) {

        if (model == null) {
            return;
        }

        final Context context = backGroundImageView.getContext();

        // Cancels any earlier Glide load into this view, so a reused view cannot show a
        // late-arriving image from a previous channel.
        Glide.with(backGroundImageView).clear(backGroundImageView);
        backGroundImageView.setVisibility(View.VISIBLE);

        // The default linear gradient runs from the top color to the bottom color and is set on
        // the separate gradient view, independent of which background path follows.
        GradientDrawable drawable = new GradientDrawable();

        // Configure GradientDrawable...
        int colors[] = {
                ContextCompat.getColor(context, R.color.carousel_channel_gradient_top),
                ContextCompat.getColor(context, R.color.carousel_channel_gradient_bottom)
        };
        drawable.setColors(colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        gradientView.setImageDrawable(drawable);
        gradientView.setVisibility(View.VISIBLE);

        // A null, empty or whitespace-only URL goes straight to the color fallback; for example, a
        // URL of three spaces never reaches Glide.
        if (!StringUtils.isNotBlank(model.getCroppedBackgroundImageUrl())) {
            applyBackgroundColor(context,model,backGroundImageView);
        } else {
            // A non-blank URL that fails the validity check also falls back to the color, while a
            // valid URL falls back only if Glide reports a failure.
            if (Util.isValidUrl(model.getCroppedBackgroundImageUrl())) {
                GlideLoader.loadWithListenerTarget(context, model.getCroppedBackgroundImageUrl(), backGroundImageView, new BaseRequestListener<Drawable>() {
                    @Override
                    public void onFailed() {
                        applyChannelBackground(context,model,backGroundImageView);
                    }
                });
            } else {
                applyBackgroundColor(context,model,backGroundImageView);
            }
        }
    }

    public static void applyChannelBackground(Context context, ContentChannel model, ImageView backGroundImageView) {
        applyBackgroundColor(context,model,backGroundImageView);
    }

    public static void applyBackgroundColor(Context context, ContentChannel model, ImageView backGroundImageView) {

        String backgroundColor = null;
        if (model != null) {
            backgroundColor = model.getBackgroundColor();
        }

        // A null model or an unparseable color string yields the grey resource default; the result
        // is passed to setBackgroundColor, so it is used as a color value despite its name.
        int colorResId = UtilColor.parseColorOrDefault(backgroundColor, R.color.grey, context);

        backGroundImageView.setBackgroundColor(colorResId);

    }

    public static void applyFollowState(FollowButton followButton, boolean followCheck) {
        followButton.setChecked(followCheck);
    }

    public void openChannel(View view) {

        // Guard against multiple taps
        if (!EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
            return;
        }

        Context context = view.getContext();

        // The intent's profile id comes from StateManager for the application, not from this
        // model's profileId field, which only feeds the analytics.
        context.startActivity(ChannelFeedActivity.createIntent(context, channel.getId(), StateManager.getProfileId(WeldaTraApplication.getInstance())));
        // Sent after startActivity, so if starting the activity throws, no tap event is sent.
        trackTap(getChannel());
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
