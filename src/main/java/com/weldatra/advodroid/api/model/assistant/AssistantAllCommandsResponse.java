/*
 * Gson model listing assistant commands as ApiButtonModel entries under "items"; the list is null
 * when the key is absent.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;

import java.util.List;

public class AssistantAllCommandsResponse {

    @SerializedName("items")
    public List<ApiButtonModel> items;
}
