/*
 * Models a to-do acknowledge card with optional extra items, an action, a background colour and a
 * deep link. getActionTitle exposes the navigation title only for navigation actions.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.annotation.Nullable;

import com.weldatra.advodroid.api.model.iaction.Action;

public class ToDoAcknowledgeCardModel<T> extends BaseFullCardModel<T> {
    @Nullable
    public BaseBindableCardModel<T> additionalItems;

    public Action action;

    @Nullable
    public String backgroundColor;

    @Nullable
    public String deeplinkUrl;

    public Action getAction() {
        return action;
    }

    /**
     * Returns "" when action is null or is not a navigation action, so bindings always get a
     * non-null string unless navigation.title itself is null.
     */
    public String getActionTitle() {
        return action != null && action.isNavigationAction() ? action.navigation.title : "";
    }
}
