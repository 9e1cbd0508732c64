/*
 * Shows a themed dialog that offers to put a given text on the system clipboard as plain text. It
 * opens either from a direct call or when a CopyDialogShowEvent arrives on the default EventBus.
 * The handler observes the activity's lifecycle from construction, so it receives events only
 * between resume and pause. Any dialog still showing at pause is dismissed and forgotten.
 */
package com.weldatra.advodroid.events.handlers

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.weldatra.advodroid.events.CopyDialogShowEvent
import com.weldatra.cjgc.android.googleplay.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CopyDialogHandler(private val activity: AppCompatActivity) : LifecycleObserver {
    /**
     * Last dialog created by showCopyDialog; it is cleared only when it is dismissed at pause.
     */
    private var dialog: Dialog? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    fun showCopyDialog(
        text: String
    ) {
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(activity.getString(R.string.copy_description))
            .setPositiveButton(activity.getString(R.string.copy)) { dialogInterface, _ ->
                val clipboard = activity
                    .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // "shareText" is only the clip's label; the clipboard content is the text itself.
                val clipData = ClipData.newPlainText("shareText", text)
                clipboard.setPrimaryClip(clipData)
            }.setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
            .apply {
                // Keeps a reference so onActivityPause can dismiss the dialog instead of leaving
                // it attached to a paused activity.
                dialog = this
                show()
            }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onActivityPause() {
        // Pairs with the register call at resume, so events posted while paused are not delivered
        // here.
        EventBus.getDefault().unregister(this)
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onActivityResume() {
        EventBus.getDefault().register(this)
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(copyDialogShowEvent: CopyDialogShowEvent) {
        showCopyDialog(copyDialogShowEvent.text)
    }
}
