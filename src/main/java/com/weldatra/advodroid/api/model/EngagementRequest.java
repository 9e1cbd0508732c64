/*
 * Immutable request body nested three levels deep. The request holds one RequestEngagement per
 * content channel, and each of those holds ShareAttribute pairs of url and channel. Every field is
 * final and set only by a constructor, so Gson serializes exactly what the caller passed. Lists
 * are stored by reference, not copied.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a share engagement post: where the content was shared to.
 */
public class EngagementRequest {

    @SerializedName("engagements")
    public final List<RequestEngagement> engagements;

    @SerializedName("content_id")
    public final String contentId;

    @SerializedName("program")
    public final String program;

    public EngagementRequest(List<RequestEngagement> engagements, String contentId, String program) {
        this.engagements = engagements;
        this.contentId = contentId;
        this.program = program;
    }

    /**
     * One entry per content channel, keyed by the channel id, listing where the content went.
     */
    public static class RequestEngagement {
        @SerializedName("content_channel_id")
        public final String contentChannelId;

        @SerializedName("share_attributes")
        public final List<ShareAttribute> shareAttributes;

        public RequestEngagement(String contentChannelId, List<ShareAttribute> shareAttributes) {
            this.contentChannelId = contentChannelId;
            this.shareAttributes = shareAttributes;
        }

        /**
         * A single shared url and the channel name it was shared to.
         */
        public static class ShareAttribute {
            @SerializedName("url")
            public final String url;

            @SerializedName("channel")
            public final String channel;

            public ShareAttribute(String url, String channel) {
                this.url = url;
                this.channel = channel;
            }
        }
    }
}
