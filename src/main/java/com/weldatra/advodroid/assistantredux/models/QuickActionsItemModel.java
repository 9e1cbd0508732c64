/*
 * Landing-card entry that holds action buttons and an update-time string. Its id is the value the
 * diff callback matches on.
 */
package com.weldatra.advodroid.assistantredux.models;

import java.util.List;

public class QuickActionsItemModel extends BaseAssistantLandingCardItemModel {
    public List<ButtonItemModel> buttons;
    public String updatedAt;

    public QuickActionsItemModel(List<ButtonItemModel> buttons, String id, String updatedAt) {
        this.buttons = buttons;
        this.id = id;
        this.updatedAt = updatedAt;
    }
}
