/*
 * Binds RegionActivity's title and content text views from a source view, and sends taps on the
 * content text and the confirm button to the activity's onViewClicked through Butter Knife's
 * debouncing listener. Both clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears the activity's view fields and can run only once per binding.
 */
package com.dalteto.uushop.features.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class RegionActivity_ViewBinding implements Unbinder {
  public RegionActivity target;

  public View contentView;

  public View confirmView;

  public RegionActivity_ViewBinding(final RegionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The content view is looked up once and used twice, as the activity's tvContent field and as
    // the click source, so the description names both roles.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegionActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity through the anonymous listeners.
    contentView.setOnClickListener(null);
    contentView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
