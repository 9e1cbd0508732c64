package com.weldatra.advodroid.api.model.assistant;

import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import java.util.List;

/**
 * One page of assistant cards, mapped from a response, with its paging meta.
 */
public class AssistantDataPagedResponse {

    public final List<BaseAssistantCardModel> models;

    public final Meta meta;

    /**
     * Holds the list as passed, without a copy, so later changes to it show here.
     */
    public AssistantDataPagedResponse(List<BaseAssistantCardModel> models, Meta meta) {
        this.models = models;
        this.meta = meta;
    }
}
