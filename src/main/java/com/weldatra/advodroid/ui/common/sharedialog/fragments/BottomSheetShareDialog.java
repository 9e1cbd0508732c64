/*
 * Bottom-sheet dialog, hosted by ShareIntentBlankActivity, that shows installed apps in a
 * three-column grid. When an app is tapped, the dialog either sends an invite message or shares
 * the activity's feed to that app. The share_invite_friends_url argument read in onCreateDialog
 * fixes the mode: a non-blank value means invite, otherwise feed share. A tap goes through
 * onShareItemClicked to shareInBackground, which calls sendInviteIntent or shareToApp on a new
 * thread and then dismisses. A feed share also records an engagement through a PostShareJob and
 * the feeds repository. Fields track the sheet state and slide direction to decide when a drag
 * re-expands the sheet or finishes the activity.
 */
package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.EngagementRequest;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.databinding.ShareListBinding;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.ShareDialogEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.sharedialog.ShareListAdapter;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.SetIntent;
import com.weldatra.advodroid.util.SocialApp;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class BottomSheetShareDialog extends Hilt_BottomSheetShareDialog {

    /**
     * Argument keys read in onCreateDialog; the value under ARG_CONTENT_TYPE fills
     * contentChannelId.
     */
    private static final String ARG_LOCATION = "location";
    private static final String ARG_CONTENT_TYPE = "content_channel_id";
    private static final String ARG_POSITION = "position";
    private static final String ARG_PROFILE_ID = "profile_id";
    /**
     * A non-blank value under this key switches every tap to invite mode and makes a cancel
     * tracked as an invite cancel.
     */
    public static final String SHARE_INVITE_FRIENDS_URL = "share_invite_friends_url";

    @Inject
    public EventQueue mEventQueue;
    @Inject
    public ApiJobManagerHandler mJobManagerHandler;
    @Inject
    public FeedsActionRepository feedsActionRepository;

    public ShareListBinding binding;

    /**
     * Last offset from onSlide, compared with the next offset to tell whether the sheet is moving
     * up.
     */
    public float slideOffset;
    /**
     * Last sheet state reported to onStateChanged, reset to 0 in setupDialog and read when a drag
     * starts.
     */
    public int state;
    /**
     * True when the latest slide offset was at least the previous one; cleared when the sheet
     * reaches expanded or the screen turns to portrait.
     */
    public boolean isExpanded;

    public boolean isLandscape;
    public String location;
    public String contentChannelId;
    public String position;
    public String profileId;

    public ShareListAdapter shareListAdapter;

    public String shareInviteFriendsUrl;


    public static BottomSheetShareDialog newInstance() {
        return new BottomSheetShareDialog();
    }

    /**
     * Reads the orientation from the application's resources, not from the host activity.
     */
    public static boolean isLandscapeOrientation() {
        return WeldaTraApplication.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void onShareItemClicked(ShareDataModel shareDataModel) {
        // A tap reaches the share only when the event queue allows a CLICK; otherwise the tap is
        // dropped.
        if (mEventQueue.shouldFire(EventQueue.CLICK)) {
            shareInBackground(shareDataModel);
        }
    }

    public final void sendEngagement(ShareIntentBlankActivity activity, String packageName, Feed feed, String contentChannelId) {

        // the engagement falls back to the feed's first channel, the job gets the id as passed in
        String channelId = contentChannelId;
        // Example: with a null or empty id and a feed whose channel ids are [a, b], the engagement
        // names a, while the job below still receives the empty id.
        if (StringUtils.isEmpty(contentChannelId)) {
            channelId = feed.getAttributes().getContentChannelIds().get(0);
        }

        // Builds a request with one engagement holding one share attribute: the feed's short URL
        // and the target package.
        List<EngagementRequest.RequestEngagement.ShareAttribute> shareAttributes = new ArrayList<>();
        EngagementRequest.RequestEngagement.ShareAttribute shareAttribute = new EngagementRequest.RequestEngagement.ShareAttribute(
                feed.getShortUrl(),
                packageName);
        shareAttributes.add(shareAttribute);
        List<EngagementRequest.RequestEngagement> actionsAttributes = new ArrayList<>();
        EngagementRequest.RequestEngagement actionsAttribute = new EngagementRequest.RequestEngagement(channelId,
                shareAttributes);
        actionsAttributes.add(actionsAttribute);
        EngagementRequest engagementRequest = new EngagementRequest(actionsAttributes, feed.getId(), StateManager.getAppStateId(activity));
        enqueuePostShareJob(feed, contentChannelId, engagementRequest);
    }

    public final void enqueuePostShareJob(Feed feed, String contentChannelId, EngagementRequest engagementRequest) {
        // Added to the job manager in the background. position, location and profileId come from
        // this fragment's arguments and are null if none were given.
        mJobManagerHandler.getJobManager().addJobInBackground(new PostShareJob(feed, engagementRequest, contentChannelId, position, location, profileId));
    }

    public final void dismissActivity(AppCompatActivity activity) {
        // Checks for null because getActivity returns null once the fragment is detached.
        if (activity != null) {
            activity.finish();
        }
    }

    public ShareListAdapter getShareListAdapter() {
        return shareListAdapter;
    }

    public void setShareListAdapter(ShareListAdapter shareListAdapter) {
        this.shareListAdapter = shareListAdapter;
    }

    public final void shareToApp(ShareIntentBlankActivity activity, ShareDataModel shareApp, Feed feed, String contentChannelId) {

        // With no PackageInfo, the model came from a ResolveInfo and gets a send intent; otherwise
        // the app is looked up among the activity's social apps.
        if (shareApp.getPackageInfo() == null) {
            EventBus.getDefault().post(new ShareDialogEvent(ApplicationConstants.ShareDialogEventType.DISMISS));

            Intent sharingIntent = null;
            // The package named by outlook_package_name gets SetIntent's text share intent, but
            // only when the feed has both a background image URL and share text. Any other app, or
            // that package without both values, gets the short URL as plain text.
            if (shareApp.getResolveInfo().activityInfo.packageName.equals(getString(R.string.outlook_package_name)) && !TextUtils.isEmpty(feed.getBackgroundImageUrl()) && !TextUtils.isEmpty(feed.getTextToShare())) {
                sharingIntent = SetIntent.buildTextShareIntent(activity, shareApp.getResolveInfo().activityInfo.packageName, feed);
            } else{

                sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.setPackage(shareApp.getResolveInfo().activityInfo.packageName);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, feed.getShortUrl());
            }

            // Engagement, repository share and launch run in this order. The repository call is
            // subscribed with no callbacks, so its outcome is not used here.
            sendEngagement(activity, shareApp.getResolveInfo().activityInfo.packageName, feed, contentChannelId);
            feedsActionRepository.shareFeed(feed.getFeedItemId(), shareApp.getResolveInfo().activityInfo.packageName).subscribe();
            activity.startActivity(sharingIntent);

        } else {
            // The activity's map, keyed by package name, supplies the SocialApp that builds the
            // intent. A null intent ends the method with no engagement, launch or dismiss.
            SocialApp socialApp = activity.getSocialAppHashMap().get(shareApp.getPackageInfo().packageName);
            Intent intent = socialApp.createShareIntent(activity, shareApp.getPackageInfo(), feed);
            if (intent != null) {
                // Engagement and launch happen only when some activity can handle the intent.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    sendEngagement(activity, shareApp.getPackageInfo().packageName, feed, contentChannelId);
                    feedsActionRepository.shareFeed(feed.getFeedItemId(), shareApp.getPackageInfo().packageName).subscribe();
                    activity.startActivity(intent);
                } else {
                    // When nothing resolves, a toast naming the intent's action is shown on the UI
                    // thread unless the activity is finishing, and the dialog is dismissed in both
                    // cases.
                    if (!activity.isFinishing()) {
                        final String action = intent.getAction();
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                ToastUtil.showToastText(activity, getString(R.string.unexpected_intent_action,
                                        action), Toast.LENGTH_LONG);
                            }
                        });
                    }
                    dismiss();
                }
            }
        }
    }

    public final void sendInviteIntent(ShareDataModel shareDataModel, String invitationUrl) {
        String packageName;
        // The ResolveInfo package is preferred; the PackageInfo package is used only when no
        // ResolveInfo is set.
        if (shareDataModel.getResolveInfo() != null) {
            packageName = shareDataModel.getResolveInfo().activityInfo.packageName;
        } else {
            packageName = shareDataModel.getPackageInfo().packageName;
        }
        // Success is tracked before the intent starts, with the invite URL and the target package.
        CommonTrackingUtil.trackOrganizationMenuTap(new FeedTrackEvent()
                .setEventName("ADV:Invite:success")
                .setTrackableUrl(shareInviteFriendsUrl)
                .setDestination(packageName));

        String brandName = StateManager.getBrandName(getContext());
        String programName = StateManager.getProgramName(getContext());
        // The message template takes program name, brand name and URL in that order; the subject
        // uses the program name alone.
        String message = getString(R.string.invite_message_template, programName, brandName, invitationUrl);
        String title = getString(R.string.invite_message_subject_template, programName);

        Intent inviteIntent = new Intent(android.content.Intent.ACTION_SEND);
        inviteIntent.setType("text/plain");
        inviteIntent.setPackage(packageName);
        inviteIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        inviteIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Started from the fragment, whereas shareToApp starts its intents from the host activity.
        startActivity(inviteIntent);
    }

    public void shareInBackground(ShareDataModel shareDataModel) {
        // The activity is read on the calling thread before the worker starts, and the worker uses
        // that reference.
        ShareIntentBlankActivity activity = (ShareIntentBlankActivity) getActivity();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A non-blank invite URL selects invite mode; otherwise the feed and channel id
                // come from the host activity.
                if (StringUtils.isNotBlank(shareInviteFriendsUrl)) {
                    sendInviteIntent(shareDataModel, shareInviteFriendsUrl);
                } else {
                    shareToApp(activity, shareDataModel, activity.getFeed(), activity.getChannelId());
                }
                // Dismisses after either path, including when shareToApp has already dismissed.
                dismiss();
            }
        }).start();
    }

    public final void trackCancel() {
        // Any exception here, such as a host that is not a ShareIntentBlankActivity or a null
        // feed, is printed and swallowed, so the cancel still goes ahead.
        try {
            if (StringUtils.isNotBlank(shareInviteFriendsUrl)) {
                CommonTrackingUtil.trackOrganizationMenuTap(new FeedTrackEvent()
                        .setEventName("ADV:Invite:cancel")
                        .setErrorTitle("-1")
                        .setStatusCode("cancelled by user"));
            } else {
                Feed feed = ((ShareIntentBlankActivity) getActivity()).getFeed();
                // A feed cancel carries the argument-derived location, channel id, position and
                // profile id, along with the feed's ids and featured flag.
                CommonTrackingUtil.trackReaction(new FeedTrackEvent(location,
                        "ADV:ShareButton:cancel",
                        feed.getId(), feed.getFeedItemId(),
                        contentChannelId, null, position, profileId, feed.isFeatured()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Tracking runs before the superclass handles the cancel.
        trackCancel();
        super.onCancel(dialog);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Only flexible hosts are resized; other hosts keep their layout when rotated.
        if (((ShareIntentBlankActivity) getActivity()).isFlexible()) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            // In landscape the width is 70% of the display, for example 2000 px becomes 1400 px;
            // in portrait it is the full width. The height always matches the parent.
            getDialog().getWindow().setLayout(isLandscape ? (int) (outMetrics.widthPixels * 0.7) : outMetrics.widthPixels, WindowManager.LayoutParams.MATCH_PARENT);

            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet));
            // Landscape forces the sheet expanded and skips the collapsed state; portrait
            // collapses the sheet and clears isExpanded.
            if (isLandscape) {
                bottomSheetBehavior.setSkipCollapsed(true);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                isExpanded = false;
            }
        }

    }

    @Override
    @Nullable
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Arguments are read only on a fresh creation; when the dialog is restored from saved
        // state, these fields are not filled here.
        if (savedInstanceState == null && getArguments() != null) {
            location = getArguments().getString(ARG_LOCATION);
            contentChannelId = getArguments().getString(ARG_CONTENT_TYPE);
            position = getArguments().getString(ARG_POSITION);
            profileId = getArguments().getString(ARG_PROFILE_ID);
            shareInviteFriendsUrl = getArguments().getString(SHARE_INVITE_FRIENDS_URL);
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDetach() {
        // CLOSE is posted on every detach, whether the dialog was dismissed or cancelled.
        EventBus.getDefault().post(new ShareDialogEvent(ApplicationConstants.ShareDialogEventType.CLOSE));
        super.onDetach();
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {

        // The state starts at 0 for each new dialog, before any sheet callback sets it.
        state = 0;
        // Inflated with the activity's inflater without attaching, then set as the dialog's
        // content below.
        this.binding = (ShareListBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.custom_share_drawer, (ViewGroup) dialog.getCurrentFocus(), false);
        // Every row shares this callback, which passes the tapped model to onShareItemClicked.
        ActionCallback actionCallback = (ActionCallback<ShareDataModel>) shareDataModel -> onShareItemClicked(shareDataModel);

        // The host activity supplies the list of apps; the cast fails for any other kind of host.
        List<ShareDataModel> dataSource = ((ShareIntentBlankActivity) getActivity()).buildShareDataModels();
        setShareListAdapter(new ShareListAdapter(dataSource, actionCallback));
        binding.shareList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.shareList.setAdapter(getShareListAdapter());
        dialog.setContentView(binding.getRoot());
        // The window size and sheet behavior are set when the dialog is shown, not while it is
        // being built.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {

                BottomSheetDialog d = (BottomSheetDialog) dialog1;
                if (isLandscapeOrientation()) {
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                    // set it as 70% width and match parent height
                    d.getWindow().setLayout((int) (outMetrics.widthPixels * 0.7), WindowManager.LayoutParams.MATCH_PARENT);
                }

                // The behavior comes from the dialog's design_bottom_sheet container.
                BottomSheetBehavior behaviour = BottomSheetBehavior.from((FrameLayout) d.findViewById(R.id.design_bottom_sheet));
                isLandscape = BottomSheetShareDialog.isLandscapeOrientation();
                if (isLandscape) {
                    behaviour.setSkipCollapsed(true);
                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                // Setting this callback replaces any earlier callback set on the behavior.
                behaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                    @Override
                    public void onStateChanged(@NonNull View view, int newState) {
                        switch (newState) {
                            // Hiding the sheet also finishes the host activity.
                            case BottomSheetBehavior.STATE_HIDDEN:
                                dismissActivity((AppCompatActivity) getActivity());
                                break;
                            case BottomSheetBehavior.STATE_EXPANDED:
                                isExpanded = false;
                                break;
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                break;
                            case BottomSheetBehavior.STATE_DRAGGING:
                                // A drag that starts from expanded or settling while the last
                                // slide was moving up snaps back to expanded. Otherwise, in
                                // landscape, any drag finishes the activity.
                                if ((state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_SETTLING) && isExpanded)
                                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                                else if (isLandscape) dismissActivity((AppCompatActivity) getActivity());
                                break;
                            case BottomSheetBehavior.STATE_SETTLING:
                                break;
                        }

                        // Every state except -1 is stored for the next drag check.
                        if (newState != -1)
                            state = newState;
                    }

                    @Override
                    public void onSlide(@NonNull View view, float slideOffset) {
                        // An offset equal to or above the previous one sets isExpanded, and a
                        // lower one clears it; for example, 0.4 after 0.6 gives false. The new
                        // offset is then stored.
                        isExpanded = slideOffset >= BottomSheetShareDialog.this.slideOffset;
                        BottomSheetShareDialog.this.slideOffset = slideOffset;
                    }
                });
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds and commits its own transaction without calling the superclass show. An
        // IllegalStateException from commit, such as one thrown after the host saved its state, is
        // printed and the dialog is not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }
}
