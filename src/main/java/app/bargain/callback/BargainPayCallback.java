/*
 * Turns a pay-order reply into a WeChat Pay request. The order's wxpay fields are copied into a
 * PayReq, which is sent through an API object that is created, registered and stored on the
 * BargainDiscountDialog here. Errors only toast the server message.
 */
package app.bargain.callback;

import com.dalteto.uushop.beans.PayOrderBean;
import com.dalteto.uushop.features.bargain.dialog.BargainDiscountDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class BargainPayCallback extends BaseRespObserver {
    public final BargainDiscountDialog dialog;

    public BargainPayCallback(BargainDiscountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void showError(Integer errorCode, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void handleData(Object o) {
        PayOrderBean orderDetail = (PayOrderBean) o;
        // A new API instance is created for each reply and kept in the dialog's wxApi field. It is
        // registered before sendReq is called on it.
        dialog.wxApi = WXAPIFactory.createWXAPI(dialog.context, null);
        dialog.wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
        // Each PayReq field takes one wxpay field. Note that mch_id feeds partnerId and packages
        // feeds packageValue.
        PayReq request = new PayReq();
        request.appId = orderDetail.getWxpay().getAppid();
        request.partnerId = orderDetail.getWxpay().getMch_id();
        request.prepayId = orderDetail.getWxpay().getPrepay_id();
        request.packageValue = orderDetail.getWxpay().getPackages();
        request.nonceStr = orderDetail.getWxpay().getNonce_str();
        request.timeStamp = orderDetail.getWxpay().getTimestamp();
        request.sign = orderDetail.getWxpay().getSign();
        dialog.wxApi.sendReq(request);
    }
}
