/*
 * Feeds an app widget collection with inbox rows. onCreate injects the repository and drawable
 * factory, and it must run before onDataSetChanged reads the repository. onDataSetChanged replaces
 * items, which getCount and getViewAt then read by position. Each row gets the item's text, an
 * icon from bindIcon and a fill-in intent carrying the item's link; onDestroy clears the list.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.Glide
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository
import com.weldatra.advodroid.deeplinking.router.RouteHelper
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.ui.ProgramDrawableFactory
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

/**
 * Rows of the inbox widget list: one per assistant inbox item, a tap opens the item's link.
 */
open class AssistantInboxDataProvider(val context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {

    @Inject
    lateinit var mAssistantRepository: AssistantRepository

    @Inject
    lateinit var drawableFactory: ProgramDrawableFactory

    var items: List<AssistantInboxItem> = emptyList()

    override fun onCreate() {
        WeldaTraApplication.getAppInjectionComponent().injectAssistantInboxDataProvider(this)
    }

    // Called on a binder thread: the inbox is loaded synchronously.
    override fun onDataSetChanged() {
        items = try {
            // A blank inbox key skips the request and leaves the widget with no rows; otherwise a
            // null anywhere on the path to inboxItems also yields an empty list.
            if (StringUtils.isBlank(AppStateManger.getKeyAssistantInbox())) emptyList()
            else mAssistantRepository.fetchListResponse().blockingGet().data?.firstOrNull()?.subject?.inboxItems ?: emptyList()
        } catch (e: Exception) {
            // Any failure, including an error surfaced by blockingGet, is logged and becomes an
            // empty list instead of breaking the widget.
            Timber.e(e)
            emptyList()
        }
    }

    override fun getCount(): Int = items.size

    override fun getViewAt(position: Int): RemoteViews {
        val item = items[position]
        val views = RemoteViews(context.packageName, R.layout.assistant_inbox_widget_item)
        views.setTextViewText(R.id.widget_title, item.inboxItemText)
        views.setTextViewText(R.id.widget_info, item.attribution)
        if (UIUtil.isDarkTheme(context)) {
            views.setTextColor(R.id.widget_title, Color.WHITE)
        }
        bindIcon(views, item)
        // Link order is the action's navigation url, then deeplinkUrl, then the generic assistant
        // link; an item with no action but with a deeplinkUrl opens that deeplinkUrl.
        val link = item.action?.navigation?.url ?: item.deeplinkUrl ?: RouteHelper.buildAssistantLink()
        // The fill-in intent carries only the data URI; the platform merges it into the
        // collection's pending intent template when the row is tapped.
        views.setOnClickFillInIntent(R.id.widget_root, Intent().setData(Uri.parse(link)))
        return views
    }

    /**
     * Open so that AssistantInboxDataProviderMedium can hide the icon instead of loading one.
     */
    open fun bindIcon(views: RemoteViews, item: AssistantInboxItem) {
        val size = context.resources.getDimensionPixelSize(R.dimen.widget_item_icon_size)
        val icon: Bitmap = try {
            // get() blocks this thread until Glide has produced a size-by-size bitmap or failed.
            Glide.with(context).asBitmap().load(item.buttonImageUrl).submit(size, size).get()
        } catch (e: Exception) {
            val drawable = drawableFactory.createDrawable(context).blockingGet()
            // On any load failure the factory's drawable is drawn into a blank size-by-size ARGB
            // bitmap; its bounds are set first so it fills the whole bitmap.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also {
                drawable.setBounds(0, 0, size, size)
                drawable.draw(Canvas(it))
            }
        }
        views.setImageViewBitmap(R.id.widget_icon, icon)
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * Ids are the positions themselves, which is why hasStableIds reports false.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = false

    override fun onDestroy() {
        items = emptyList()
    }
}
