package com.weldatra.advodroid.assistantredux.models;

/*
An additional info row of a full card
*/
public class BaseFullCardModelItem {
    /**
     * Plain data with no change notification.
     */
    public String attribution;
    public String iconUrl;
}
