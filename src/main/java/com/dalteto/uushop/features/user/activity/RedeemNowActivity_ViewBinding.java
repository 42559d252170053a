/*
 * Connects RedeemNowActivity to its layout. It looks up the title, balance, tab bar, empty-state
 * container and record list by id and stores them in the activity's fields. Clicks on the back,
 * rules and two redeem views go to onViewClicked. unbind undoes this once by clearing those fields
 * and removing the four listeners.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class RedeemNowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null here to detect a repeated call.
   */
  public RedeemNowActivity target;

  /**
   * None of the four clickable views has a field in the activity, so these references are the only
   * way unbind can reach them to remove their listeners.
   */
  public View ivLeftView;

  public View tvDescView;

  public View tvRedeemView;

  public View tvRedeem1View;

  public RedeemNowActivity_ViewBinding(final RedeemNowActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Each required lookup throws if its id is missing, and the castView calls only check the
    // type, so their results are dropped.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // All four listeners call the same onViewClicked, which switches on the view id; the
    // debouncing base class suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views, the toolbar container among them, are checked for presence and type but not
    // stored.
    Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvRedeemMoney = Utils.findRequiredViewAsType(source, R.id.tv_redeem_money, "field 'tvRedeemMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redeem, "field 'tvRedeem' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_redeem, "field 'tvRedeem'", TextView.class);
    tvRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redeem1, "field 'tvRedeem1' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_redeem1, "field 'tvRedeem1'", TextView.class);
    tvRedeem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.llRedeemImg = Utils.findRequiredViewAsType(source, R.id.ll_redeem_img, "field 'llRedeemImg'", LinearLayout.class);
    target.rvRedeemRecord = Utils.findRequiredViewAsType(source, R.id.rv_redeem_record, "field 'rvRedeemRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedeemNowActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRedeemMoney = null;
    target.tabLayout = null;
    target.llRedeemImg = null;
    target.rvRedeemRecord = null;

    // Detaching the listeners stops these views from calling into the released activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    tvRedeemView.setOnClickListener(null);
    tvRedeemView = null;
    tvRedeem1View.setOnClickListener(null);
    tvRedeem1View = null;
  }
}
