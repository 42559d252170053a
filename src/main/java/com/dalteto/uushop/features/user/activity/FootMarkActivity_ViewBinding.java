/*
 * Binds FootMarkActivity's title, list and placeholder views by id and makes the back arrow finish
 * the activity through a debouncing listener. unbind clears those fields and the listener and
 * refuses a second call.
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

public class FootMarkActivity_ViewBinding implements Unbinder {
  public FootMarkActivity target;

  /**
   * Stored only so unbind can take its click listener off again.
   */
  public View viewIvLeft;

  public FootMarkActivity_ViewBinding(final FootMarkActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back arrow finishes the activity directly, with no handler method in
        // FootMarkActivity.
        target.finish();
      }
    });
    // Toolbar views are looked up as required ones, so a layout without these ids fails to bind.
    ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    RelativeLayout rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rvMark = Utils.findRequiredViewAsType(source, R.id.rv_mark, "field 'rvMark'", RecyclerView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FootMarkActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvMark = null;
    target.llMark = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
