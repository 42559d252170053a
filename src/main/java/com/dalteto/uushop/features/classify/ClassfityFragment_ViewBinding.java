/*
 * Binds the category fragment's views and its search button. The constructor looks up each view by
 * id and stores most of them in the fragment's fields. It also attaches a debounced click listener
 * to the search button, which opens SearchActivity. unbind() clears the fields and removes that
 * listener, and a second unbind() throws because target is already null.
 */
package com.dalteto.uushop.features.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.activity.SearchActivity;

import app.rx.RxUtils;

/**
 * 分类Fragment的视图绑定。
 */
public class ClassfityFragment_ViewBinding implements Unbinder {
  public ClassfityFragment target;

  /**
   * Held by the binding rather than the fragment, so unbind() can remove its click listener.
   */
  public View searchButtonView;

  public ClassfityFragment_ViewBinding(final ClassfityFragment target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that search_button is a TextView and
    // throws if it is not.
    Utils.castView(view, R.id.search_button, "field 'searchButton'", TextView.class);
    searchButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. A click passes
    // SearchActivity.class to RxUtils.startActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener is attached only to search_button, so this check matches every click that
        // reaches it.
        if (v.getId() == R.id.search_button) {
          RxUtils.startActivity(SearchActivity.class);
        }
      }
    });
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerViewType, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoods, "field 'recyclerViewGoods'", RecyclerView.class);
    // Result discarded: the lookup only makes binding fail when ll_content is missing or is not a
    // LinearLayout.
    Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClassfityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.recyclerViewType = null;
    target.recyclerViewGoods = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.emptyView = null;

    // Removing the listener stops the button from holding the anonymous listener, and through it
    // this binding, after unbind.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
