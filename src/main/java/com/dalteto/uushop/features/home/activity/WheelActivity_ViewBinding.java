/*
 * Connects WheelActivity to its layout. The constructor looks up views in source, stores tvTitle,
 * luckpanLayout and tvNum into the activity, and routes back-image clicks to onViewClicked. The
 * other lookups keep their results only in locals, so their only effect is to require those ids,
 * with the right types, in the layout. unbind clears the stored fields and the click listener and
 * may run only once per binding.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.view.LuckPanLayout;
import com.dalteto.uushop.widgets.view.RotatePan;

public class WheelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the "already unbound" flag.
   */
  public WheelActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  public View ivLeftView;

  public WheelActivity_ViewBinding(final WheelActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string is used in the error message when the view is missing from source.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored in a local only: the lookup enforces that iv_right exists with this type, but the
    // view is not kept; the same holds for the lookups down to tv5.
    ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    RelativeLayout rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    RotatePan rotatePan = Utils.findRequiredViewAsType(source, R.id.rotatePan, "field 'rotatePan'", RotatePan.class);
    ImageView go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", ImageView.class);
    target.luckpanLayout = Utils.findRequiredViewAsType(source, R.id.luckpan_layout, "field 'luckpanLayout'", LuckPanLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    TextView tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    TextView tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    TextView tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    TextView tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    TextView tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    TextView tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
  }

  @Override
  public void unbind() {
    WheelActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.luckpanLayout = null;
    target.tvNum = null;

    // Detaching the listener drops the anonymous class's reference to the old target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
