package com.dalteto.uushop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalteto.uushop.UUApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.shop.core.util.CitySelectEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands its answers (login, share) to this screen. A granted login goes to the login
 * screens as a CitySelectEvent: the code WeChat returned is sent to the shop server as the
 * access_token, with the openid; the unionid is left to the server.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UUApplication.getWxApi().handleIntent(getIntent(), this)) finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!UUApplication.getWxApi().handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            CitySelectEvent event = new CitySelectEvent();
            event.provinceId = ((SendAuth.Resp) resp).code;
            event.cityId = resp.openId;
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
