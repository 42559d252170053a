/*
 * Phone-number login screen that can also start a WeChat authorization. A tap on tv_msg registers
 * smsEventHandler with SMSSDK and asks for a code. The handler's result either starts a 60-second
 * countdown on tvMsg or shows the error detail in a toast. The login button checks the phone and
 * code, then sends phoneLogin. A CitySelectEvent arriving over EventBus sends wxLoginApp with the
 * chosen province, city and area. Both requests pass shareDrpId, which initData takes from the
 * launching Intent, and onDestroy unregisters the handler.
 */
package com.dalteto.uushop.features.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.net.ShopApiClient;
import app.util.AppContext;
import app.util.AppPrefs;
import app.shop.core.util.CitySelectEvent;
import app.util.CountdownHelper;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import login.callback.LoginCallback;
import login.callback.WeiXinLoginCallback;

import app.rx.RxUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.bind_phone)
    public EditText bindPhone;
    @BindView(R.id.bind_msg)
    public EditText bindMsg;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    /**
     * Filled only from Intent extras in initData; all three stay null when any of the three extras
     * is missing or empty.
     */
    public String userId, bsId, shareDrpId;

    public IWXAPI wxApi;
    /**
     * Receives SMSSDK results for the code request made in onViewClicked; a toast appears only for
     * a sent code or a failure, while other completed events return silently.
     */
    public EventHandler smsEventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            String msg;
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    return;
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    // The countdown changes tvMsg, a view, so it is posted to the main Looper
                    // whichever thread afterEvent runs on.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    CountdownHelper.getInstance().startCountdown(tvMsg, 60, AppContext.get());// 开始倒计时
                                }
                            });
                        }
                    }).start();
                    msg = "发送成功";
                } else {
                    return;
                }
            } else {
                // On failure data is cast to Throwable; its text, minus the first 20 characters,
                // is parsed as JSON and the "detail" value becomes the toast.
                Throwable throwable = (Throwable) data;
                throwable.printStackTrace();
                String str = data.toString();
                String json = str.substring(20, str.length());// 获取JSON字符串
                JSONObject obj = null;
                try {
                    obj = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If the JSON cannot be parsed, obj stays null and the toast shows an empty
                // string.
                msg = obj == null ? "" : obj.optString("detail");
            }
            ToastUtils.showShort(msg);
        }
    };

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将应用的appId注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The three values are taken together or not at all: if any one extra is empty, none is
        // stored, and shareDrpId later falls back to "0".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bs_id")) && !TextUtils.isEmpty(getIntent().getStringExtra("user_id")) && !TextUtils.isEmpty(getIntent().getStringExtra("share_drp_id"))) {
            bsId = getIntent().getStringExtra("bs_id");
            userId = getIntent().getStringExtra("user_id");
            shareDrpId = getIntent().getStringExtra("share_drp_id");
        }
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveSelectCity(CitySelectEvent event) {
        // Runs on the main thread for each CitySelectEvent; the loading indicator is shown before
        // the request, and the callback also gets provinceId and cityId.
        final String provinceId = event.provinceId;
        final String cityId = event.cityId;
        final String areaId = event.areaId;
        showLoading();
        // shareDrpId is sent as "0" when initData did not store it; phoneLogin uses the same
        // fallback.
        ShopApiClient.getInstance().service.wxLoginApp(
                StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                provinceId,
                cityId,
                areaId,
                3,
                RequestUtils.getToken(this),
                TextUtils.isEmpty(shareDrpId) ? "0" : shareDrpId)
                .compose(RxUtils::applySchedulers)
                .subscribe(new WeiXinLoginCallback(this, provinceId, cityId));
    }

    @OnClick({R.id.iv_close,R.id.tv_msg, R.id.bt_login, R.id.tv_weixin_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_msg:
                String phone = bindPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                } else {
                    // The handler is registered before the code is requested so the result reaches
                    // it; onDestroy unregisters it.
                    SMSSDK.setAskPermisionOnReadContact(false);// 不需要读取手机通讯录
                    SMSSDK.registerEventHandler(smsEventHandler);
                    SMSSDK.getVerificationCode("86", phone);// 获取短信验证码，86表示中国区号
                }
                break;
            case R.id.bt_login:
                // Checks run in order: empty phone, phone rejected by RxUtils.isPhoneNumber, empty
                // code; the first failure shows a toast and returns before showLoading.
                if (TextUtils.isEmpty(bindPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                String tipPhone;
                if (!RxUtils.isPhoneNumber(bindPhone.getText().toString())) {
                    tipPhone = "手机号不合法";
                    ToastUtils.showShort(tipPhone);
                    return;
                }
                if (TextUtils.isEmpty(bindMsg.getText().toString())) {
                    tipPhone = "请输入验证码";
                    ToastUtils.showShort(tipPhone);
                    return;
                }
                String account = bindPhone.getText().toString();
                String code = bindMsg.getText().toString();
                showLoading();
                ShopApiClient.getInstance().service.phoneLogin(
                        StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        account,
                        code,
                        3,
                        RequestUtils.getToken(this),
                        TextUtils.isEmpty(shareDrpId) ? "0" : shareDrpId)
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new LoginCallback(this));
                break;
            case R.id.tv_weixin_login:
                // Sends an authorization request with scope snsapi_userinfo only when the WeChat
                // app is installed; its response is not handled in this class.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showLong("您的设备未安装微信客户端");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "com.dalteto.uushop";
                    wxApi.sendReq(req);
                }
                break;
        }
    }

    /**
     * All four static helpers do the same thing: hide the loading indicator of the activity passed
     * in.
     */
    public static void dismissLoading(LoginActivity activity) {
        activity.hideLoading();
    }

    public static void closeLoading(LoginActivity activity) {
        activity.hideLoading();
    }

    public static void stopLoading(LoginActivity activity) {
        activity.hideLoading();
    }

    public static void endLoading(LoginActivity activity) {
        activity.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerEventHandler call in the tv_msg branch of onViewClicked.
        SMSSDK.unregisterEventHandler(smsEventHandler);
    }
}
