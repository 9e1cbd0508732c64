/*
 * Prepares feed card impression events and records image detail views. trackCardView picks an
 * event name, channel id, content id and visibility threshold from the card's model type. It then
 * hands the event to a VisibilityTracker listener instead of sending it, while
 * trackImageDetailView sends its event directly.
 */
package com.weldatra.advodroid.analytics.tracking;

import android.view.View;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.feed.Feed;

public class FeedAnalytics {
    /**
     * Returns without effect when the card has no feed item, and nothing is reported when listener
     * is null. The type checks run in order, so the first matching card type decides the event.
     */
    public static void trackCardView(BaseCardModel cardModel, View view, String location, String channelId, int position, VisibilityTracker.OnImpressionListener listener) {
        if (cardModel.getFeedItem() == null) return;

        // Passed to the listener as the visibility threshold; onboarding cards lower it to 70.
        int threshold = 100;
        Feed feedItem = cardModel.getFeedItem();

        FeedTrackEvent event = new FeedTrackEvent()
                .setFeedItemId(feedItem.getFeedItemId())
                .setContentId(feedItem.getId())
                .setLocation(location)
                .setPosition(String.valueOf(position))
                .setEventName("ADV:ContentCard:view")
                .setFeatured(feedItem.getIsCurrentlyFeatured())
                .setChannelId(channelId);

        if (cardModel instanceof CtaPromotedChannelCardModel) {
            event.setChannelId(cardModel.getChannelId());
            event.setEventName("ADV:ChannelCard:view");
        } else if (cardModel instanceof CarouselCardModel) {
            event.setChannelId(cardModel.getChannelId());
            event.setEventName("ADV:ChannelCarousel:view");
        } else if (cardModel instanceof BaseQuestionCardModel) {
            event.setEventName("ADV:ContentCard:Question:view");
            // Question cards report the card's feed id as the content id instead of the feed
            // item's id.
            event.setContentId(cardModel.getFeedId());
        } else if (cardModel instanceof OnboardingQuestionsCardDataModel) {
            threshold = 70;
            event.setEventName("ADV:ContentCard:Onboard:view");
            // Onboarding cards carry no content id.
            event.setContentId(null);
        } else {
            event.setEventName("ADV:ContentCard:view");
        }

        if (listener != null) {
            listener.onImpression(view, threshold, feedItem.getId(), event, feedItem);
        }
    }

    public static void trackImageDetailView(Feed feed, int position) {
        BehaviorAnalytics.builder()
                .put("content_id", feed.getId())
                .put("feed_item_id", feed.getFeedItemId())
                .put("position", position)
                .send("ADV:ImageContent:Detail:view");
    }

}
