/*
 * Medium inbox widget. It reuses all of AssistantInboxWidget's view building, list binding and
 * lifecycle tracking, reports "Medium" as its size, and answers both refresh broadcasts for its
 * own placed instances.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class AssistantInboxWidgetMedium : AssistantInboxWidget() {

    /**
     * Both refresh actions are handled here because the base class looks up ids under its own
     * component name, which would miss medium instances. Other actions, including the row-click
     * one, go to the base onReceive, which swallows the click.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.update" -> {
                val appWidgetManager = ComponentName(context, AssistantInboxWidgetMedium::class.java)
                val widgets: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(appWidgetManager)
                for (appWidgetId in widgets) {
                    notifyListChanged(context, AppWidgetManager.getInstance(context), appWidgetId)
                }
            }
            "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.update.ui" -> {
                var ids = intent.extras?.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                if (ids == null) {
                    ids = intArrayOf()
                }
                if (ids.isEmpty()) {
                    val appWidgetManager = ComponentName(context, AssistantInboxWidgetMedium::class.java)
                    ids = AppWidgetManager.getInstance(context).getAppWidgetIds(appWidgetManager)
                }
                onUpdate(context, AppWidgetManager.getInstance(context), ids)
            }
            else ->
                super.onReceive(context, intent)
        }

    }

    override fun getSizeLabel(): String {
        return "Medium"
    }

}
