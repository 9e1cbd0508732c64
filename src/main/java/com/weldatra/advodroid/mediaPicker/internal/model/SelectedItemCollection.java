/*
 * Ordered list of picked Items plus an image-effects flag. add keeps at most one Item per uri,
 * replaceWith swaps the whole list, and getBundle packs a copy of the list and the flag under the
 * STATE_ keys that MediaPreviewActivity reads.
 */
package com.weldatra.advodroid.mediaPicker.internal.model;

import android.content.Context;
import android.os.Bundle;

import com.weldatra.advodroid.mediaPicker.ImageModel;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.utils.PathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The media items picked so far, handed to the picker screens in a bundle.
 */
public class SelectedItemCollection {
    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_IMAGE_EFFECTS = "state_image_effects";

    private final Context context;
    private final ArrayList<Item> items = new ArrayList<>();
    private boolean imageEffectsEnabled;

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public void add(Item item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public void overwrite(ArrayList<Item> items, int collectionType) {
        replaceWith(items);
    }

    public void replaceWith(List<Item> items) {
        this.items.clear();
        // A null list leaves the selection empty.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int count() {
        return items.size();
    }

    public List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        for (Item item : items) {
            // Items made by withUri carry their own path; for the others the path is resolved from
            // the content uri through PathUtils.
            paths.add(item.getPath() != null ? item.getPath() : PathUtils.getPath(context, item.getUri()));
        }
        return paths;
    }

    public List<ImageModel> getItems() {
        List<ImageModel> models = new ArrayList<>();
        for (Item item : items) {
            // Builds new wrappers on each call, none holding a url yet.
            models.add(new ImageModel(item));
        }
        return models;
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        // A copied list, so later add or replaceWith calls leave the bundle's list unchanged,
        // though the Items themselves are shared.
        bundle.putSerializable(STATE_SELECTION, new ArrayList<>(items));
        bundle.putBoolean(STATE_IMAGE_EFFECTS, imageEffectsEnabled);
        return bundle;
    }

    public void setImageEffectsEnabled(boolean imageEffectsEnabled) {
        this.imageEffectsEnabled = imageEffectsEnabled;
    }
}
