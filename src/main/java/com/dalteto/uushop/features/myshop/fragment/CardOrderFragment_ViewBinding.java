/*
 * Finds CardOrderFragment's rvOrder and llImg views by id and assigns them to its fields, then
 * sets both fields back to null on unbind.
 */
package com.dalteto.uushop.features.myshop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class CardOrderFragment_ViewBinding implements Unbinder {
  public CardOrderFragment target;

  public CardOrderFragment_ViewBinding(CardOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if the view has the
    // wrong type; the error names the field.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardOrderFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.llImg = null;
  }
}
