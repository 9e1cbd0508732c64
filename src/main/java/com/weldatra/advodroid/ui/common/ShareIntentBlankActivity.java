/*
 * Shows one of three bottom sheets in an activity that exists only to host it, and finishes when
 * the sheet reports back. Callers build the start intent with the static factories, whose extras
 * onCreate reads. onCreate then looks the feed up in the shared LRU cache and chooses the sheet:
 * the invite sheet after a link request, the overflow menu, or the share sheet. Every sheet is
 * added under the tag "share_dialog". The sheets can read the feed, channel and flexible flag
 * through the getters and the list of share targets from buildShareDataModels. The activity is
 * registered on the default EventBus from onCreate to onDestroy, so a ShareDialogEvent closes it.
 */
package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.events.ShareDialogEvent;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.SocialApp;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Invisible activity that hosts the share sheet, the card overflow menu or the invite sheet,
 * and closes with them.
 */
@AndroidEntryPoint
public class ShareIntentBlankActivity extends Hilt_ShareIntentBlankActivity {

    // package names of the SocialApp values, in their order
    private static final String[] SOCIAL_APP_PACKAGES = {"org.buffer.android", "com.evernote", "com.facebook.katana",
            "com.google.android.apps.plus", "com.linkedin.android", "com.google.android.apps.messaging", "com.pinterest",
            "com.ideashower.readitlater.pro", "com.twitter.android", "com.instagram.android", "com.google.android.gm",
            "com.yammer.v1", "com.salesforce.chatter", "com.whatsapp"};

    /**
     * Filled by Hilt during super.onCreate, so it is used only after that call.
     */
    @Inject
    public UserActionService userActionService;

    /**
     * Filled in onCreate by index: SOCIAL_APP_PACKAGES[i] maps to SocialApp.values()[i], so both
     * must keep the same order.
     */
    public final Map<String, SocialApp> socialAppHashMap = new HashMap<>();
    /**
     * Stays null when the intent has no feed id or the cache no longer holds that feed.
     */
    public Feed feed;
    public String channelId;
    public boolean flexible;

    /**
     * The same as the full factory with flexible and fromCustomTab both false.
     */
    public static Intent createShareIntent(Context context, String feedId, String channelId,
                                           ApplicationConstants.BottomSheetDialogType type,
                                           String location, String position, String profileId) {
        return createShareIntentWithOptions(context, feedId, channelId, type, false, false, location, position, profileId);
    }

    /**
     * @param flexible the sheet follows orientation changes (it may show over a landscape custom tab)
     * @param fromCustomTab started from a custom tab
     */
    public static Intent createShareIntentWithOptions(Context context, String feedId, String channelId,
                                                      ApplicationConstants.BottomSheetDialogType type,
                                                      boolean flexible, boolean fromCustomTab,
                                                      String location, String position, String profileId) {
        // The extra keys must match the ones onCreate reads; fromCustomTab is accepted here but
        // not put into the intent.
        return createDialogIntent(context, type)
                .putExtra("feed_id", feedId)
                .putExtra("content_channel_id", channelId)
                .putExtra("flexible", flexible)
                .putExtra("location", location)
                .putExtra("position", position)
                .putExtra("profile_id", profileId);
    }

