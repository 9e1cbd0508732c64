/*
 * Binds note cards in the activity feed. It attaches collapsible read-more text whose expand and
 * collapse taps are tracked, sends plain taps to the card click handler, and turns long presses
 * into a copy request. It also paints the bubble and top bar in one colour, taken from the item's
 * border colour when that parses and a random feed colour otherwise.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.daasuu.bl.BubbleLayout
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent
import com.weldatra.advodroid.customviews.ReadMoreOption
import com.weldatra.advodroid.events.CopyDialogShowEvent
import com.weldatra.advodroid.restrictions.RestrictionSettings
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler
import com.weldatra.advodroid.util.network.UrlUtil
import com.weldatra.advodroid.util.ui.UtilColor
import com.weldatra.cjgc.android.googleplay.R
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import java.util.Random

class NoteCardModel : ArticleCardModel() {

    /**
     * Returns the content id (getId), not the feed item id that tracking reports separately.
     */
    override fun getFeedId(): String {
        return mFeedItem.getId()
    }

    companion object {
        @JvmStatic
        fun initializeReadMoreOption(textView: TextView,
                                     model: NoteCardModel,
                                     text: String,
                                     handler: BaseArticleCardClickHandler?,
                                     maxLines: Int) {
            // Falls back to 10 lines when no positive limit is given
            val readMoreOption: ReadMoreOption = ReadMoreOption.Builder()
                    .textLength(if (maxLines <= 0) 10 else maxLines, 1)
                    .moreLabel(textView.context.getResources()
                            .getString(R.string.read_more))
                    .lessLabel(textView.context.getResources()
                            .getString(R.string.read_less))
                    .moreLabelColor(Color.BLUE)
                    .lessLabelColor(Color.BLUE)
                    .labelUnderLine(false)
                    .expandAnimation(false)
                    .build()

            // The displayed text is URL-decoded, while the long-press copy below posts the raw,
            // undecoded text.
            readMoreOption.addReadMoreTo(textView, UrlUtil.decodeUrl(text, NoteCardModel.javaClass.simpleName))
            // Each toggle logs showmore or showless; the channel id is sent only when the card
            // location equals "channel", ignoring case, and is null otherwise.
            readMoreOption.setStateChangeListener(object : ReadMoreOption.StateChangeListener {
                override fun onStateChange(isReadMoreClicked: Boolean) {
                    CommonTrackingUtil.trackFeedItemTap(FeedTrackEvent()
                            .setEventName(
                                    if (isReadMoreClicked) "ADV:ContentCard:showmore" else "ADV:ContentCard:showless")
                            .setLocation(model.cardLocation)
                            .setFeedItemId(model.feedItem.getFeedItemId())
                            .setContentId(model.feedItem.getId())
                            .setProfileId(model.profileId)
                            .setChannelId(if (StringUtils.equalsIgnoreCase(model.cardLocation, "channel")) model.channelId else null)
                            .setPosition(model.cardPosition)
                    )
                }
            })
            // A tap on the more/less label also arrives here, so wasToggleClicked filters it out;
            // only taps elsewhere open the card, and only when a handler was given.
            textView.setOnClickListener { view: View? ->
                val isClicked: Boolean = readMoreOption.wasToggleClicked()
                if (!isClicked && handler != null) {
                    handler.onCardClick(null, model.mFeedItem, model.cardPosition.toInt())
                }
            }
            // Long click offers to copy the note text unless copying is restricted
            textView.setOnLongClickListener { v: View ->
                if (!RestrictionSettings.isCopyRestricted(v.context)) {
                    // Other code subscribes to this event to show the copy dialog.
                    EventBus.getDefault().post(CopyDialogShowEvent(text))
                }

                // Returning true consumes the long press, so the plain click listener above does
                // not also fire.
                true
            }
        }

        @JvmStatic
        fun applyBorderColor(bubbleLayout: BubbleLayout, model: NoteCardModel, topBar: View) {
            // The default is a random feed colour from a time-seeded Random, so cards without a
            // valid border colour can differ on each bind.
            var color: Int = UtilColor.getRandomFeedColor(Random(System.currentTimeMillis()), WeldaTraApplication.getInstance())
            // A missing feed item or attributes object keeps the random colour.
            if (model.getFeedItem() != null && model.getFeedItem().getAttributes() != null) {
                val borderColor: String? = model.getFeedItem().getAttributes().getBorderColor()
                // Empty strings are skipped; a value such as "#FF0000" replaces the colour, while
                // text Color.parseColor rejects throws IllegalArgumentException and keeps the
                // random one.
                if (!StringUtils.isEmpty(borderColor)) {
                    try {
                        color = Color.parseColor(borderColor)
                    } catch (e: IllegalArgumentException) {
                        // Keep the random fallback colour
                    }
                }
            }
            // The bubble and the top bar get the same resolved colour.
            bubbleLayout.setBubbleColor(color)

            // Set the Color of the bar
            topBar.setBackgroundColor(color)
        }
    }
}
