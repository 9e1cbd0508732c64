/*
 * Builds the onboarding questions card model from a feed item. It returns null when the feed, its
 * attributes or its questions list is null.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class OnboardingQuestionsCardModelInitializer {

    public static OnboardingQuestionsCardDataModel createOnboardingQuestionsCardModel(Feed feed, FragmentManager fragmentManager) {
        if (feed == null || feed.getAttributes() == null || feed.getAttributes().getQuestions() == null) {
            return null;
        }
        OnboardingQuestionsCardDataModel model = new OnboardingQuestionsCardDataModel(feed.getAttributes().getQuestions(), fragmentManager);
        // The whole feed item is attached after construction, so the model carries the item as
        // well as its questions.
        model.mFeedItem = feed;
        return model;
    }
}
