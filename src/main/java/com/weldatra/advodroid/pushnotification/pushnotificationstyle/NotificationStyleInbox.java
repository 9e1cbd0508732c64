/*
 * Builds an inbox-style notification with one line for each stored push message.
 */
package com.weldatra.advodroid.pushnotification.pushnotificationstyle;

import androidx.core.app.NotificationCompat;

import com.weldatra.advodroid.pushnotification.PushPayload;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.Set;

public class NotificationStyleInbox {

    // Each stored message is a PushPayload in JSON; one line per alert
    public NotificationCompat.Style createStyle(Set<String> inboxMessages) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        // Lines follow the set's iteration order, which for a HashSet, such as the one
        // AppStateManger returns, is unspecified.
        for (String message : inboxMessages) {
            PushPayload payload = JsonUtil.fromJson(message, PushPayload.class);
            // Messages that JsonUtil cannot turn into a payload are skipped.
            if (payload != null) {
                style.addLine(payload.getAlert());
            }
        }
        return style;
    }
}
