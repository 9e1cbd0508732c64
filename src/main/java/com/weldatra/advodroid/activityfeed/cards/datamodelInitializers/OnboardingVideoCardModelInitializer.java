/*
 * Builds the onboarding video card model from a feed's title and description, and copies the first
 * button's text and model when the feed has any buttons.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class OnboardingVideoCardModelInitializer {

    public static OnboardingVideoCardDataModel createOnboardingVideoCardModel(Feed feed) {
        if(feed == null){
            return null;
        }
        OnboardingVideoCardDataModel model = new OnboardingVideoCardDataModel();
        model.setFeedItem(feed);
        model.setDescription(feed.getDescription());
        model.setTitleText(feed.getTitle());
        // Only the first button is used. With a null or empty button list, mButton1Text and
        // mButton1 keep their defaults.
        if (feed.getAttributes().getButtons() != null && !feed.getAttributes().getButtons().isEmpty()) {
            model.mButton1Text = feed.getAttributes().getButtons().get(0).getButtonText();
            model.mButton1 = feed.getAttributes().getButtons().get(0);
        }

        return model;
    }
}
