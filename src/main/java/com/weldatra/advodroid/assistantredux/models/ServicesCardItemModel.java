/*
 * Models one service entry with its buttons, an expandable flag and a deep link built from its id.
 * Equality rests only on updatedAt.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableBoolean;

import java.util.List;
import java.util.Objects;

public class ServicesCardItemModel extends BaseAssistantLandingCardItemModel {

    public List<ButtonItemModel> buttons;
    public String updatedAt;
    public ObservableBoolean isExpandedMode;

    public ServicesCardItemModel(String title, String description, String imageUrl, List<ButtonItemModel> buttons, String id, String updatedAt) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.buttons = buttons;
        this.id = id;
        this.deeplinkUrl = String.format("sc://service/%s", id);
        this.updatedAt = updatedAt;
        // Starts collapsed. setExpandedMode updates this same observable, so bound views see the
        // change.
        isExpandedMode = new ObservableBoolean(false);
    }

    public void setExpandedMode(boolean isExpandedMode){
        this.isExpandedMode.set(isExpandedMode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ServicesCardItemModel.class != o.getClass()) {
            return false;
        }
        ServicesCardItemModel that = (ServicesCardItemModel) o;

        // Title, id and buttons are ignored, so two entries with the same updatedAt, or both null,
        // compare equal.
        return Objects.equals(updatedAt, that.updatedAt);
    }
}
