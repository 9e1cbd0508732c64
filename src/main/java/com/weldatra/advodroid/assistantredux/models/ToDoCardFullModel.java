/*
 * Models a full to-do card with a button list, optional primary and additional item groups, an
 * action and styling. The two getters read button text by index and fall back to "".
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.annotation.Nullable;

import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.ArrayList;
import java.util.List;

public class ToDoCardFullModel<T> extends BaseFullCardModel<T> {

    public List<ButtonItemModel> buttons;
    @Nullable
    public BaseBindableCardModel<T> additionalItems;
    @Nullable
    public BaseBindableCardModel<T> primaryItems;
    public Action action;
    @Nullable
    public String backgroundColor;
    @Nullable
    public String deeplinkUrl;

    /**
     * buttons is non-null from construction, so the size checks in the getters below are safe
     * until the field is reassigned.
     */
    public ToDoCardFullModel(){
        buttons = new ArrayList<>();
    }

    /**
     * The second button is the secondary one. With one button this returns "".
     */
    public String getSecondaryButtonText() {
        return buttons.size() > 1 ? buttons.get(1).buttonModel.getButtonText() : "";
    }

    /**
     * The first button is the primary one. With an empty list this returns "".
     */
    public String getPrimaryButtonText() {
        return buttons.size() > 0 ? buttons.get(0).buttonModel.getButtonText() : "";
    }
}
