/*
 * Binds the ranking screen's views: the constructor looks up each view by id, stores three of them
 * in the activity's fields and wires the back image to finish the activity. unbind clears those
 * fields and the listener.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class ShopRankingActivity_ViewBinding implements Unbinder {
  public ShopRankingActivity target;

  public View ivLeftView;

  public ShopRankingActivity_ViewBinding(final ShopRankingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back view is kept in ivLeftView so unbind can remove its listener; the debounced
    // listener drops a repeat click until the main thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    // These toolbar views are kept only in locals, but a missing id still makes binding throw.
    ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    RelativeLayout rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.llRankImg = Utils.findRequiredViewAsType(source, R.id.ll_rank_img, "field 'llRankImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopRankingActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvRank = null;
    target.llRankImg = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
