/*
 * Describes one feed filter: a label, a pagination mode, query params and an unread count. It can
 * be passed around as a Parcelable and observed through data binding. Equality and hashing use
 * only label, pagination and params. resetCounter is the one method here that changes the count
 * and also notifies observers.
 */
package com.weldatra.advodroid.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.util.network.UrlUtil;

import java.util.HashMap;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Filter for feeds.
 *
 */
public class FeedFilter extends BaseObservable implements Parcelable {
    public static final Creator<FeedFilter> CREATOR = new Creator<FeedFilter>() {
        @Override
        public FeedFilter createFromParcel(Parcel in) {
            return new FeedFilter(in);
        }

        @Override
        public FeedFilter[] newArray(int size) {
            return new FeedFilter[size];
        }
    };
    private static final String KEY_FILTER_TYPE = "filter_type";
    private static final int MAX_COUNT_TO_DISPLAY = 99;
    public final String label;
    public final String pagination;
    public final HashMap<String, String> params;

    @SerializedName("unviewed_count")
    public int unviewedCount;

    @SerializedName("reset_count_endpoint")
    public final String resetCountEndpoint;

    @SerializedName("reset_count_method")
    public final String resetCountMethod;

    private static final String PARAM_PAGINATION = "older_than_id";

    public FeedFilter(String label, String pagination, int unviewedCount, String resetCountEndpoint, String resetCountMethod, HashMap<String, String> params) {
        this.label = label;
        this.pagination = pagination;
        this.params = params;
        this.unviewedCount = unviewedCount;
        this.resetCountEndpoint = resetCountEndpoint;
        this.resetCountMethod = resetCountMethod;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: label, pagination, params,
     * count, reset endpoint, then reset method. Reordering either side misreads every field after
     * the change.
     */
    public FeedFilter(Parcel in) {
        label = in.readString();
        pagination = in.readString();
        params = (HashMap<String, String>) in.readSerializable();
        unviewedCount = in.readInt();
        resetCountEndpoint = in.readString();
        resetCountMethod = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(pagination);
        dest.writeSerializable(params);
        dest.writeInt(unviewedCount);
        dest.writeString(resetCountEndpoint);
        dest.writeString(resetCountMethod);
    }

    public String getLabel() {
        // Returns null for a null, empty or whitespace label. Otherwise it returns the result of
        // UrlUtil.decodeUrl on the label, with this class's simple name as the second argument.
        return StringUtils.isNoneBlank(label) ? UrlUtil.decodeUrl(label, getClass().getSimpleName()) : null;
    }

    public String getType() {
        // Returns null when params is absent or lacks the filter_type key.
        if (params != null && params.containsKey(KEY_FILTER_TYPE)) {
            return params.get(KEY_FILTER_TYPE);
        }
        return null;
    }

    /**
     * Get "unviewed" count as a string, capped at "99+"
     */
    public String getUnviewedCountString() {
        // Values above 99 show as "99+": 150 gives "99+", 99 gives "99" and 0 gives "0".
        return unviewedCount > MAX_COUNT_TO_DISPLAY ? MAX_COUNT_TO_DISPLAY + "+" : String.valueOf(unviewedCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedFilter)) {
            return false;
        }

        final FeedFilter feedFilter = (FeedFilter) other;
        // unviewedCount and the reset fields are left out, so a filter whose count changed still
        // equals its earlier copy. hashCode hashes the same three fields to stay consistent with
        // this.
        return StringUtils.equals(label, feedFilter.label)
                && StringUtils.equals(pagination, feedFilter.pagination)
                && Objects.equals(params, feedFilter.params);
    }

    public boolean isPaginationSupported() {
        // True only when pagination is exactly older_than_id; null or any other mode gives false.
        return StringUtils.equals(PARAM_PAGINATION, pagination);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, pagination, params);
    }

    public void resetCounter() {
        unviewedCount = 0;
        // Notifies data-binding observers of the property id passed, so views bound to the count
        // refresh after it is zeroed.
        notifyPropertyChanged(187);
    }
}
