/*
 * Holds one assistant bootstrap entry (title, description, icon, endpoint and type), filled from
 * JSON and bindable through data binding.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.BR;

public class AssistantBootStrapItem extends BaseObservable {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("endpoint")
    public String endpoint;

    @SerializedName("type")
    public String type;

    /**
     * Each setter stores the value and notifies observers with its generated BR id, so bound views
     * update. endpoint and type have no setter, so writing them directly triggers no refresh.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);
    }
}
