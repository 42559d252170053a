/*
 * Binds the activity's views with ButterKnife: the constructor finds required views in source,
 * stores them in the target's fields and routes taps on the empty text, top button and search view
 * to target.onViewClicked through debouncing listeners; unbind releases all of them.
 */
package com.dalteto.uushop.features.jd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class JDIconActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  public JDIconActivity target;

  public View viewTvEmpty;

  public View viewIvTop;

  public View viewTvSearch;

  public JDIconActivity_ViewBinding(final JDIconActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string names the field and method in the exception thrown if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    viewTvEmpty = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewIvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search view gets only a click binding, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JDIconActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.ivTop = null;

    // Clearing listeners stops the views from holding a reference back to the activity.
    viewTvEmpty.setOnClickListener(null);
    viewTvEmpty = null;
    viewIvTop.setOnClickListener(null);
    viewIvTop = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
