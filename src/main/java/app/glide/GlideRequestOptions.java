/*
 * Subclasses Glide's RequestOptions so chained option calls keep returning GlideRequestOptions,
 * letting a whole chain stay in this type. Every override except lock calls the superclass and
 * casts what it returns; lock locks this instance and returns it. It is the type
 * GlideRequests.setRequestOptions converts any other RequestOptions into, by calling apply on a
 * fresh instance.
 */
package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Final, so the casts only need to match this exact class; each assumes the superclass returns
 * this instance or a copy of the same class.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Settings present in options overwrite the matching settings here; settings it leaves
        // unset keep their current values.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public GlideRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // After autoClone, later option calls can return a copy instead of this instance, so
        // callers should keep the returned value.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions placeholder(int value) {
        return (GlideRequestOptions) super.placeholder(value);
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean skip) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(skip);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy downsample) {
        return (GlideRequestOptions) super.downsample(downsample);
    }

    @Override
    public GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    @Override
    public GlideRequestOptions transform(Transformation option) {
        return (GlideRequestOptions) super.transform(option);
    }

    @Override
    public GlideRequestOptions clone() {
        // Returns a copy of these options; later changes to the copy leave this object as it was.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions lock() {
        // Locks this same instance and returns it.
        super.lock();
        return this;
    }
}
