/*
 * Envelope that unwraps the bootstrap payload from the top-level "data" key.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

public class AssistantBootStrapResponseRedux {

    @SerializedName("data")
    public AssistantBootStrapRedux data;
}
