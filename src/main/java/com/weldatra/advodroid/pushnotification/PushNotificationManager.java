/*
 * Turns one push message into a shown notification, a background counter job, or nothing. A
 * constructor either parses a Bundle into a PushPayload or takes a ready one; then initialize
 * injects mApiJobManagerHandler and registers the foreground channel on Oreo and later.
 * showForPayloadType dispatches on the payload type. For shown types it calls buildNotification,
 * then a content-intent setter, then showNotification, in that order, because both later steps use
 * the builder that the first step creates. Channel and priority depend on whether the app is in
 * the foreground at build time.
 */
package com.weldatra.advodroid.pushnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantWidgetService;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.misc.CounterUpdateJob;
import com.weldatra.advodroid.pushnotification.pushnotificationstyle.NotificationStyleBigText;
import com.weldatra.advodroid.pushnotification.pushnotificationstyle.NotificationStyleInbox;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Notification Manager class to build & trigger notification as desired
 */
@Instrumented
public class PushNotificationManager {

    /**
     * Null until buildNotification runs; setContentIntent and setRouteContentIntent use it without
     * a check, so they must come after it.
     */
    public NotificationCompat.Builder builder;
    public Context context;
    /**
     * Used as the notification group key, not as a channel id; the real channel comes from
     * chooseChannelId.
     */
    public String channelId = "social_chorus";
    public PushPayload payload;

    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;


    /**
     * Parsing runs before initialize, so the handler is not yet injected during parsePayload, and
     * a counter payload already fires its bus event and widget broadcast here.
     */
    public PushNotificationManager(Context c, Bundle b) {
        this.context = c;
        payload = parsePayload(b);
        initialize();
    }

    public PushNotificationManager(Context c, PushPayload payload) {
        this.context = c;
        this.payload = payload;
        initialize();
    }

