/*
 * Holds media picker settings in public fields, set by chained methods that each return the
 * builder. from() replaces the static current instance with a fresh one, so every setting returns
 * to its default and later calls configure that new instance. The picker screens then read
 * current; MediaPreviewActivity, for example, takes its image engine and sticker provider from it.
 * The two result keys name the extras of the preview's result intent, which handleResult reads
 * back into a selection.
 */
package com.weldatra.advodroid.mediaPicker;

import android.app.Activity;
import android.content.Intent;

import com.weldatra.advodroid.mediaPicker.analytics.MediaPickerAnalyticsProvider;
import com.weldatra.advodroid.mediaPicker.engine.impl.GlideEngine;
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection;
import com.weldatra.advodroid.mediaPicker.stickers.StickersProvider;

import java.util.List;
import java.util.Set;

/**
 * Configures the media picker; the picker screens read the last configuration from {@link #current}.
 */
public class MediaPickerBuilder {
    public static final String EXTRA_RESULT_APPLY = "extra_result_apply";
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    /**
     * Starts as a default builder, so code that reads current before any from() call sees defaults
     * rather than null.
     */
    public static MediaPickerBuilder current = new MediaPickerBuilder();

    /**
     * Defaults are every MimeType, one selectable item, thumbnail scale 0.5, GIFs shown and a
     * Glide engine; the other fields start false, zero or null.
     */
    public Set<MimeType> mimeTypes = MimeType.ofAll();
    public boolean mediaTypeExclusive;
    public boolean countable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int maxSelectable = 1;
    public int gridExpectedSize;
    public float thumbnailScale = 0.5f;
    public GlideEngine imageEngine = new GlideEngine();
    public boolean compress;
    public boolean singleMediaType;
    public boolean allowCamera;
    public boolean showPreview;
    public boolean imagesOnly;
    public boolean freeSelection;
    public boolean showGif = true;
    public MediaPickerAnalyticsProvider analytics;
    /**
     * Null unless set; MediaPreviewActivity offers stickers only when this is non-null.
     */
    public StickersProvider stickers;

    public static MediaPickerBuilder from(Activity activity) {
        current = new MediaPickerBuilder();
        return current;
    }

    /** Takes over the selection an applied preview returns. */
    @SuppressWarnings("unchecked")
    public static void handleResult(SelectedItemCollection selectedItems, Intent data) {
        // A missing selection extra yields null, which replaceWith turns into an empty selection;
        // otherwise the returned list replaces the selection rather than merging with it, e.g. 3
        // held and 2 returned leave 2.
        selectedItems.replaceWith((List<Item>) data.getSerializableExtra(EXTRA_RESULT_SELECTION));
    }

    /**
     * Replaces the whole MIME set rather than adding to it.
     */
    public MediaPickerBuilder choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
        return this;
    }

    public MediaPickerBuilder countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public MediaPickerBuilder capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public MediaPickerBuilder captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    /**
     * Stored as given, with no check against zero or negative counts.
     */
    public MediaPickerBuilder maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public MediaPickerBuilder gridExpectedSize(int gridExpectedSize) {
        this.gridExpectedSize = gridExpectedSize;
        return this;
    }

    /**
     * Stored as given, with no clamping.
     */
    public MediaPickerBuilder thumbnailScale(float thumbnailScale) {
        this.thumbnailScale = thumbnailScale;
        return this;
    }

    public MediaPickerBuilder imageEngine(GlideEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MediaPickerBuilder enableCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public MediaPickerBuilder showSingleMediaType(boolean singleMediaType) {
        this.singleMediaType = singleMediaType;
        return this;
    }

    public MediaPickerBuilder allowCamera(boolean allowCamera) {
        this.allowCamera = allowCamera;
        return this;
    }

    public MediaPickerBuilder showPreview(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }

    public MediaPickerBuilder showImagesOnly(boolean imagesOnly) {
        this.imagesOnly = imagesOnly;
        return this;
    }

    public MediaPickerBuilder setFreeSelection(boolean freeSelection) {
        this.freeSelection = freeSelection;
        return this;
    }

    public MediaPickerBuilder setShowGif(boolean showGif) {
        this.showGif = showGif;
        return this;
    }

    public MediaPickerBuilder withAnalytics(MediaPickerAnalyticsProvider analytics) {
        this.analytics = analytics;
        return this;
    }

    public MediaPickerBuilder withStickers(StickersProvider stickers) {
        this.stickers = stickers;
        return this;
    }
}
