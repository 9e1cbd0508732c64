/*
 * Drives the small inbox widget, which has no list: it shows the first inbox item's text and a
 * count of the remaining items, fetched through AssistantRepository. onReceive injects the
 * repository before any update path runs. updateWidget sets the click intent, name and icon, then
 * either shows the empty state at once or subscribes to a fetch. The companion functions bind the
 * fetch result or its error. One CompositeDisposable holds the pending fetch, so a new update
 * drops the previous one.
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
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.deeplinking.router.RouteHelper
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

class AssistantInboxWidgetSmall : AppWidgetProvider() {

    /**
     * Must be injected before updateWidget reaches the fetch path; onReceive does this first on
     * every broadcast.
     */
    @Inject
    lateinit var mAssistantRepository: AssistantRepository

    /**
     * Holds at most one fetch, because updateWidget clears it before adding a new one.
     */
    val disposables = CompositeDisposable()


    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // The size is written out here because this class does not extend the base widget and has
        // no getSizeLabel.
        AssistantAnalytics.trackWidgetSize("Small", "ADV:Widget:uninstall")
        super.onDeleted(context, appWidgetIds)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AssistantAnalytics.trackWidgetSize("Small", "ADV:Widget:install")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection comes before dispatch, so onUpdate reached through super.onReceive also sees
        // the repository.
        WeldaTraApplication.getAppInjectionComponent().injectAssistantInboxWidgetSmall(this)
        // With no list adapter to notify, the update action fully rebuilds every small instance.
        // Other actions, including the ui refresh, go to AppWidgetProvider.
        if ("com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.update" == intent?.action) {
            val appWidgetManager = ComponentName(context, AssistantInboxWidgetSmall::class.java)
            val widgets: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(appWidgetManager)
            onUpdate(context, AppWidgetManager.getInstance(context), widgets)
        } else {
            super.onReceive(context, intent)
        }


    }


    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        // Same whole-widget target rule as the large widget: the deep link when an inbox key is
        // stored, the launcher otherwise.
        val deeplinkIntent: Intent = if(StringUtils.isNotBlank(AppStateManger.getKeyAssistantInbox())){
            val deeplinkUrl = RouteHelper.buildAssistantLink()
            DeeplinkHandler.createIntentWithUri(context, Uri.parse(deeplinkUrl))
        }else{
            LauncherActivity.createIntent(context)
        }

        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        deeplinkIntent.action = "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.list.item.click"
        val sizeBundle = Bundle()
        sizeBundle.putString("com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.list.item.size.extra", "Small")
        deeplinkIntent.putExtras(sizeBundle)

        val deeplinkPendingIntent = PendingIntent
                .getActivity(context, 0,
                        deeplinkIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT)

        val remoteViews: RemoteViews = createRemoteViews(context)

        remoteViews.setOnClickPendingIntent(R.id.widget_root, deeplinkPendingIntent)

        remoteViews.setTextViewText(R.id.widget_program_name, StateManager.getProgramName(context))

        // The icon is loaded asynchronously and applied to widget_icon for this widget id after it
        // arrives.
        val appWidgetTarget = AppWidgetTarget(context, R.id.widget_icon, remoteViews, appWidgetId)


        if (StringUtils.isNotBlank(StateManager.getProgramIcon())) {
            Glide.with(context).asBitmap().load(StateManager.getProgramIcon()).into(appWidgetTarget)
        } else {
            Glide.with(context).asBitmap().load(R.drawable.ic_launcher).into(appWidgetTarget)
        }
        // Without an inbox key nothing is fetched, and the empty state is pushed right away.
        if (StringUtils.isBlank(AppStateManger.getKeyAssistantInbox())) {
            showEmptyState(remoteViews, context)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        } else {
            // Disposes any fetch still pending from an earlier update of this instance, so its
            // callbacks no longer run.
            disposables.clear()
            // Inside these lambdas `this` is the widget instance. Each callback pushes the views
            // itself, since nothing is pushed on this path beforehand.
            disposables.add(mAssistantRepository.fetchListResponse().subscribe(
                    { bindResponse(remoteViews, appWidgetManager, appWidgetId, context, this, it) },
                    { onLoadError(this, remoteViews, context, appWidgetManager, appWidgetId, it) }))
        }
    }

    fun showEmptyState(remoteViews: RemoteViews, context: Context) {
        // Blanks the title and puts the empty text in the info line; the caller still has to call
        // updateAppWidget.
        remoteViews.setTextViewText(R.id.widget_title, "")
        remoteViews.setTextViewText(R.id.widget_info, context.getString(R.string.widget_empty_text))
    }


    companion object {
        fun createRemoteViews(context: Context): RemoteViews {
            // Picks the dark or light small layout from the current theme.
            val views = if (UIUtil.isDarkTheme(context)) {
                RemoteViews(context.packageName, R.layout.assistant_inbox_widget_small_dark)
            } else {
                RemoteViews(context.packageName, R.layout.assistant_inbox_widget_small)
            }

            return views
        }

        fun bindResponse(remoteViews: RemoteViews,
                         appWidgetManager: AppWidgetManager,
                         appWidgetId: Int,
                         context: Context,
                         widget: AssistantInboxWidgetSmall,
                         assistantListResponse: AssistantListResponse?) {

            // Binding proceeds only when the first response entry has a subject with an item list.
            // Otherwise it returns without updating the widget or tracking a load.
            if (assistantListResponse?.data!=null && assistantListResponse.data.size > 0) {
                val assistantInbox = assistantListResponse.data.get(0)
                if (assistantInbox?.subject!=null && assistantInbox.subject?.inboxItems!=null) {
                    val inboxItems = assistantInbox.subject?.inboxItems
                    // Example: with three items the title shows the first item's text and the info
                    // line shows more_string formatted with 2. One item clears the info line, and
                    // zero items show the empty state.
                    if (inboxItems!!.size > 0) {
                        remoteViews.setTextViewText(R.id.widget_title, inboxItems.get(0).inboxItemText)
                        if (inboxItems.size > 1) {
                            remoteViews.setTextViewText(R.id.widget_info, context.getString(R.string.more_string, inboxItems.size - 1))
                        } else {
                            remoteViews.setTextViewText(R.id.widget_info, "")
                        }
                    } else {
                        widget.showEmptyState(remoteViews, context)
                    }
                    // The push and the load event happen even when the item list was empty.
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                    AssistantAnalytics.trackWidgetSize("Small", "ADV:Widget:load")
                }
            }

        }

        fun onLoadError(widget: AssistantInboxWidgetSmall,
                        remoteViews: RemoteViews,
                        context: Context,
                        appWidgetManager: AppWidgetManager,
                        appWidgetId: Int,
                        throwable: Throwable) {
            // The throwable is not used, so any failure looks like an empty inbox.
            widget.showEmptyState(remoteViews, context)
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

}
