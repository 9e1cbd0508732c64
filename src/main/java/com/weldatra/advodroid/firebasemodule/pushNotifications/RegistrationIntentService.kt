/*
 * Fetches the Firebase instance ID token in a background job and broadcasts it within the app's
 * package namespace. onHandleWork only starts the asynchronous token request. The static
 * completion handler runs later with the service reference and, on success, sends the token under
 * the same action and permission that SCFireBaseMessagingService uses.
 */
package com.weldatra.advodroid.firebasemodule.pushNotifications

import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import timber.log.Timber

class RegistrationIntentService : JobIntentService() {
    private var isRegistering = false

    override fun onHandleWork(intent: Intent) {
        isRegistering = true
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { onTokenTaskComplete(this, it) }
    }
    companion object {
        private fun onTokenTaskComplete(service : RegistrationIntentService, task : Task<InstanceIdResult>) {
            if (!task.isSuccessful) {
                Timber.w(task.exception)
            }
            else {
                val intent = Intent(service.baseContext.packageName + ".pushnotification.action")
                val result = task.result
                // A null result still goes out, as a broadcast whose token extra is null.
                intent.putExtra("token", result?.token)
                service.baseContext.sendBroadcast(intent, service.baseContext.packageName + ".pushnotification.broadcast")
                service.isRegistering = false
            }
        }

    }

}
