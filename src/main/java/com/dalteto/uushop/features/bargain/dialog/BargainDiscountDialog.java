/*
 * Shows a centered, full-width dialog that compares an original price, struck through, with the
 * bargained price, and lets the user close it or pay for the order. The constructor only stores
 * the prices and the order id. initWindow sizes the window and writes the two price lines into the
 * bound views. The pay button sends a payment request whose result goes to BargainPayCallback
 * along with this dialog.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.PayOrderRst;
import app.net.ShopApiClient;
import app.bargain.callback.BargainPayCallback;
import app.util.RequestUtils;
import app.util.SpanTextBuilder;
import com.dalteto.uushop.widgets.dialog.BaseDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.rx.RxUtils;

import app.util.strings.StringHelper;

public class BargainDiscountDialog extends BaseDialog {
    public Context context;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_success_name)
    public TextView tvSuccessName;
    public String price;
    /**
     * Despite its name, this holds the current price amount shown after 现价：.
     */
    public String successName;
    public IWXAPI wxApi;
    public String orderId;

    public BargainDiscountDialog(Context context, String price, String successName, String orderId) {
        super(context);
        this.context = context;
        this.price = price;
        this.successName = successName;
        this.orderId = orderId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_discount_bargain;
    }

    @Override
    public void initWindow() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full screen width and content
            // height.
            lp.width = -1;
            lp.height = -2;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
        }
        // Reads the bound views, so binding must already have happened when initWindow runs. With
        // price 99 and successName 59, the lines read 原价：99元, struck through, and 现价：59元.
        SpanTextBuilder priceSpan = SpanTextBuilder.with(tvPrice);
        priceSpan.append(StringHelper.newBuilder("原价：").append(price).append("元").toString());
        priceSpan.strikethrough = true;
        priceSpan.create();
        SpanTextBuilder currentPriceSpan = SpanTextBuilder.with(tvSuccessName);
        currentPriceSpan.append(StringHelper.newBuilder("现价：").append(successName).append("元").toString());
        currentPriceSpan.create();
    }

    @OnClick({R.id.iv_delete, R.id.iv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.iv_detail:
                //去支付
                PayOrderRst params = new PayOrderRst(Integer.parseInt(orderId));
                // The request runs on the schedulers set by applySchedulers. The dialog stays open
                // while the request is pending and is passed to the callback.
                ShopApiClient.getInstance().service.payApp(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), params, 3, RequestUtils.getToken(context))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new BargainPayCallback(this));
                break;
        }
    }
}
