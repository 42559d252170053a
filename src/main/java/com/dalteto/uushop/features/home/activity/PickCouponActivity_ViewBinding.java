/*
 * Binds PickCouponActivity's views from the inflated layout. Each id is looked up as a required
 * view. The title, both lists and the empty-image container are written into the activity's
 * fields, and the back and search-entry views get debounced listeners that forward to
 * onViewClicked. unbind reverses this exactly once: the target is nulled first, so a second call
 * throws.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class PickCouponActivity_ViewBinding implements Unbinder {
  public PickCouponActivity target;

  public View viewSearchClick;

  public View viewBack;

  public PickCouponActivity_ViewBinding(final PickCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout and this binding must agree.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    TextView tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_click, "field 'tvSearchClick' and method 'onViewClicked'");
    TextView tvSearchClick = Utils.castView(view, R.id.tv_search_click, "field 'tvSearchClick'", TextView.class);
    viewSearchClick = view;
    // Both click listeners forward to the same onViewClicked, which switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvCate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rvCate'", RecyclerView.class);
    target.rvPro = Utils.findRequiredViewAsType(source, R.id.rv_pro, "field 'rvPro'", RecyclerView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_coupon_img, "field 'llImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PickCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer references views after unbinding.
    target.tvTitle = null;
    target.rvCate = null;
    target.rvPro = null;
    target.llImg = null;

    // Listeners are detached so the views stop holding the target through the anonymous classes.
    viewSearchClick.setOnClickListener(null);
    viewSearchClick = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
