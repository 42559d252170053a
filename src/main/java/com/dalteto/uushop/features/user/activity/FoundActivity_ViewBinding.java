/*
 * Connects FoundActivity's annotated fields and its click handler to the views under a given root.
 * The constructor looks up each required view by id and stores it in the activity's field. It also
 * routes clicks on the back button, the banner and iv_found_dh to onViewClicked. Those three
 * clickable views are also kept in this object so that unbind can detach their listeners. unbind
 * may run only once; it clears the activity's view fields and the kept views.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class FoundActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null by unbind, and that null is how a second unbind is
     * detected.
     */
    public FoundActivity target;

    public View viewIvLeft;

    public View viewIvFoundBanner;

    public View viewIvFoundDh;

    /**
     * Each findRequired lookup fails with an exception when the id is absent from source or has
     * the wrong type, so a layout change surfaces here at bind time.
     */
    public FoundActivity_ViewBinding(final FoundActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_found_banner, "field 'ivFoundBanner' and method 'onViewClicked'");
        target.ivFoundBanner = Utils.castView(view, R.id.iv_found_banner, "field 'ivFoundBanner'", ImageView.class);
        viewIvFoundBanner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.llFoundImg = Utils.findRequiredViewAsType(source, R.id.ll_found_img, "field 'llFoundImg'", LinearLayout.class);
        target.rvFoundOrder = Utils.findRequiredViewAsType(source, R.id.rv_found_order, "field 'rvFoundOrder'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_found_dh, "field 'ivFoundDh' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_found_dh, "field 'ivFoundDh'", ImageView.class);
        viewIvFoundDh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FoundActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivFoundBanner = null;
        target.tabLayout = null;
        target.llFoundImg = null;
        target.rvFoundOrder = null;
        // Listeners are removed so the views no longer hold the anonymous listeners, which
        // reference the activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvFoundBanner.setOnClickListener(null);
        viewIvFoundBanner = null;
        viewIvFoundDh.setOnClickListener(null);
        viewIvFoundDh = null;
    }
}
