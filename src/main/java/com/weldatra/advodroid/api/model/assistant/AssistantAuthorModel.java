/*
 * Models an assistant author with an id, a name and a nested avatar object whose color and url
 * come from JSON.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssistantAuthorModel extends BaseObservable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public AssistantAvatar avatar;

    /**
     * A non-static inner class, so each avatar instance belongs to an enclosing
     * AssistantAuthorModel. Its fields are private and reached through the getters and setters.
     */
    public class AssistantAvatar {
        @Expose
        @SerializedName("color")
        private String color;

        public String getColor() {
            return color;
        }

        @Expose
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
