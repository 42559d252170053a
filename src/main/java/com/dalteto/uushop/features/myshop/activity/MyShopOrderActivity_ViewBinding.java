/*
 * Binds MyShopOrderActivity's views from a given root view and later undoes that binding. The
 * constructor looks up each required view by id, fills the activity's title, tab and pager fields,
 * and makes the back arrow close the activity. unbind clears those fields and the back arrow's
 * listener. It must run after construction, and only once.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class MyShopOrderActivity_ViewBinding implements Unbinder {
  public MyShopOrderActivity target;

  public View ivLeftView;

  /**
   * Each lookup throws if source lacks the id or the view has another type, so the layout must
   * contain every id looked up here, not just the three stored on the activity.
   */
  public MyShopOrderActivity_ViewBinding(final MyShopOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can detach the listener from this exact view.
    ivLeftView = view;
    // The listener is debounced, so a quick second tap while a click is being handled is dropped
    // instead of calling finish again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    MyShopOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Removing the listener drops the anonymous class's hold on target, so the activity is no
    // longer reachable through the back arrow after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
