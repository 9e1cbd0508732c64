package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in result: either the code of the next login flow or the new session.
 */
public class AuthenticationResponse {

    /**
     * Per the class contract, either this or data is set.
     */
    @SerializedName("code")
    private String code;

    /**
     * Null when the response carries only a code.
     */
    @SerializedName("data")
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("session_id")
        private String sessionId;

        public String getSessionId() {
            return sessionId;
        }
    }
}
