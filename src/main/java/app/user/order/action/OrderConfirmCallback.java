/*
 * Parses the confirm response, passes its message to ToastUtils.show, and asks the fragment to
 * reload its orders when the code is 0.
 */
package app.user.order.action;

import com.dalteto.uushop.beans.ShopDrpBean;
import com.dalteto.uushop.features.user.fragment.OrderFragment;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class OrderConfirmCallback extends BaseStringObserver {
    public final OrderFragment fragment;

    public OrderConfirmCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleData(String data) {
        ShopDrpBean bean = GsonHolder.GSON.fromJson(data, ShopDrpBean.class);
        int code = bean.getCode();
        ToastUtils.show(bean.getData().getMsg());
        // Any other code leaves the list as is; the message is shown whatever the code.
        if (code == 0) {
            fragment.loadOrders(false);
        }
    }

    @Override
    public void showError(Integer code, String error) {
        ToastUtils.show(error);
    }
}
