/*
 * Connects the address dialog to its layout: the constructor looks up views in source, stores four
 * of them into the dialog's fields, and routes clicks on three views to onViewClicked. Those three
 * views are kept so unbind can remove their listeners and clear the dialog's fields, after which a
 * second unbind throws.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class BargainAddressDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public BargainAddressDialog target;

  public View viewAddressChoose;

  public View viewChoose;

  public View viewClose;

  public BargainAddressDialog_ViewBinding(final BargainAddressDialog target, View source) {
    this.target = target;

    View view;
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address_choose, "field 'tvAddressChoose' and method 'onViewClicked'");
    // Only checks the view's type; the cast result is not stored.
    Utils.castView(view, R.id.tv_address_choose, "field 'tvAddressChoose'", TextView.class);
    viewAddressChoose = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap doesn't
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    // The result is discarded; the lookup only requires that this view exists and has this type.
    Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    viewChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with tv_price, this only requires the view to exist as a LinearLayout.
    Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BargainAddressDialog target = this.target;
    // The second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvName = null;
    target.tvAddressName = null;
    target.ivGoods = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listener classes.
    viewAddressChoose.setOnClickListener(null);
    viewAddressChoose = null;
    viewChoose.setOnClickListener(null);
    viewChoose = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
