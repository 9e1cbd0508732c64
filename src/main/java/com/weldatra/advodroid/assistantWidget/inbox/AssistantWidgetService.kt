/*
 * Supplies each list-based inbox widget with its RemoteViewsFactory, chosen by the provider class
 * of the widget id carried in the adapter intent. It also offers helpers that broadcast refresh
 * actions to the widget providers. Broadcasts are sent with a receiver permission, so only
 * receivers holding that permission get them.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViewsService

class AssistantWidgetService : RemoteViewsService() {


    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // Without an intent or extras no widget id can be read, and the method throws.
        if (intent != null && intent!!.getExtras() != null) {

            val appWidgetId = intent!!.getExtras()!!.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
            // A missing id extra reads as 0. An id the manager does not know yields null info,
            // which falls through to the default factory.
            val info = AppWidgetManager.getInstance(applicationContext).getAppWidgetInfo(appWidgetId)
            val providerClassName: String?

            if (info != null && info.provider != null) {
                providerClassName = info.provider?.className
            } else {
                providerClassName = null
            }

            // Only the medium widget gets its own factory; the large widget and any unresolved
            // provider use AssistantInboxDataProvider.
            if (providerClassName == AssistantInboxWidgetMedium::class.java.name) {
                return AssistantInboxDataProviderMedium(this, intent);
            } else {
                return AssistantInboxDataProvider(this, intent);
            }


        } else {
            throw ClassNotFoundException("No provider registered for thr widget")
        }
    }

    companion object {

        /**
         * Every provider in this array gets the update broadcast. The small widget responds with a
         * full rebuild, the other two with a list reload.
         */
        val widgetProviders = arrayOf(
                AssistantInboxWidgetSmall::class.java,
                AssistantInboxWidgetMedium::class.java,
                AssistantInboxWidget::class.java)

        fun broadcastUpdate(context: Context) {
            for (cls in widgetProviders) {
                val intent = Intent(context, cls)
                intent.setAction("com.weldatra.cjgc.android.googleplay.AssistantInboxWidget.action.update")
                context.sendBroadcast(intent, "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget")
            }
        }

        /**
         * For providers that handle the ui action, an empty widgetIds array means every placed
         * instance of receiverClass.
         */
        fun broadcastWithAction(context: Context, receiverClass: Class<*>, action: String, widgetIds: IntArray) {
            val intent = Intent(context, receiverClass)
            intent.setAction(action)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
            context.sendBroadcast(intent, "com.weldatra.cjgc.android.googleplay.AssistantInboxWidget")
        }
    }


}
