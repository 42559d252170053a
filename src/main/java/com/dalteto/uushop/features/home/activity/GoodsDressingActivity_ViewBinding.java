/*
 * Connects a GoodsDressingActivity to its inflated layout. The constructor looks up each required
 * view by id and stores six of them in the activity's fields. It also hooks four clickable views
 * (back icon, delivery-area text, set button and commit button) to the activity's single
 * onViewClicked handler through ButterKnife's debouncing listener. Those four views are also kept
 * in this object's own fields, so unbind can detach their listeners and drop every reference
 * handed to the activity. unbind may run only once.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class GoodsDressingActivity_ViewBinding implements Unbinder {
  public GoodsDressingActivity target;

  /**
   * Each of these four fields holds a view that received a click listener, kept so unbind can
   * clear it; only the delivery-area view is also written to the activity.
   */
  public View ivLeftView;

  public View tvDriveryAreaView;

  public View btnSetView;

  public View btnCommitView;

  public GoodsDressingActivity_ViewBinding(final GoodsDressingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error; castView then checks the type even though ivLeft is not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The results of these lookups are discarded, so they only make binding fail when a view is
    // missing or has the wrong type.
    Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.screening_text1, "field 'screeningText1'", TextView.class);
    target.switchIf = Utils.findRequiredViewAsType(source, R.id.switchIf, "field 'switchIf'", Switch.class);
    // The delivery-area view is both stored on the activity and wired to onViewClicked, so the
    // same view object ends up in target.tvDriveryArea and in tvDriveryAreaView.
    view = Utils.findRequiredView(source, R.id.tv_drivery_area, "field 'tvDriveryArea' and method 'onViewClicked'");
    target.tvDriveryArea = Utils.castView(view, R.id.tv_drivery_area, "field 'tvDriveryArea'", TextView.class);
    tvDriveryAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.screening_text2_lin, "field 'screeningText2Lin'", LinearLayout.class);
    target.etLowPrice = Utils.findRequiredViewAsType(source, R.id.et_low_price, "field 'etLowPrice'", EditText.class);
    target.etHeightPrice = Utils.findRequiredViewAsType(source, R.id.et_height_price, "field 'etHeightPrice'", EditText.class);
    target.tvBrands = Utils.findRequiredViewAsType(source, R.id.tv_brands, "field 'tvBrands'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.screening_brand_lin, "field 'screeningBrandLin'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.rv_brands, "field 'rvBrands'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before anything else, so a second call
    // finds null and throws instead of clearing twice.
    GoodsDressingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.switchIf = null;
    target.tvDriveryArea = null;
    target.etLowPrice = null;
    target.etHeightPrice = null;
    target.tvBrands = null;

    // Setting the listeners to null drops the anonymous DebouncingOnClickListener instances, each
    // of which captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDriveryAreaView.setOnClickListener(null);
    tvDriveryAreaView = null;
    btnSetView.setOnClickListener(null);
    btnSetView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
