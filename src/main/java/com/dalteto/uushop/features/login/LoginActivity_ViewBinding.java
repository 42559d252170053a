/*
 * ButterKnife-style binder for LoginActivity. The constructor looks up the close icon, the phone
 * and code fields, the code-request text, the login button and the WeChat text in the given root
 * view. It stores the needed views on the activity or in its own fields and forwards each click to
 * onViewClicked. unbind detaches those listeners, drops the references and may be called only
 * once.
 */
package com.dalteto.uushop.features.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity activity;

  public View closeView;
  public View msgView;
  public View loginView;
  public View weixinLoginView;

  /**
   * Each required lookup fails if the layout lacks the id, with the quoted description in the
   * error; the locals shadow the fields, so each view is copied into its field through this. for
   * unbind.
   */
  public LoginActivity_ViewBinding(final LoginActivity activity, View view) {
    this.activity = activity;

    View closeView = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    activity.ivClose = Utils.castView(closeView, R.id.iv_close, "field 'ivClose'", ImageView.class);
    this.closeView = closeView;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked, which
    // picks the action by view id.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    activity.bindPhone = Utils.findRequiredViewAsType(view, R.id.bind_phone, "field 'bindPhone'", EditText.class);
    activity.bindMsg = Utils.findRequiredViewAsType(view, R.id.bind_msg, "field 'bindMsg'", EditText.class);

    View msgView = Utils.findRequiredView(view, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    activity.tvMsg = Utils.castView(msgView, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    this.msgView = msgView;
    msgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    View loginView = Utils.findRequiredView(view, R.id.bt_login, "field 'bt_login' and method 'onViewClicked'");
    Button loginButton = Utils.castView(loginView, R.id.bt_login, "field 'bt_login'", Button.class);
    this.loginView = loginView;
    loginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    View weixinLoginView = Utils.findRequiredView(view, R.id.tv_weixin_login, "field 'tvWeixinLogin' and method 'onViewClicked'");
    TextView weixinLoginText = Utils.castView(weixinLoginView, R.id.tv_weixin_login, "field 'tvWeixinLogin'", TextView.class);
    this.weixinLoginView = weixinLoginView;
    weixinLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because activity is set to null on the first; each view field is nulled
    // only after its listener is removed.
    LoginActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.activity = null;

    activity.bindPhone = null;
    activity.bindMsg = null;
    activity.tvMsg = null;
    closeView.setOnClickListener(null);
    closeView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
  }
}
