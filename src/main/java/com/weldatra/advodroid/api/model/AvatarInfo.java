/*
 * Avatar data read by Gson: an image url, initials, a colour and an optional Action, with setters
 * so the object can also be built in code.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.io.Serializable;

public class AvatarInfo implements Serializable {

    @Expose
    @SerializedName("url")
    private String url;

    @SerializedName("initials")
    private String initials;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("action")
    private Action action;

    public AvatarInfo(){

    }

    /**
     * Sets only url; initials, color and action stay null.
     */
    public AvatarInfo(String url) {
        this.url = url;
    }

    public Action getAction() {
        return action;
    }

    public String getColor() {
        return color;
    }

    public String getInitials() {
        return initials;
    }

    public String getUrl() {
        return url;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
