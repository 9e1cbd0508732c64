package com.weldatra.advodroid.assistantWidget.inbox

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem
import com.weldatra.cjgc.android.googleplay.R

/**
 * Rows of the medium inbox widget: text only, so that more items fit.
 */
class AssistantInboxDataProviderMedium(context: Context, intent: Intent) : AssistantInboxDataProvider(context, intent) {

    /**
     * Hides the icon and loads no image, so there is no Glide or drawable work per row.
     */
    override fun bindIcon(views: RemoteViews, item: AssistantInboxItem) {
        views.setViewVisibility(R.id.widget_icon, View.GONE)
    }
}
