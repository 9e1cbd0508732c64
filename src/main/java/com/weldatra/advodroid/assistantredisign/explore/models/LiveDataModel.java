package com.weldatra.advodroid.assistantredisign.explore.models;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import java.util.ArrayList;
import java.util.List;

/*
Cards of the explore tab and the state of its multi state view
*/
public class LiveDataModel {
    /**
     * Final list, mutated in place; viewState holds the multi state view's state value.
     */
    public final List<BaseAssistantCardModel> contentItems = new ArrayList<>();
    public int viewState;
}
