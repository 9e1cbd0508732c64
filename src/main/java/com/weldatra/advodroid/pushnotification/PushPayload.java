/*
 * A plain serializable holder for one parsed push message, made of a type code, alert text,
 * program id and URL; PushNotificationManager fills it and branches on the type.
 */
package com.weldatra.advodroid.pushnotification;

import java.io.Serializable;

public class PushPayload implements Serializable {

    /**
     * These are the type codes; the value of type decides whether a notification is shown, a
     * counter job runs, or, for a counter change, nothing more happens.
     */
    public static final int TYPE_UNSUPPORTED = -1;

    public static final int TYPE_UNIFIED_CONTENT_DISCOVERY = 1;
    public static final int TYPE_STANDARD = 2;

    public static final int TYPE_SCUI_HIGHLIGHT_REDRAW = 3;
    public static final int TYPE_NOTIFICATION_COUNTER_CHANGE = 4;


    public int type;

    public String alert;
    public String programId;
    public String url;


    public String getAlert() {
        return this.alert;
    }
    public int getType() {
        return this.type;
    }
    public String getProgramId() {
        return this.programId;
    }
    public String getUrl() {
        return url;
    }


    public void setAlert (String alert) {
        this.alert = alert;
    }
    public void setType (int type) {
        this.type = type;
    }
    public void setProgramId (String programId) {
        this.programId = programId;
    }
    public void setUrl (String url) {
        this.url = url;
    }
}
