/*
 * Represents one assistant inbox entry read from JSON, with its text, deeplink, action, open and
 * dismiss requests, and tracking context. It implements Dismissable so callers can ask whether and
 * how it may be dismissed. Dismissal is possible only when a dismiss request was supplied.
 * onDismiss records an analytics tap on the item.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistantredux.models.Dismissable;

import java.io.Serializable;
import java.util.Map;

/**
 * Data entity for Assistant Inbox Item
 *
 */

public class AssistantInboxItem implements Serializable, Dismissable {

    @SerializedName("id")
    public String identifier;

    /**
     * Filled from either key or analytics_key in the JSON; getAnalyticsKey returns it.
     */
    @SerializedName(alternate = "analytics_key", value = "key")
    public String key;

    @SerializedName("text")
    public String inboxItemText;

    @SerializedName("deeplink_url")
    public String deeplinkUrl;

    @SerializedName("button_image_url")
    public String buttonImageUrl;

    @SerializedName("type")
    public String type;

    @SerializedName("action")
    public Action action;

    public int position;

    @SerializedName("open_request")
    public Request openRequest;

    @SerializedName("dismiss_request")
    public Request dismissRequest;

    @SerializedName("attribution")
    public String attribution;
    @SerializedName("tracking_context")
    public Map<String, String> trackingContext;

    /**
     * Analytics Id
     *
     * @return analytics key
     */
    @Override
    public String getAnalyticsKey() {
        return key;
    }

    @Override
    public Request getDismissRequest() {
        return dismissRequest;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean isDismissable() {
        return dismissRequest != null;
    }

    @Override
    public void onDismiss() {
        // Sends this item with a fixed dismiss event name to AssistantAnalytics.
        AssistantAnalytics.trackInboxItemTap(this, "ADV:AssistantInbox:Item:dismiss");
    }
}
