/*
 * Runs the password screens: requesting a reset link, asking which reset flow fits a phone number,
 * setting a new password with a token, changing it with the old password, and signing in again
 * after a submission. It observes the owner's lifecycle and is registered on the default EventBus
 * only between resume and pause, so ResetPasswordEvent and SubmissionEvent posts reach it only
 * while the screen is in front. Requests go through the inherited authentication service, and most
 * show the inherited progress dialog, which their listeners dismiss. Results reach the user
 * through the notification UI interface, snack bars, a toast, SubmissionErrorEvent posts, or by
 * finishing the activity.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.volley.Response;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.events.ResetPasswordEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("FieldCanBeLocal")
public class ResetPasswordManager extends BaseAuthorizationManager implements LifecycleObserver
{
    /**
     * Set to true in updatePassword when the first error code is not "1"; this class never clears
     * it.
     */
    public boolean mIsUserLockedOut;

    public ResetPasswordManager (AppCompatActivity activity, LifecycleOwner lifeCycleOwner, Uri deepLinkUri, DeviceSessionGuardManager deviceSessionGuardManager)
    {
        super(activity, deepLinkUri, deviceSessionGuardManager);
        // Observing the owner makes onActivityResumed and onActivityPaused run with its resume and
        // pause, which is what attaches and detaches the EventBus subscriptions.
        lifeCycleOwner.getLifecycle().addObserver(this);

        // For an update_password deep link the program is looked up in the cache by the stored app
        // state id, replacing what the base constructor set, and nothing is reported here even if
        // mProgramData ends up null; other links report a null error when no program data exists.
        if (StringUtils.contains(deepLinkUri.toString(), "update_password"))
        {
            mProgramData = ProgramsCacheUtil.findProgramById(StateManager.getAppStateId(activity));
        }
        else if (mProgramData == null)
        {
            mNotificationUIInterface.onApiError(null);
        }
    }

    public void sendResetLink ()
    {
        // With no program data this does nothing and reports nothing, unlike the other requests
        // here.
        if (mProgramData != null)
        {
            mAuthenticationService.requestPasswordReset(response -> handleFlowResponse(response),
                        new ApiErrorListener()
                        {
                            @Override
                            public void onNoConnectionError(ApiErrorResponse errorResponse)
                            {
                                // Shows the no-network snack bar without calling the base handler
                                // first.
                                SnackBarUtils.showNoNetwork(mActivity, true);
                            }
                        });
        }
    }

    public void requestAuthenticationFlow (String phoneNumber)
    {
        if (mProgramData != null)
        {
            // Asks which reset flow applies to this phone number within the current program and
            // passes the answer to the screen unchanged.
            mAuthenticationService.checkPasswordReset(phoneNumber, mProgramData.getId(),
                    new Response.Listener<AuthenticationFlowResponse>()
                    {
                        @Override
                        public void onResponse(AuthenticationFlowResponse response)
                        {
                            mNotificationUIInterface.onAuthenticationFlow(response);
                        }
                    },
                    new ApiErrorListener()
                    {
                        @Override
                        public void onNoConnectionError(ApiErrorResponse errorResponse)
                        {
                            super.onNoConnectionError(errorResponse);
                            SnackBarUtils.showNoNetwork(mActivity, true);
                        }

                        @Override
                        public void handleApiError(ApiErrorResponse errorResponse)
                        {
                            super.handleApiError(errorResponse);
                            mNotificationUIInterface.onApiError(errorResponse);
                        }
                    });
        }
        else
        {
            mNotificationUIInterface.onApiError(null);
        }
    }

    /**
     * Shared with sendResetLink, so both requests hand their flow response to the screen in the
     * same way.
     */
    private void handleFlowResponse (AuthenticationFlowResponse response)
    {
        mNotificationUIInterface.onAuthenticationFlow(response);
    }

    public final void resetPasswordWithToken(ResetPasswordEvent event)
    {
        // The dialog is shown before the program check; only the listeners below dismiss it.
        mProgressDialog.show();

        if (mProgramData != null)
        {
            mAuthenticationService.setPassword(mProgramData.getId(), event.mToken, event.mPassword, event.endPoint,
                    new Response.Listener<AuthenticationResponse>()
                    {
                        @Override
                        public void onResponse(final AuthenticationResponse response)
                        {
                            mProgressDialog.dismiss();

                            // A non-null code in a successful response sends the user to the
                            // program list and closes this screen; data instead logs in the same
                            // way as the email flow: session id, sticky LoginSuccessfulEvent,
                            // apply program, fetch membership.
                            if (response.getCode() != null)
                            {
                                mActivity.startActivity(new Intent(mActivity, ProgramListActivity.class));
                                mActivity.finish();
                            }
                            else if (response.getData() != null)
                            {
                                StateManager.setSessionId(mActivity, response.getData().getSessionId());
                                EventBus.getDefault().postSticky(new LoginSuccessfulEvent());
                                AccountUtils.applyProgram(mActivity, mProgramData);
                                fetchProgramMembership();
                            }
                        }
                    },
                    new ApiErrorListener()
                    {
                        @Override
                        public void onNoConnectionError(ApiErrorResponse errorResponse)
                        {
                            super.onNoConnectionError(errorResponse);
                            mProgressDialog.dismiss();
                            SnackBarUtils.showNoNetwork(mActivity, true);
                        }

                        @Override
                        public void handleApiError(ApiErrorResponse errorResponse)
                        {
                            super.handleApiError(errorResponse);

                            mProgressDialog.dismiss();

                            // Only the first error is inspected; code "1" becomes a
                            // SubmissionErrorEvent with its formatted title, and the early return
                            // keeps the screen open for another try.
                            if (errorResponse.hasErrors())
                            {
                                final String code = errorResponse.getErrors().get(0).getCode();

                                if (StringUtils.equals(code, "1"))
                                {
                                    EventBus.getDefault().post(new SubmissionErrorEvent(errorResponse.getErrors().get(0).getFormattedTitle()));
                                    return;
                                }
                            }

                            /**
                             * If we don't have an Active session
                             * 1. Go to Login or the Programs List
                             * 2. Kill this Activity
                             */

                            if (!SessionManager.hasUserId(mActivity))
                            {
                                //Multi Tenant?
                                if (AppStateManger.isMultiTenant())
                                {
                                    mActivity.startActivity(MultiTenantLoginActivity.createIntent(mActivity, LoginViewController.CODE_DEFAULT, ""));
                                }
                                else
                                {
                                    mActivity.startActivity(new Intent(mActivity, ProgramListActivity.class));
                                }
                            }

                            // Runs for every error that is not code "1", whether or not a new
                            // screen was started above, so a user who still has a user id just
                            // leaves this screen.
                            mActivity.finish();
                        }
                    });
        }
        else
        {
            mNotificationUIInterface.onApiError(null);
        }
    }

    /**
     * Changes the password using the old one; unlike the token path, success shows a toast and
     * closes the screen without touching the session.
     */
    public final void updatePassword(ResetPasswordEvent resetPasswordEvent)
    {
        mProgressDialog.show();

        if (mProgramData != null)
        {
            mAuthenticationService.changePassword(mProgramData.getId(), resetPasswordEvent.mPassword, resetPasswordEvent.mOldPassword, resetPasswordEvent.endPoint,
                    authenticationResponse -> onPasswordUpdateSuccess(authenticationResponse),
                    new ApiErrorListener()
                    {
                        @Override
                        public void onNoConnectionError(ApiErrorResponse errorResponse)
                        {
                            super.onNoConnectionError(errorResponse);
                            mProgressDialog.dismiss();
                            SnackBarUtils.showNoNetwork(mActivity, true);
                        }

                        @Override
                        public void handleApiError(ApiErrorResponse errorResponse)
                        {
                            // The base handler is not called here; an error response with no
                            // errors only dismisses the dialog and shows nothing.
                            mProgressDialog.dismiss();

                            if (errorResponse.hasErrors())
                            {
                                ApiErrorResponse.Error error = errorResponse.getErrors().get(0);
                                final String code = error.getCode();

                                if (StringUtils.equals(code, "1"))
                                {
                                    EventBus.getDefault().post(new SubmissionErrorEvent(error.getFormattedTitle()));
                                    return;
                                }

                                // Any first error code other than "1" marks the user as locked
                                // out, and the raw code goes to onMessage for the screen to turn
                                // into text.
                                mIsUserLockedOut = true;

                                mNotificationUIInterface.onMessage(code);
                            }
                        }

                        @Override
                        public void onTimeoutError(ApiErrorResponse errorResponse)
                        {
                            super.onTimeoutError(errorResponse);
                            mProgressDialog.dismiss();

                            // The retry reruns updatePassword with the same event, which shows the
                            // dialog again before the new request.
                            SnackBarUtils.showTimeoutSnackbarFor(mActivity, () -> updatePassword(resetPasswordEvent));
                        }
                    });
        }
        else
        {
            mNotificationUIInterface.onApiError(null);
        }
    }

    /**
     * The response is not read; success always means a toast and closing the screen.
     */
    private void onPasswordUpdateSuccess (final AuthenticationResponse response)
    {
        mProgressDialog.dismiss();
        ToastUtil.showLongToast(R.string.password_update_success);
        mActivity.finish();
    }

    private void onSubmissionSuccess(SubmissionEvent submissionEvent, final AuthenticationResponse response)
    {
        // The sign-in response is not inspected; success and API errors both end in
        // finishSubmission.
        finishSubmission(submissionEvent);
    }

    /**
     * Tolerates a null dialog or activity. For example, stage "locked" logs out to the next
     * program using the application instance and then finishes; any other stage, including null,
     * only finishes the activity.
     */
    public final void finishSubmission(SubmissionEvent submissionEvent)
    {
        if (mProgressDialog != null)
        {
            mProgressDialog.dismiss();
        }

        //Logout and move on to the Next Program
        if (StringUtils.equals(submissionEvent.getStage(), "locked"))
        {
            AccountUtils.logoutToNextProgram(WeldaTraApplication.getInstance());
        }

        if (mActivity != null)
        {
            mActivity.finish();
        }
    }

    public final void submitSubmission(final SubmissionEvent submissionEvent)
    {
        mProgressDialog.show();

        // Signs in again with the event's email and password against the stored app state id; only
        // no-connection and timeout keep the screen open, and every other API error closes it
        // through finishSubmission.
        mAuthenticationService.signIn(StateManager.getAppStateId(mActivity), submissionEvent.getEmail(),
                submissionEvent.getPassword(), true, submissionEvent.getEndPoint(),
                authenticationResponse -> onSubmissionSuccess(submissionEvent, authenticationResponse),
                new ApiErrorListener()
                {
                    @Override
                    public void onNoConnectionError(ApiErrorResponse errorResponse)
                    {
                        super.onNoConnectionError(errorResponse);
                        mProgressDialog.dismiss();
                        SnackBarUtils.showNoNetwork(mActivity, false);
                    }

                    @Override
                    public void onTimeoutError(ApiErrorResponse errorResponse)
                    {
                        super.onTimeoutError(errorResponse);
                        mProgressDialog.dismiss();

                        // The retry resubmits the same event, so the dialog is shown again and a
                        // new sign-in request is made.
                        SnackBarUtils.showTimeoutSnackbarFor(mActivity, () -> submitSubmission(submissionEvent));
                    }

                    @Override
                    public void handleApiError(ApiErrorResponse errorResponse)
                    {
                        ResetPasswordManager.this.finishSubmission(submissionEvent);
                    }
                });
    }

    /**
     * Pairing unregister on pause with register on resume keeps register from running twice for
     * this subscriber, which the EventBus would reject with an exception.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPaused()
    {
        EventBus.getDefault().unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed()
    {
        EventBus.getDefault().register(this);
    }

    /**
     * A non-blank token picks the token reset; a null, empty or whitespace-only token, such as "
     * ", falls through to updatePassword, which needs the old password instead.
     */
    @Subscribe
    public void onEvent (ResetPasswordEvent resetPasswordEvent)
    {
        if (StringUtils.isNotBlank(resetPasswordEvent.mToken))
        {
            resetPasswordWithToken(resetPasswordEvent);
        }
        else
        {
            updatePassword(resetPasswordEvent);
        }
    }

    @Subscribe
    public void onEvent(SubmissionEvent submissionEvent)
    {
        // Each event starts its own sign-in, so duplicate posts send duplicate requests.
        submitSubmission(submissionEvent);
    }
}
