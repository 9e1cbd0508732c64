/*
 * Builds a free-text question card model. The attributes' question text becomes the title and the
 * help text becomes the question text, and the card starts with no submission in progress and no
 * error.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class QuestionTextAnswerModelInitializer {

    public static QuestionTextAnswerCardModel createQuestionTextAnswerModel(Feed feed) {
        if(feed == null){
            return null;
        }

        QuestionTextAnswerCardModel model = new QuestionTextAnswerCardModel();
        model.setTitle(feed.getAttributes().getQuestionText());
        model.setQuestionText(feed.getAttributes().getHelpText());
        model.setRequiredQuestion(feed.getAttributes().getRequired());
        model.setFeedItem(feed);
        model.setSubmissionInProcess(false);
        model.setSubmissionError(false);

        return model;
    }
}
