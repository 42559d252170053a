/*
 * Fills the activity's title, tab row and pager fields from the inflated layout and makes the back
 * icon close the activity. unbind undoes both and may run only once.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class UserPickOrderActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the bindings as already released.
     */
    public UserPickOrderActivity target;

    public View ivLeftView;

    public UserPickOrderActivity_ViewBinding(UserPickOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView and findRequiredViewAsType throw when the id is absent from source, so
        // the layout must hold every view looked up here, including iv_right, tv_left and
        // tv_right.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The back icon calls finish() directly rather than an activity method, and the debouncing
        // listener drops a repeat tap that follows too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UserPickOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewpager = null;

        // Removing the listener stops the view from referring back to the released activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
