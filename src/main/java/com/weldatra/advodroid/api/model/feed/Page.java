/*
 * Gson model for paging: the current page number, total pages and total items. Each is an int that
 * reads 0 when its key is missing, so a missing key means zero.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

public class Page {

    @SerializedName("number")
    private int number;

    @SerializedName("total_pages")
    private int totalpages;

    @SerializedName("total_items")
    private int totalItemCount;

    public int getNumber() {
        return number;
    }

    public int getTotalpages() {
        return totalpages;
    }

    public void setTotalpages(int totalpages) {
        this.totalpages = totalpages;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }
}
