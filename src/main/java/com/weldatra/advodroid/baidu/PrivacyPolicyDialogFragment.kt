/*
 * Shows a privacy-policy dialog that cannot be cancelled, with the HTML text loaded from an asset
 * into a web view and a checkbox that must be ticked before the user can accept. newInstance
 * stores the listener in a companion field and passes the initial checkbox state in the arguments.
 * onCreateDialog builds the AlertDialog. onResume then presets the checkbox and replaces the
 * positive button's listener. Both accept and decline report to the stored listener, or to the
 * host activity when that listener was never assigned, and then dismiss the dialog.
 */
package com.weldatra.advodroid.baidu

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.weldatra.advodroid.databinding.PrivacyPolicyDialogViewModel
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.cjgc.android.googleplay.R
import java.lang.ref.WeakReference

@Instrumented
class PrivacyPolicyDialogFragment : DialogFragment(), TraceFieldInterface {

    companion object {
        private const val KEY_ACCEPTED_POLICY = "com.weldatra.advodroid.baidu.KEY_ACCEPTED_POLICY"

        /**
         * Lives in the companion, so every instance shares it and it outlives any single fragment.
         * When it is unassigned, callbacks fall back to the activity if the activity implements
         * the interface.
         */
        private lateinit var policySelectionEventListener: PolicySelectionEventListener

        @JvmStatic
        fun newInstance(
            listener: PolicySelectionEventListener,
            acceptedPolicy: Boolean
        ): DialogFragment {
            policySelectionEventListener = listener
            val bundle = Bundle()
            // Kept in the arguments so the fragment gets it back when it is recreated. onResume
            // reads it, defaulting to false when it is absent.
            bundle.putBoolean(KEY_ACCEPTED_POLICY, acceptedPolicy)
            val fragment = PrivacyPolicyDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        private fun onAcceptClicked(dialog: DialogInterface, id: Int) {
            // Do nothing: the positive button's click listener is replaced in onResume
        }

        @JvmStatic
        private fun onDeclineClicked(fragment: PrivacyPolicyDialogFragment, dialog: DialogInterface, id: Int) {
            (if (::policySelectionEventListener.isInitialized) policySelectionEventListener else fragment.activity as? PolicySelectionEventListener)?.onPolicySelected(false)
            fragment.alertDialog.dismiss()
        }

        @JvmStatic
        private fun onContinueClicked(fragment: PrivacyPolicyDialogFragment, view: View) {
            // The listener is told true and the dialog closes only when the box is ticked.
            // Otherwise a snackbar with the error text is shown on the dialog's own layout, and
            // the dialog stays open.
            if (fragment.viewBinder.chinaPrivacyCheckbox.isChecked) {
                (if (::policySelectionEventListener.isInitialized) policySelectionEventListener else fragment.activity as? PolicySelectionEventListener)?.onPolicySelected(true)
                fragment.alertDialog.dismiss()
            } else {
                fragment.activity?.let {
                    SnackBarUtils.showWeakActivitySnackbar(WeakReference(it),
                        fragment.viewBinder.alertPrivacyLayout, fragment.resources.getString(R.string.error_privacy_policy_ch),
                        false, true)
                }
            }
        }
    }


    private lateinit var alertDialog: AlertDialog
    private lateinit var viewBinder: PrivacyPolicyDialogViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)

        viewBinder = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.alert_privacy,
            null,
            false
        ) as PrivacyPolicyDialogViewModel

        viewBinder.alertPrivacyWebview.loadData(
            FileUtil.readAssetAsString(context, "privacy_policy_chinese.txt"),
            "text/html",
            "utf-8"
        )

        val builder = AlertDialog.Builder(activity!!, R.style.AlertDialogTheme)
        // Both this and setCanceledOnTouchOutside are turned off, so the back key and outside taps
        // do not close the dialog; it closes only through the button handlers.
        builder.setCancelable(false)
        builder.setView(viewBinder.root)
            .setPositiveButton(R.string.accept_ch) { dialog, id -> onAcceptClicked(dialog, id) }
            .setNegativeButton(R.string.decline_ch) { dialog, id -> onDeclineClicked(this, dialog, id) }
        alertDialog = builder.create().apply {
            setCanceledOnTouchOutside(false)
        }

        return alertDialog
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        if (this::alertDialog.isInitialized) {
            // This runs on every resume, so a tick the user made before pausing is replaced by the
            // initial value from the arguments.
            viewBinder.chinaPrivacyCheckbox.isChecked = arguments?.getBoolean(KEY_ACCEPTED_POLICY) ?: false
            // The button can be looked up once the dialog is shown. Setting a listener directly on
            // it replaces AlertDialog's default dismiss-on-click, which keeps the dialog open
            // while the box is unticked.
            val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button?.setOnClickListener {
                onContinueClicked(this, it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun _nr_setTrace(trace: Trace?) {
    }

    interface PolicySelectionEventListener {
        fun onPolicySelected(isPolicyAccepted: Boolean)
    }
}
