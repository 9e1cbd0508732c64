/*
 * Builds the call-to-action promoted-channel card model. getSubmissionButtonText supplies its
 * attribution text, the attributes supply the title and follower count, and the caller passes in
 * whether the viewer already follows.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

import org.apache.commons.lang3.StringUtils;

public class CtaCardModelInitializer {

    /**
     * Looks only at the first button. Its text is used when the feed is published and that
     * button's type is "submission", otherwise "" is returned. Example: buttons [label,
     * submission] give "" because only index 0 is checked. StringUtils.equals treats a null type
     * as a mismatch.
     */
    public static String getSubmissionButtonText(Feed feed){
        String attributionText = "";
        if (feed.isPublished()){
            if(feed.getAttributes().getButtons() != null && feed.getAttributes().getButtons().size() > 0 &&
                    StringUtils.equals(feed.getAttributes().getButtons().get(0).getType(), "submission")){
                attributionText = feed.getAttributes().getButtons().get(0).getButtonText();
            }
        }
        return attributionText;
    }

    public static CtaPromotedChannelCardModel createCtaCardModel(Feed feed, boolean isViewerFollowing, int position, String cardLocation, String profileId, String channelId) {
        if(feed == null){
            return null;
        }

        CtaPromotedChannelCardModel ctaCardModel = new CtaPromotedChannelCardModel();
        ctaCardModel.setFeedItem(feed);
        // The title comes from the attributes, not from the feed's own title.
        ctaCardModel.setTitleText(feed.getAttributes().getTitle());
        ctaCardModel.setAttributionText(getSubmissionButtonText(feed));
        ctaCardModel.setFollowerCount(feed.getAttributes().getFollowerCount());
        ctaCardModel.setFollowStatus(isViewerFollowing);
        ctaCardModel.setCardPosition(String.valueOf(position));
        ctaCardModel.setCardLocation(cardLocation);
        ctaCardModel.setProfileId(profileId);
        ctaCardModel.setChannelId(channelId);
        return ctaCardModel;
    }
}
