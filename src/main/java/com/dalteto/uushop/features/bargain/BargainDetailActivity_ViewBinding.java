/*
 * Connects BargainDetailActivity's view fields to the views with matching ids inside a source
 * view, and sends clicks on seven of those views to the activity's single onViewClicked method.
 * The constructor does every lookup at once, and ButterKnife's Utils throws if a required id is
 * missing or the view has the wrong type, so the layout must contain all of them. Each clickable
 * view is also kept in this object's own fields, so unbind can remove its listener later. unbind
 * clears the activity's fields and those listeners, and it may run only once.
 */
package com.dalteto.uushop.features.bargain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class BargainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and this null value is what makes a second unbind call throw.
   */
  public BargainDetailActivity target;

  /**
   * This field and the six like it hold the views that got click listeners, so unbind can detach
   * them even when the activity keeps no field for the view.
   */
  public View ivBackView;

  public View tvRuleView;

  public View tvShareView;

  public View llKjView;

  public View llGlView;

  public View llYhsdView;

  public View ivGifView;

  /**
   * The source must contain every id looked up below, or construction fails partway with an
   * exception.
   */
  public BargainDetailActivity_ViewBinding(final BargainDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another one, then
    // forwards the view to the activity's shared handler, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBargainGoods = Utils.findRequiredViewAsType(source, R.id.iv_bargain_goods, "field 'ivBargainGoods'", ImageView.class);
    target.tvBargainName = Utils.findRequiredViewAsType(source, R.id.tv_bargain_name, "field 'tvBargainName'", TextView.class);
    target.tvBargainNumber = Utils.findRequiredViewAsType(source, R.id.tv_bargain_number, "field 'tvBargainNumber'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvBargainPrice = Utils.findRequiredViewAsType(source, R.id.tv_bargain_price, "field 'tvBargainPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSeckillFoot = Utils.findRequiredViewAsType(source, R.id.tv_seckill_foot, "field 'tvSeckillFoot'", TextView.class);
    // The ids tv_hour1, tv_minute1 and tv_second1 are bound to fields whose names lack the
    // trailing 1.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour1, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute1, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second1, "field 'tvSecond'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKj = Utils.findRequiredViewAsType(source, R.id.tv_kj, "field 'tvKj'", TextView.class);
    target.ivKjb = Utils.findRequiredViewAsType(source, R.id.iv_kjb, "field 'ivKjb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kj, "field 'llKj' and method 'onViewClicked'");
    // The cast result is thrown away: this only checks that ll_kj is a LinearLayout, and the view
    // is kept only in llKjView for its listener. ll_gl and ll_yhsd below are handled the same way.
    Utils.castView(view, R.id.ll_kj, "field 'llKj'", LinearLayout.class);
    llKjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGl = Utils.findRequiredViewAsType(source, R.id.tv_gl, "field 'tvGl'", TextView.class);
    target.ivGl = Utils.findRequiredViewAsType(source, R.id.iv_gl, "field 'ivGl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gl, "field 'llGl' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_gl, "field 'llGl'", LinearLayout.class);
    llGlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYhsd = Utils.findRequiredViewAsType(source, R.id.tv_yhsd, "field 'tvYhsd'", TextView.class);
    target.ivYhsd = Utils.findRequiredViewAsType(source, R.id.iv_yhsd, "field 'ivYhsd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yhsd, "field 'llYhsd' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_yhsd, "field 'llYhsd'", LinearLayout.class);
    llYhsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvBargainKj = Utils.findRequiredViewAsType(source, R.id.rv_bargain_kj, "field 'rvBargainKj'", RecyclerView.class);
    target.rvBargainGl = Utils.findRequiredViewAsType(source, R.id.rv_bargain_gl, "field 'rvBargainGl'", RecyclerView.class);
    target.rvBargainUser = Utils.findRequiredViewAsType(source, R.id.rv_bargain_user, "field 'rvBargainUser'", RecyclerView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gif, "field 'ivGif' and method 'onViewClicked'");
    target.ivGif = Utils.castView(view, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    ivGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // The field named smart is bound to the id srf.
    target.smart = Utils.findRequiredViewAsType(source, R.id.srf, "field 'smart'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BargainDetailActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from reaching the views after unbinding.
    target.tvTitle = null;
    target.tvRule = null;
    target.ivBargainGoods = null;
    target.tvBargainName = null;
    target.tvBargainNumber = null;
    target.progressBar = null;
    target.tvBargainPrice = null;
    target.tvPrice = null;
    target.tvSeckillFoot = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llTime = null;
    target.tvShare = null;
    target.tvKj = null;
    target.ivKjb = null;
    target.tvGl = null;
    target.ivGl = null;
    target.tvYhsd = null;
    target.ivYhsd = null;
    target.rvBargainKj = null;
    target.rvBargainGl = null;
    target.rvBargainUser = null;
    target.llImage = null;
    target.ivGif = null;
    target.ivPhoto = null;
    target.smart = null;

    // Removing each listener drops the reference from the view back to the activity, which the
    // anonymous listener holds through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    llKjView.setOnClickListener(null);
    llKjView = null;
    llGlView.setOnClickListener(null);
    llGlView = null;
    llYhsdView.setOnClickListener(null);
    llYhsdView = null;
    ivGifView.setOnClickListener(null);
    ivGifView = null;
  }
}
