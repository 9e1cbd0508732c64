/*
 * Request manager whose load and as methods return GlideRequest, so request chains started here
 * stay in the app's typed request classes. The as method builds a GlideRequest directly from the
 * inherited glide and context fields. The casts in asBitmap, asDrawable, asGif and load hold when
 * the base methods create their builders through as. setRequestOptions makes sure that options
 * stored by this manager are GlideOptions.
 */
package com.weldatra.advodroid.imageloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    public GlideRequest<Drawable> load(Drawable model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(Uri model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(Integer model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<Drawable> load(String model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public void setRequestOptions(RequestOptions toApply) {
        if (toApply instanceof GlideOptions) {
            super.setRequestOptions(toApply);
        } else {
            // A plain RequestOptions is copied onto a fresh GlideOptions. For example, a
            // RequestOptions carrying centerCrop is stored as a GlideOptions carrying centerCrop,
            // so the stored options always have the GlideOptions type.
            super.setRequestOptions(new GlideOptions().apply(toApply));
        }
    }
}
