package com.weldatra.advodroid.submitcontent;

import com.google.gson.annotations.SerializedName;

/**
 * Kinds of content a user can submit; the value is the server's content_type.
 */
public enum SubmitContentType {
    @SerializedName("image") IMAGE("image"),
    /**
     * Shares "image" with IMAGE, so getValue() and getType() cannot tell the two apart.
     */
    MULTIIMAGE("image"),
    @SerializedName("video") VIDEO("video"),
    @SerializedName("link") LINK("link"),
    @SerializedName("note") NOTE("note"),
    @SerializedName("article") ARTICLE("article"),
    UNKNOWN("unknown");

    private final String value;

    SubmitContentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the same string as getValue().
     */
    public String getType() {
        return value;
    }
}
