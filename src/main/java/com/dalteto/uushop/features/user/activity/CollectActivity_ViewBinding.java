/*
 * Assigns CollectActivity's title, tab and pager fields from the given root view, throwing at once
 * if any is missing or has another type, and nulls them again in unbind. A second unbind finds
 * target null and throws.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class CollectActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated call is detected.
     */
    public CollectActivity target;

    public CollectActivity_ViewBinding(CollectActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field \'tabLayout\'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field \'viewpager\'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CollectActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target = null;
            target.tvTitle = null;
            target.tabLayout = null;
            target.viewpager = null;
        }
    }
}
