/*
 * Binds ShopManagerActivity's views and clicks from a root view, and later undoes it. The
 * constructor assigns twelve view fields on the activity and attaches a debounced listener to each
 * of fourteen clickable views. Each listener forwards to onViewClicked, which picks the action by
 * view id. Every clickable view is also kept in a field here so unbind can remove its listener.
 * unbind nulls the activity fields, then detaches and clears the fourteen listeners, and throws if
 * called twice.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class ShopManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public ShopManagerActivity target;

  /**
   * Each View field below holds one clickable view for unbind. They must stay set until then,
   * because unbind calls setOnClickListener on each of them without a null check.
   */
  public View ivLeftView;

  public View shopSettingView;

  public View shopOrderView;

  public View myFdView;

  public View myMpView;

  public View dpphView;

  public View symxView;

  public View lksfView;

  public View aiView;

  public View joinView;

  public View newsView;

  public View orderCommissionView;

  public View comentCommissionView;

  public View shopCopyView;

  /**
   * Every lookup throws if the id is missing or the view has the wrong type, so the layout must
   * contain each id used in this constructor.
   */
  public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For a view that is both type-checked and clickable, it is found once, checked with castView,
    // and that same instance is stored and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The back arrow goes through onViewClicked, whose iv_left case calls finish.
    // MyShopOrderActivity's binding calls finish directly instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivShopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'ivShopPhoto'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    TextView tvXing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tvXing'", TextView.class);
    // The settings icon follows the same steps: find, cast, store, then listen. The stored view is
    // what unbind later detaches.
    view = Utils.findRequiredView(source, R.id.iv_shop_setting, "field 'ivShopSetting' and method 'onViewClicked'");
    ImageView ivShopSetting = Utils.castView(view, R.id.iv_shop_setting, "field 'ivShopSetting'", ImageView.class);
    shopSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The time and invite-number views are plain fields with no listener. tvShopInviteNumber's
    // text is what the copy label later puts on the clipboard.
    target.tvShopTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tvShopTime'", TextView.class);
    target.tvShopInviteNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_invite_number, "field 'tvShopInviteNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_order, "field 'llShopOrder' and method 'onViewClicked'");
    LinearLayout llShopOrder = Utils.castView(view, R.id.ll_shop_order, "field 'llShopOrder'", LinearLayout.class);
    shopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fd, "field 'llMyFd' and method 'onViewClicked'");
    LinearLayout llMyFd = Utils.castView(view, R.id.ll_my_fd, "field 'llMyFd'", LinearLayout.class);
    myFdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_mp, "field 'llMyMp' and method 'onViewClicked'");
    LinearLayout llMyMp = Utils.castView(view, R.id.ll_my_mp, "field 'llMyMp'", LinearLayout.class);
    myMpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each menu row follows the same pattern. The case it reaches in onViewClicked depends only on
    // its id, not on which listener instance fires.
    view = Utils.findRequiredView(source, R.id.ll_dpph, "field 'llDpph' and method 'onViewClicked'");
    LinearLayout llDpph = Utils.castView(view, R.id.ll_dpph, "field 'llDpph'", LinearLayout.class);
    dpphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_symx, "field 'llSymx' and method 'onViewClicked'");
    LinearLayout llSymx = Utils.castView(view, R.id.ll_symx, "field 'llSymx'", LinearLayout.class);
    symxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lksf, "field 'llLksf' and method 'onViewClicked'");
    LinearLayout llLksf = Utils.castView(view, R.id.ll_lksf, "field 'llLksf'", LinearLayout.class);
    lksfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi' and method 'onViewClicked'");
    LinearLayout llAi = Utils.castView(view, R.id.ll_ai, "field 'llAi'", LinearLayout.class);
    aiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Taps on this row always reach onViewClicked. Whether they navigate depends on the shop-data
    // check in the ll_join case, not on anything here.
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'llJoin' and method 'onViewClicked'");
    LinearLayout llJoin = Utils.castView(view, R.id.ll_join, "field 'llJoin'", LinearLayout.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image and phone views are bound without listeners; only views in the activity's @OnClick
    // list get one.
    target.tvWith = Utils.findRequiredViewAsType(source, R.id.tv_with, "field 'tvWith'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
    target.ivImg5 = Utils.findRequiredViewAsType(source, R.id.iv_img5, "field 'ivImg5'", ImageView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    // From here on, clickable views are found with findRequiredView alone, with no castView, since
    // the activity keeps no typed field for them. The stored View and the listener are still
    // needed for unbind.
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both commission labels forward to onViewClicked, which tells them apart by id and passes a
    // different string to WithDrawActivity.
    view = Utils.findRequiredView(source, R.id.tv_order_commission, "method 'onViewClicked'");
    orderCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coment_commission, "method 'onViewClicked'");
    comentCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last clickable view. Adding another means a new View field, a listener here, an
    // id in the activity's @OnClick list, and a clear step in unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop_copy, "method 'onViewClicked'");
    shopCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopManagerActivity target = this.target;
    // Throws on a second call because target is already null, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local target keeps the activity reachable after this.target is cleared, so its fields
    // can still be nulled here.
    target.tvTitle = null;
    target.ivShopPhoto = null;
    target.tvShopName = null;
    target.tvShopTime = null;
    target.tvShopInviteNumber = null;
    target.tvWith = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ivImg4 = null;
    target.ivImg5 = null;
    target.tvShopPhone = null;

    // Each listener is detached before its field is cleared, since the field is the only handle on
    // that view here. Nulling it first would lose the view and leave its listener holding target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    shopSettingView.setOnClickListener(null);
    shopSettingView = null;
    shopOrderView.setOnClickListener(null);
    shopOrderView = null;
    myFdView.setOnClickListener(null);
    myFdView = null;
    myMpView.setOnClickListener(null);
    myMpView = null;
    dpphView.setOnClickListener(null);
    dpphView = null;
    symxView.setOnClickListener(null);
    symxView = null;
    lksfView.setOnClickListener(null);
    lksfView = null;
    aiView.setOnClickListener(null);
    aiView = null;
    joinView.setOnClickListener(null);
    joinView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    orderCommissionView.setOnClickListener(null);
    orderCommissionView = null;
    comentCommissionView.setOnClickListener(null);
    comentCommissionView = null;
    // The order across views does not matter, but within each pair setOnClickListener(null) must
    // come before the field is nulled.
    shopCopyView.setOnClickListener(null);
    shopCopyView = null;
  }
}
