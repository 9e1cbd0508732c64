package com.weldatra.advodroid.assistantredux.models;

/*
A card of the full assistant lists (to-dos, acknowledgements)
*/
public class BaseFullCardModel<T> extends BaseAssistantCardModel<T> {
    /**
     * These are plain fields, so changing them after binding sends no update.
     */
    public String attribution;
    public String iconUrl;
    public String imageUrl;
    public String primaryText;
    public String additionalText;
}
