/*
 * Exercises the three inbox widget sizes through Robolectric's AppWidgetManager shadow. Before
 * sign-in, tapping the small widget opens the launcher. After sign-in, the list widgets are filled
 * through the widget service's factory, and each row is read as "title -> link". A row's link,
 * sent to DeeplinkHandler with the widget's click action, opens a poll list. A broadcastUpdate
 * then refreshes the small widget with the first item and a count of the rest, and its tap opens
 * the assistant link.
 */
package com.weldatra.advodroid.assistantWidget.inbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.JobTest;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.cjgc.android.googleplay.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The assistant inbox widgets against the stub server. */
public class InboxWidgetTest extends JobTest {

    static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** The rows of a list widget, loaded on a worker thread as the widget host's binder thread does: title, then the link a tap opens. */
    static List<String> rows(int widgetId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AssistantWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The service is built and created, and its factory is asked for views for the same intent
        // that carries the widget id.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(AssistantWidgetService.class, intent).create().get().onGetViewFactory(intent);
        List<RemoteViews> views = new ArrayList<>();
        // The factory is run on its own thread. views is read only after that thread has ended.
        Thread binder = new Thread(() -> {
            factory.onCreate();
            factory.onDataSetChanged();
            for (int i = 0; i < factory.getCount(); i++) views.add(factory.getViewAt(i));
        });
        binder.start();
        waitFor(() -> !binder.isAlive());
        List<String> rows = new ArrayList<>();
        // This hidden platform id is the view tag under which a collection row keeps its fill-in
        // intent, and it is read by reflection.
        int fillIn = Class.forName("com.android.internal.R$id").getField("fillInIntent").getInt(null);
        for (RemoteViews row : views) {
            RemoteViews.class.getMethod("addFlags", int.class).invoke(row, 2); // FLAG_WIDGET_IS_COLLECTION_CHILD, as the list adapter marks rows
            // apply inflates the RemoteViews into real views under a throwaway parent.
            View view = row.apply(app, new FrameLayout(app));
            Object tap = view.findViewById(R.id.widget_root).getTag(fillIn);
            // The tag object's private mFillIntent is the intent a tap merges, and its data is the
            // row's link.
            java.lang.reflect.Field fill = tap.getClass().getDeclaredField("mFillIntent");
            fill.setAccessible(true);
            rows.add(text(view, R.id.widget_title) + " -> " + ((Intent) fill.get(tap)).getData());
        }
        return rows;
    }

    @Test
    public void widgetsListTheInboxUpdateOnBroadcastAndOpenItems() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int small = widgets.createWidget(AssistantInboxWidgetSmall.class, R.layout.assistant_inbox_widget_small);
        widgets.getViewFor(small).findViewById(R.id.widget_root).performClick();
        // The small widget is created before sign-in, and its tap starts LauncherActivity.
        assertEquals(LauncherActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        signIn("ada@acme.test", "ada-secret-1");
        int large = widgets.createWidget(AssistantInboxWidget.class, R.layout.assistant_inbox_widget);
        int medium = widgets.createWidget(AssistantInboxWidgetMedium.class, R.layout.assistant_inbox_widget);
        assertEquals(6, rows(large).size());
        List<String> rows = rows(medium);
        assertEquals("Where should the summer party be? -> sc://polls/501", rows.get(2));
        // This rebuilds the row tap as the widget would send it: DeeplinkHandler with the
        // list-item click action and the row's link.
        Intent item = new Intent(RuntimeEnvironment.getApplication(), DeeplinkHandler.class).setData(Uri.parse(rows.get(2).split(" -> ")[1]))
                .setAction("com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.list.item.click");
        AssistantContentActivity poll = next(Robolectric.buildActivity(DeeplinkHandler.class, item).setup().get(), AssistantContentActivity.class);
        assertEquals(ApplicationConstants.AssistantListType.POLL, poll.listType);

        AssistantWidgetService.Companion.broadcastUpdate(RuntimeEnvironment.getApplication());
        // After the update broadcast, the small widget shows the first inbox item. "+5 more"
        // counts the other five of the six items.
        waitFor(() -> text(widgets.getViewFor(small), R.id.widget_title).equals("Approve Ben's note on the bike shed"));
        assertEquals("+5 more", text(widgets.getViewFor(small), R.id.widget_info));
        widgets.getViewFor(small).findViewById(R.id.widget_root).performClick();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeeplinkHandler.class.getName(), tap.getComponent().getClassName());
        // The tap goes to DeeplinkHandler with the assistant link carrying program 101.
        assertEquals("sc://assistant?program=101", tap.getDataString());
    }
}
