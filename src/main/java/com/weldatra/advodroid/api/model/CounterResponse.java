/*
 * Gson model for one integer "count", which reads 0 when the key is absent.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

public class CounterResponse {

    @SerializedName("count")
    public int count;
}
