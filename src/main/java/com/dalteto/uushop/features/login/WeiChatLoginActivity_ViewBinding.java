/*
 * Binder for WeiChatLoginActivity that finds the close, WeChat and other-login views and forwards
 * their clicks to onViewClicked through debouncing listeners. unbind removes those listeners. No
 * views are written onto the activity, only click handling is wired.
 */
package com.dalteto.uushop.features.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class WeiChatLoginActivity_ViewBinding implements Unbinder {
  public WeiChatLoginActivity activity;

  public View closeView;
  public View weChatView;
  public View otherLoginView;

  /**
   * Each lookup fails with the quoted description if the layout lacks the id; the view is kept in
   * a field so that unbind can clear its listener.
   */
  public WeiChatLoginActivity_ViewBinding(final WeiChatLoginActivity activity, View view) {
    this.activity = activity;

    View closeView = Utils.findRequiredView(view, R.id.iv_close, "method 'onViewClicked'");
    this.closeView = closeView;
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    View weChatView = Utils.findRequiredView(view, R.id.iv_weichat, "method 'onViewClicked'");
    this.weChatView = weChatView;
    weChatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    View otherLoginView = Utils.findRequiredView(view, R.id.tv_other_login, "method 'onViewClicked'");
    this.otherLoginView = otherLoginView;
    otherLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call clears activity before removing the listeners.
    WeiChatLoginActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.activity = null;

    closeView.setOnClickListener(null);
    closeView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    otherLoginView.setOnClickListener(null);
    otherLoginView = null;
  }
}
