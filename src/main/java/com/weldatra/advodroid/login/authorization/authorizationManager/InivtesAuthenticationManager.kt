/*
 * Opens the program named by an invite link. validateInvite checks the token with the
 * authentication service and passes the returned program id to openProgram. If the program is
 * already in the team space, openProgram switches to it directly. Otherwise it fetches the program
 * and opens it through AssetsLoadingActivity. On both network calls, a missing connection shows
 * the offline dialog, and other API errors show an invalid-link toast and notify
 * mNotificationUIInterface. Each success path finishes the activity, while error paths leave it
 * open.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager
import com.weldatra.advodroid.events.SwitchProgramEvent
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager
import com.weldatra.advodroid.model.ProgramResponse
import com.weldatra.advodroid.model.ValidateInivteResponse
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.util.AccountUtils
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class InivtesAuthenticationManager(
    activity: AppCompatActivity,
    uri: Uri,
    deviceSessionGuardManager: DeviceSessionGuardManager
) : BaseAuthorizationManager(activity, uri, deviceSessionGuardManager) {

    fun openProgram(programId: String) {
        /* Either switches directly to the program, or fetches the program
            * and opens it through the assets loading screen. */
        if (AppStateManger.isProgramInTeamSpace(programId)) {
            switchProgram(programId)
        } else {
            // The request is filtered by programId, so a match is expected to be at index 0.
            mAdminService.requestPrograms(
                mActivity, null, programId,
                { response: ProgramResponse? ->
                    if (response != null && response.programs != null && response.programs.size > 0) {
                        mActivity
                            .startActivity(
                                AssetsLoadingActivity.createSwitchProgramIntent(
                                    mActivity, response.programs[0], true
                                )
                            )
                    }
                    // Runs even when no program came back, so the activity closes in every success
                    // case.
                    mActivity.finish()
                },
                object : ApiErrorListener() {
                    // Unlike the listener in validateInvite, this override does not call super
                    // before showing the dialog.
                    override fun onNoConnectionError(apiErrorResponse: ApiErrorResponse) {
                        UIUtil.showNetworkOfflineDialog(
                            mActivity, true
                        )
                    }

                    override fun handleApiError(
                        apiErrorResponse: ApiErrorResponse
                    ) {
                        super.handleApiError(apiErrorResponse)
                        ToastUtil.showLongToast(R.string.invalid_link)
                        mNotificationUIInterface.onApiError(apiErrorResponse)
                    }
                })
        }
    }

    private fun switchProgram(programId: String) {
        //post a switch event only when the program differs from the current one
        if (programId != AppStateManger.getProgramId()) {
            // Posted as sticky, so subscribers that register later still receive the switch.
            EventBus.getDefault().postSticky(SwitchProgramEvent(programId, ""))
        }
        // Runs even when the program is already the current one. Only the event is skipped in that
        // case.
        AccountUtils.switchProgramFull(mActivity, programId, false, "")
        mActivity.finish()
    }

    fun validateInvite(invitationToken: String) {
        // A whitespace-only token skips the network call and is treated as an invalid link.
        if (StringUtils.isNotBlank(invitationToken)) {
            mAuthenticationService.validateInvite(invitationToken, { response: ValidateInivteResponse ->
                val programId = response.programId
                // The validated id goes through the same team-space check as a direct openProgram
                // call.
                openProgram(programId)
            }, object : ApiErrorListener() {
                override fun onNoConnectionError(apiErrorResponse: ApiErrorResponse) {
                    super.onNoConnectionError(apiErrorResponse)
                    UIUtil.showNetworkOfflineDialog(mActivity, true)
                }

                override fun handleApiError(errorResponse: ApiErrorResponse) {
                    super.handleApiError(errorResponse)
                    ToastUtil.showLongToast(R.string.invalid_link)
                    mNotificationUIInterface.onApiError(errorResponse)
                }
            })
        } else {
            ToastUtil.showLongToast(R.string.invalid_link)
            // Null is passed because no API response exists for a blank token.
            mNotificationUIInterface.onApiError(null)
        }
    }
}
