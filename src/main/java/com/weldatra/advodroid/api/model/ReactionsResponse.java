/*
 * Gson model for a list of reactions plus a summary total. Each Reaction carries the reacting
 * user's id, details, avatar and several name fields. ReactionInfo holds only the total.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReactionsResponse {

    @SerializedName("reactions")
    private List<Reaction> reactions;

    @SerializedName("reaction_info")
    private ReactionInfo reactionInfo;

    public List<Reaction> getReactions() {
        return reactions;
    }

    public ReactionInfo getReactionInfo() {
        return reactionInfo;
    }

    /**
     * getReactionInfo returns null when "reaction_info" is absent, and total reads 0 when only its
     * inner "total" key is missing.
     */
    public static class ReactionInfo {
        @SerializedName("total")
        private int total;

        public int getTotal() {
            return total;
        }
    }

    public static class Reaction {
        @SerializedName("id")
        private String id;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("details")
        private String details;

        /**
         * The JSON key "avatar" maps to userAvatarInfo, the user's avatar details; it is null when
         * absent.
         */
        @SerializedName("avatar")
        private AvatarInfo userAvatarInfo;

        /**
         * These name fields are public and have no getters, unlike the private fields above, and
         * any of them may be null.
         */
        @SerializedName("preferred_name")
        public String preferredName;

        @SerializedName("first_name")
        public String firstName;

        @SerializedName("last_name")
        public String lastName;

        @SerializedName("display_name")
        public String displayName;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getDetails() {
            return details;
        }

        public AvatarInfo getUserAvatarInfo() {
            return userAvatarInfo;
        }
    }
}
