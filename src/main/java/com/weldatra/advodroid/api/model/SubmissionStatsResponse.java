/*
 * Gson model holding two lists of SubmissionStatsCardDataModel, under "user" and "program". Either
 * list is null when its key is absent, and nothing here chooses between them.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;

import java.util.List;

/**
 * Submission stats cards of the user, or of the whole program.
 */
public class SubmissionStatsResponse {

    @SerializedName("user")
    private List<SubmissionStatsCardDataModel> user;

    @SerializedName("program")
    private List<SubmissionStatsCardDataModel> program;

    public List<SubmissionStatsCardDataModel> getUser() {
        return user;
    }

    public List<SubmissionStatsCardDataModel> getProgram() {
        return program;
    }
}
