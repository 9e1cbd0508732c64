/*
 * Backs the empty-state view of a content list. It holds observable texts, an image resource,
 * button visibility, a tint drawable and a target location, plus static image-binding helpers and
 * two click handlers. Setters for the bound texts, image and button notify data binding. Location
 * and tint do not notify, so they must be set before binding or before a click.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;

public class EmptyListDataModel extends BaseObservable {
    public String mPrimaryText;
    public String description;
    public String title;
    public String buttonText;
    public int imageResId;
    public boolean showButton;
    public ApplicationConstants.LocationCode location;
    /**
     * Holds a drawable resource id, not a color, because bindImage passes it to
     * ContextCompat.getDrawable. The value -1 means no drawable, and since the field starts at 0,
     * callers wanting none must set -1 explicitly.
     */
    public int tint;

    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        notifyPropertyChanged(BR.primaryText);
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(BR.buttonText);
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
        notifyPropertyChanged(64);
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
        notifyPropertyChanged(89);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(158);
    }

    public void setDescription(String desc) {
        this.description = desc;
        notifyPropertyChanged(BR.promoText);
    }

    public void setLocation(ApplicationConstants.LocationCode location) {
        this.location = location;
    }


    public String getButtonText() {
        return buttonText;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isShowButton() {
        return showButton;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ApplicationConstants.LocationCode getLocation() {
        return location;
    }

    public String getPrimaryText() {
        return mPrimaryText;
    }

    public void setTint(int tint) {
        this.tint = tint;
    }

    public int getTint() {
        return tint;
    }

    public static void bindImage(ImageView view, EmptyListDataModel model) {
        int tint = model.getTint();
        // With tint -1 the view keeps its current image. Any other value replaces it with that
        // drawable.
        if (tint != -1) {
            Drawable drawable = ContextCompat.getDrawable(view.getContext(), tint);
            view.setImageDrawable(drawable);
        }
    }

    public static void resetImage(ImageView view, EmptyListDataModel model) {
        // Clearing first cancels any pending Glide load into this view, so a late load cannot
        // overwrite the resource set next.
        Glide.with(view).clear(view);
        view.setImageResource(model.getImageResId());
    }

    public void handleButtonClick(Button button, EmptyListDataModel model) {
        Context context = button.getContext();
        // The location must be non-null here. A location other than LOGIN or MY_FEED makes the
        // click do nothing.
        if (model.getLocation().equals(ApplicationConstants.LocationCode.LOGIN)) {
            context.startActivity(LoginActivity.createIntent(context));
        } else if (model.getLocation().equals(ApplicationConstants.LocationCode.MY_FEED)) {
            Intent intent = MainActivity.createIntentForTab(context, "feed");
            context.startActivity(intent);
        }
    }

    public void onExploreClick(TextView textView, EmptyListDataModel model) {
        Context context = textView.getContext();

        FeedTrackEvent event = new FeedTrackEvent();
        event.setEventName("ADV:Channel:Empty:tap");
        // The profile id is read twice: once as the event's profile id, and once to derive the
        // profile type used as the event location.
        event.setProfileId(StateManager.getProfileId(WeldaTraApplication.getInstance()));
        event.setLocation(BehaviorAnalytics
                .getProfileType(StateManager.getProfileId(WeldaTraApplication.getInstance())));
        // The tap is tracked before ExploreActivity is started.
        CommonTrackingUtil.trackReaction(event);

        Intent intent = new Intent(context, ExploreActivity.class);
        context.startActivity(intent);
    }
}
