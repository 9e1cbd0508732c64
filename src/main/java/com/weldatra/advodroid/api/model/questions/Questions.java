/*
 * Holds one question as Gson reads it from JSON, with each snake_case key mapped to a field by
 * @SerializedName and exposed read-only through getters; there are no setters, so values come from
 * parsing.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Questions {

    @SerializedName("id")
    private String id;

    @SerializedName("question_type")
    private String questionType;

    @SerializedName("question_text")
    private String questionText;

    @SerializedName("help_text")
    private String helpText;

    /**
     * Gson leaves this null when the JSON has no "choices" key, so callers must check it before
     * iterating.
     */
    @SerializedName("choices")
    private List<String> choices;

    @SerializedName("published_at")
    private String publishedAt;

    public String getId() {
        return id;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getHelpText() {
        return helpText;
    }

    public List<String> getChoices() {
        return choices;
    }

    public String getPublishedAt() {
        return publishedAt;
    }
}
