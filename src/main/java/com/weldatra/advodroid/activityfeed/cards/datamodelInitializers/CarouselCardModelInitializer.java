/*
 * Builds the carousel card model for a Feed item, holding the promoted channel cards that
 * CarouselCardInitializer builds from the feed and profile id. It returns null only for a null
 * feed, and unlike the article builders it does not check the attributes.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.carouselcards.cards.datamodelInitializers.CarouselCardInitializer;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;

import java.util.List;

public class CarouselCardModelInitializer {

    public static CarouselCardModel createCarouselCardModel(Feed feed, int position, String cardLocation, String profileId, String channelId) {
        if(feed == null){
            return null;
        }

        CarouselCardModel carouselCardModel = new CarouselCardModel();
        // The child card list is built first. The profile id is passed down so each promoted
        // channel card carries it too.
        final List<CarouselPromotedChannelCard> cardList = CarouselCardInitializer.buildCardList(feed, profileId);
        carouselCardModel.setFeedItem(feed);
        carouselCardModel.setCarouselPromotedChannelCards(cardList);
        // The position is stored as text, for example 2 becomes "2", the same as the article
        // cards.
        carouselCardModel.setCardPosition(String.valueOf(position));
        carouselCardModel.setCardLocation(cardLocation);
        carouselCardModel.setProfileId(profileId);
        carouselCardModel.setChannelId(channelId);
        return carouselCardModel;
    }

}
