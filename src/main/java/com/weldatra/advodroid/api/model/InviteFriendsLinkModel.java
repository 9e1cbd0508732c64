/*
 * Gson model carrying one invite link under the "url" key.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

public class InviteFriendsLinkModel {

    @SerializedName("url")
    public String url;
}
