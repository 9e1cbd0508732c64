/*
 * Holds the icon URL, description and button list that Gson fills from the JSON keys named in
 * @SerializedName; @Expose marks each field for Gson serialization when exposure filtering is
 * enabled. Fields whose keys are absent stay null, and the getters return the fields unchanged.
 */
package com.weldatra.advodroid.assistant.datamodel;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;

import java.util.List;

public class AssistantBootStrap extends BaseObservable {

    @SerializedName("icon_url")
    @Expose
    public String iconUrl;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("buttons")
    @Expose
    public List<ApiButtonModel> buttons;

    public String getIconUrl() {
        return iconUrl;
    }

    public List<ApiButtonModel> getButtons() {
        return buttons;
    }

    public String getDescription() {
        return description;
    }
}
