/*
 * Reacts to profile-related events on the default EventBus by showing messages anchored to the
 * given view. An unpublished post gets a custom toast, and a failed or impossible avatar upload
 * gets a snackbar, with a retry that queues a fresh upload job. Construction injects dependencies
 * before observing the owner's lifecycle, so apiJobManagerHandler is set before any event can
 * arrive. The subscription follows resume and pause, and the observer removes itself at destroy.
 */
package com.weldatra.advodroid.events.handlers

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.events.PostNotPublishedEvent
import com.weldatra.advodroid.events.UploadAvatarEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob
import com.weldatra.cjgc.android.googleplay.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileEventsHandler(val lifecycleOwner: LifecycleOwner, val view: View) : LifecycleObserver {

    /**
     * Filled by the injection component in init; retryAvatarUpload depends on it.
     */
    @Inject
    lateinit var apiJobManagerHandler: ApiJobManagerHandler

    init {
        WeldaTraApplication.getAppInjectionComponent().injectProfileEventsHandler(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onActivityPause() {
        // These subscriptions are not sticky, so events posted while paused are not delivered here
        // later.
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onActivityResume() {
        EventBus.getDefault().register(this)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(postNotPublishedEvent: PostNotPublishedEvent) {
        val inflater = LayoutInflater.from(view.context)
        // Inflated with a null parent because the layout becomes the toast's own view rather than
        // part of an existing hierarchy.
        val layout = inflater.inflate(R.layout.toast_like_snackbar, null)

        val text = layout.findViewById<TextView>(R.id.toast_text)!!
        text.setText(postNotPublishedEvent.resId)

        // The toast is built with the same message resource, but its view is then replaced by the
        // inflated layout, so the TextView filled above is what appears.
        val toast = Toast.makeText(view.context, postNotPublishedEvent.resId, Toast.LENGTH_LONG)
        // FILL_HORIZONTAL with zero offsets stretches the toast across the bottom of the screen,
        // giving it a snackbar-like look.
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
        toast.view = layout
        toast.show()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uploadAvatarEvent: UploadAvatarEvent) {

        // The failure text is the default and the image-deleted branch overwrites it. Any other
        // status leaves this snackbar unshown.
        val snackbar = Snackbar.make(view, R.string.avatar_upload_failure, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        if (uploadAvatarEvent.status === UploadAvatarEvent.Status.FAILURE) {
            // A failure stays on screen until it is dismissed or the retry action is tapped.
            snackbar.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
            snackbarView.setBackgroundColor(view.context.resources.getColor(R.color.post_submission_failure))
            snackbar.setActionTextColor(view.context.resources.getColor(R.color.feed_bg_color))
            snackbar.setAction(R.string.retry) {
                retryAvatarUpload(
                    uploadAvatarEvent
                )
            }
            snackbar.show()
        } else if (uploadAvatarEvent.status === UploadAvatarEvent.Status.IMAGE_DELETED_ONDEVICE) {
            snackbar.setText(R.string.post_submission_deleted_image)
            snackbarView.setBackgroundColor(view.context.resources.getColor(R.color.post_submission_failure))
            val snackbarTextView: TextView =
                snackbarView.findViewById(R.id.snackbar_text)!!
            snackbarTextView.gravity = Gravity.CENTER_HORIZONTAL
            // Centred text squeezed horizontally to 90% of its normal width.
            snackbarTextView.textScaleX = 0.9f
            snackbar.show()
        }
    }

    private fun retryAvatarUpload(uploadAvatarEvent: UploadAvatarEvent) {
        // Rebuilds the upload job from the event's photo URI and user id, together with the app
        // state id and session id read when retry is tapped, not when the failure happened.
        apiJobManagerHandler.jobManager.addJobInBackground(
            UploadProfileImageJob(
                uploadAvatarEvent.photoUri,
                StateManager.getAppStateId(WeldaTraApplication.getInstance()),
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                uploadAvatarEvent.userId
            )
        )
    }
}
