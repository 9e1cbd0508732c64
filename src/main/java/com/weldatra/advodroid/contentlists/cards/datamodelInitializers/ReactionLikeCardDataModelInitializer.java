/*
 * Turns one API reaction into the card model that a like-list row binds to. It copies the user id,
 * display name and details, keeps the reaction itself, and stores the row position and source
 * values as analytics fields. A null reaction gives null.
 */
package com.weldatra.advodroid.contentlists.cards.datamodelInitializers;

import android.graphics.Color;

import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;
import com.weldatra.advodroid.util.UserUtils;

public class ReactionLikeCardDataModelInitializer {

    public static ReactionLikeCardDataModel create(ReactionsResponse.Reaction reaction, int randomColor,
                                                   String position, String reactionTab, String sourceType) {
        if (reaction != null) {
            ReactionLikeCardDataModel data = new ReactionLikeCardDataModel();
            data.setUserId(reaction.getUserId());
            data.setUserName(UserUtils.getReactionDisplayName(reaction, false));
            data.setDetails(reaction.getDetails());
            // sourceType becomes the analytics origin, position becomes the source, and
            // reactionTab becomes the context.
            data.setAnalyticsOrigin(sourceType);
            data.setAnalyticsSource(position);
            data.setAnalyticsContext(reactionTab);
            // An avatar color sent with the reaction wins over the supplied random color.
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            data.mRandomColor =
                    reaction.getUserAvatarInfo() != null
                            ? Color.parseColor(reaction.getUserAvatarInfo().getColor()) : randomColor;
            data.setReaction(reaction);
            return data;
        } else {
            return null;
        }
    }
}
