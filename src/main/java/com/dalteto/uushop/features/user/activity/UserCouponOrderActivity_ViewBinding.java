/*
 * Binds UserCouponOrderActivity's title, tab bar and pager into its fields and makes the back
 * arrow close the activity, and unbind reverses this once. Every id is required, so the layout
 * must contain all seven. Unlike ServiceActivity's binding, no rl_toolbar is looked up here.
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

public class UserCouponOrderActivity_ViewBinding implements Unbinder {
    public UserCouponOrderActivity target;
    /**
     * Holds the back-arrow view so that unbind can remove its listener.
     */
    public View ivLeftView;

    public UserCouponOrderActivity_ViewBinding(UserCouponOrderActivity target, View view) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View leftView = Utils.findRequiredView(view, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // Toolbar views are only type-checked; the activity keeps no fields for them.
        Utils.castView(leftView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = leftView;
        // Calls finish() on the captured activity directly rather than going through a click
        // handler method.
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
        Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // A null target marks an earlier unbind; calling again throws below.
        UserCouponOrderActivity userCouponOrderActivity = this.target;
        if (userCouponOrderActivity != null) {
            this.target = null;
            userCouponOrderActivity.tvTitle = null;
            userCouponOrderActivity.tabLayout = null;
            userCouponOrderActivity.viewpager = null;
            this.ivLeftView.setOnClickListener(null);
            this.ivLeftView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
