/*
 * Binds views found under source to fields of WithDrawRecordActivity and makes the left toolbar
 * icon close the activity. The constructor resolves each view by id, stores four of them on the
 * target, and keeps the icon view so unbind can later detach its listener. unbind clears the
 * stored target before anything else, so it works once and a second call throws.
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

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class WithDrawRecordActivity_ViewBinding implements Unbinder {
  public WithDrawRecordActivity target;

  public View ivLeftView;

  /**
   * Each Utils.findRequired* call throws IllegalStateException if the id is missing from source,
   * so the layout must contain every id looked up here.
   */
  public WithDrawRecordActivity_ViewBinding(final WithDrawRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names both the field and the click method so that a missing-view
    // error reports what needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept in a field because unbind must reach the same view to remove its listener.
    ivLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.llWithImg = Utils.findRequiredViewAsType(source, R.id.ll_with_img, "field 'llWithImg'", LinearLayout.class);
    target.rvWithRecord = Utils.findRequiredViewAsType(source, R.id.rv_with_record, "field 'rvWithRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithDrawRecordActivity target = this.target;
    // Reading and null-checking target first makes a repeated unbind fail loudly instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.llWithImg = null;
    target.rvWithRecord = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
