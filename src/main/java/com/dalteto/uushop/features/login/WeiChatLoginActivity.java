/*
 * WeChat-first login screen. Tapping iv_weichat sends a WeChat authorization request when the app
 * is installed. tv_other_login opens LoginActivity with the same bs_id, user_id and share_drp_id
 * extras and closes this screen. Like LoginActivity, it reads those extras in initData. When a
 * CitySelectEvent arrives over EventBus, it shows loading and sends wxLoginApp with the selected
 * region, handing the result to WeChatLoginCallback.
 */
package com.dalteto.uushop.features.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.net.ShopApiClient;
import app.shop.core.util.CitySelectEvent;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import login.callback.WeChatLoginCallback;

import app.rx.RxUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录页面
 */
public class WeiChatLoginActivity extends BaseActivity {

    /**
     * Set only in initData, and only when all three Intent extras are non-empty; otherwise they
     * stay null.
     */
    public String userId, bsId, shareDrpId;
    public IWXAPI wxApi;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_weichat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将应用的appId注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // All-or-nothing: one empty extra leaves all three fields null, so requests later send "0"
        // for shareDrpId.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bs_id")) && !TextUtils.isEmpty(getIntent().getStringExtra("user_id")) && !TextUtils.isEmpty(getIntent().getStringExtra("share_drp_id"))) {
            bsId = getIntent().getStringExtra("bs_id");
            userId = getIntent().getStringExtra("user_id");
            shareDrpId = getIntent().getStringExtra("share_drp_id");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveSelectCity(CitySelectEvent event) {
        final String provinceId = event.provinceId;
        final String cityId = event.cityId;
        final String areaId = event.areaId;
        showLoading();
        // Same request as in LoginActivity; shareDrpId falls back to "0" when initData did not
        // store it.
        ShopApiClient.getInstance().service.wxLoginApp(
                StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                provinceId,
                cityId,
                areaId,
                3,
                RequestUtils.getToken(this),
                TextUtils.isEmpty(shareDrpId) ? "0" : shareDrpId)
                .compose(RxUtils::applySchedulers)
                .subscribe(new WeChatLoginCallback(this, provinceId, cityId));
    }

    @OnClick({R.id.iv_close, R.id.iv_weichat, R.id.tv_other_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_weichat:
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtils.showLong("您的设备未安装微信客户端");
                } else {
                    // The request is sent only after the installed check above, with the same
                    // scope and state as the one LoginActivity sends.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "com.dalteto.uushop";
                    wxApi.sendReq(req);
                }
                break;
            case R.id.tv_other_login:
                // The extras are forwarded even when null, and LoginActivity stores them only if
                // all three are non-empty; finish removes this screen, so going back does not
                // return to it.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("bs_id", bsId);
                intent.putExtra("user_id", userId);
                intent.putExtra("share_drp_id", shareDrpId);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Both static helpers only hide the given activity's loading indicator.
     */
    public static void dismissLoading(WeiChatLoginActivity activity) {
        activity.hideLoading();
    }

    public static void closeLoading(WeiChatLoginActivity activity) {
        activity.hideLoading();
    }
}
