/*
 * Observable header data for a channel screen, plus static helpers that bind it to views. Setters
 * store a field and then notify bindings: some notify a single property, while the follower count
 * and background setters notify all properties. The static helpers take a before and after follow
 * flag, load the background image under a dark shade, and print the follower count.
 */
package com.weldatra.advodroid.channeldetails.datamodels;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Header data of the channel screen
 */
public class ChannelFeedDataModel extends BaseObservable {
    public String id;
    public String name;
    public String description;
    public boolean following;
    public int followerCount;
    public String backgroundImageUrl;
    public int backgroundColor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(104);
    }

    public String getChannelName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Notifies channelName to match the getChannelName getter rather than the field name.
        notifyPropertyChanged(BR.channelName);
    }

    public String getChannelDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        // Notifies channelDescription to match getChannelDescription.
        notifyPropertyChanged(BR.channelDescription);
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isFollowingChannel() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
        // Bindings watching followStatus are told here. isFollowing and isFollowingChannel both
        // return this same field.
        notifyPropertyChanged(BR.followStatus);
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
        // notifyChange refreshes every bound property of this object, not just the count.
        notifyChange();
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
        notifyChange();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        notifyChange();
    }

    // the program's home channel shows the program toolbar
    public boolean isBrandedChannel() {
        // A null id never counts as branded, even though StringUtils.equals would match it against
        // a null home channel id. Otherwise this is a plain string match against the id that
        // StateManager reads through the application instance.
        return id != null && StringUtils.equals(id, StateManager.getHomeChannelId(WeldaTraApplication.getInstance()));
    }

    public static void setFollowCheck(AppCompatImageView view, boolean wasFollowing, boolean isFollowing) {
        // The check is visible whenever following and hidden otherwise. It fades in from
        // transparent only on the change to following, for example wasFollowing false and
        // isFollowing true.
        view.setVisibility(isFollowing ? View.VISIBLE : View.GONE);
        if (isFollowing && !wasFollowing) {
            view.setAlpha(0f);
            view.animate().alpha(1f).start();
        }
    }

    public static void setJoinButton(AppCompatButton button, boolean wasFollowing, boolean isFollowing) {
        button.setText(isFollowing ? R.string.channel_detail_joined : R.string.channel_detail_join_toggle);
        // The selected state mirrors following, so drawable state lists can style the joined look.
        button.setSelected(isFollowing);
    }

    public static void bindFollowStatus(TextView view, boolean wasFollowing, boolean isFollowing) {
        view.setText(isFollowing ? R.string.channel_detail_joined : R.string.channel_detail_join_toggle);
        view.setSelected(isFollowing);
    }

    // shade is the alpha of the dark layer over the image that keeps the title readable
    public static void loadChannelImage(ImageView view, ChannelFeedDataModel data, int shade) {
        // Null data leaves the view untouched.
        if (data == null) {
            return;
        }
        // The color is set first so it shows behind the image while the image loads, or alone when
        // there is no image.
        view.setBackgroundColor(data.backgroundColor);
        if (Util.isValidUrl(data.backgroundImageUrl)) {
            GlideLoader.loadUrl(view, data.backgroundImageUrl, view);
            // shade is the alpha of a black filter: 0 leaves the image as is, 255 turns it fully
            // black, and 128 darkens it by about half.
            view.setColorFilter(Color.argb(shade, 0, 0, 0));
        } else {
            // An invalid URL clears any earlier image, leaving only the background color.
            view.setImageDrawable(null);
        }
    }

    public static void setJoinedCount(TextView view, ChannelFeedDataModel data) {
        if (data != null) {
            // Null data keeps the previous text.
            view.setText(String.valueOf(data.getFollowerCount()));
        }
    }
}
