/*
 * Carries an assistant action's action, method and endpoint strings read from JSON, plus
 * primaryKey and programId, which carry no Gson annotations. primaryKey is reached only through
 * its getter and setter.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssistantActions extends BaseObservable {

    @Expose
    @SerializedName("action")
    public String action;

    @Expose
    @SerializedName("method")
    public String method;

    @Expose
    @SerializedName("endpoint")
    public String endpoint;

    private String primaryKey;

    public String programId;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

}
