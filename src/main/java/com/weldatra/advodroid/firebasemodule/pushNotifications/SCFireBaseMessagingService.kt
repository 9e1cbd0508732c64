/*
 * Relays Firebase Cloud Messaging events to the app as broadcasts on the action packageName +
 * ".pushnotification.action". Only receivers holding the packageName +
 * ".pushnotification.broadcast" permission get them. Incoming messages arrive as a "bundle" extra,
 * and new tokens as a "token" extra with "forceRegistering" set to true, so one receiver can tell
 * them apart.
 */
package com.weldatra.advodroid.firebasemodule.pushNotifications

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class SCFireBaseMessagingService : FirebaseMessagingService() {

    private fun broadcastMessageExtras(extras: Bundle?) {
        if (extras != null && !extras.isEmpty) {
            val intent = Intent(baseContext.packageName + ".pushnotification.action")
            intent.putExtra("bundle", extras)
            baseContext.sendBroadcast(intent, baseContext.packageName + ".pushnotification.broadcast")
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with an empty data map are dropped, and an empty extras bundle is not broadcast
        // either.
        if (remoteMessage.data.isNotEmpty()) broadcastMessageExtras(remoteMessage.toIntent().extras)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val intent = Intent(baseContext.packageName + ".pushnotification.action")
        intent.putExtra("token", token)
        intent.putExtra("forceRegistering", true)
        baseContext.sendBroadcast(intent, baseContext.packageName + ".pushnotification.broadcast")
    }
}
