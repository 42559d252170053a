/*
 * Finds JoinMoneyFragment's empty-state views, refresh layout and RecyclerView by id and assigns
 * them to its fields, then sets those fields back to null on unbind. The fragment uses these
 * fields in initView and in its response handlers, so binding must happen before those run.
 */
package com.dalteto.uushop.features.myshop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;

public class JoinMoneyFragment_ViewBinding implements Unbinder {
  public JoinMoneyFragment target;

  public JoinMoneyFragment_ViewBinding(JoinMoneyFragment target, View source) {
    this.target = target;

    // emptyView is looked up without a type check because its field is a plain View. Each of the
    // other views is checked against the given class. A missing or mismatched view throws, and the
    // error names the field.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinMoneyFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the fragment no longer holds these views after unbind.
    target.emptyView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
