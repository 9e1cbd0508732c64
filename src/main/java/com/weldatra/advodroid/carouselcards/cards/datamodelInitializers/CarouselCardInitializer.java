/*
 * Turns a feed's child cards into CarouselPromotedChannelCard models for the carousel list.
 * buildCardList walks the child feeds and passes each to createCard with its index as position,
 * its subject id as channel id, the FOLLOWING location and the shared CacheManager instance.
 * createCard copies text fields from the feed item and takes follow status and background colour
 * from the cached channel.
 */
package com.weldatra.advodroid.carouselcards.cards.datamodelInitializers;

import android.graphics.Color;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains methods to initialize the models of cards used in the Carousel recycler view
 */
public class CarouselCardInitializer {

    public static List<CarouselPromotedChannelCard> buildCardList(Feed mFeed, String profileId) {
        List<CarouselPromotedChannelCard> cardList = new ArrayList<>();
        // A null feed, null attributes or an empty card list gives an empty list, not null.
        if (mFeed != null && mFeed.getAttributes() != null
                && !mFeed.getAttributes().getCards().isEmpty()) {
            List<Feed> feedList = mFeed.getAttributes().getCards();
            for (Feed feedItem : feedList) {
                // The position comes from indexOf, which returns the first equal element, so equal
                // child feeds share the first one's index.
                cardList.add(createCard(feedItem,
                        profileId,
                        String.valueOf(feedList.indexOf(feedItem)),
                        feedItem.getAttributes().getSubjectId(),
                        ApplicationConstants.ShortListType.FOLLOWING.name(),
                        CacheManager.instance));
            }
        }

        return cardList;

    }

    public static CarouselPromotedChannelCard createCard(Feed mFeedItem, String profileId, String cardPosition,
                                                         String channelId, String cardLocation,
                                                         CacheManager cacheManager) {
        CarouselPromotedChannelCard carouselPromotedChannelCard = null;
        // A null feed item returns null.
        if (mFeedItem != null) {
            carouselPromotedChannelCard = new CarouselPromotedChannelCard();
            carouselPromotedChannelCard.setTitleText(mFeedItem.getTitle());
            carouselPromotedChannelCard.setProfileId(profileId);
            carouselPromotedChannelCard.setCardPosition(cardPosition);
            carouselPromotedChannelCard.setChannelId(channelId);
            carouselPromotedChannelCard.setDescription(mFeedItem.getDescription());

            // The channel is looked up in the cache by subject id. When it is absent, follow
            // status falls back to false and the colour to the overlay colour resource id.
            ContentChannel contentChannel = cacheManager.getChannel(mFeedItem.getAttributes().getSubjectId());
            carouselPromotedChannelCard.setFollowStatus(contentChannel != null ? contentChannel.getIsFollowingChannel() : false);
            // parseColor turns the cached colour string into an int and throws
            // IllegalArgumentException on a string it cannot parse.
            carouselPromotedChannelCard.setBackgroundColor(contentChannel != null ? Color.parseColor(contentChannel.getBackgroundColor()) : R.color.article_card_overlay);
            carouselPromotedChannelCard.setCardLocation(cardLocation);
            carouselPromotedChannelCard.setFollowerCount(mFeedItem.getAttributes().getFollowerCount());

            carouselPromotedChannelCard.mFeedItem = mFeedItem;
        }
        return carouselPromotedChannelCard;
    }
}
