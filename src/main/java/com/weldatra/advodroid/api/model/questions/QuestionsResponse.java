/*
 * Request body carrying a single answer for one program, written by Gson as "program" and
 * "response"; OnboardingQuestionsResponses sends a list of answers instead.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

public class QuestionsResponse {

    @SerializedName("program")
    private String programId;

    @SerializedName("response")
    private Response response;

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
