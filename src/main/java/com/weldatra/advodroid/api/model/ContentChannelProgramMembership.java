/*
 * Gson-mapped body carrying a single "following" flag, written through setFollowing and serialized
 * under that key.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

public class ContentChannelProgramMembership {

    @SerializedName("following")
    private boolean following;

    public void setFollowing(boolean following) {
        this.following = following;
    }
}
