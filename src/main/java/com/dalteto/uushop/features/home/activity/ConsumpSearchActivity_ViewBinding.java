/*
 * Connects ConsumpSearchActivity to its layout: the constructor looks up each required view in
 * source, stores most of them in the activity's fields, and attaches a DebouncingOnClickListener
 * to five clickable views that forwards to onViewClicked. It keeps those five clickable views in
 * its own fields so unbind can later remove their listeners. unbind clears every target field and
 * listener once, and throws if called a second time.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

/**
 * Holds the bound activity and the five clickable views so their listeners can be detached in
 * unbind.
 */
public class ConsumpSearchActivity_ViewBinding implements Unbinder {
  public ConsumpSearchActivity target;

  public View ivLeftView;

  public View searchButtonView;

  public View tvAllView;

  public View llSaleView;

  public View llPriceView;

  /**
   * Every lookup is required, so the layout must contain each id, even those kept only in locals
   * such as iv_right, tv_left and tv_right; a missing id or wrong view type makes construction
   * fail.
   */
  public ConsumpSearchActivity_ViewBinding(final ConsumpSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View first so the same object can be both checked against ImageView and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Taps on iv_left, search_button, tv_all, ll_sale and ll_price all go to the one
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onViewClicked'");
    TextView searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", TextView.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", RecyclerView.class);
    target.rvSearchGood = Utils.findRequiredViewAsType(source, R.id.rv_search_goods, "field 'rvSearchGood'", RecyclerView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // Unlike the other clickable views, tv_all is also stored in the activity field tvAll, because
    // onViewClicked recolours it.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'llSale' and method 'onViewClicked'");
    LinearLayout llSale = Utils.castView(view, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    llSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    LinearLayout llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'ivPriceUp'", ImageView.class);
    target.ivPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'ivPriceDown'", ImageView.class);
    target.ivSaleUp = Utils.findRequiredViewAsType(source, R.id.iv_sale_up, "field 'ivSaleUp'", ImageView.class);
    target.ivSaleDown = Utils.findRequiredViewAsType(source, R.id.iv_sale_down, "field 'ivSaleDown'", ImageView.class);
  }

  /**
   * Calling this twice throws, because target is set to null on the first call and checked at the
   * start of the next.
   */
  @Override
  public void unbind() {
    ConsumpSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned, so the activity no longer holds the views
    // after unbinding.
    target.tvTitle = null;
    target.searchEdit = null;
    target.tvSearch = null;
    target.rvSearchGood = null;
    target.llSort = null;
    target.tvAll = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.ivPriceUp = null;
    target.ivPriceDown = null;
    target.ivSaleUp = null;
    target.ivSaleDown = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the released activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    llSaleView.setOnClickListener(null);
    llSaleView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
  }
}
