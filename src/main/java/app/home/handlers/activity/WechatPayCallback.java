package app.home.handlers.activity;

import com.dalteto.uushop.beans.PayOrderBean;
import com.dalteto.uushop.features.home.activity.OrderPayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

/**
 * Turns a pay-order response into a WeChat Pay request from the payment fields in the response,
 * and sends it through the activity's API unless cbZfb is checked. Errors are shown as a long
 * toast.
 */
public class WechatPayCallback extends BaseRespObserver {
public final OrderPayActivity activity;

    public WechatPayCallback(OrderPayActivity activity){
        this.activity=activity;
    }

    @Override
    public void handleData(Object o) {
        PayOrderBean payOrderBean = (PayOrderBean) o;
        // When cbZfb is checked, the response is ignored here and nothing is sent.
        if (!activity.cbZfb.isChecked()) {
            activity.wxApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq request = new PayReq();
            // Each field of the request is copied from the wxpay part of the response;
            // packageValue comes from getPackages.
            request.appId = payOrderBean.getWxpay().getAppid();

            request.partnerId = payOrderBean.getWxpay().getMch_id();

            request.prepayId = payOrderBean.getWxpay().getPrepay_id();

            request.packageValue = payOrderBean.getWxpay().getPackages();

            request.nonceStr = payOrderBean.getWxpay().getNonce_str();

            request.timeStamp = payOrderBean.getWxpay().getTimestamp();

            request.sign = payOrderBean.getWxpay().getSign();

            // Sends only the request; the outcome of the payment is not handled in this callback.
            activity.wxApi.sendReq(request);
        }
    }
    @Override
    public void showError(Integer code, String error) {
        ToastUtils.showLong(error);
    }

}
