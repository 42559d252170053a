/*
 * Binds SearchActivity's views. The title, the search field and the RecyclerView go into the
 * activity's fields, and the back icon iv_left and the search button get debounced listeners that
 * call onViewClicked. iv_right, tv_left and tv_right are also looked up as required views, so
 * binding throws if the layout lacks them. unbind clears the three fields and both listeners, and
 * throws if called twice.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View viewLeft;

  public View viewSearchButton;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The message string names both the field and the method, so a failed lookup reports what
    // needed this view.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onViewClicked'");
    TextView searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", TextView.class);
    viewSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rvSearch is bound from the id tv_search, the same id SearchActivity's @BindView names, so
    // the two must change together.
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.searchEdit = null;
    target.rvSearch = null;

    // Detaching the listeners stops the back icon and the search button from holding the target
    // after unbinding.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
  }
}
