package com.weldatra.advodroid.imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions p(int value) {
        return (GlideOptions) super.p(value);
    }

    @Override
    public GlideOptions q(int value) {
        return (GlideOptions) super.q(value);
    }

    @Override
    public GlideOptions r() {
        return (GlideOptions) super.r();
    }

    @Override
    public GlideOptions U() {
        return (GlideOptions) super.U();
    }

    @Override
    public GlideOptions V() {
        return (GlideOptions) super.V();
    }

    @Override
    public GlideOptions W() {
        return (GlideOptions) super.W();
    }

    @Override
    public GlideOptions X() {
        return (GlideOptions) super.X();
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions b0(int value) {
        return (GlideOptions) super.b0(value);
    }

    @Override
    public GlideOptions c0(Drawable drawable) {
        return (GlideOptions) super.c0(drawable);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float multiplier) {
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions l0(boolean flag) {
        return (GlideOptions) super.l0(flag);
    }

    @Override
    public GlideOptions m0(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.m0(transformation);
    }

    @Override
    public GlideOptions r0(boolean flag) {
        return (GlideOptions) super.r0(flag);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    @Override
    public GlideOptions h() {
        return (GlideOptions) super.h();
    }

    @Override
    public GlideOptions j() {
        return (GlideOptions) super.j();
    }

    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
