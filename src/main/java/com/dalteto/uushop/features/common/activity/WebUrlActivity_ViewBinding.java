/*
 * Binds WebUrlActivity's title text and web frame from the source view. It wires the left image
 * button to step back in the activity's WebView history, and finishes the activity when there is
 * no history. The other lookups (right icon, side labels, divider, empty-state views) are not
 * stored, but they still make binding fail if any of those ids is missing or has the wrong type.
 * unbind nulls flWeb and removes the left button's listener.
 */
package com.dalteto.uushop.features.common.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class WebUrlActivity_ViewBinding implements Unbinder {
  public WebUrlActivity target;

  public View leftView;

  public WebUrlActivity_ViewBinding(final WebUrlActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that iv_left is an ImageView.
    Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads target.webView at click time, so it relies on initData having created the WebView.
        if (target.webView.canGoBack()) {
          target.webView.goBack();
        } else {
          target.finish();
        }
      }
    });
    Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // empty_view must be a ConstraintLayout here, while WebActivity's binding accepts any View for
    // the same id.
    Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WebUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWeb = null;

    // The left button's listener captures the activity, so removing it releases that reference.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
