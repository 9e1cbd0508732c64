/*
 * The constructor injects the services, takes the activity both as a context and as the UI
 * callback, looks up the program for the link, and prepares a non-cancelable progress dialog.
 * fetchProgramMembership then requests the membership for the stored session and app state and
 * applies it. The result either routes to the session guard or replaces the task with
 * MainActivity. Failures go to the UI interface, except a lost connection, which offers a retry.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.cjgc.android.googleplay.R;

import javax.inject.Inject;

/**
 * After sign-in: loads the program membership of the session, then offers the session guard
 * when the program asks for it, or opens the home screen. The program of a login link is read
 * from the link.
 */
public class BaseAuthorizationManager {

    @Inject
    public AdminService mAdminService;
    @Inject
    public AuthenticationService mAuthenticationService;
    @Inject
    public UserActionService mUserActionService;
    @Inject
    public CacheManager mCacheManager;

    public AppCompatActivity mActivity;
    public Program mProgramData;
    public AuthorizationNotificationUIInterface mNotificationUIInterface;
    public DeviceSessionGuardManager mDeviceSessionGuardManager;
    public ProgressDialog mProgressDialog;

    public interface AuthorizationNotificationUIInterface {
        void onApiError(ApiErrorResponse apiErrorResponse);

        void onAuthenticationFlow(AuthenticationFlowResponse responseFlow);

        void onMessage(String message);
    }

    public BaseAuthorizationManager(AppCompatActivity activity, Uri deepLinkUri, DeviceSessionGuardManager deviceSessionGuardManager) {
        // Injection runs first, so the services are set before anything later in the constructor
        // or any fetch uses them.
        WeldaTraApplication.getAppInjectionComponent().injectBaseAuthorizationManager(this);
        mActivity = activity;
        // The activity must implement AuthorizationNotificationUIInterface; otherwise this cast
        // throws ClassCastException and construction fails.
        mNotificationUIInterface = (AuthorizationNotificationUIInterface) activity;
        mDeviceSessionGuardManager = deviceSessionGuardManager;
        mProgramData = ProgramsCacheUtil.findProgramByUri(deepLinkUri);
        mProgressDialog = new ProgressDialog(activity);
        // Not cancelable, so back or an outside touch cannot close it; only an explicit dismiss
        // does.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(activity.getString(R.string.awaiting_awesomeness));
    }

    public void fetchProgramMembership() {
        mAdminService.requestProgramMembership(StateManager.getSessionId(mActivity), StateManager.getAppStateId(mActivity), response -> {
            // A null response, or one without a current membership, is reported as an API error
            // with a null argument, so onApiError must accept null.
            if (response == null || response.getCurrentProgramMemberShip() == null) {
                mNotificationUIInterface.onApiError(null);
                return;
            }
            AccountUtils.applyProgramMembership(response.getCurrentProgramMemberShip());
            // The guard prompt appears only when a guard manager was passed, guarding is wanted
            // and it is not yet enabled. In every other case, such as a null manager, the home
            // screen opens.
            if (mDeviceSessionGuardManager != null && DeviceSessionGuardManager.shouldGuardSession()
                    && !StateManager.isSessionGuardEnabled(mActivity)) {
                mDeviceSessionGuardManager.promptSessionGuard();
            } else {
                // NEW_TASK with CLEAR_TASK starts MainActivity as the only activity in a new task,
                // and finish() also ends this one, so back cannot return to login.
                mActivity.startActivity(MainActivity.createIntentWithFlags(mActivity,
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                mActivity.finish();
            }
        }, new ApiErrorListener() {
            @Override
            public void onNoConnectionError(ApiErrorResponse errorResponse) {
                // With no connection, a snackbar is shown whose action calls this method again,
                // retrying the whole fetch.
                SnackBarUtils.showTimeoutSnackbarFor(mActivity, () -> fetchProgramMembership());
            }

            @Override
            public void handleApiError(ApiErrorResponse errorResponse) {
                // The default handling runs first, then the UI is told of the error.
                super.handleApiError(errorResponse);
                mNotificationUIInterface.onApiError(errorResponse);
            }
        });
    }
}
