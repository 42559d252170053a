/*
 * Handles the raw response of a request from the order detail screen, parsed as ShopDrpBean. It
 * toasts the returned message for every code and, on code 0, opens the order detail again for
 * activity.orderId.
 */
package app.user.callback;

import com.dalteto.uushop.beans.ShopDrpBean;
import com.dalteto.uushop.features.user.activity.OrderDetailActivity;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class OrderPayCallback extends BaseStringObserver {
    public OrderPayCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public final OrderDetailActivity activity;

    @Override
    public void showError(Integer code, String message) {
        ToastUtils.showErrorToast(message);
    }

    @Override
    public void handleData(String s) {
        ShopDrpBean shopDrpBean = GsonHolder.GSON.fromJson(s, ShopDrpBean.class);
        int code = shopDrpBean.getCode();
        // The toast comes before the code check, so failures show the server message too.
        ToastUtils.showErrorToast(shopDrpBean.getData().getMsg());
        if (code == 0) {
            OrderDetailActivity.startOrderDetail(activity, activity.orderId);
        }
    }
}
