/*
 * Shows snackbars on the given view for several event types from the default EventBus. These cover
 * connectivity loss, successful login, plain text notifications, a missing-permission prompt
 * linking to the app's settings page, content submission results with a retry, and a configurable
 * SnackBarEvent. It registers in init and stays subscribed until the owner is destroyed, when it
 * also stops observing the lifecycle. Injection runs before registration, so apiJobManagerHandler
 * is available once events arrive.
 */
package com.weldatra.advodroid.events.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.events.LoginSuccessfulEvent
import com.weldatra.advodroid.events.NoNetworkEvent
import com.weldatra.advodroid.events.SnackBarEvent
import com.weldatra.advodroid.events.SnackBarNotificationEvent
import com.weldatra.advodroid.events.SnackBarProgramSettingsEvent
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.SubmitContentJob
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.cjgc.android.googleplay.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SnackBarEventsHandler(
    private val lifecycleOwner: LifecycleOwner,
    val view: View
) : LifecycleObserver {

    /**
     * Exposed as a plain field for injection. retrySubmitContent uses safe calls, so a null value
     * makes retry do nothing.
     */
    @JvmField
    @Inject
    var apiJobManagerHandler: ApiJobManagerHandler? = null

    init {
        WeldaTraApplication.getAppInjectionComponent().injectSnackBarEventsHandler(this)
        EventBus.getDefault().register(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Called each time the submission retry action is tapped.
     */
    private fun trackSubmitRetry() {
        BehaviorAnalytics.track("ADV:Submit:Retry:tap")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(noNetworkEvent: NoNetworkEvent?) {
        // The event's contents are not used; every NoNetworkEvent shows the same notice.
        SnackBarUtils.showNoNetwork(view.context, false)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(loginSuccessfulEvent: LoginSuccessfulEvent?) {
        // The subscription is sticky, so a login posted before this handler registered is still
        // shown. Removing the event first keeps it from being delivered again to a later sticky
        // subscriber.
        EventBus.getDefault().removeStickyEvent(loginSuccessfulEvent)
        val snackbar = Snackbar.make(view, R.string.login_successful, BaseTransientBottomBar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(view.context.resources.getColor(R.color.green))
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
        textView.gravity = Gravity.CENTER_HORIZONTAL
        snackbar.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(snackBarNotificationEvent: SnackBarNotificationEvent) {
        Snackbar.make(view, snackBarNotificationEvent.text, Snackbar.LENGTH_LONG).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(snackBarProgramSettingsEvent: SnackBarProgramSettingsEvent?) {
        val snackbar = Snackbar.make(
            view,
            R.string.permission_not_granted,
            Snackbar.LENGTH_LONG
        )
        snackbar.setAction("Launch") {
            val intent = Intent()
            // Opens the system app details screen for this package, where the user can grant the
            // missing permission.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri: Uri = Uri.fromParts("package", view.context.packageName, null)
            intent.data = uri
            view.context.startActivity(intent)
        }
        snackbar.show()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(submitContentEvent: SubmitContentEvent) {
        val context: Context = view.context
        var snackbar: Snackbar? = null
        if (submitContentEvent.status === SubmitContentEvent.Status.FAILURE) {
            snackbar = Snackbar.make(view, R.string.post_submission_failure, Snackbar.LENGTH_LONG)
            // Overrides the LENGTH_LONG passed to make, so the failure stays visible until it is
            // retried or dismissed.
            snackbar.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
            snackbar.view.setBackgroundColor(context.resources.getColor(R.color.post_submission_failure))
            snackbar.setActionTextColor(context.resources.getColor(R.color.feed_bg_color))
            snackbar.setAction(R.string.retry) { retrySubmitContent(submitContentEvent) }
        } else if (submitContentEvent.status === SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE) {
            snackbar = Snackbar.make(
                view,
                R.string.post_submission_deleted_image,
                Snackbar.LENGTH_LONG
            )
            snackbar.view.setBackgroundColor(context.resources.getColor(R.color.post_submission_failure))
            val snackbarTextView: TextView =
                snackbar.view.findViewById(R.id.snackbar_text)!!
            snackbarTextView.gravity = Gravity.CENTER_HORIZONTAL
            snackbarTextView.textScaleX = 0.9f
        }
        // Stays null for any other status, in which case nothing is shown.
        snackbar?.show()
    }

    private fun retrySubmitContent(submitContentEvent: SubmitContentEvent) {
        trackSubmitRetry()
        // Resubmits the same model from the failed event as a new background job.
        apiJobManagerHandler?.jobManager?.addJobInBackground(SubmitContentJob(submitContentEvent.model))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(snackBarEvent: SnackBarEvent) {
        val snackbar = Snackbar.make(view, snackBarEvent.messageResId, snackBarEvent.duration)
        // Zero means unset for both resource fields and keeps the default snackbar styling.
        if (snackBarEvent.backgroundResId != 0) {
            snackbar.view.setBackgroundResource(snackBarEvent.backgroundResId)
        }
        if (snackBarEvent.actionTextColorResId != 0) {
            snackbar.setActionTextColor(view.context.resources.getColor(snackBarEvent.actionTextColorResId))
        }
        // The action label is attached only when an action exists; tapping it runs that action
        // through runSnackBarAction.
        if (snackBarEvent.action != null) {
            snackbar.setAction(snackBarEvent.actionTextResId) { runSnackBarAction(snackBarEvent) }
        }
        snackbar.show()
    }

    private fun runSnackBarAction(snackBarEvent: SnackBarEvent) {
        snackBarEvent.action?.run()
    }
}
