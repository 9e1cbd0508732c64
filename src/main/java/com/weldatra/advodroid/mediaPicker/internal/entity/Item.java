/*
 * Serializable picked media item whose identity is its content uri string. The constructor derives
 * that uri from the media store id and MIME type, and withUri makes a copy pointing at another
 * file. Custom serialization carries the transient sticker list as marshalled Parcel bytes after
 * the default fields.
 */
package com.weldatra.advodroid.mediaPicker.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;

import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A picked image or video of the media store, with the stickers placed on it (carried as their parcel).
 */
public class Item implements Serializable {
    public final long id;
    public final String mimeType;
    public final long size;
    public final long duration;
    public int width;
    public int height;
    private String uri;
    private String path;
    /**
     * Transient so default serialization skips it; writeObject and readObject carry it instead.
     */
    public transient List<MotionEntity> entities = new ArrayList<>();

    public Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        // Video MIME types use the video collection, and anything else, a null type included, the
        // images one; e.g. id 42 as image/jpeg gives the images content uri with /42 appended.
        Uri base = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        uri = ContentUris.withAppendedId(base, id).toString();
    }

    /** A copy of the item standing for the given file, e.g. the image rendered with its stickers. */
    public static Item withUri(Item item, Uri uri) {
        // The copy starts with a fresh, empty entities list, not the original's stickers.
        Item copy = new Item(item.id, item.mimeType, item.size, item.duration);
        copy.width = item.width;
        copy.height = item.height;
        copy.uri = uri.toString();
        copy.path = uri.getPath();
        return copy;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    public Uri getUri() {
        return Uri.parse(uri);
    }

    public String getPath() {
        return path;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        Parcel parcel = Parcel.obtain();
        parcel.writeList(entities);
        // The bytes follow the default fields, so readObject must read them at that same position.
        out.writeObject(parcel.marshall());
        parcel.recycle();
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] bytes = (byte[]) in.readObject();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        entities = parcel.readArrayList(MotionEntity.class.getClassLoader());
        parcel.recycle();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both use only the uri string, so Items with the same uri match
        // whatever their id, and SelectedItemCollection.add skips such duplicates.
        return other instanceof Item && ((Item) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
