/*
 * Connects a GoodsListActivity to its layout. The constructor resolves each required view by id
 * and writes ten of them into the activity's @BindView fields. It attaches a debouncing click
 * listener to seven views: the back icon, the sales, price and default-sort rows, the two price
 * arrows and the filter row. Each listener forwards to the activity's onViewClicked. Those seven
 * views are also kept here, so unbind can remove their listeners and release the references;
 * unbind may be called only once.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  public GoodsListActivity target;

  /**
   * Each of these seven fields holds a view that received a click listener, kept only so unbind
   * can clear it.
   */
  public View ivLeftView;

  public View llSaleView;

  public View ivPriceUpView;

  public View ivPriceDownView;

  public View llPriceView;

  public View llSortView;

  public View llDressingView;

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is missing from source, and castView checks the type even
    // when the result is not stored on the activity, as for ivLeft.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups keep no result; they only make binding fail early if the layout lacks these
    // toolbar views or they have the wrong type.
    Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'llSale' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
    llSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Each price arrow is stored on the activity, where onViewClicked swaps its image, and also
    // wired as a click target; the same view object goes to both places.
    view = Utils.findRequiredView(source, R.id.iv_price_up, "field 'ivPriceUp' and method 'onViewClicked'");
    target.ivPriceUp = Utils.castView(view, R.id.iv_price_up, "field 'ivPriceUp'", ImageView.class);
    ivPriceUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_down, "field 'ivPriceDown' and method 'onViewClicked'");
    target.ivPriceDown = Utils.castView(view, R.id.iv_price_down, "field 'ivPriceDown'", ImageView.class);
    ivPriceDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    llSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    // The whole filter row is the click target, while its text and icon are bound separately below
    // so the activity can recolour them.
    view = Utils.findRequiredView(source, R.id.ll_dressing, "field 'llDressing' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_dressing, "field 'llDressing'", LinearLayout.class);
    llDressingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDressing = Utils.findRequiredViewAsType(source, R.id.tv_dressing, "field 'tvDressing'", TextView.class);
    target.ivDressing = Utils.findRequiredViewAsType(source, R.id.iv_dressing, "field 'ivDressing'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    // Reading and then nulling target first makes a repeated unbind throw instead of touching an
    // activity whose views were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAll = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.ivPriceUp = null;
    target.ivPriceDown = null;
    target.rvList = null;
    target.llImg = null;
    target.tvDressing = null;
    target.ivDressing = null;

    // Removing the listeners drops the anonymous DebouncingOnClickListener instances, each of
    // which holds the captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llSaleView.setOnClickListener(null);
    llSaleView = null;
    ivPriceUpView.setOnClickListener(null);
    ivPriceUpView = null;
    ivPriceDownView.setOnClickListener(null);
    ivPriceDownView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llSortView.setOnClickListener(null);
    llSortView = null;
    llDressingView.setOnClickListener(null);
    llDressingView = null;
  }
}
