/*
 * Starts push registration. It checks Play services through GoogleUtils and, only when they are
 * available, hands the work to RegistrationIntentService as a JobIntentService job. It also passes
 * the security-provider update on to GoogleUtils.
 */
package com.weldatra.advodroid.firebasemodule.pushNotifications

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.util.Consumer
import timber.log.Timber

class PushManagerUtil {
    companion object {
        fun registerPush(context : Context, checkActionConsumer : Consumer<Int>, positiveButtonText : String,
                         negativeButtonText : String, key : String) {
            val isServiceAvailable = GoogleUtils.checkPlayServices(context, checkActionConsumer, positiveButtonText, negativeButtonText)
            if (isServiceAvailable) {
                val intent = Intent().putExtra("service_action", true)
                startRegistrationService(intent, context)
            }
            else {
                Timber.i("Play service not installed")
            }
        }

        fun startRegistrationService(intent : Intent, context : Context) {
            try {
                // JobIntentService requires every enqueue for the same service class to use the
                // same job ID, here 1. A ClassNotFoundException is printed and otherwise ignored.
                JobIntentService.enqueueWork(context, RegistrationIntentService::class.java, 1, intent)
            } catch (e : ClassNotFoundException) {
                e.printStackTrace()
            }
        }

        fun updateSecurityProvider(context : Context) {
            GoogleUtils.updateSecurityProvider(context)
        }

        fun initialize(context: Context) {

        }
    }
}
