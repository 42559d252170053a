/*
 * Binds the withdrawal screen: five views are stored in the activity's fields, and the back image,
 * submit button and record link each get a debounced listener that forwards to onViewClicked,
 * which tells them apart by id. unbind clears the stored fields and all three listeners in the
 * order they were set.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  public WithDrawActivity target;

  public View ivLeftView;

  public View btnTxView;

  public View tvRecordView;

  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view; each is also saved in its own field because
    // unbind needs it after the constructor returns.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar views and syLin are looked up but kept only in locals, so a missing id still
    // makes binding throw.
    ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    RelativeLayout rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.wPeice = Utils.findRequiredViewAsType(source, R.id.w_peice, "field 'wPeice'", TextView.class);
    target.etWithDraw = Utils.findRequiredViewAsType(source, R.id.et_with_draw, "field 'etWithDraw'", EditText.class);
    target.tvWithMoney = Utils.findRequiredViewAsType(source, R.id.tv_with_money, "field 'tvWithMoney'", TextView.class);
    target.tvWithSxf = Utils.findRequiredViewAsType(source, R.id.tv_with_sxf, "field 'tvWithSxf'", TextView.class);
    LinearLayout syLin = Utils.findRequiredViewAsType(source, R.id.sy_lin, "field 'syLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onViewClicked'");
    Button btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
    btnTxView = view;
    // Debounced: a second click arriving before the main thread re-enables clicks is dropped, so a
    // quick double tap makes one submit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    TextView tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind throws since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wPeice = null;
    target.etWithDraw = null;
    target.tvWithMoney = null;
    target.tvWithSxf = null;

    // Listeners are removed from the saved views so their anonymous classes stop holding the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnTxView.setOnClickListener(null);
    btnTxView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
