/*
 * Assigns UserOrderActivity's title, tab bar and pager fields from the layout and nulls them in
 * unbind. No click listeners are set, so unbind only clears fields. A second call throws because
 * target is already null.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class UserOrderActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is the only state checked on a second call.
     */
    public UserOrderActivity target;

    public UserOrderActivity_ViewBinding(UserOrderActivity activity, View view) {
        this.target = activity;
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        activity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UserOrderActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.tvTitle = null;
            activity.tabLayout = null;
            activity.viewpager = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
