/*
 * To-do entry for a landing card. The constructor leaves id null, and the diff callback treats any
 * two null ids as the same entry.
 */
package com.weldatra.advodroid.assistantredux.models;

public class ToDoCardItemModel extends BaseAssistantLandingCardItemModel {

    public ToDoCardItemModel(String attribution, String title, String imageUrl, String imageBackground) {
        this.attribution = attribution;
        this.title = title;
        this.imageUrl = imageUrl;
        this.imageBackground = imageBackground;
    }
}
