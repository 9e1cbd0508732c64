package com.weldatra.advodroid.submitcontent.cards;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * One figure of the submission stats: a count and what it counts.
 */
public class SubmissionStatsCardDataModel extends BaseObservable {
    /**
     * The JSON keys come from SerializedName, so renaming the fields does not change the parsed
     * keys.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("description")
    private String description;

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }
}
