/*
 * Turns clicks on the user profile screen into navigation: editing the profile, going home,
 * opening or expanding a group, opening explore, and showing the avatar full screen. It keeps the
 * hosting activity for starts that need one. Every action except the avatar click runs only when
 * the inherited event queue's shouldFire check for CLICK passes.
 */
package com.weldatra.advodroid.userprofile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCImageViewer;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.data.Group;
import com.weldatra.advodroid.userprofile.viewFactory.ViewsContainerType;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class UserProfileClickHandler extends ShortListCardModelClickHandler {

    public final Activity activity;

    public UserProfileClickHandler(Activity activity, CacheManager cacheManager, EventQueue eventQueue, String userId) {
        super(cacheManager, eventQueue, userId);
        this.activity = activity;
    }

    public void openEditProfile() {
        if( mEventQueue.shouldFire(EventQueue.CLICK)) {
            // createIntent yields null unless this id matches the stored user value, and then
            // nothing is started.
            Intent intent = UserProfileEditActivity.createIntent(WeldaTraApplication.getInstance(), StateManager.getProfileId(WeldaTraApplication.getInstance()), true);
            if( intent != null ) {
                // Starting from the application context rather than an activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                WeldaTraApplication.getInstance().startActivity(intent);

            }
        }
    }

    public void onSettingsClick(View v) {
        if( mEventQueue.shouldFire(EventQueue.CLICK)) {
            UserUtils.navigateToHome(v.getContext());
        }
    }

    // Link groups open their deeplink, other groups toggle their expanded state
    public void onGroupClick(View v, Group group) {
        if( mEventQueue.shouldFire(EventQueue.CLICK)) {
           // The group type is compared with the LINK container's string value.
           if(ViewsContainerType.LINK.getValue().equals(group.getType())) {
                // A link group opens nothing unless it has an action, reports itself as a link and
                // carries a non-blank navigation URL.
                if( group.getAction() != null && group.isLink() && StringUtils.isNotBlank(group.getAction().navigation.url)) {
                    this.activity.startActivity(DeeplinkHandler.createIntentWithUri(this.activity, Uri.parse(group.getAction().navigation.url)));

                }
            }
            else {
                // Flips the current observable value, so bound views see the new expanded state.
                group.setExpanded(!group.getExpandedObservable().get());
            }
        }
    }

    public void onExploreClick(View view) {
        if(mEventQueue.shouldFire(EventQueue.CLICK)) {
            Intent intent = new Intent(view.getContext(), ExploreActivity.class);
            view.getContext().startActivity(intent);
        }
    }

    public void onAvatarClick(View view, AvatarInfo avatarInfo, String userId) {
        // The viewer opens only for an activity that is not finishing and an avatar with a valid
        // URL; every other case shows a could-not-retrieve toast.
        if( this.activity != null && !this.activity.isFinishing() & avatarInfo != null && Util.isValidUrl(avatarInfo.getUrl()) ) {
            Intent intent = new Intent(view.getContext(), SCImageViewer.class);
            intent.putExtra("image_url", avatarInfo.getUrl());
            intent.putExtra("profile_id", userId);

            // The clicked view is the shared element under the transition name imagedetails, which
            // the viewer's image must also use for the animation to connect.
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity, view, "imagedetails");

            view.getContext().startActivity(intent, options.toBundle());
        }
        else {
            ToastUtil.showToastText(view.getContext(), view.getContext().getString(R.string.could_not_retrieve_photo), 0);
        }

    }


}
