/*
 * Turns push broadcasts into shown notifications or device-token registration changes. onReceive
 * checks the intent's extras in a fixed order: a non-empty "bundle" goes straight to
 * PushNotificationManager, a non-blank "message" is parsed as JSON through showFromJson and
 * parsePayload into a PushPayload, and a non-blank "token" registers or unregisters the device.
 * Only the first matching extra is acted on, because each earlier branch returns. parsePayload can
 * also post a counter update on the default EventBus while it builds the payload.
 */
package com.weldatra.advodroid.pushnotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent
import com.weldatra.advodroid.util.DeviceToken

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class PushNotificationReceiver : BroadcastReceiver() {

    /**
     * Reads the "data" object and sets type from the first non-blank key among sc_url,
     * unviewed_highlights_counter and unviewed_notifications_counter, falling back to 1. For
     * example, data with both sc_url and unviewed_highlights_counter gives type 2, and the -1 set
     * first is always overwritten.
     */
    fun parsePayload(json: JsonObject): PushPayload {
        val payload = PushPayload()
        with(payload) {
            type = -1
            val data = json.getAsJsonObject("data")
            if (StringUtils.isNotBlank(data["sc_url"]?.asString)) {
                payload.type = 2
                payload.url = data["sc_url"].asString
            } else if (StringUtils.isNotBlank(data["unviewed_highlights_counter"]?.asString)) {
                payload.type = 3
            } else if (StringUtils.isNotBlank(data["unviewed_notifications_counter"]?.asString)) {
                payload.type = 4
            } else {
                payload.type = 1
            }
            // an explicit notification type overrides the type guessed from the keys above
            if (StringUtils.isNotBlank(data["notification_type"]?.asString)) {
                // A notification_type value outside these four cases leaves the key-derived type
                // unchanged.
                when (data["notification_type"].asString) {
                    "sc_url" -> {
                        type = 2
                        url = data["sc_url"].asString
                    }
                    "unviewed_highlights_counter" -> {
                        type = 3
                    }
                    "unviewed_notifications_counter" -> {
                        type = 4
                        // Parsing a payload of this kind also updates the "assistant" bottom-nav
                        // counter before any notification is shown, so counter_value has to be
                        // present and numeric.
                        val counterValue = data["counter_value"].asInt
                        EventBus.getDefault()
                            .post(BottomNavCounterUpdateEvent("assistant", counterValue))
                    }
                    "alert" -> {
                        type = 1
                    }
                }
            }
            // program_id and alert are copied for every type, and stay null when their keys are
            // missing.
            programId = data["program_id"]?.asString
            alert = data["alert"]?.asString
        }
        return payload
    }

    /**
     * content must be a JSON object holding a "data" object, since asJsonObject throws for any
     * other JSON element.
     */
    fun showFromJson(context: Context, content: String) {
        val parser = JsonParser()
        val e = parser.parse(content)
        val json = e.asJsonObject
        val payload = parsePayload(json)
        PushNotificationManager(context, payload).showForPayloadType()
    }

    /**
     * Handle an incoming broadcast.
     */
    override fun onReceive(context: Context, intent: Intent) {
        intent.getBundleExtra("bundle")?.let { bundle ->
            if (!bundle.isEmpty) {
                PushNotificationManager(context, bundle).showForPayloadType()
                return
            }
        }
        intent.getStringExtra("message")?.let {
            if (it.isNullOrBlank().not()) {
                showFromJson(context, it)
                return
            }
        }

        intent.getStringExtra("token")?.let { refreshedToken ->
            if (refreshedToken.isNullOrBlank().not()) {
                val channelId = intent.getStringExtra("channelId")
                val uniqueId = intent.getStringExtra("userId")
                // With both userId and channelId present, the token is registered with them
                // whatever the system notification setting is.
                if (uniqueId.isNullOrBlank().not() && channelId.isNullOrBlank().not()) {
                    DeviceToken(context, refreshedToken, uniqueId, channelId).registerDevice()
                } else {
                    // Otherwise registration follows the system setting: enabled and not yet
                    // registered (or forced) registers, disabled while registered unregisters, and
                    // every other combination does nothing.
                    val forceRegistering = intent.getBooleanExtra("forceRegistering", false)
                    // Check Settings -> Notifications are set. if not, de-register device
                    val areNotificationsEnabled =
                        NotificationManagerCompat.from(context).areNotificationsEnabled()
                    if (areNotificationsEnabled &&
                        (!StateManager.isRegisteredPushNotificationWithServer() || forceRegistering)
                    ) {
                        DeviceToken(context, refreshedToken).registerDevice()
                    } else if (!areNotificationsEnabled &&
                        StateManager.isRegisteredPushNotificationWithServer()
                    ) {
                        DeviceToken(context, "").unregisterDevice()
                    }
                }
            }
        }
    }
}
