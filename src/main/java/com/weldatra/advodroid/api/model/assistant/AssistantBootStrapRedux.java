/*
 * Payload of the assistant bootstrap with four lists: actions, deeplink routes, bootstrap items
 * and assets. Each list is mapped from its snake_case key and is null when absent.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssistantBootStrapRedux {

    @SerializedName("actions")
    public List<AssistantActions> actions;

    @SerializedName("deeplink_routes")
    public List<AssistantDeeplinkRoute> deeplinkRoutes;

    @SerializedName("assistant_bootstrap")
    public List<AssistantBootStrapItem> assistantBootstrap;

    @SerializedName("assets")
    public List<AssistantAssets> assets;
}
