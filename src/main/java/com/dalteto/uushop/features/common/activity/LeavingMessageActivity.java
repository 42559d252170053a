/*
 * A message board screen with four text inputs (title, content, name, phone) and a counter that
 * shows how many content characters remain. On submit, onViewClicked checks the inputs in a fixed
 * order and shows a toast for the first problem it finds. If every check passes, it shows a
 * loading indicator and sends a LeavingMessageRst through the shop API service with the user's
 * token, and the result goes to LeavingMessageCallback. The static helpers at the end let code
 * outside the class dismiss the loading indicator.
 */
package com.dalteto.uushop.features.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.LeavingMessageRst;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.ui.callbacks.LeavingMessageCallback;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class LeavingMessageActivity extends BaseActivity {
  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.tv_max) public TextView tvMax;
  @BindView(R.id.et_title) public EditText etTitle;
  @BindView(R.id.et_content) public EditText etContent;
  @BindView(R.id.et_name) public EditText etName;
  @BindView(R.id.et_phone) public EditText etPhone;
  /**
   * This is the base for the remaining-count display. The "/1000" suffix in the counter is fixed
   * text and does not follow this field.
   */
  public int maxLength = 1000;

  @Override
  public int getLayoutId() {
    return R.layout.activity_leaving_message;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTitle.setText("留言板");
    etContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current content, so the counter is recomputed from scratch on each edit.
        // For example, 250 characters shows "750/1000".
        tvMax.setText(maxLength-s.length() + "/1000");
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @OnClick({R.id.iv_left, R.id.tv_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.tv_commit:
        // If the message stays empty, every check passed and the request was sent. The first
        // failing check sets its prompt, and the later checks are skipped.
        String message = "";
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
          message = "请输入标题";
        } else if (TextUtils.isEmpty(etContent.getText().toString())) {
          message = "请输入内容";
        } else if (TextUtils.isEmpty(etName.getText().toString())) {
          message = "请输入姓名";
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
          message = "请输入手机号";
        } else if (RxUtils.isPhoneNumber(etPhone.getText().toString())) {
          // The loading indicator is shown before the request. The code here does not dismiss it;
          // hideProgress or hideProgressDialog must do that.
          showLoading();
          LeavingMessageRst rst = new LeavingMessageRst(etTitle.getText().toString(),
                  etContent.getText().toString(),
                  etName.getText().toString(),
                  etPhone.getText().toString());
          // applySchedulers is applied through compose before subscribing, and the request's
          // outcome is handled by a LeavingMessageCallback that holds this activity.
          ShopApiClient.getInstance().service
                  .addLeavingMessage(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), rst, 3, RequestUtils.getToken(this))
                  .compose(RxUtils::applySchedulers)
                  .subscribe(new LeavingMessageCallback(this));
        } else {
          message = "请输入正确手机号";
        }
        // On the success path the message is still empty, so no toast is shown there.
        if (!TextUtils.isEmpty(message)) {
          ToastUtils.showToast(message);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Static and takes the activity explicitly, so code without an instance field can still dismiss
   * its loading indicator. hideProgressDialog below does exactly the same.
   */
  public static void hideProgress(LeavingMessageActivity activity) {
    activity.dismissLoading();
  }

  public static void hideProgressDialog(LeavingMessageActivity activity) {
    activity.dismissLoading();
  }
}
