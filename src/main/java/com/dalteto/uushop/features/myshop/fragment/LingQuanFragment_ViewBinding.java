/*
 * Finds LingQuanFragment's tabLayout and viewpager by id, checks that each view has the expected
 * type, and sets both fields back to null on unbind.
 */
package com.dalteto.uushop.features.myshop.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class LingQuanFragment_ViewBinding implements Unbinder {
  public LingQuanFragment target;

  public LingQuanFragment_ViewBinding(LingQuanFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LingQuanFragment target = this.target;
    // Bindings can be cleared only once; a second unbind finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
