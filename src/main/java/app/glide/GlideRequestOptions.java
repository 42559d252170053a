package app.glide;

import i.c.a.f_2;
import i.c.a.n.l_2;
import i.c.a.n.n.k_2;
import i.c.a.n.p.c.m_2;
import i.c.a.r.g_2;

/**
 * Each override only narrows the return type so chained calls keep this subclass; the casts throw
 * ClassCastException if the superclass ever returns another type.
 */
public final class GlideRequestOptions extends g_2 implements Cloneable {
    @Override
    public GlideRequestOptions a(i.c.a.r.a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions c_5() {
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    public GlideRequestOptions t(i.c.a.n.f_2 key) {
        return (GlideRequestOptions) super.t(key);
    }

    @Override
    public GlideRequestOptions s(i.c.a.n.g_2 option, Object value) {
        return (GlideRequestOptions) super.s(option, value);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions o(int value) {
        return (GlideRequestOptions) super.o(value);
    }

    @Override
    public GlideRequestOptions k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public GlideRequestOptions z(boolean skip) {
        return (GlideRequestOptions) super.z(skip);
    }

    @Override
    public GlideRequestOptions u(boolean skip) {
        return (GlideRequestOptions) super.u(skip);
    }

    @Override
    public GlideRequestOptions p(f_2 priority) {
        return (GlideRequestOptions) super.p(priority);
    }

    @Override
    public GlideRequestOptions n(int width, int height) {
        return (GlideRequestOptions) super.n(width, height);
    }

    @Override
    public GlideRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    public GlideRequestOptions l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public GlideRequestOptions d(Class<?> resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    public GlideRequestOptions e(k_2 strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    public GlideRequestOptions f(m_2 downsample) {
        return (GlideRequestOptions) super.f(downsample);
    }

    @Override
    public GlideRequestOptions g(int value) {
        return (GlideRequestOptions) super.g(value);
    }

    /**
     * Unlike the other overrides this calls w with true instead of super.v, so its behaviour
     * follows that call.
     */
    @Override
    public GlideRequestOptions v(l_2 option) {
        return (GlideRequestOptions) w(option, true);
    }

    @Override
    public GlideRequestOptions clone() {
        // Same result as c_5(), so cloning and c_5() are interchangeable.
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    public GlideRequestOptions i() {
        // Sets u on this same instance and returns it, without calling super.i().
        u = true;
        return this;
    }
}
