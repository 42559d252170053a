/*
 * Binds BranchStoreActivity's title, list and empty-state image from the layout and makes the back
 * icon close the activity. unbind releases those references and the single click listener.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class BranchStoreActivity_ViewBinding implements Unbinder {
    public BranchStoreActivity target;

    public View view2131296646;

    public BranchStoreActivity_ViewBinding(final BranchStoreActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The iv_left view is kept in view2131296646 so unbind can remove its listener; its click
        // calls finish directly.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });

        // These views are looked up only so that a layout missing any of them, or holding one of
        // the wrong type, fails at bind time. The results are not stored.
        ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        RelativeLayout rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
        target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        BranchStoreActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // With these cleared, initData and loadStores must not run after unbind.
        target.tvTitle = null;
        target.rvStore = null;
        target.llImage = null;

        view2131296646.setOnClickListener(null);
        view2131296646 = null;
    }
}
