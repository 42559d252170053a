package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests
        extends RequestManager {

    public GlideRequests(com.bumptech.glide.Glide glide,
                         Lifecycle lifecycle,
                         RequestManagerTreeNode requestManagerTreeNode,
                         Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Options of any other type go through apply() on a new GlideRequestOptions, so the superclass
        // always receives this subclass.
        if (!(options instanceof GlideRequestOptions)) {
            options = (new GlideRequestOptions()).apply(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }


    /**
     * A bitmap request whose model is set afterwards with load().
     */
    public GlideRequestBuilder<Bitmap> newRequest() {
        return asBitmap();
    }


    public GlideRequestBuilder<Drawable> loadString(String string) {
        // Same path as load(String): both start from asDrawable() and call load.
        return this.asDrawable().load(string);
    }


    public GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }


    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }


    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed request is a GlideRequestBuilder; the casts in asBitmap and asGif rely on this.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }
}
