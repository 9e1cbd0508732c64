/*
 * Gson model wrapping one image url, with value equality on that url so lists of images compare by
 * content.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ImageUrl {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    // compared by CarouselCardPagerAdapter.hasChangedImages
    @Override
    public boolean equals(Object o) {
        // Two null urls compare equal, and subclass instances pass the instanceof test too.
        return o instanceof ImageUrl && Objects.equals(url, ((ImageUrl) o).url);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same url gives the same hash, and a null url hashes to 0.
        return Objects.hashCode(url);
    }
}
