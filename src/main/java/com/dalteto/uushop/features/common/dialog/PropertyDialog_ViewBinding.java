/*
 * Wires a PropertyDialog's layout into its fields and click handling in the Butter Knife style.
 * The constructor looks up each required view by id in the given source view and casts it into the
 * matching target field. It then attaches debouncing click listeners that all forward to the
 * target's single onViewClicked method, which must tell clicks apart by view id. Views that only
 * carry a click handler are kept here rather than on the target, so unbind can detach them. The
 * constructor must run before the dialog uses its fields, and unbind may run only once; afterwards
 * the target's fields are null.
 */
package com.dalteto.uushop.features.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class PropertyDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; nulling it marks the binding as cleared and makes a second unbind
   * throw.
   */
  public PropertyDialog target;

  /**
   * Views that got a click listener, kept so unbind can remove each listener; the last four of
   * them exist only here, with no matching field on the target.
   */
  public View reduceView;
  public View cartView;
  public View buyView;
  public View bottomView;
  public View flView;
  public View backgroundView;
  public View closeView;
  public View addView;

  public PropertyDialog_ViewBinding(final PropertyDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field from its description string if
    // the id is missing or the view has a different type, so layout ids and field types must
    // agree.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvMoneyIf = Utils.findRequiredViewAsType(source, R.id.tv_money_if, "field 'tvMoneyIf'", TextView.class);
    target.switchIf = Utils.findRequiredViewAsType(source, R.id.switchIf, "field 'switchIf'", Switch.class);
    target.tvPro1 = Utils.findRequiredViewAsType(source, R.id.tv_pro_1, "field 'tvPro1'", TextView.class);
    target.rvPro1 = Utils.findRequiredViewAsType(source, R.id.rv_pro_1, "field 'rvPro1'", RecyclerView.class);
    target.tvPro2 = Utils.findRequiredViewAsType(source, R.id.tv_pro_2, "field 'tvPro2'", TextView.class);
    target.rvPro2 = Utils.findRequiredViewAsType(source, R.id.rv_pro_2, "field 'rvPro2'", RecyclerView.class);
    View view;
    // For a view that is both a field and a click target, it is found once, then cast into the
    // field and reused for the listener, so both refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    reduceView = view;
    // DebouncingOnClickListener drops a click that comes right after another handled click, so
    // rapid taps on these views reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
    target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id and the three after it have no target field; each view is remembered only in this
    // class so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.fl, "method 'onViewClicked'");
    flView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_background, "method 'onViewClicked'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PropertyDialog target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvMoneyIf = null;
    target.switchIf = null;
    target.tvPro1 = null;
    target.rvPro1 = null;
    target.tvPro2 = null;
    target.rvPro2 = null;
    target.tvReduce = null;
    target.etNumber = null;
    target.tvCart = null;
    target.tvBuy = null;
    target.tvBottom = null;

    // Removing the listeners drops the anonymous classes' references to the dialog, so these views
    // no longer hold on to it.
    reduceView.setOnClickListener(null);
    reduceView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    flView.setOnClickListener(null);
    flView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
