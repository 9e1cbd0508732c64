/*
 * Holds a like count. Gson can use the no-arg constructor, while the int one builds counts in
 * code, as in new ReactionCounts(3).
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

public class ReactionCounts {

    @SerializedName("likes")
    private int likes;

    public ReactionCounts() {
    }

    public ReactionCounts(int likes) {
        this.likes = likes;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
