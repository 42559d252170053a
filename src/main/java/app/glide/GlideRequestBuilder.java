/*
 * Subclasses Glide's RequestBuilder so that chained option calls hand back a GlideRequestBuilder
 * instead of the base type, which keeps the typed helpers usable anywhere in a chain. Most methods
 * call the superclass version and cast its result. The load variants and addListener call the
 * superclass and return this. The added methods (loadResource, loadString, asCircle,
 * overrideSquare) are thin wrappers over standard calls. GlideRequests.as creates these builders,
 * which is what makes the casts in its asBitmap, asDrawable and asGif hold.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.util.ArrayList;

/**
 * TranscodeType is fixed by the transcodeClass passed to the constructor and is the resource type
 * the finished request delivers.
 */
public class GlideRequestBuilder<TranscodeType>
        extends RequestBuilder<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(
            com.bumptech.glide.Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Every cast in this class assumes the superclass hands back an object whose runtime class is
     * GlideRequestBuilder, either this builder or a copy of it; overriding clone lets copies keep
     * the helper methods.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class transcodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(transcodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Not an override: a separately named entry point that stores the resource id exactly as
     * load(Integer) does, so both give the same request.
     */
    public GlideRequestBuilder<TranscodeType> loadResource(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int priority) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(priority);
    }

    /**
     * Narrows skipMemoryCache(skip).
     */
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation flag) {
        // Transformation is taken as a raw type, so any transformation compiles here regardless of
        // its resource type.
        return (GlideRequestBuilder<TranscodeType>) super.transform(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions o) {
        // Copies the settings that o has set onto this builder, replacing values already held for
        // those settings.
        return (GlideRequestBuilder<TranscodeType>) super.apply(o);
    }

    /**
     * The result of fitCenter() is cast back to this builder.
     */
    public GlideRequestBuilder<TranscodeType> asCircle() {
        // fitCenter is the only transformation requested here; this method adds nothing else to
        // the image.
        com.bumptech.glide.request.BaseRequestOptions option = fitCenter();
        return (GlideRequestBuilder<TranscodeType>) option;
    }

    public GlideRequestBuilder<TranscodeType> loadString(String string) {
        // loadString and the load overrides all store the model through super.load and return
        // this, so a later load replaces an earlier one.
        super.load(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File string) {
        super.load(string);
        return this;
    }

    /**
     * overrideSquare(200) calls override(200, 200).
     */
    public GlideRequestBuilder<TranscodeType> overrideSquare(int width) {
        // Goes through this class's override, so the result is already typed as
        // GlideRequestBuilder.
        return override(width, width);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener requestListener) {
        // A null listener is skipped rather than passed on, so callers can chain a listener that
        // may be absent; the builder is returned in both cases.
        if (requestListener != null) {
            super.addListener(requestListener);
        }
        return this;
    }
}
