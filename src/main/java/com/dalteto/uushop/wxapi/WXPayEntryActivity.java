/*
 * Receives WeChat's pay results and passes them on over the default EventBus. The app's shared
 * WeChat API object parses each launching or new intent and calls back onReq or onResp. A pay
 * response becomes a FinishPayEvent carrying the error code and extData, and the screen finishes
 * after every callback.
 */
package com.dalteto.uushop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalteto.uushop.UUApplication;
import com.dalteto.uushop.beans.event.FinishPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands the pay result to this screen; it goes on to the pay screen as a FinishPayEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UUApplication.getWxApi().handleIntent(getIntent(), this)) finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest WeChat answer, not
        // the one that first opened the screen.
        setIntent(intent);
        if (!UUApplication.getWxApi().handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses go on; this type check is what makes the cast to PayResp below hold.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            FinishPayEvent event = new FinishPayEvent();
            event.setErrCode(resp.errCode);
            event.extData = ((PayResp) resp).extData;
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
