/*
 * Gson model that sorts Feed items into five lists keyed by publication state, plus a check for
 * whether all of them are empty.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

/**
 * The user's submissions, by publication state.
 */
public class SubmitSummaryResponse {

    @SerializedName("drafts")
    private List<Feed> drafts;

    @SerializedName("published")
    private List<Feed> published;

    @SerializedName("pending")
    private List<Feed> pending;

    @SerializedName("archived")
    private List<Feed> archived;

    @SerializedName("scheduled")
    private List<Feed> scheduled;

    public List<Feed> getDrafts() {
        return drafts;
    }

    public List<Feed> getPublished() {
        return published;
    }

    public List<Feed> getPending() {
        return pending;
    }

    public List<Feed> getArchived() {
        return archived;
    }

    public List<Feed> getScheduled() {
        return scheduled;
    }

    /**
     * True only when all five lists are null or empty. A single draft makes it false, while a
     * response with every key missing counts as empty.
     */
    public boolean isSummaryResponseEmpty() {
        return isEmpty(drafts) && isEmpty(published) && isEmpty(pending) && isEmpty(archived) && isEmpty(scheduled);
    }

    /**
     * Treats a missing key, which leaves the list null, the same as an empty array.
     */
    private static boolean isEmpty(List<Feed> list) {
        return list == null || list.isEmpty();
    }
}