    /**
     * With no feed_id extra, onCreate finds no feed and finishes at once unless the type is
     * INVITE_FRIENDS, which needs no feed.
     */
    public static Intent createDialogIntent(Context context, ApplicationConstants.BottomSheetDialogType type) {
        return new Intent(context, ShareIntentBlankActivity.class).putExtra("dialog_type", type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any sheet exists, so the event that a sheet posts when it closes
        // always reaches onShareDialogEvent.
        EventBus.getDefault().register(this);
        for (int i = 0; i < SOCIAL_APP_PACKAGES.length; i++) {
            socialAppHashMap.put(SOCIAL_APP_PACKAGES[i], SocialApp.values()[i]);
        }
        Intent intent = getIntent();
        String feedId = intent.getStringExtra("feed_id");
        channelId = intent.getStringExtra("content_channel_id");
        flexible = intent.getBooleanExtra("flexible", false);
        if (feedId != null) {
            // The cast assumes the cache stores a Feed under the feed id; a miss leaves feed null.
            feed = (Feed) Cache.getInstance().getLruCache().get(feedId);
        }
        // After recreation the fragment manager has already restored the sheet, so adding a new
        // one would show it twice; the fields above are set first, so they are filled either way.
        if (getSupportFragmentManager().findFragmentByTag("share_dialog") != null) {
            return; // restored with its sheet
        }
        Bundle args = new Bundle();
        args.putString("location", intent.getStringExtra("location"));
        args.putString("content_channel_id", channelId);
        args.putString("position", intent.getStringExtra("position"));
        args.putString("profile_id", intent.getStringExtra("profile_id"));
        // The enum comes back from the intent as the same constant, so the == checks below hold.
        Object type = intent.getSerializableExtra("dialog_type");
        // Invite is checked before the feed, because it works without one; it first needs the link
        // from the server.
        if (type == ApplicationConstants.BottomSheetDialogType.INVITE_FRIENDS) {
            userActionService.getInviteFriendsLink(StateManager.getSessionId(this), AppStateManger.getProgramId(), response -> {
                if (isDestroyed()) {
                    return; // the screen is gone; one recreated asks again
                }
                args.putString(BottomSheetShareDialog.SHARE_INVITE_FRIENDS_URL, response.url);
                showDialog(BottomSheetShareDialog.newInstance(), args);
            }, new ApiErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // The base listener's handling runs first, then the user sees a toast and the
                    // empty host closes.
                    super.onErrorResponse(volleyError);
                    ToastUtil.showToastResId(ShareIntentBlankActivity.this, R.string.api_404_error, Toast.LENGTH_SHORT);
                    finish();
                }
            });
        } else if (feed == null) {
            // The share sheet and the overflow menu both need the cached feed; without it there is
            // nothing to show, so the host closes.
            finish();
        } else if (type == ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU) {
            // Only the overflow menu also gets the feed id in its arguments.
            args.putString("feed_item_id", feedId);
            showDialog(BottomSheetOverFlowMenu.newInstance(), args);
        } else {
            showDialog(BottomSheetShareDialog.newInstance(), args);
        }
    }

    public void showDialog(DialogFragment dialog, Bundle args) {
        dialog.setArguments(args);
        // The tag is the one onCreate looks for to detect a restored sheet.
        dialog.show(getSupportFragmentManager(), "share_dialog");
    }

    /** The share targets: social apps that can share this feed, and every other app taking text. */
    public List<ShareDataModel> buildShareDataModels() {
        List<ShareDataModel> models = new ArrayList<>();
        // Holds the packages already listed, so each app appears once however many send activities
        // it has.
        Set<String> packages = new HashSet<>();
        PackageManager packageManager = getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        for (ResolveInfo info : packageManager.queryIntentActivities(sendIntent, 0)) {
            String packageName = info.activityInfo.packageName;
            SocialApp socialApp = socialAppHashMap.get(packageName);
            // Set.add returns false for a package seen before; the first ResolveInfo of each
            // package is kept. For example, two compose activities of one mail app give one entry.
            if (!packages.add(packageName)) {
                continue;
            }
            // An app not in the social map, or any app when no feed is loaded, is listed from its
            // activity info. A mapped app is listed from its package info, and only when
            // hasShareableContent accepts this feed; otherwise it is left out.
            if (socialApp == null || feed == null) {
                models.add(new ShareDataModel(info));
            } else if (socialApp.hasShareableContent(feed)) {
                try {
                    models.add(new ShareDataModel(packageManager.getPackageInfo(packageName, 0)));
                } catch (PackageManager.NameNotFoundException ignored) {
                    // uninstalled meanwhile
                }
            }
        }
        return models;
    }

    public Map<String, SocialApp> getSocialAppHashMap() {
        return socialAppHashMap;
    }

    public Feed getFeed() {
        return feed;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isFlexible() {
        return flexible;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareDialogEvent(ShareDialogEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
