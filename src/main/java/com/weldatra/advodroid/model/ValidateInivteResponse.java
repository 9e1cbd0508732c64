/*
 * Gson result of an invite check holding only the program id, null when absent.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateInivteResponse {
    @Expose
    @SerializedName("program_id")
    private String programId;

    public String getProgramId() {
        return programId;
    }
}
