/*
 * Binds PlusActivity's views. The title, the banner and the six image views iv_1 to iv_6 go into
 * the activity's fields, and iv_5 and iv_6 also get debounced listeners that call onViewClicked.
 * As a result, iv_5 and iv_6 are both entries of mViews and click targets. unbind clears the
 * fields and both listeners, and throws if it is called a second time.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.banner.Banner;

public class PlusActivity_ViewBinding implements Unbinder {
  public PlusActivity target;

  public View viewIv5;

  public View viewIv6;

  public PlusActivity_ViewBinding(final PlusActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup uses the raw Banner class, so the field's generic type argument is not checked at
    // runtime.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_5, "method 'onViewClicked'");
    viewIv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_6, "method 'onViewClicked'");
    viewIv6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // listFilteringNull builds the list in id order, iv_1 to iv_6. Each lookup is required, so a
    // missing view throws before the list is made.
    target.mViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'mViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'mViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'mViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'mViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    PlusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.banner = null;
    target.mViews = null;

    // Detaching the listeners stops the views from holding the target through the anonymous
    // classes.
    viewIv5.setOnClickListener(null);
    viewIv5 = null;
    viewIv6.setOnClickListener(null);
    viewIv6 = null;
  }
}
