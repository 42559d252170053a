package app.glide;

import android.content.Context;

import i.c.a.i_2;
import i.c.a.j_2;
import i.c.a.n.g_2;
import i.c.a.n.l_2;
import i.c.a.n.n.k_2;
import i.c.a.n.p.c.m_2;
import i.c.a.n.p.c.r_2;
import i.c.a.r.f_2;

import java.io.File;
import java.util.ArrayList;

/**
 * Narrows return types so chained calls stay typed; every cast assumes the superclass hands back
 * this subclass.
 */
public class GlideRequestBuilder<TranscodeType>
        extends i_2<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(
            i.c.a.c_2 glide,
            j_2 requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c_5() {
        return (GlideRequestBuilder<TranscodeType>) super.c_5();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(i.c.a.r.a requestOptions) {
        // Goes through B_2 rather than super.a, so both names take the same path.
        return (GlideRequestBuilder<TranscodeType>) super.B_2(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d(Class transcodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.d(transcodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e(k_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.e(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(m_2 downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(downsampleStrategy);
    }

    /**
     * Named alias for g(resourceId); loadResource below likewise mirrors I.
     */
    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.g(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> I(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.I(resourceId);
    }

    public GlideRequestBuilder<TranscodeType> loadResource(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.I(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> o(int priority) {
        return (GlideRequestBuilder<TranscodeType>) super.o(priority);
    }

    /**
     * Named alias for u(skip).
     */
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.u(skip);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> p(i.c.a.f_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.p(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> n(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.n(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> s(g_2 option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.s(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> t(i.c.a.n.f_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.t(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> u(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.u(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> z(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.z(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> v(l_2 flag) {
        return (GlideRequestBuilder<TranscodeType>) w(flag, true);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.g(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> B_2(i.c.a.r.a o) {
        return (GlideRequestBuilder<TranscodeType>) super.B_2(o);
    }

    /**
     * The result of x is cast back to this builder, and z is set on that returned object directly.
     */
    public GlideRequestBuilder<TranscodeType> asCircle() {
        i.c.a.r.a option = x(
                m_2.a, new r_2());
        option.z = true;
        return (GlideRequestBuilder<TranscodeType>) option;
    }

    public GlideRequestBuilder<TranscodeType> loadString(String string) {
        // loadString, H, J and K all just store the model in G, set J and return this, so a later
        // load replaces an earlier one.
        G = string;
        J = true;
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> H(File string) {
        G = string;
        J = true;
        return this;
    }

    /**
     * overrideSquare(200) calls n(200, 200).
     */
    public GlideRequestBuilder<TranscodeType> overrideSquare(int width) {
        return (GlideRequestBuilder<TranscodeType>) n(width, width);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> J(Object string) {
        G = string;
        J = true;
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> K(String string) {
        G = string;
        J = true;
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> A(f_2 requestListener) {
        // A null listener is ignored; the list is created on the first non-null one, and adding
        // the same listener twice keeps both.
        if (requestListener != null) {
            if (H == null) {
                H = new ArrayList<>();
            }
            this.H.add(requestListener);
        }
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // c_5 declares no checked exceptions, so this never actually throws
        // CloneNotSupportedException despite the throws clause.
        return c_5();
    }
}
