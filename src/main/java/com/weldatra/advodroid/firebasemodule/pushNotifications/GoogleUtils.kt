/*
 * Checks whether Google Play services can be used and, from an Activity, shows the Play services
 * error dialog with caller-supplied button labels. Results go back through an Int Consumer.
 * checkPlayServices reports 3 as soon as services are missing, and the two private click handlers
 * later report 1 or 2 on the same Consumer if the user taps a button. updateSecurityProvider
 * separately asks Play services to install the security provider in the background. When that
 * fails in a way the user can fix, it posts a system notification.
 */
package com.weldatra.advodroid.firebasemodule.pushNotifications

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.core.util.Consumer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import timber.log.Timber

class GoogleUtils {
    companion object {
        /**
         * Returns true only for ConnectionResult.SUCCESS. Any other result returns false and
         * reports 3 right after the dialog is shown, so the Consumer can get 3 before the user
         * answers. A non-Activity context gets no dialog at all, but the same 3 and false.
         */
        fun checkPlayServices(
            context: Context,
            checkActionConsumer: Consumer<Int>,
            positiveButtonText: String,
            negativeButtonText: String
        ): Boolean {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(context)
            if (result != ConnectionResult.SUCCESS) {
                if (context is Activity) {
                    googleAPI.getErrorDialog(context, result, 2222).apply {
                        setCancelable(false)
                        // Custom buttons replace the stock ones only when the error is
                        // user-resolvable and the dialog is an AlertDialog. Otherwise the dialog
                        // keeps its own buttons and callbacks. Cancelling is switched off just
                        // above, so the user has to pick a button.
                        if (googleAPI.isUserResolvableError(result) && this is AlertDialog) {
                            setButton(
                                AlertDialog.BUTTON_NEGATIVE,
                                negativeButtonText
                            ) { dialog, which -> onNegativeButtonClick(checkActionConsumer, dialog, which) }
                            setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                positiveButtonText
                            ) { dialog, which ->
                                onPositiveButtonClick(context, result, checkActionConsumer, dialog, which)
                            }
                        }
                        show()
                    }
                }

                // Play services are not available
                checkActionConsumer.accept(3)
                Timber.d("Error. GooglePlayServices are not available")
                return false
            }

            return true
        }

        private fun onNegativeButtonClick(checkActionConsumer: Consumer<Int>, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // User declined to resolve the error
            checkActionConsumer.accept(1)
        }

        /**
         * Reports 2 before trying to launch the resolution, so the caller hears of the choice even
         * if launching fails. A null resolution intent launches nothing, and a send failure is
         * logged, not rethrown.
         */
        private fun onPositiveButtonClick(
            context: Context,
            result: Int,
            checkActionConsumer: Consumer<Int>,
            dialog: DialogInterface,
            which: Int
        ) {
            val openPlayStore = Intent()
            val errorIntent =
                GoogleApiAvailability.getInstance()
                    .getErrorResolutionPendingIntent(context, result, 0)
            // User chose to resolve the error
            checkActionConsumer.accept(2)

            if (errorIntent != null) {
                try {
                    errorIntent.send(context, 0, openPlayStore)
                } catch (e: java.lang.Exception) {
                    Timber.e("Could not find Google Play Services on this device")
                }
            }
        }

        fun updateSecurityProvider(context: Context) {
            try {
                ProviderInstaller.installIfNeededAsync(context, object : ProviderInstaller.ProviderInstallListener {
                    override fun onProviderInstalled() {
                        Timber.d("New security provider installed.")
                    }

                    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                        Timber.d("New security provider install failed.")
                        if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) {
                            GoogleApiAvailability.getInstance().showErrorNotification(context, errorCode)
                        }
                    }
                })
            } catch (e: Exception) {
                Timber.d("Exception when trying to install a new security provider.\n$e")
            }
        }
    }
}
