/*
 * Envelope for a page of assistant messages: the "data" list plus Meta, whose Page gives the page
 * number and totals.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.feed.Meta;

import java.util.List;

public class AssistantListResponse {

    @SerializedName("data")
    public List<AssistantMessageApiModel> data;

    @SerializedName("meta")
    public Meta meta;
}
