/*
 * Binds a member number to the account, confirmed by an SMS verification code. initData reads the
 * stored "mobile" preference and either shows the input form or the already bound number. It also
 * ties the send button's look and clickability to whether etPhone has text. onViewClicked handles
 * every click by view id. The tv_send click asks SMSSDK for a code, and smsEventHandler then
 * starts a countdown on tvSend or toasts the error. The btn_bind click checks both inputs and the
 * agreement box before posting a bindCodeRst to bindAgent. refreshBindPlusNum or
 * refreshBindPlusNumAgain dismisses the loading shown for that request, and onDestroy unregisters
 * the handler.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.bindCodeRst;
import com.dalteto.uushop.features.common.activity.WebActivity;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.user.callback.BindPlusNumCallback;
import app.util.AppContext;
import app.util.AppPrefs;
import app.util.CountdownHelper;
import app.util.RequestUtils;
import app.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定会员工号
 */
public class BindPlusNumActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_send_num)
    public EditText etSendNum;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.ll_rule)
    public LinearLayout llRule;
    @BindView(R.id.cb_select)
    public CheckBox cbSelect;
    @BindView(R.id.ll_layout_phone)
    public LinearLayout llLayoutPhone;

    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.ll_yes)
    public LinearLayout llYes;

    /**
     * Hold the values from the most recent btn_bind click, even when validation then stops that
     * click.
     */
    public String memberNo;
    public String verifyCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_plus_num;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("绑定会员工号");
        // An empty stored "mobile" means nothing is bound yet, so the input rows and the agreement
        // row are shown. Otherwise those rows are hidden and tvPhone shows the bound number taken
        // from the same preference.
        String mobile = AppPrefs.getString("mobile");
        if (TextUtils.isEmpty(mobile)) {
            //没有号 显示获取验证码的 按钮
            llLayoutPhone.setVisibility(View.VISIBLE);
            llRule.setVisibility(View.VISIBLE);
            llYes.setVisibility(View.GONE);
        } else {
            //已经绑定过了显示已绑定的工号
            llLayoutPhone.setVisibility(View.GONE);
            llRule.setVisibility(View.GONE);
            llYes.setVisibility(View.VISIBLE);
            tvPhone.setText(app.util.strings.StringHelper.newBuilder("已绑定的工号:").append(AppPrefs.getString("mobile")).toString());
        }
        // tvSend's background and clickability change only after the first edit of etPhone; until
        // then they keep whatever the layout and the click binding gave them.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //这里监听提交按钮的可点击状态
                if (TextUtils.isEmpty(s.toString())) {
                    // Empty text gives the shape_bg background and makes tvSend unclickable; any
                    // character switches it to shape_jd and makes it clickable again.
                    tvSend.setBackground(getResources().getDrawable(R.drawable.shape_bg));
                    tvSend.setClickable(false);
                } else {
                    tvSend.setBackground(getResources().getDrawable(R.drawable.shape_jd));
                    tvSend.setClickable(true);
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.btn_bind, R.id.tv_send, R.id.ll_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_bind:
                // Both inputs are read before validation, so memberNo and verifyCode change even
                // when the click is rejected.
                memberNo = etPhone.getText().toString();
                verifyCode = etSendNum.getText().toString();
                if (TextUtils.isEmpty(memberNo)) {
                    ToastUtils.show("会员工号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                // The request is sent only while the agreement box is checked; otherwise a toast
                // asks the user to read the agreement first.
                if (cbSelect.isChecked()) {
                    showLoading();
                    // The local variable shares its type's name; the member number and the code
                    // are passed to its constructor in that order.
                    bindCodeRst bindCodeRst = new bindCodeRst(memberNo, verifyCode);
                    // The first argument is built by StringHelper.appendKeyed from the key
                    // "drp_id" and 0. The response passes through RxUtils.applySchedulers to
                    // BindPlusNumCallback, which receives this activity; the refresh methods
                    // dismiss the loading, not this method.
                    ShopApiClient.getInstance().service.bindAgent(app.util.strings.StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), bindCodeRst, 3, RequestUtils.getSignature(this))
                            .compose(RxUtils::applySchedulers)
                            .subscribe(new BindPlusNumCallback(this));
                } else {
                    ToastUtils.show("请先阅读协议！");
                }
                break;
            case R.id.tv_send:
                // The number checked here is the text of etPhone, the same field btn_bind sends as
                // the member number, and it goes to SMSSDK with the fixed country code 86.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                //开启短信验证
                SMSSDK.setAskPermisionOnReadContact(false);
                // 注册一个事件回调，用于处理发送验证码操作的结果
                SMSSDK.unregisterEventHandler(smsEventHandler);
                // Unregistering just before registering means repeated taps on tv_send do not add
                // smsEventHandler a second time.
                SMSSDK.registerEventHandler(smsEventHandler);
                // 触发操作
                SMSSDK.getVerificationCode("86", phone);
                break;
            case R.id.ll_rule:
                WebActivity.startWithId(this,"69","");
                break;

        }
    }

    /**
     * 短信验证
     */
    public EventHandler smsEventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // Results other than RESULT_COMPLETE take the failure path, which casts data to
            // Throwable.
            if (result == SMSSDK.RESULT_COMPLETE) {
                //回调完成
                if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    //发送验证码
                    //开启倒计时
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Posting to the main looper runs the countdown on the UI thread,
                            // since it updates tvSend; the short-lived thread only makes the post.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    CountdownHelper.getInstance().startCountdown(tvSend,60,AppContext.getContext());
                                }
                            });
                        }
                    }).start();
                    ToastUtils.show("发送成功");
                }
            } else {
                ((Throwable) data).printStackTrace();
                String str = data.toString();
                // Parses everything after the first 20 characters of the error text as JSON, or
                // the whole text if it has 20 or fewer; for example, a 35-character text leaves 15
                // characters to parse.
                str = str.length() > 20 ? str.substring(20) : str;
                JSONObject obj = null;
                try {
                    obj = new JSONObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Text that does not parse leaves obj null and shows the generic failure toast; a
                // parsed object without "detail" gives a blank toast, because optString returns an
                // empty string.
                if (obj == null) {
                    ToastUtils.show("验证码发送失败");
                    return;
                }
                String des = obj.optString("detail");
                ToastUtils.show(des);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) finds BindPlusNumActivity_ViewBinding by name; it fills the
        // annotated fields and wires the four click ids to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // The handler is removed before super.onDestroy, so no SMSSDK result reaches this
        // activity's views once teardown starts.
        SMSSDK.unregisterEventHandler(smsEventHandler);
        super.onDestroy();
    }


    /**
     * Only dismisses the loading indicator shown by the btn_bind click.
     */
    public static void refreshBindPlusNum(final BindPlusNumActivity view) {
        view.dismissLoading();
    }

    /**
     * Has the same effect as refreshBindPlusNum.
     */
    public static void refreshBindPlusNumAgain(final BindPlusNumActivity view) {
        view.dismissLoading();
    }
}
