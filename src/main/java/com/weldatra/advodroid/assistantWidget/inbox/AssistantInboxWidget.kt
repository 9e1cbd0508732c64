/*
 * Drives the large assistant inbox home-screen widget and acts as the base for the medium one,
 * which overrides getSizeLabel and the refresh broadcasts. Each update builds a RemoteViews for
 * the current theme and binds its list to AssistantWidgetService. It then sets the program name
 * and icon and attaches two launch PendingIntents: a template for list rows and one for the whole
 * widget. Custom broadcasts either reload only the list data or rebuild the views. Install and
 * removal go to analytics under the size label.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.deeplinking.router.RouteHelper
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

import org.apache.commons.lang3.StringUtils

open class AssistantInboxWidget : AppWidgetProvider() {

    /**
     * Called by the system and by the ui action in onReceive, so it takes both system-supplied and
     * computed ids; an empty array updates nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    /**
     * Label sent to analytics and placed in the whole-widget click intent, so one code path can
     * report different sizes when a subclass overrides it.
     */
    open fun getSizeLabel(): String {
        return "Large"
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Tracked once per delete broadcast, however many ids it names.
        AssistantAnalytics.trackWidgetSize(getSizeLabel(), "ADV:Widget:uninstall")
        super.onDeleted(context, appWidgetIds)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Runs when the first instance of this provider is placed, so installs are counted per
        // provider rather than per widget instance.
        AssistantAnalytics.trackWidgetSize(getSizeLabel(), "ADV:Widget:install")
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.update" -> {
                // List-only refresh looks up every placed instance of this exact class and tells
                // each list to reload, without rebuilding the views.
                val appWidgetManager = ComponentName(context, AssistantInboxWidget::class.java)
                val widgets: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(appWidgetManager)
                for (appWidgetId in widgets) {
                    notifyListChanged(context, AppWidgetManager.getInstance(context), appWidgetId)
                }
            }
            "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.update.ui" -> {
                // UI refresh takes the ids named in the broadcast. A missing or empty array means
                // every placed instance of this class, so broadcastWithAction with intArrayOf()
                // rebuilds all of them.
                var ids = intent.extras?.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                if (ids == null) {
                    ids = intArrayOf()
                }
                if (ids.isEmpty()) {
                    val appWidgetManager = ComponentName(context, AssistantInboxWidget::class.java)
                    ids = AppWidgetManager.getInstance(context).getAppWidgetIds(appWidgetManager)
                }
                onUpdate(context, AppWidgetManager.getInstance(context), ids)
            }
            "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.list.item.click" -> {
                // Row and widget clicks use this action, so a broadcast carrying it is swallowed
                // here rather than passed to AppWidgetProvider.
                return
            }
            else ->
                super.onReceive(context, intent)
        }

    }

    fun notifyListChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // The system then calls onDataSetChanged on the list's RemoteViewsFactory; the widget
        // layout itself is untouched.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_list)
    }

    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val remoteViews: RemoteViews = createRemoteViews(context)

        // The adapter intent carries the widget id so AssistantWidgetService can choose a factory
        // by the widget's provider.
        val appIntent = Intent(context, AssistantWidgetService::class.java)
        appIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Intent equality ignores extras, so writing the intent with its id extra into its data
        // URI makes each widget's adapter intent distinct. Without it, several widgets could share
        // one factory.
        appIntent.data = Uri.parse(appIntent.toUri(Intent.URI_INTENT_SCHEME))
        remoteViews.setRemoteAdapter(R.id.widget_list, appIntent)

        remoteViews.setTextViewText(R.id.widget_program_name, StateManager.getProgramName(context))


        // widget_list_empty is shown whenever the adapter reports no rows.
        remoteViews.setEmptyView(R.id.widget_list, R.id.widget_list_empty)

        // Glide loads the bitmap asynchronously and then sets it on widget_icon for this widget
        // id, so the icon can appear after the update at the end of this method.
        val appWidgetTarget = AppWidgetTarget(context, R.id.widget_icon, remoteViews, appWidgetId)

        // Uses the program icon URL when it is non-blank, otherwise the launcher drawable.
        if (StringUtils.isNotBlank(StateManager.getProgramIcon())) {
            Glide.with(context).asBitmap().load(StateManager.getProgramIcon()).into(appWidgetTarget)
        } else {
            Glide.with(context).asBitmap().load(R.drawable.ic_launcher).into(appWidgetTarget)
        }

        // Template for list rows: the system merges each row's fill-in intent into it and starts
        // DeeplinkHandler in a new task.
        val deeplinkIntent = Intent(context, DeeplinkHandler::class.java)
        deeplinkIntent.action = "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.list.item.click"
        deeplinkIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        deeplinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        appIntent.data = Uri.parse(appIntent.toUri(Intent.URI_INTENT_SCHEME))

        // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent is reused
        // and its extras are replaced by this intent's.
        remoteViews.setPendingIntentTemplate(R.id.widget_list,
                PendingIntent.getActivity(context, 0,
                        deeplinkIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT))

        // A tap on the whole widget opens the assistant deep link when an assistant inbox key is
        // stored, otherwise the launcher.
        val clickActionIntent = if(StringUtils.isNotBlank(AppStateManger.getKeyAssistantInbox())){
            val deeplinkUrl = RouteHelper.buildAssistantLink()
            DeeplinkHandler.createIntentWithUri(context, Uri.parse(deeplinkUrl))
        }else{
            LauncherActivity.createIntent(context)
        }


        clickActionIntent.action = "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.list.item.click"
        // CLEAR_TASK together with NEW_TASK starts the target in a fresh task and clears any
        // existing one.
        clickActionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        clickActionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The size extra lets the activity that handles the tap tell which widget size was tapped.
        val sizeBundle = Bundle()
        sizeBundle.putString("com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.list.item.size.extra", getSizeLabel())
        clickActionIntent.putExtras(sizeBundle)

        val myClickable = PendingIntent
                .getActivity(context, 0,
                        clickActionIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT)

        remoteViews.setOnClickPendingIntent(R.id.widget_root, myClickable)
        // Pushes the full view set, which replaces whatever this widget id showed before.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    companion object {
        /**
         * The layout is chosen from the theme at build time, so a theme change shows only on the
         * next rebuild.
         */
        fun createRemoteViews(context: Context): RemoteViews {
            val views = if (UIUtil.isDarkTheme(context)) {
                RemoteViews(context.packageName, R.layout.assistant_inbox_widget_dark)
            } else {
                RemoteViews(context.packageName, R.layout.assistant_inbox_widget)
            }

            return views
        }
    }
}
