/*
 * Envelope for a single assistant message under "data" plus paging Meta, shaped like
 * AssistantItemResponse.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.feed.Meta;

public class AssistantServicesResponse {

    @SerializedName("data")
    public AssistantMessageApiModel data;

    @SerializedName("meta")
    public Meta meta;
}
