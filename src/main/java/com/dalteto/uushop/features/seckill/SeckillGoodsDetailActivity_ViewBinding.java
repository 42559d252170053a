/*
 * Binds the seckill goods detail screen's views into the activity's fields and attaches click
 * handling to nine views. All nine route to the activity's single onViewClicked, which receives
 * the clicked view. Six of the clickable views are also stored in fields; the share,
 * customer-service and more-comments views only get a listener. The binding keeps its own
 * reference to each clicked view, so unbind can detach the listeners after clearing the activity's
 * fields.
 */
package com.dalteto.uushop.features.seckill;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SeckillGoodsDetailActivity_ViewBinding implements Unbinder {
  public SeckillGoodsDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  public View collectView;

  public View bottomView;

  public View specView;

  public View addressView;

  public View descView;

  public View paramView;

  public View csView;

  public View shareView;

  public View commentMoreView;

  public SeckillGoodsDetailActivity_ViewBinding(final SeckillGoodsDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup, so one find serves both the field assignment and the
    // listener.
    View view;
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The quoted description names both the field and the method, so a missing view is reported
    // against both; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    // The debouncing listener ignores a repeated click that arrives right after another, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each handler passes the view that was clicked, so onViewClicked has to tell the sources
        // apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    specView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A ConstraintLayout Group lets the comment widgets be shown or hidden together.
    target.groupComment = Utils.findRequiredViewAsType(source, R.id.group_comment, "field 'groupComment'", Group.class);
    target.tvCommentNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_comment_number_1, "field 'tvCommentNumber1'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.tvCommentNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_number_2, "field 'tvCommentNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_param, "field 'tvParam' and method 'onViewClicked'");
    target.tvParam = Utils.castView(view, R.id.tv_param, "field 'tvParam'", TextView.class);
    paramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDesc = Utils.findRequiredView(source, R.id.view_desc, "field 'viewDesc'");
    target.viewParam = Utils.findRequiredView(source, R.id.view_param, "field 'viewParam'");
    // The empty_view id is bound here under the name webEmptyView, typed as a ConstraintLayout.
    target.webEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'webEmptyView'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", FrameLayout.class);
    // Only a click listener is bound for this view; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_cs, "method 'onViewClicked'");
    csView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_more, "method 'onViewClicked'");
    commentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeckillGoodsDetailActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivCollect = null;
    target.tvBottom = null;
    target.scrollView = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvTimeTitle = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvName = null;
    target.tvStock = null;
    target.tvSpec = null;
    target.tvAddress = null;
    target.groupComment = null;
    target.tvCommentNumber1 = null;
    target.rvComment = null;
    target.tvCommentNumber2 = null;
    target.tvDesc = null;
    target.tvParam = null;
    target.viewDesc = null;
    target.viewParam = null;
    target.webEmptyView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.flWeb = null;

    // The anonymous listeners capture the activity, so they are detached and their views dropped
    // to release it; this must follow the null check, since these fields are only set once the
    // constructor has finished.
    collectView.setOnClickListener(null);
    collectView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    specView.setOnClickListener(null);
    specView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    descView.setOnClickListener(null);
    descView = null;
    paramView.setOnClickListener(null);
    paramView = null;
    csView.setOnClickListener(null);
    csView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    commentMoreView.setOnClickListener(null);
    commentMoreView = null;
  }
}
