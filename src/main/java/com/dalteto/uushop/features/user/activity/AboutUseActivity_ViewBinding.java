/*
 * Connects AboutUseActivity to its layout through ButterKnife. The constructor assigns the four
 * TextView fields from the root view and looks up six clickable views. Each clickable view gets a
 * DebouncingOnClickListener that forwards to target.onViewClicked, whose switch on the view id
 * decides the action. The toolbar views without fields are looked up only so a missing or mistyped
 * view fails at bind time. unbind reverses the work, clearing the fields and listeners, and throws
 * if it is called a second time.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class AboutUseActivity_ViewBinding implements Unbinder {

  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  public AboutUseActivity target;

  /**
   * These references are kept only so unbind can detach each listener.
   */
  public View ivLeftView;
  public View llCallUsView;
  public View llUpdateVersionView;
  public View tvUserXy1View;
  public View tvPrivate1View;
  public View tvGnjsView;

  public AboutUseActivity_ViewBinding(final AboutUseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted description into the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that iv_left is an ImageView, because the
    // activity has no field for it.
    Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // the flag reset on the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four lookups keep no result; they only make binding fail when a toolbar view is
    // missing or of the wrong type.
    Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gnjs, "field 'tvGnjs' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_gnjs, "field 'tvGnjs'", TextView.class);
    tvGnjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call_us, "field 'llCallUs' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_call_us, "field 'llCallUs'", LinearLayout.class);
    llCallUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUpdateVersion = Utils.findRequiredViewAsType(source, R.id.tv_update_version, "field 'tvUpdateVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_xy1, "field 'tvUserXy1' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_user_xy1, "field 'tvUserXy1'", TextView.class);
    tvUserXy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private1, "field 'tvPrivate1' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_private1, "field 'tvPrivate1'", TextView.class);
    tvPrivate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_update_version has a method binding but no field, so it is neither cast nor type-checked.
    view = Utils.findRequiredView(source, R.id.ll_update_version, "method 'onViewClicked'");
    llUpdateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutUseActivity target = this.target;
    // Fails instead of clearing a second time, because the view references were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVersionCode = null;
    target.tvPhone = null;
    target.tvUpdateVersion = null;

    // Detaching the listeners removes their references to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llCallUsView.setOnClickListener(null);
    llCallUsView = null;
    tvUserXy1View.setOnClickListener(null);
    tvUserXy1View = null;
    tvPrivate1View.setOnClickListener(null);
    tvPrivate1View = null;
    tvGnjsView.setOnClickListener(null);
    tvGnjsView = null;
    llUpdateVersionView.setOnClickListener(null);
    llUpdateVersionView = null;
  }
}
