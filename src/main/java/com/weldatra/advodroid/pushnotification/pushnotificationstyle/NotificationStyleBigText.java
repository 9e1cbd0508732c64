/*
 * Makes an expanded notification style whose body is the push payload's full alert text.
 */
package com.weldatra.advodroid.pushnotification.pushnotificationstyle;

import androidx.core.app.NotificationCompat;

import com.weldatra.advodroid.pushnotification.PushPayload;

public class NotificationStyleBigText {

    public NotificationCompat.Style createStyle(PushPayload payload) {
        return new NotificationCompat.BigTextStyle().bigText(payload.getAlert());
    }
}
