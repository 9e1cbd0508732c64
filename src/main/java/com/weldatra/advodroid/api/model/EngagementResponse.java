/*
 * Gson model for the server's list of engagements, each exposing only the channel it was recorded
 * for. The list and each channel stay null when their keys are absent.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EngagementResponse {

    @SerializedName("engagements")
    private List<Engagement> engagements;

    public List<Engagement> getEngagements() {
        return engagements;
    }

    public static class Engagement {
        @SerializedName("channel")
        private String channel;

        public String getChannel() {
            return channel;
        }
    }
}
