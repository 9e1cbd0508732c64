/*
 * Holds an assistant deeplink's type, data endpoint and route read from JSON, plus primaryKey and
 * programId, which carry no Gson annotations. primaryKey is reached only through its getter and
 * setter.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssistantDeeplinkRoute extends BaseObservable {

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("data_endpoint")
    public String dataEndpoint;

    @Expose
    @SerializedName("route")
    public String route;

    private String primaryKey;

    public String programId;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

}
