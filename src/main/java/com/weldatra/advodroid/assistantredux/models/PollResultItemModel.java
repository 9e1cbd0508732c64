/*
 * A poll-answer button item that also carries the poll's result and a flag for animating the
 * result view. The pollResult and animateResultView fields it sets are inherited from
 * ButtonItemModel.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;

/*
A poll option showing its result once the poll is answered
*/
public class PollResultItemModel extends ButtonItemModel {

    public PollResultItemModel(AssistantTypesRedux.ButtonsTypeEnum type, int layoutResId, String title,
                               AssistantPollResult pollResult, boolean animateResultView) {
        super(type, layoutResId, title, null);
        this.pollResult = pollResult;
        this.animateResultView = animateResultView;
    }
}
