/*
 * Binds EvaluatedActivity's three view fields by id and makes the back arrow finish the activity
 * through a debouncing click listener. unbind clears those fields and the listener, and it may be
 * called only once.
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

import com.dalteto.uushop.R;

public class EvaluatedActivity_ViewBinding implements Unbinder {
  public EvaluatedActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  public View viewIvLeft;

  public EvaluatedActivity_ViewBinding(final EvaluatedActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back arrow calls finish directly, since EvaluatedActivity has no click handler of
        // its own.
        target.finish();
      }
    });
    // These toolbar lookups also need their ids in the layout, or binding fails.
    ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    RelativeLayout rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rvGoodList = Utils.findRequiredViewAsType(source, R.id.rv_good_list, "field 'rvGoodList'", RecyclerView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_img, "field 'llImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvaluatedActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvGoodList = null;
    target.llImg = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
