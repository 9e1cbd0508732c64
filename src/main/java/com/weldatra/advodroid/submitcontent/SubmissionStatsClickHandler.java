/*
 * Click handler that opens SubmitContentActivity for a chosen content type, passing the type in
 * the "submit_content_type" extra, and records an analytics event for each tap. Link, note and
 * article start the activity at once. Photo and video first store their type in selectedType and
 * request write access to external storage. The permission-granted callback then starts the
 * activity by reading selectedType back. Each add method acts only when the event queue's
 * shouldFire(CLICK) check passes.
 */
package com.weldatra.advodroid.submitcontent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SubmissionStatsClickHandler extends ShortListCardModelClickHandler {
    /**
     * Starts as UNKNOWN, so startSelectedType does nothing until a type has been chosen.
     */
    public SubmitContentType selectedType = SubmitContentType.UNKNOWN;

    public SubmissionStatsClickHandler(CacheManager cacheManager, EventQueue queue) {
        super(cacheManager, queue, "submission");
    }

    public final void requestStoragePermission(final Activity activity, Fragment fragment) {
        Map<String, String> permissions = new HashMap<>();
        // Maps each requested permission to the rationale text shown for it.
        permissions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getString(R.string.write_to_external_storage));
        // Uses request code 0; on denial a snackbar event is posted to the default EventBus
        // instead of starting the activity.
        PermissionManager.requestPermissions(permissions, activity.getString(R.string.file_access), activity.getString(R.string.file_access_permission_description, activity.getString(R.string.app_name)), R.drawable.permissions_file, fragment, 0,
                new PermissionManager.PermissionGrantedCallback() {
                    @Override
                    public void onPermissionGranted(int requestCode) {
                        startSelectedType(activity);
                    }

                    @Override
                    public void onPermissionDenied(int requestCode) {
                        EventBus.getDefault().post(new SnackBarNotificationEvent(activity.getString(R.string.write_to_external_storage_denied)));
                    }
                }, activity);
    }

    public final void startSubmitActivity(Context context, SubmitContentType type) {
        // UNKNOWN is ignored, so no activity starts for it.
        if (type != SubmitContentType.UNKNOWN) {
            Intent intent = new Intent(context, SubmitContentActivity.class);
            intent.putExtra("submit_content_type", type);
            context.startActivity(intent);
        }
    }

    public void addArticle(Context context) {
        if (mEventQueue.shouldFire(EventQueue.CLICK)) {
            startSubmitActivity(context, SubmitContentType.ARTICLE);
            trackEvent("ADV:Submit:AddArticle:tap");
        }
    }

    public void addLink(Context context) {
        if (mEventQueue.shouldFire(EventQueue.CLICK)) {
            startSubmitActivity(context, SubmitContentType.LINK);
            trackEvent("ADV:Submit:AddLink:tap");
        }
    }

    public void addNote(Context context) {
        if (mEventQueue.shouldFire(EventQueue.CLICK)) {
            startSubmitActivity(context, SubmitContentType.NOTE);
            trackEvent("ADV:Submit:AddNote:tap");
        }
    }

    public void addPhoto(Activity activity, Fragment fragment) {
        if (!mEventQueue.shouldFire(EventQueue.CLICK)) return;
        // The type must be stored before the request, because the granted callback may run later
        // and reads selectedType.
        selectedType = SubmitContentType.IMAGE;
        requestStoragePermission(activity, fragment);
        // The tap is tracked whether or not permission is later granted.
        trackEvent("ADV:Submit:AddPhoto:tap");
    }

    public void addVideo(final Activity activity, Fragment fragment) {
        if (!mEventQueue.shouldFire(EventQueue.CLICK)) return;
        selectedType = SubmitContentType.VIDEO;
        requestStoragePermission(activity, fragment);
        trackEvent("ADV:Submit:AddVideo:tap");

    }

    public void startSelectedType(Context context) {
        startSubmitActivity(context, selectedType);
    }

    public void onSubmitTypeSelected(SubmitContentType type, Activity context, Fragment fragment) {
        // The type is stored even when the dispatched add method is blocked by the event queue;
        // UNKNOWN matches no case and starts nothing.
        selectedType = type;

        switch (selectedType) {
            case IMAGE:
                addPhoto(context, fragment);
                break;
            case VIDEO:
                addVideo(context, fragment);
                break;
            case LINK:
                addLink(context);
                break;
            case NOTE:
                addNote(context);
                break;
            case ARTICLE:
                addArticle(context);
                break;
        }

    }


    public final void trackEvent(String eventName) {
        BehaviorAnalytics.track(eventName);
    }

}
