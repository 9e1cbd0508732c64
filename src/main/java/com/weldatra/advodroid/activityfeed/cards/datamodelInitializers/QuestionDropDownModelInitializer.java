/*
 * Builds a drop-down question card model. Its options array starts with a prompt and is followed
 * by the feed's choices, and it starts with no submission in progress and no error.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class QuestionDropDownModelInitializer {

    public static QuestionDropDownCardModel createQuestionDropDownModel(Feed feed) {
        if(feed == null){
            return null;
        }

        QuestionDropDownCardModel model = new QuestionDropDownCardModel();
        // The title slot gets the attributes' question text, and the question-text slot gets the
        // help text.
        model.setTitle(feed.getAttributes().getQuestionText());
        model.setQuestionText(feed.getAttributes().getHelpText());
        model.setRequiredQuestion(feed.getAttributes().getRequired());
        List<String> choicesList = feed.getAttributes().getChoices();

        // Index 0 of the list returned by getChoices gets a prompt: the help text if it is not
        // blank, else the localized choose_an_option string. Example: choices [A, B] with help
        // "Pick one" give options ["Pick one", "A", "B"].
        if (StringUtils.isNotBlank((model.getQuestionText()))) {
            choicesList.add(0, model.getQuestionText());
        } else {
            choicesList.add(0,
                    WeldaTraApplication.getInstance().getResources().getString(R.string.choose_an_option));
        }
        // The choices are copied into an array sized to the list, so the options never grow from
        // later changes to the list.
        String choices[] = choicesList.toArray(new String[choicesList.size()]);
        model.setOptions(choices);
        model.setFeedItem(feed);
        model.setSubmissionInProcess(false);
        model.setSubmissionError(false);
        return model;

    }
}
