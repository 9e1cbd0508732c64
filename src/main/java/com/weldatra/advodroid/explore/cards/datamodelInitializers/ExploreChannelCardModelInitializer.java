/*
 * Builds an ExploreChannelCardModel from a ContentChannel, copying its id, name, follow state,
 * new-content flag and follower count and attaching the channel itself. It also records the
 * caller's location, position and profile id for analytics. A null channel yields null, so callers
 * must handle a missing card.
 */
package com.weldatra.advodroid.explore.cards.datamodelInitializers;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

public class ExploreChannelCardModelInitializer {

    public static ExploreChannelCardModel create(ContentChannel channel, String location, String position, String profileId){

        if(channel == null){
            return null;
        }

        ExploreChannelCardModel cardModel = new ExploreChannelCardModel(channel.getId());

        cardModel.setTitle(channel.getName());
        cardModel.setFollowingChannel(channel.getIsFollowingChannel());
        cardModel.setNewContent(channel.getNewContent());
        cardModel.setFollowerCount(channel.getFollowerCount());
        cardModel.setChannel(channel);

        //Analytics details
        cardModel.setPosition(position);
        cardModel.setLocation(location);
        cardModel.setProfileId(profileId);

        return cardModel;
    }

}
