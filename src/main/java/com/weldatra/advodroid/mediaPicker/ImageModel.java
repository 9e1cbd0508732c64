package com.weldatra.advodroid.mediaPicker;

import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import java.io.Serializable;

/**
 * A picked image of a submission: the media item, and after upload its public url.
 */
public class ImageModel implements Serializable {
    private Item item;
    private String url;
    private String libraryItemIdentifier;

    public ImageModel(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Set after upload. Until then getUrl returns null, which tells images not yet uploaded apart.
     */
    public void setPublicUrl(String url) {
        this.url = url;
    }

    public String getLibraryItemIdentifier() {
        return libraryItemIdentifier;
    }
}
