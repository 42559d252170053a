package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import i.c.a.j_2;
import i.c.a.o.h_2;
import i.c.a.o.m_2;
import i.c.a.r.g_2;

import java.io.File;

public class GlideRequests
        extends j_2 {

    public GlideRequests(i.c.a.c_2 glide,
                         h_2 lifecycle,
                         m_2 requestManagerTreeNode,
                         Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public void u(g_2 options) {
        // Options of any other type go through a() on a new GlideRequestOptions, so the superclass
        // always receives this subclass.
        if (!(options instanceof GlideRequestOptions)) {
            options = (new GlideRequestOptions()).a(options);
        }
        super.u(options);
    }

    @Override
    public GlideRequestBuilder<Bitmap> m() {
        return (GlideRequestBuilder<Bitmap>) f(Bitmap.class).B_2(j_2.l);
    }


    public GlideRequestBuilder<Drawable> loadString(String string) {
        // Same path as r(String): both start from n() and call K.
        return (GlideRequestBuilder<Drawable>) this.n().K(string);
    }


    public GlideRequestBuilder<i.c.a.n.p.g.b> asGif() {
        return (GlideRequestBuilder<i.c.a.n.p.g.b>) f(i.c.a.n.p.g.b.class).B_2(j_2.m);
    }


    @Override
    public GlideRequestBuilder<Drawable> n() {
        return (GlideRequestBuilder<Drawable>) super.n();
    }


    @Override
    public GlideRequestBuilder<Drawable> r(String string) {
        return (GlideRequestBuilder<Drawable>) n().K(string);
    }

    @Override
    public GlideRequestBuilder<Drawable> q(File file) {
        return (GlideRequestBuilder<Drawable>) n().H(file);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> f(Class<ResourceType> resourceClass) {
        // Every typed request is a GlideRequestBuilder; the casts in m and asGif rely on this.
        return new GlideRequestBuilder<>(a_4, this, resourceClass, b);
    }
}
