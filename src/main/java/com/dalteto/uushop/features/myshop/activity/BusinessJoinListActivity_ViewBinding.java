/*
 * Binds BusinessJoinListActivity's title, banner, indicator and pager. Clicks on both the back
 * icon and the join text go to onViewClicked, which tells them apart by id. unbind clears the four
 * fields and both listeners, and throws if called twice.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessJoinListActivity_ViewBinding implements Unbinder {
    public BusinessJoinListActivity target;

    /**
     * Hold the two clickable views, back icon first and join text second, only so unbind can
     * detach their listeners.
     */
    public View view2131296646, view2131297348;

    public BusinessJoinListActivity_ViewBinding(final BusinessJoinListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // The cast checks that iv_left is an ImageView; the result itself is not kept.
        ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivJoin = Utils.findRequiredViewAsType(source, R.id.iv_join, "field 'ivJoin'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.joinPager = Utils.findRequiredViewAsType(source, R.id.join_pager, "field 'joinPager'", ViewPager.class);
        // Only a click handler is bound for tv_rz; no field receives the view.
        view = Utils.findRequiredView(source, R.id.tv_rz, "method 'onViewClicked'");
        view2131297348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        BusinessJoinListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.ivJoin = null;
        target.magicIndicator = null;
        // With these cleared, initData would fail if it ran after unbind.
        target.joinPager = null;

        view2131296646.setOnClickListener(null);
        view2131296646 = null;

        view2131297348.setOnClickListener(null);
        view2131297348 = null;

    }
}
