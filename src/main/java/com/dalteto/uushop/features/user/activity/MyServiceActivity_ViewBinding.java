/*
 * Connects a MyServiceActivity to its inflated layout. The constructor looks up every required
 * view under the given root and copies some of them into the activity's fields. It also routes
 * taps on six views to the activity's single onViewClicked handler. Those six views are kept in
 * this object so unbind can detach their listeners. unbind then nulls the activity fields and may
 * run at most once.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind; a null value marks the binding as
     * already cleared.
     */
    public MyServiceActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; for ivLeft, banner and
     * mText3 this is the only reference, since they are never written into the activity.
     */
    public View viewIvLeft, viewBanner, viewText3, viewText4, viewText5, viewText6;

    /**
     * Each lookup throws IllegalStateException naming the described field when the id is absent
     * under source, and castView throws when the view is not of the stated class. A layout
     * mismatch therefore fails here rather than later as a null field.
     */
    public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // Views without a field in the activity are still looked up so a missing view fails early
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener drops a repeated tap that arrives before the previous one has
        // been handled, so a quick double tap calls onViewClicked once; the handler tells the
        // views apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Results discarded: these toolbar views have no activity field and are only checked for
        // existence and type.
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
        Utils.castView(view, R.id.banner, "field 'banner'", ImageView.class);
        viewBanner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_text3, "field 'mText3' and method 'onViewClicked'");
        Utils.castView(view, R.id.m_text3, "field 'mText3'", TextView.class);
        viewText3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_text4, "field 'mText4' and method 'onViewClicked'");
        // Unlike mText3 above, the cast view is also stored in the activity, so unbind must null
        // this field too.
        target.mText4 = Utils.castView(view, R.id.m_text4, "field 'mText4'", TextView.class);
        viewText4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_text5, "field 'mText5' and method 'onViewClicked'");
        target.mText5 = Utils.castView(view, R.id.m_text5, "field 'mText5'", TextView.class);
        viewText5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.m_text6, "field 'mText6' and method 'onViewClicked'");
        target.mText6 = Utils.castView(view, R.id.m_text6, "field 'mText6'", TextView.class);
        viewText6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);

        // The list, refresh layout and image are assigned last; a missing one throws before the
        // constructor returns, leaving the earlier fields already set.
        target.assetsRec = Utils.findRequiredViewAsType(source, R.id.assets_rec, "field 'assetsRec'", RecyclerView.class);
        target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SwipeRefreshLayout.class);
        target.assetsImg = Utils.findRequiredViewAsType(source, R.id.assets_img, "field 'assetsImg'", ImageView.class);
        // Checked like the toolbar views but not kept anywhere.
        Utils.findRequiredViewAsType(source, R.id.m_rec2, "field 'mRec2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyServiceActivity target = this.target;
        // A second unbind call fails here instead of touching the already-cleared view references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so the guard above trips on any later call, even if a step below
        // throws.
        this.target = null;

        // Nulls only the fields the constructor assigned; ivLeft, banner and mText3 never reached
        // the activity, so there is nothing to clear for them there.
        target.tvTitle = null;
        target.mText4 = null;
        target.mText5 = null;
        target.mText6 = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.assetsRec = null;
        target.srf = null;
        target.assetsImg = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable after unbind.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewBanner.setOnClickListener(null);
        viewBanner = null;
        viewText3.setOnClickListener(null);
        viewText3 = null;
        viewText4.setOnClickListener(null);
        viewText4 = null;
        viewText5.setOnClickListener(null);
        viewText5 = null;
        viewText6.setOnClickListener(null);
        viewText6 = null;
    }
}
