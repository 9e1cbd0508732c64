/*
 * Request body holding several answers for one program; Gson writes programId as "program" and the
 * answer list as "responses", and the setters are the only way to fill it.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnboardingQuestionsResponses {

    @SerializedName("program")
    private String programId;

    @SerializedName("responses")
    private List<Response> responses;

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
    }
}
