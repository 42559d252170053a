/*
 * Lets the user bind a phone number with an SMS verification code, then submits it with the
 * access_token and openid taken from the launching Intent. Every click arrives at onViewClicked
 * and is routed by view id. The tv_msg click registers smsEventHandler and asks SMSSDK for a code.
 * On success the handler starts a countdown on tvMsg; on failure it toasts the error detail. The
 * login click shows a loading indicator that refreshBindPhone or refreshBindPhoneAgain later
 * dismisses; both are static and take the activity as a parameter. onDestroy unregisters the
 * handler.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.common.activity.WebActivity;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.user.callback.BindPhoneCallback;
import app.util.AppContext;
import app.util.AppPrefs;
import app.util.CountdownHelper;
import app.util.RequestUtils;
import app.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.bind_phone)
    public EditText bindPhone;
    @BindView(R.id.bind_msg)
    public EditText bindMsg;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.ll_yes)
    public LinearLayout llYes;
    @BindView(R.id.ll_no)
    public LinearLayout llNo;
    /**
     * Holds the "user_id" extra, or 0 when the Intent lacks it.
     */
    public int userId;
    public String bsId;
    public String shareDrpId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("绑定手机号");
        String token = getIntent().getStringExtra("token");
        String mobile = getIntent().getStringExtra("mobile");
        userId = getIntent().getIntExtra("user_id", 0);
        // bsId and shareDrpId are set only when both extras are non-empty; if either one is
        // missing, both stay null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bs_id")) && !TextUtils.isEmpty(getIntent().getStringExtra("share_drp_id"))) {
            bsId = getIntent().getStringExtra("bs_id");
            shareDrpId = getIntent().getStringExtra("share_drp_id");
        }
        // A stored "phone" preference picks the panel: with one, llYes and the back arrow show;
        // without one, llNo shows and the back arrow is hidden. Only the chosen panel is made
        // visible here, so the other keeps the visibility set by the layout.
        if (!TextUtils.isEmpty(AppPrefs.getString("phone"))) {
                llYes.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
        }else {
            llNo.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_left, R.id.login, R.id.ll_agment,R.id.tv_msg})
    public void onViewClicked(View view) {
        // All four click ids share this method; the debounced listeners set up in
        // BindPhoneActivity_ViewBinding call it with the clicked view.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_msg:
                // Only emptiness is checked; the number goes to SMSSDK exactly as typed, with the
                // fixed country code 86, and the outcome arrives later in smsEventHandler.
                String phone1 = bindPhone.getText().toString();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtils.show("请输入手机号");
                    return;
                } else {
                    //开启短信验证
                    SMSSDK.setAskPermisionOnReadContact(false);
                    // 注册一个事件回调，用于处理发送验证码操作的结果
                    SMSSDK.registerEventHandler(smsEventHandler);
                    // 触发操作
                    SMSSDK.getVerificationCode("86", phone1);

                }
                break;
            case R.id.login:
                String phone = bindPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(bindMsg.getText().toString())) {
                    ToastUtils.showLong("请输入验证码");
                    return;
                }
                // This method does not hide the loading indicator; refreshBindPhone or
                // refreshBindPhoneAgain dismisses it.
                showLoading();
                // access_token and openid are read straight from the launching Intent and are null
                // if it lacks them. The code is read again from bindMsg, and the call passes
                // through RxUtils.applySchedulers before BindPhoneCallback subscribes with this
                // activity.
                ShopApiClient.getInstance().service.bindWxLoginPhone(getIntent().getStringExtra("access_token"), getIntent().getStringExtra("openid"), phone, bindMsg.getText().toString(),3, RequestUtils.getSignature(this))
                        .compose(RxUtils::applySchedulers).subscribe(new BindPhoneCallback(this));
                break;
            case R.id.ll_agment:
                WebActivity.startWithId(this,"68","");
                break;

        }
    }
    /**
     * 短信验证
     */
    public EventHandler smsEventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // Any result other than RESULT_COMPLETE counts as a failure, and that path casts data
            // to Throwable.
            if (result == SMSSDK.RESULT_COMPLETE) {
                //回调完成
                if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    //发送验证码
                    //开启倒计时
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Posting to the main looper starts the countdown on the UI thread
                            // whatever thread afterEvent runs on, since the countdown changes
                            // tvMsg; the extra thread only makes the post.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    CountdownHelper.getInstance().startCountdown(tvMsg,60,AppContext.getContext());
                                }
                            });
                        }
                    }).start();
                    ToastUtils.show("发送成功");
                }
            } else {
                ((Throwable) data).printStackTrace();
                String str = data.toString();
                // Drops the first 20 characters of the error text and parses the rest as JSON;
                // text of 20 characters or fewer is parsed whole. For example, a 50-character text
                // leaves its last 30 characters.
                str = str.length() > 20 ? str.substring(20) : str;
                JSONObject obj = null;
                try {
                    obj = new JSONObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Text that does not parse leaves obj null and falls back to a generic failure
                // toast.
                if (obj == null) {
                    ToastUtils.show("验证码发送失败");
                    return;
                }
                // optString returns an empty string when "detail" is absent, so the toast can then
                // be blank.
                String des = obj.optString("detail");
                ToastUtils.show(des);
            }
        }
    };


    /**
     * Only dismisses the loading indicator shown by the login click.
     */
    public static void refreshBindPhone(final BindPhoneActivity view) {
        view.dismissLoading();
    }

    /**
     * Has the same effect as refreshBindPhone.
     */
    public static void refreshBindPhoneAgain(final BindPhoneActivity view) {
        view.dismissLoading();
    }

    @Override
    public void onDestroy() {
        // Removing the handler stops SMSSDK results from reaching this activity and its views once
        // it is destroyed.
        super.onDestroy();
        //在不需要时需要移除EventHandler
        SMSSDK.unregisterEventHandler(smsEventHandler);
    }
}
