/*
 * Shows the formatted order amount from an order-detail response on the payment screen, and shows
 * any error in a long toast.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.beans.OrderDetailBean;
import com.dalteto.uushop.features.home.activity.OrderPayActivity;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class OrderPayCallback extends BaseRespObserver {

    public final OrderPayActivity activity;

    public OrderPayCallback(OrderPayActivity activity){
        this.activity=activity;
    }

    @Override
   public void handleData(Object o) {
        OrderDetailBean infoBean = (OrderDetailBean) o;
        // Displays the server's preformatted amount string as it is, without any local currency
        // formatting.
        activity.tvPayFee.setText(infoBean.getOrder_amount_formated());
    }

    @Override
    public void showError(Integer code, String error) {
        ToastUtils.showLong(error);
    }
}
