/*
 * Connects BargainDetailDialog to its inflated layout. The constructor looks up tv_bargains for
 * tvBargains and gives iv_delete, iv_wx and iv_qq debounced listeners that all call onViewClicked.
 * unbind later drops those listeners and references.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class BargainDetailDialog_ViewBinding implements Unbinder {
  public BargainDetailDialog target;

  public View viewIvDelete;

  public View viewIvWx;

  public View viewIvQq;

  /**
   * findRequiredView throws if an id is missing from source, so the layout must contain all four
   * views. Each clickable view is kept in a field so unbind can clear its listener.
   */
  public BargainDetailDialog_ViewBinding(final BargainDetailDialog target, View source) {
    this.target = target;

    View view;
    target.tvBargains = Utils.findRequiredViewAsType(source, R.id.tv_bargains, "field 'tvBargains'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    viewIvDelete = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start two
    // shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onViewClicked'");
    viewIvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    viewIvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BargainDetailDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBargains = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvWx.setOnClickListener(null);
    viewIvWx = null;
    viewIvQq.setOnClickListener(null);
    viewIvQq = null;
  }
}