    public static Bitmap loadLargeIcon(final Context context) {
        return BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.ic_launcher);
    }

    public final void buildNotification() {
        // The channel given to the Builder is replaced by setChannelId below; the group key is the
        // channelId field, so all these notifications share one group whatever channel they use.
        this.builder = new NotificationCompat.Builder(this.context, "1982")
                .setContentTitle(this.context.getString(R.string.app_name))
                .setDefaults(-1)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(loadLargeIcon(this.context))
                .setContentText(payload.getAlert())
                .setAutoCancel(true)
                .setPriority(choosePriority())
                .setChannelId(chooseChannelId())
                .setCategory("social")
                .setVisibility(1)
                .setColor(this.context.getResources().getColor(R.color.black_20_fade))
                .setStyle(buildStyle())
                .setGroup(channelId);
    }

    public final void createNotificationChannel() {
        // Channels exist only from Oreo on; this registers the high-importance channel 1983 that
        // chooseChannelId picks for a foreground app, and it runs on every construction.
        if (Util.isOreoOrAbove()) {
            // Create the NotificationChannel
            CharSequence name = context.getString(R.string.in_app_notifications);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("1983", name, importance);

            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    public final PushPayload parsePayload(Bundle b) {
        PushPayload p = new PushPayload();

        //==========
        // parse payload for type
        p.setType(PushPayload.TYPE_UNSUPPORTED);

        // The key-based pass picks a type from whichever marker key is found first, checked in
        // this order; a Bundle with none of these keys becomes a unified content discovery push.
        if (b.containsKey("sc_url")) {
            p.setType(PushPayload.TYPE_STANDARD);
            p.setUrl(b.getString("sc_url"));

        } else if (b.containsKey("unviewed_highlights_counter")) {
            p.setType(PushPayload.TYPE_SCUI_HIGHLIGHT_REDRAW );

        } else if (b.containsKey("unviewed_notifications_counter")) {
            p.setType(PushPayload.TYPE_NOTIFICATION_COUNTER_CHANGE);

        } else {
            p.setType(PushPayload.TYPE_UNIFIED_CONTENT_DISCOVERY);
        }


        //==========
        // check for the notification_type param
        if (b.containsKey("notification_type")) {
            String nt;
            nt = b.getString("notification_type");

            //==========
            // switch on notification type, populate payload
            if (nt != null) {
                // An explicit notification_type overrides the key-based type, and an unknown value
                // keeps it; for example, a Bundle with sc_url and notification_type alert ends as
                // type 1 with its URL still stored.
                switch (nt) {
                    case "sc_url":
                        p.setType(PushPayload.TYPE_STANDARD);
                        p.setUrl(b.getString("sc_url"));

                        break;
                    case "unviewed_highlights_counter":
                        p.setType(PushPayload.TYPE_SCUI_HIGHLIGHT_REDRAW);

                        break;
                    case "unviewed_notifications_counter":
                        p.setType(PushPayload.TYPE_NOTIFICATION_COUNTER_CHANGE);

                        String countStr = b.getString("counter_value");
                        // counter_value must be a decimal integer; a missing or non-numeric value
                        // makes parseInt throw NumberFormatException out of parsePayload and the
                        // constructor.
                        int notificationCounter = Integer.parseInt(countStr);

                        // The count is posted for the assistant tab and the widget during parsing,
                        // although showForPayloadType later shows nothing for this type.
                        EventBus.getDefault().post(new BottomNavCounterUpdateEvent("assistant", notificationCounter));

                        AssistantWidgetService.Companion.broadcastUpdate(this.context);

                        break;
                    case "alert":
                        p.setType(PushPayload.TYPE_UNIFIED_CONTENT_DISCOVERY);

                        break;
                }
            }
        }

        // program_id is null when absent; it later builds the feed link for route notifications.
        p.setProgramId(b.getString("program_id", null));
        p.setAlert(b.getString("alert"));

        return p;
    }

    public final String chooseChannelId() {
        String channelId = "1982";

        // Only a foreground app on Oreo or later gets channel 1983; a background app on any
        // version, or a foreground app before Oreo, gets 1982.
        if (WeldaTraApplication.getInstance().isAppInForeground && Util.isOreoOrAbove()) {
            channelId = "1983";
        }

        return channelId;
    }

    public final int choosePriority() {
        int priority = 0;

        // Four outcomes: in the foreground, 4 on Nougat or later and 2 before; in the background,
        // 3 on Nougat or later and 0 before.
        if (WeldaTraApplication.getInstance().isAppInForeground) {
            priority = Util.isNougatOrAbove() ? 4 : 2;

        } else {
            priority = Util.isNougatOrAbove() ? 3 : 0;

        }
        return priority;
    }

    /**
     * Depending on the push payload, setup the notification style and related data
     *
     * @return NotificationCompat.Style
     */
    public final NotificationCompat.Style buildStyle() {
        NotificationCompat.Style style;
        // Big text is used for unified content discovery and standard pushes, and for any push
        // before Nougat; other types on Nougat or later get the inbox style, built from every
        // stored payload as JSON.
        if ((this.payload.getType() == PushPayload.TYPE_UNIFIED_CONTENT_DISCOVERY) || !Util.isNougatOrAbove() || this.payload.getType()== PushPayload.TYPE_STANDARD) {
            style = (new NotificationStyleBigText()).createStyle(payload);

        } else {
            Set<String> inboxMessages = updateInboxMessages(this.context, JsonUtil.toJson(payload));
            style = (new NotificationStyleInbox()).createStyle(inboxMessages);
        }
        return style;
    }


    /**
     * Save the additional push notification - to be used to make an in box style notification
     */
    public final Set<String> updateInboxMessages(Context context, String notification) {

        // A null stored set starts a new one; because it is a Set, an identical JSON string is
        // kept only once, and the whole set is written back each time.
        Set<String> inboxMessages = AppStateManger.getInboxMessages();
        if (inboxMessages == null) {
            inboxMessages = new HashSet<String>();
        }
        inboxMessages.add(notification);

        AppStateManger.setInboxMessages(inboxMessages);

        return inboxMessages;

    }

    /**
     * Trigger display of the notification built by buildNotification()
     * @param notificationManager NotificationManager
     * @param notificationId Integer id
     */
    public final void showNotification(NotificationManager notificationManager, int notificationId) {
        // Without a prior buildNotification nothing is shown; a NullPointerException from building
        // or posting is logged and dropped, so the caller never sees it.
        if (this.builder != null) {
            try {
                Notification notification = this.builder.build();
                notificationManager.notify(notificationId, notification);

            } catch (NullPointerException npe) {
                Timber.e("showNotification: NPE");

            }
        }
    }

    public final void initialize() {
        WeldaTraApplication.getAppInjectionComponent().injectPushNotificationManager(this);
        createNotificationChannel();

    }

    /**
     * Sets a push intent on the builder instance
     */
    public final void setContentIntent() {
        Intent intent = new Intent(this.context, DeeplinkHandler.class);
        intent.putExtra("notification_open", true);
        intent.setData(Uri.parse(this.payload.getUrl()));

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is kept
        // but receives this intent's extras.
        PendingIntent pIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.builder.setContentIntent(pIntent);
    }

    public final void setRouteContentIntent() {
        Intent intent = new Intent(this.context, DeeplinkHandler.class);
        intent.setData(Uri.parse(RouteHelper.buildFeedLink(this.payload.getProgramId())));

        // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing DeeplinkHandler in the task
        // instead of stacking a new one; FLAG_CANCEL_CURRENT below drops any matching earlier
        // PendingIntent first.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notification_open", true);
        PendingIntent pIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        this.builder.setContentIntent(pIntent);
    }


    /**
     * Builds and shows the notification, or triggers a counter update, depending on the payload type
     */
    public void showForPayloadType() {
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Notification counter changes are not shown
        if (this.payload.getType() == PushPayload.TYPE_NOTIFICATION_COUNTER_CHANGE) {
            return;
        }


        switch(this.payload.getType()) {
            case PushPayload.TYPE_UNIFIED_CONTENT_DISCOVERY: {
                buildNotification();
                setRouteContentIntent();
                // Route notifications use id 1985 and the others 1984, so a new notification
                // replaces an earlier one of its own kind but not one of the other kind.
                showNotification(notificationManager, 1985);

                break;
            }

            case PushPayload.TYPE_SCUI_HIGHLIGHT_REDRAW: {
                // A missing handler or job manager skips the counter job silently; no notification
                // is shown for this type.
                if (mApiJobManagerHandler != null && mApiJobManagerHandler.getJobManager() != null) {
                    mApiJobManagerHandler.getJobManager().addJobInBackground(new CounterUpdateJob());
                }

                break;
            }

            // The default covers standard pushes and any other type, such as TYPE_UNSUPPORTED in a
            // supplied payload, and opens the payload URL.
            default: {
                buildNotification();
                setContentIntent();
                showNotification(notificationManager, 1984);

                break;
            }

        }

    }
}
