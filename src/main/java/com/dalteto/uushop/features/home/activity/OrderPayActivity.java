/*
 * Pays an existing order with WeChat. start() passes the amount text and the order id. initData
 * shows the amount, fetches the order detail for OrderPayCallback and wires the pay button to
 * payApp, whose reply goes to WechatPayCallback. The result arrives later on the event bus as a
 * FinishPayEvent, which is why useEventBus returns true. onFinishPay turns its error code into a
 * toast and closes the page only on success.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.UUApplication;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.OrderDetailRst;
import com.dalteto.uushop.beans.PayOrderRst;
import com.dalteto.uushop.beans.event.FinishPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.home.handlers.activity.OrderPayCallback;
import app.home.handlers.activity.WechatPayCallback;
import app.net.ShopApiClient;
import app.rx.RxUtils;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付订单: shows the order amount and pays the order with WeChat. The result comes back from
 * WXPayEntryActivity as a FinishPayEvent.
 */
public class OrderPayActivity extends BaseActivity {

    public TextView tvPayFee;
    public CheckBox cbZfb;
    public IWXAPI wxApi;
    /**
     * This is 0 when the intent carries no order_id extra, and both requests send it as it is.
     */
    public int orderId;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvPayFee = findViewById(R.id.tv_pay_fee);
        cbZfb = findViewById(R.id.cb_zfb);
        wxApi = UUApplication.getWxApi();
        orderId = getIntent().getIntExtra("order_id", 0);
        // The amount text is shown exactly as the caller passed it, with no formatting here.
        tvPayFee.setText(getIntent().getStringExtra("amount"));
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            // Rapid repeated taps are dropped, so a double tap does not send two payApp requests.
            if (isFastClick()) return;
            ShopApiClient.getInstance().service.payApp(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                    new PayOrderRst(orderId), 3, RequestUtils.getToken(this))
                    .compose(RxUtils::applySchedulers)
                    .subscribe(new WechatPayCallback(this));
        });
        ShopApiClient.getInstance().service.getOrderDetail(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                new OrderDetailRst(orderId), 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new OrderPayCallback(this));
    }

    /**
     * This runs on the main thread because it shows toasts and may call finish().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishPay(FinishPayEvent event) {
        if (event.getErrCode() == BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show("支付成功");
            finish();
        } else if (event.getErrCode() == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // A cancelled or failed payment keeps the page open, so the user can tap pay again.
            ToastUtils.show("支付已取消");
        } else {
            ToastUtils.show("支付失败");
        }
    }

    /**
     * The amount is passed as display text, and the order id is what the requests use.
     */
    public static void start(Context context, String amount, int orderId) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }
}
