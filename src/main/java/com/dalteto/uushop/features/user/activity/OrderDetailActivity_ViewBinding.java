/*
 * Connects OrderDetailActivity to its layout. The constructor looks up each view by id in the
 * source view and stores most of them in the activity's fields. It routes clicks on four of them
 * to the activity's single onViewClicked handler. unbind later clears those fields and detaches
 * the listeners, so it must run once, after the constructor, when the activity no longer needs its
 * views.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  public OrderDetailActivity target;

  /**
   * These four hold the views that carry click listeners. unbind nulls the activity's fields
   * first, and the activity has no field for iv_left, so these references are how unbind reaches
   * the views to remove their listeners.
   */
  public View ivLeftView;

  public View tvCancelView;

  public View tvPayView;

  public View llSureView;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws if iv_left is missing from the layout, so a bad layout fails at
    // binding time rather than on first use. castView only checks the type, and its result is
    // dropped because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Every listener here forwards to the same onViewClicked, which must tell views apart by id;
    // the debouncing base class suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Found and type-checked but not stored: these views only have to exist in the layout.
    Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvKdPrice = Utils.findRequiredViewAsType(source, R.id.tv_kd_price, "field 'tvKdPrice'", TextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tvYfPrice = Utils.findRequiredViewAsType(source, R.id.tv_yf_price, "field 'tvYfPrice'", TextView.class);
    target.tvJfDiscount = Utils.findRequiredViewAsType(source, R.id.tv_jf_discount, "field 'tvJfDiscount'", TextView.class);
    target.tvSfPrice = Utils.findRequiredViewAsType(source, R.id.tv_sf_price, "field 'tvSfPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // The field llOrderVisible is bound to the id ll_order_visibly, so a rename on either side
    // must keep this pairing.
    target.llOrderVisible = Utils.findRequiredViewAsType(source, R.id.ll_order_visibly, "field 'llOrderVisible'", LinearLayout.class);
    // llSure maps to the id ll_order_que, and the view is stored both in the activity and in
    // llSureView.
    view = Utils.findRequiredView(source, R.id.ll_order_que, "field 'llSure' and method 'onViewClicked'");
    target.llSure = Utils.castView(view, R.id.ll_order_que, "field 'llSure'", LinearLayout.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvAddr = null;
    target.rvShop = null;
    target.tvGoodsPrice = null;
    target.tvKdPrice = null;
    target.tvTicket = null;
    target.tvYfPrice = null;
    target.tvJfDiscount = null;
    target.tvSfPrice = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.tvAll = null;
    target.llOrderVisible = null;
    target.llSure = null;

    // Listeners are removed through the saved references, since the activity fields were nulled
    // above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
