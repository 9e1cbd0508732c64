/*
 * Redeems an emailed confirmation code for a session on the current program. The constructor
 * reports an error to the screen at once if mProgramData is still null after the base constructor
 * runs. authenticate sends the program id and the code. On success it stores the session id, posts
 * a sticky login event, applies the program to the account and then calls the inherited
 * fetchProgramMembership. Failures go to the notification UI interface, and a lost connection
 * shows the offline dialog instead.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.greenrobot.eventbus.EventBus;

public class EmailAuthenticationManager extends BaseAuthorizationManager
{
    public EmailAuthenticationManager (AppCompatActivity activity, Uri deepLinkUri, DeviceSessionGuardManager deviceSessionGuardInterface)
    {
        super(activity, deepLinkUri, deviceSessionGuardInterface);

        // Reporting with a null error lets the screen react before authenticate is ever called;
        // authenticate repeats the same check on its own.
        if (mProgramData == null) { mNotificationUIInterface.onApiError(null); }
    }

    public void authenticate (String authCode)
    {
        if (mProgramData != null)
        {
            mAuthenticationService.redeemEmailConfirmation(mProgramData.getId(), authCode,
                    new Response.Listener<AuthenticationResponse>()
                    {
                        @Override
                        public void onResponse(final AuthenticationResponse response)
                        {
                            // A non-null code in a response that reached the success listener
                            // counts as a failure; a response with neither code nor data does
                            // nothing at all.
                            if (response.getCode() != null)
                            {
                                mNotificationUIInterface.onApiError(null);
                            }
                            else if (response.getData() != null)
                            {
                                StateManager.setSessionId(mActivity, response.getData().getSessionId());
                                // A sticky event stays on the default EventBus, so subscribers
                                // that register later still receive it.
                                EventBus.getDefault().postSticky(new LoginSuccessfulEvent());
                                AccountUtils.applyProgram(mActivity, mProgramData);

                                fetchProgramMembership();
                            }
                        }
                    },
                    new ApiErrorListener()
                    {
                        @Override
                        public void onNoConnectionError(ApiErrorResponse apiErrorResponse)
                        {
                            // Calling super keeps the base listener's handling before the dialog
                            // is shown.
                            super.onNoConnectionError(apiErrorResponse);
                            UIUtil.showNetworkOfflineDialog(mActivity, true);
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
}
