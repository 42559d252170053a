/*
 * Assigns the TabLayout and ViewPager of a CouponOrderFragment from its root view and clears them
 * on unbind; initView reads both, so the binding must be in place before it runs. A missing id or
 * wrong view type throws when binding, and a second unbind throws because target is already null.
 */
package com.dalteto.uushop.features.user.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class CouponOrderFragment_ViewBinding implements Unbinder {

    public CouponOrderFragment target;

    public CouponOrderFragment_ViewBinding(CouponOrderFragment target, View source) {

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);

    }

    @Override
    public void unbind() {

        CouponOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;

    }
}
