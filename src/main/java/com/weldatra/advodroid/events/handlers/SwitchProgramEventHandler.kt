/*
 * Handles requests to switch the active program, delivered as a sticky SwitchProgramEvent. A
 * program already in the team space is switched in place: the program id, user data cache and
 * program data are updated, pending requests are cancelled, and a SwitchProgramUpdateUIEvent is
 * posted. Otherwise the user confirms in a dialog, and switchProgram then opens the assets-loading
 * screen. It uses the cached program or, if none is cached, fetches it from the admin service
 * behind a progress dialog. The handler registers in init, and at destroy it dismisses that dialog
 * and unregisters.
 */
package com.weldatra.advodroid.events.handlers

import android.app.ProgressDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.network.RequestQueueManager
import com.weldatra.advodroid.api.services.AdminService
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.NoNetworkEvent
import com.weldatra.advodroid.events.SnackBarNotificationEvent
import com.weldatra.advodroid.events.SwitchProgramEvent
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.login.ProgramsCacheUtil
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.cjgc.android.googleplay.R
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SwitchProgramEventHandler(private val activity: AppCompatActivity) : LifecycleObserver {

    @Inject
    lateinit var adminService: AdminService

    @Inject
    lateinit var cacheManager: CacheManager

    /**
     * Shown only while a program is being fetched. It is dismissed on success, on each error path
     * of that request, and at destroy.
     */
    private var progressDialog: ProgressDialog? = null

    init {
        WeldaTraApplication.getAppInjectionComponent().injectSwitchProgramEventHandler(this)
        EventBus.getDefault().register(this)
        activity.lifecycle.addObserver(this)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestroy() {
        dismissProgressDialog()
        activity.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(switchProgramEvent: SwitchProgramEvent) {
        // Consumed at once so the same switch is not replayed when another subscriber registers
        // for sticky events.
        EventBus.getDefault().removeStickyEvent(switchProgramEvent)
        // A blank program id makes the event a no-op.
        if (StringUtils.isNotBlank(switchProgramEvent.programId)) {
            if (AppStateManger.isProgramInTeamSpace(switchProgramEvent.programId)) {
                AppStateManger.setProgramId(switchProgramEvent.programId)
                cacheManager.updateUserData(switchProgramEvent.scUrl)
                // Cancels in-flight requests so responses meant for the previous program are not
                // applied after the switch.
                RequestQueueManager.getInstance(WeldaTraApplication.getInstance()).cancelAll()
                WeldaTraApplication.getInstance().programDataHelper.refresh()
                // The flag tells the UI whether a non-blank scUrl came with the switch.
                EventBus.getDefault().post(SwitchProgramUpdateUIEvent(StringUtils.isNotBlank(switchProgramEvent.scUrl)))
            } else {

                // Looks up the target's name among known programs to title the dialog; the first
                // matching id wins.
                val programs: List<Program> = AppStateManger.getPrograms()
                var programName: String? = null
                for (program in programs) {
                    if (StringUtils.equals(
                            program.id,
                            switchProgramEvent.programId
                        )
                    ) {
                        programName = activity.getString(
                            R.string.deeplink_switch_community_program,
                            program.name
                        )
                        break
                    }
                }

                // Falls back to a generic title when the id matches none of the known programs.
                programName = programName ?: activity.getString(R.string.deeplink_switch_community_title)

                // The dialog cannot be cancelled with back or an outside tap, so only its two
                // buttons close it. Its body names the program currently held by StateManager,
                // which is the one being left.
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(programName)
                    .setMessage(
                        activity.getString(
                            R.string.deeplink_switch_community_body,
                            StateManager.getProgramName(activity)
                        )
                    )
                    .setCancelable(false)
                    .setPositiveButton(R.string.switch_team_space) { dialogInterface: DialogInterface, i: Int ->
                        switchProgram(switchProgramEvent)
                        dialogInterface.dismiss()
                    }
                    .setNegativeButton(R.string.cancel) {
                        dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    private fun switchProgram(event: SwitchProgramEvent) {
        // A cached program is used directly; otherwise it is fetched below.
        val program: Program? = ProgramsCacheUtil.findProgramById(event.programId)
        // User data is updated with scUrl before either path opens the loading screen.
        cacheManager.updateUserData(event.scUrl)
        if (program != null) {
            activity.startActivity(
                AssetsLoadingActivity.createSwitchProgramIntent(activity, program, true)
            )
        } else {
            // Not cancellable, so the user cannot dismiss it while the request is pending.
            progressDialog = ProgressDialog(activity)
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(activity.resources.getString(R.string.awaiting_awesomeness))
            progressDialog?.show()
            adminService.requestPrograms(activity,
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                event.programId,
                { programResponse ->
                    // The program was not cached, so it is fetched; the first one in the response is used
                    val programResponsePrograms =  programResponse.programs
                    val nextProgram =  programResponsePrograms[0]
                    activity.startActivity(
                        AssetsLoadingActivity.createSwitchProgramIntent(
                            activity,
                            nextProgram,
                            true
                        )
                    )
                    dismissProgressDialog()
                },
                object : ApiErrorListener() {
                    // A lost connection posts a NoNetworkEvent, so the shared no-network notice is
                    // shown instead of a text message.
                    override fun onNoConnectionError(errorResponse: ApiErrorResponse) {
                        super.onNoConnectionError(errorResponse)
                        EventBus.getDefault().post(NoNetworkEvent())
                        dismissProgressDialog()
                    }

                    // Other API errors, like timeouts below, post the same login_error_screen text
                    // as a snackbar notification. Every branch dismisses the progress dialog.
                    public override fun handleApiError(errorResponse: ApiErrorResponse) {
                        EventBus.getDefault().post(SnackBarNotificationEvent(activity.getString(R.string.login_error_screen)))
                        dismissProgressDialog()
                    }

                    override fun onTimeoutError(errorResponse: ApiErrorResponse) {
                        super.onTimeoutError(errorResponse)
                        EventBus.getDefault().post(SnackBarNotificationEvent(activity.getString(R.string.login_error_screen)))
                        dismissProgressDialog()
                    }
                })
        }
    }
}
