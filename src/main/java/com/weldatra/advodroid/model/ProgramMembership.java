/*
 * Gson model of an advocate's membership in a program: its ids, status, feed filters and two
 * profile flags. Every value is read through a getter and, apart from the two flags, none has a
 * setter, so they come only from parsing.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.FeedFilter;

import java.util.List;

public class ProgramMembership {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("program_id")
    private String programId;
    @Expose
    @SerializedName("advocate_id")
    private String advocateId;
    @Expose
    @SerializedName("status")
    private String status;
    @SerializedName("feed_filters")
    private List<FeedFilter> feedFilters;
    // Boxed so that an update sends only the flags that were set
    @Expose
    @SerializedName("private_profile_warning")
    private Boolean privateProfileWarning;
    @Expose
    @SerializedName("welcome_video_watched")
    private Boolean welcomeVideoWatched;

    public String getId() {
        return id;
    }

    public String getProgramId() {
        return programId;
    }

    public String getAdvocateId() {
        return advocateId;
    }

    public String getstatus() {
        return status;
    }

    public List<FeedFilter> getFeedFilters() {
        return feedFilters;
    }

    /**
     * A missing or null flag reads as false.
     */
    public boolean getPrivateProfileWarning() {
        return Boolean.TRUE.equals(privateProfileWarning);
    }

    public void setPrivateProfileWarning(boolean privateProfileWarning) {
        this.privateProfileWarning = privateProfileWarning;
    }

    public void setWelcomeVideoWatched(boolean welcomeVideoWatched) {
        this.welcomeVideoWatched = welcomeVideoWatched;
    }
}
