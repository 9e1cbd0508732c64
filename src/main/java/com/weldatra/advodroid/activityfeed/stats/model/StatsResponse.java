/*
 * Gson wrapper for the list of Stats under "stats".
 */
package com.weldatra.advodroid.activityfeed.stats.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatsResponse {

    @SerializedName("stats")
    public List<Stats> stats;
}
