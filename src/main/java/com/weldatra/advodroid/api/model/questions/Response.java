/*
 * One answer to a question, filled through its setters and written by Gson under question_id,
 * answer_text and question_type; it has no getters, so Gson reads the fields directly.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("answer_text")
    private String answerText;

    @SerializedName("question_type")
    private String questionType;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setQuestionTye(String questionType) {
        this.questionType = questionType;
    }
}
