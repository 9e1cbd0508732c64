/*
 * Backs the session guard screen. It holds which stage is showing (register or keyguard auth) and
 * the login type, and offers static helpers that color or hide views based on that state and the
 * program's assets. It also handles the sign-out and continue actions. SessionGuardInitializer
 * sets the register stage and the job manager when it creates the model. onContinueClicked reads
 * the keyguard flag to choose the next flow step, and signOut needs jobManager to queue the logout
 * job. The hiding helpers only ever set GONE, so a hidden view stays hidden even if its condition
 * later clears.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UtilColor;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Model containing data about the Session Guard User Interface
 */
public class SessionGuardModel  extends BaseObservable {

    public boolean mIsRegisterStage;
    public boolean mIsKeyGuardAuthStage;
    public String mLoginType;
    public ApiJobManager jobManager;
    /**
     * Bound to the main looper so the delayed re-enable in onContinueClicked runs on the UI
     * thread, where view changes are allowed.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static void applyBackground(View view, SessionGuardModel model) {
        // Prefers the program's own background drawable; when there is none, it falls back to a
        // color derived from the secondary color through invertColorWithAlpha with 0.3f.
        Drawable drawable = AssetManager.getBackgroundDrawable(view.getContext(), AppStateManger.getProgramId());
        if (drawable != null) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundColor(UtilColor.invertColorWithAlpha(AssetManager.getSecondaryColor(view.getContext()), 0.3f));
        }
    }

    public static void applyButtonTextColor(Button button, SessionGuardModel model) {
        // A null model hides the button and makes it unclickable; otherwise only the asset text
        // color is applied, and the model's contents are not consulted.
        if (model != null) {
            button.setTextColor(AssetManager.getTextColor(button.getContext()));
        } else {
            button.setVisibility(View.GONE);
            button.setClickable(false);
        }
    }

    public static void applyTextViewColor(TextView textView, SessionGuardModel model) {
        textView.setTextColor(AssetManager.getTextColor(textView.getContext()));
    }

    /**
     * Hides the button in the register stage or when the session type equals "sso";
     * StringUtils.equals treats a null session type as simply not matching.
     */
    public static void hideButtonForSso(Button button, SessionGuardModel model) {
        // hide for sso and first time session-guard
        if ((model != null && model.getIsRegisterStage())
                || (StringUtils.equals(StateManager.getSessionType(), "sso"))) {
            button.setVisibility(View.GONE);
        }
    }

    public static void hideIfRegistered(View view, SessionGuardModel model) {
        if (model != null && model.getIsRegisterStage()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hide a view if we are in the register stage or if the property is set to display programName as
     * title in login
     *
     * @param view - view to hide
     * @param model - model to use to find out if we are in the register stage
     */
    public static void hideWhenUnavailable(View view, SessionGuardModel model) {
        if ((model != null && model.getIsRegisterStage())
                || StateManager.isDisplayProgramTitleLogin()) {
            view.setVisibility(View.GONE);
        }
    }

    public boolean getIsRegisterStage() {
        return mIsRegisterStage;
    }

    @Bindable
    public String getLoginType() {
        return mLoginType;
    }

    public void setIsKeyGuardAuthStage(boolean isKeyGuardAuthStage){
        mIsKeyGuardAuthStage = isKeyGuardAuthStage;
        notifyPropertyChanged(BR.isKeyGuardAuthStage);
    }

    public void setIsRegisterStage(boolean isRegisterStage){
        mIsRegisterStage = isRegisterStage;
        notifyPropertyChanged(BR.isRegisterStage);
    }

    public void setLoginType(String loginType){
        mLoginType = loginType;
        notifyPropertyChanged(BR.loginType);
    }

    public void signOut(View v) {
        JobManager manager = jobManager;
        if (manager != null) {
            // This step runs only when a job manager is set: it asks the queue to cancel jobs
            // (TagConstraint.ALL, no tags, no callback), then queues a LogoutJob carrying the
            // current session and app state ids. Without a job manager, no logout job is queued,
            // but the steps below still run.
            manager.cancelJobsInBackground(null, TagConstraint.ALL);
            jobManager.addJobInBackground(new LogoutJob(StateManager.getSessionId(v.getContext()), StateManager.getAppStateId(v.getContext())));
        }
        // When no network is available, a sign-out error event is tracked for analytics; it does
        // not stop the sign-out below.
        if (!Util.isNetworkAvailable(WeldaTraApplication.getInstance())) {
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Settings:SignOut:error", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            feedTrackEvent.setErrorTitle("-1");
            feedTrackEvent.setStatusCode("No Network Error");
            CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
        }
        // Runs in every case, whether or not a job was queued and whether or not the network is
        // up.
        AccountUtils.logoutToNextProgram(v.getContext());
    }

    public void onContinueClicked(final View view){
        // Disabling the view and re-enabling it 300 ms later on the main handler keeps a double
        // tap from posting two navigation events.
        view.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //Re-enable button Clicks after a 300ms delay
                view.setEnabled(true);
            }
        }, 300);
        // The action stays empty unless the keyguard-auth stage flag is set, in which case it
        // becomes flow_launch_keyguard.
        String nextAction = "";
        if(mIsKeyGuardAuthStage){
            nextAction = "flow_launch_keyguard";
        }
        EventBus.getDefault().post(new FlowNavigationEvent(nextAction));
    }

    public void setJobManager(ApiJobManager jobManager) {
        this.jobManager = jobManager;
    }
}
