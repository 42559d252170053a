/*
 * Binds the goods detail screen's layout to its activity: the constructor looks up each view by id
 * in the source view, stores it on the activity and hooks click listeners, and unbind later
 * reverses all of it. Every click listener forwards to the same activity.onViewClicked, so the
 * activity tells the views apart by id. Views that take clicks are also kept in this object's own
 * fields, because unbind needs them to remove the listeners. The constructor must run once, before
 * the activity touches any bound field, and unbind may run only once after it.
 */
package com.dalteto.uushop.features.common.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.ObservableScrollView;
import com.dalteto.uushop.widgets.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it becomes null there and then serves as the "already
   * unbound" marker.
   */
  public GoodsDetailActivity activity;

  /**
   * Each of these fields keeps a view that has a click listener. Some of these views, such as the
   * shop icon, shop name, cart text and buy button, are stored only here and not on the activity.
   */
  public View addressView;
  public View specView;
  public View deductView;
  public View presentationView;
  public View shopIconView;
  public View shopNameView;
  public View descView;
  public View paramView;
  public View collectView;
  public View cartLayout;
  public View cartTextView;
  public View buyView;
  public View bottomView;
  public View plusLayout;
  public View csView;
  public View shareView;
  public View commentMoreView;
  public View shopArrowView;

  /**
   * The activity parameter is final because every anonymous listener below captures it. Each view
   * therefore references the activity until unbind removes its listener.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity activity, View source) {
    this.activity = activity;
    View view;

    // In Butter Knife, findRequiredViewAsType throws IllegalStateException, naming the quoted
    // field, if the id is missing from source or the view has a different type. So the layout must
    // contain every id listed here for the constructor to finish.
    activity.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    activity.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    activity.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_xg_price, "field 'tvXgPrice'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    activity.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    activity.tvMoneyIf = Utils.findRequiredViewAsType(source, R.id.tv_money_if, "field 'tvMoneyIf'", TextView.class);
    activity.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    // A view that is both a field and a click target is found once and then cast separately. This
    // way the same View object goes to the activity field and to addressView, and the error text
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    activity.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances:
    // after a click it posts a re-enable to the view, and it drops any debounced click arriving
    // before that runs. A quick double tap on two of these views therefore fires only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves every clickable view in this binding, so the activity's switch
        // on v.getId() must cover each id wired here.
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    activity.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    specView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // viewDeduct is bound as a plain View: there is no cast and no listener, so any view type in
    // the layout is accepted.
    activity.viewDeduct = Utils.findRequiredView(source, R.id.view_deduct, "field 'viewDeduct'");
    view = Utils.findRequiredView(source, R.id.tv_deduct, "field 'tvDeduct' and method 'onViewClicked'");
    activity.tvDeduct = Utils.castView(view, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    deductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_presentation, "field 'tvPresentation' and method 'onViewClicked'");
    activity.tvPresentation = Utils.castView(view, R.id.tv_presentation, "field 'tvPresentation'", TextView.class);
    presentationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // ConstraintLayout's Group applies its visibility to all the views it references, so setting
    // visibility on groupComment affects the whole comment block at once.
    activity.groupComment = Utils.findRequiredViewAsType(source, R.id.group_comment, "field 'groupComment'", Group.class);
    activity.tvCommentNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_comment_number_1, "field 'tvCommentNumber1'", TextView.class);
    activity.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    activity.tvCommentNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_number_2, "field 'tvCommentNumber2'", TextView.class);
    activity.groupShop = Utils.findRequiredViewAsType(source, R.id.group_shop, "field 'groupShop'", Group.class);
    // The activity gets no field for the shop icon. Only shopIconView keeps it, so unbind can
    // still clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    shopIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    activity.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_param, "field 'tvParam' and method 'onViewClicked'");
    activity.tvParam = Utils.castView(view, R.id.tv_param, "field 'tvParam'", TextView.class);
    paramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.viewDesc = Utils.findRequiredView(source, R.id.view_desc, "field 'viewDesc'");
    activity.viewParam = Utils.findRequiredView(source, R.id.view_param, "field 'viewParam'");
    // The layout id empty_view is assigned to the field webEmptyView; the two names differ, so
    // renaming either one must keep this pairing.
    activity.webEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'webEmptyView'", ConstraintLayout.class);
    activity.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    activity.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    activity.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    activity.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    activity.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The cart container cl_cart and the text tv_cart (bound below) both route clicks to
    // onViewClicked, each with its own id, so the activity sees them as separate actions.
    view = Utils.findRequiredView(source, R.id.cl_cart, "field 'clCart' and method 'onViewClicked'");
    activity.clCart = Utils.castView(view, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
    cartLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // viewCart and tvCartNumber are display-only and take no clicks, so unbind only nulls them on
    // the activity.
    activity.viewCart = Utils.findRequiredView(source, R.id.view_cart, "field 'viewCart'");
    activity.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tvCartNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
    cartTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvStockEmpty = Utils.findRequiredViewAsType(source, R.id.tv_stock_empty, "field 'tvStockEmpty'", TextView.class);
    // tvBottom is both an activity field and a click target, like tvAddress. Its listener is kept
    // in bottomView for removal.
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    activity.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    activity.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    activity.tvYgMoney = Utils.findRequiredViewAsType(source, R.id.tv_yg_money, "field 'tvYgMoney'", TextView.class);
    activity.tvPlusMoney = Utils.findRequiredViewAsType(source, R.id.tv_plus_money, "field 'tvPlusMoney'", TextView.class);
    activity.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    activity.tvCouponPlus = Utils.findRequiredViewAsType(source, R.id.tv_coupon_plus, "field 'tvCouponPlus'", TextView.class);
    // rl_plus must be a RelativeLayout; if the layout uses another type, castView fails the whole
    // bind.
    view = Utils.findRequiredView(source, R.id.rl_plus, "field 'rlPlus' and method 'onViewClicked'");
    activity.rlPlus = Utils.castView(view, R.id.rl_plus, "field 'rlPlus'", RelativeLayout.class);
    plusLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.llPlusMoney = Utils.findRequiredViewAsType(source, R.id.ll_plus_money, "field 'llPlusMoney'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", FrameLayout.class);
    // These last views bind only the click method. The description mentions no field, and the view
    // is stored directly in this binding's field.
    csView = Utils.findRequiredView(source, R.id.iv_cs, "method 'onViewClicked'");
    csView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    shareView = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    commentMoreView = Utils.findRequiredView(source, R.id.tv_comment_more, "method 'onViewClicked'");
    commentMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    shopArrowView = Utils.findRequiredView(source, R.id.iv_shop_arrow, "method 'onViewClicked'");
    shopArrowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied before activity is nulled so the activity's fields can still be cleared
    // below. A second unbind finds activity null and throws instead of doing nothing.
    GoodsDetailActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Every field the constructor assigned on the activity is nulled here. A binding added above
    // needs a matching line here, or the activity keeps that view after unbind.
    target.llBar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.scrollView = null;
    target.banner = null;
    target.llTime = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivPlus = null;
    target.tvMoneyIf = null;
    target.tvStock = null;
    target.tvAddress = null;
    target.tvSpec = null;
    target.viewDeduct = null;
    target.tvDeduct = null;
    target.tvPresentation = null;
    target.groupComment = null;
    target.tvCommentNumber1 = null;
    target.rvComment = null;
    target.tvCommentNumber2 = null;
    target.groupShop = null;
    target.tvDesc = null;
    target.tvParam = null;
    target.viewDesc = null;
    target.viewParam = null;
    target.webEmptyView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.flWeb = null;
    target.rvLike = null;
    target.ivCollect = null;
    target.clCart = null;
    target.viewCart = null;
    target.tvCartNumber = null;
    target.tvStockEmpty = null;
    target.tvBottom = null;
    target.llCart = null;
    target.llBuy = null;
    target.tvYgMoney = null;
    target.tvPlusMoney = null;
    target.ivGif = null;
    target.tvCouponPlus = null;
    target.rlPlus = null;
    target.llPlusMoney = null;

    // Removing each listener drops the view's link to the anonymous listener and, through it, to
    // the captured activity. Each field is set in the constructor, so each is non-null here on the
    // first unbind.
    addressView.setOnClickListener(null);
    addressView = null;
    specView.setOnClickListener(null);
    specView = null;
    deductView.setOnClickListener(null);
    deductView = null;
    presentationView.setOnClickListener(null);
    presentationView = null;
    shopIconView.setOnClickListener(null);
    shopIconView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    descView.setOnClickListener(null);
    descView = null;
    paramView.setOnClickListener(null);
    paramView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    cartLayout.setOnClickListener(null);
    cartLayout = null;
    cartTextView.setOnClickListener(null);
    cartTextView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    plusLayout.setOnClickListener(null);
    plusLayout = null;
    csView.setOnClickListener(null);
    csView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    commentMoreView.setOnClickListener(null);
    commentMoreView = null;
    shopArrowView.setOnClickListener(null);
    shopArrowView = null;
  }
}
