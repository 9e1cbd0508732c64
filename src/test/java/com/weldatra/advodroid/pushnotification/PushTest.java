/*
 * Feeds Firebase messages straight into SCFireBaseMessagingService and checks what the app makes
 * of them. A message with an alert and an sc_url must post a big-text notification whose tap leads
 * into the to-do list. A counter message must update the badge on the second bottom tab without
 * posting anything. A new token must be registered at the stub server and removed on sign-out.
 * push() builds the service, delivers the message and idles the main looper, so posted work has
 * run before the test reads results.
 */
package com.weldatra.advodroid.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.firebase.messaging.RemoteMessage;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.firebasemodule.pushNotifications.SCFireBaseMessagingService;
import com.weldatra.advodroid.preferences.MainMenuFragment;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Push messages as Firebase hands them to the app. */
public class PushTest extends JobTest {

    static SCFireBaseMessagingService push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("acme@fcm.googleapis.com");
        // Arguments alternate key and value, so an odd count makes data[i + 1] run past the end.
        // Called with no arguments, push() builds the service and sends nothing; the token test
        // uses it that way so it can call onNewToken itself.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        SCFireBaseMessagingService service = Robolectric.buildService(SCFireBaseMessagingService.class).create().get();
        if (data.length > 0) service.onMessageReceived(message.build());
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static String badge(MainActivity home) {
        // Position 1 of the bottom navigation is the tab whose badge the counter drives. The text
        // is read from that tab's badge view.
        View tab = ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).getViewAtPosition(1);
        return ((TextView) tab.findViewById(R.id.bottom_navigation_notification)).getText().toString();
    }

    @Test
    public void messageShowsBigTextAndTapOpensItsLink() {
        signIn("ada@acme.test", "ada-secret-1");
        push("sc_url", "sc://todos", "alert", "Two to-dos wait for you", "program_id", "101");
        Notification shown = shadowOf(notifications()).getNotification(1984);
        assertEquals("Two to-dos wait for you", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        AssistantContentActivity todos = next(Robolectric.buildActivity(DeeplinkHandler.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get(),
                AssistantContentActivity.class);
        assertEquals(ApplicationConstants.AssistantListType.TODO, todos.listType);
    }

    @Test
    public void counterPushUpdatesTheAssistantBadge() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        // The seeded count of 6 must show first, so a later 3 can only come from the push.
        waitFor(() -> "6".equals(badge(home)));
        push("notification_type", "unviewed_notifications_counter", "unviewed_notifications_counter", "3", "counter_value", "3");
        waitFor(() -> "3".equals(badge(home)));
        // A counter push changes only the badge and posts no notification.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void newTokenIsRegisteredAndDroppedOnSignOut() {
        MainActivity home = signIn("ada@acme.test", "ada-secret-1");
        push().onNewToken("fcm-token-1");
        // The devices object may not exist before the first registration, so has() guards the
        // lookup.
        waitFor(() -> StubServer.state().has("devices") && StubServer.state().getAsJsonObject("devices").has("fcm-token-1"));

        // PrimarySettingsFragment lives in the container of MainMenuFragment's child fragments, so
        // the menu tab is selected and the looper idled before it is looked up.
        home.bottomNavigationManager.selectTab("menu");
        shadowOf(Looper.getMainLooper()).idle();
        PrimarySettingsFragment settings = (PrimarySettingsFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainMenuFragment).findFirst().get().getChildFragmentManager().findFragmentById(R.id.container);
        // Confirming the sign-out dialog must remove the token at the server; the wait checks the
        // devices entry is gone.
        settings.showSignOutDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !StubServer.state().getAsJsonObject("devices").has("fcm-token-1"));
    }
}
