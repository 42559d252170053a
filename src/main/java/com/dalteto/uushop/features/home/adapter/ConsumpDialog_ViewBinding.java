/*
 * Connects ConsumpDialog to its layout: it stores tvTitle and recyclerView into the dialog and
 * makes a tap on the cl view dismiss the dialog through a debouncing listener. unbind nulls both
 * fields, detaches that listener and throws if run twice.
 */
package com.dalteto.uushop.features.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class ConsumpDialog_ViewBinding implements Unbinder {
  public ConsumpDialog target;

  public View clView;

  public ConsumpDialog_ViewBinding(final ConsumpDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The message names onViewClicked, but the handler below calls dismiss directly.
    view = Utils.findRequiredView(source, R.id.cl, "method 'onViewClicked'");
    clView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    ConsumpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    clView.setOnClickListener(null);
    clView = null;
  }
}
