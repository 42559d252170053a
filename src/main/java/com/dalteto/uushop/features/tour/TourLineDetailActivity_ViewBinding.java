/*
 * Wires the views of a TourLineDetailActivity layout into the activity's fields and hooks four
 * views' clicks to the activity's onViewClicked. The constructor looks up each required id in
 * source, and ButterKnife's Utils throws if an id is absent or has the wrong type. The click views
 * are kept in this object's own fields so unbind can detach their listeners later. Construct this
 * once per activity, then call unbind once: it nulls the injected fields and listeners, and a
 * second call throws.
 */
package com.dalteto.uushop.features.tour;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.banner.Banner;

public class TourLineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared, which is how
   * unbind detects a repeat call.
   */
  public TourLineDetailActivity target;

  /**
   * This field and the next three hold the views that received click listeners, so unbind can
   * remove them. llBuy and ivShare are kept only here, never on the activity.
   */
  public View viewIvBack;

  public View viewIvCollect;

  public View viewLlBuy;

  public View viewIvShare;

  public TourLineDetailActivity_ViewBinding(final TourLineDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, and throws if the id is missing or
    // the view is another class; the quoted text only names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Lookup and cast are split here because the same view must be stored on the activity and also
    // kept as the click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // debounced, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the tapped view, so the activity
        // must tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up only to verify that the view exists in the layout
    Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, R.id.view_cart, "field 'viewCart'");
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
    // Only validates that ll_buy is a LinearLayout; the activity gets no field for it, only the
    // click handler.
    Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    viewLlBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rvPro1 = Utils.findRequiredViewAsType(source, R.id.rv_pro_1, "field 'rvPro1'", RecyclerView.class);
    target.tvPro1 = Utils.findRequiredViewAsType(source, R.id.tv_pro_1, "field 'tvPro1'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvTourName = Utils.findRequiredViewAsType(source, R.id.tv_tour_name, "field 'tvTourName'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.webEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'webEmptyView'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    target.tvPro2 = Utils.findRequiredViewAsType(source, R.id.tv_pro_2, "field 'tvPro2'", TextView.class);
    target.rvPro2 = Utils.findRequiredViewAsType(source, R.id.rv_pro_2, "field 'rvPro2'", RecyclerView.class);
    // iv_share is bound for its click alone, with no field and no type check.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TourLineDetailActivity target = this.target;
    // Repeat calls land here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call fails the check above.
    this.target = null;

    target.banner = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.ivBack = null;
    target.toolbar = null;
    target.rvSpec = null;
    target.appBarLayout = null;
    target.ivCollect = null;
    target.rvPro1 = null;
    target.tvPro1 = null;
    target.tvSpec = null;
    target.tvTourName = null;
    target.tvSale = null;
    target.webEmptyView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.flWeb = null;
    target.llSpec = null;
    target.tvPro2 = null;
    target.rvPro2 = null;

    // The anonymous listeners capture the activity as target, so removing them stops these views
    // from keeping it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewLlBuy.setOnClickListener(null);
    viewLlBuy = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
