/*
 * Handles the raw response of cancelling an order from the order detail screen. The body is parsed
 * as ChangeAddrBean, and only code 0 shows a toast and closes the screen. Errors hide the loading
 * indicator and toast the message.
 */
package app.user.callback;

import com.dalteto.uushop.beans.ChangeAddrBean;
import com.dalteto.uushop.features.user.activity.OrderDetailActivity;

import com.google.gson.Gson;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class CancelOrderCallback extends BaseStringObserver {
    public CancelOrderCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public final OrderDetailActivity activity;

    @Override
    public void showError(Integer code, String message) {
        OrderDetailActivity.hideLoadingOnActionError(activity);
        ToastUtils.showToast(message);
    }

    @Override
    public void handleData(String s) {
        OrderDetailActivity.hideLoadingOnCancelError(activity);
        ChangeAddrBean changeAddrBean = new Gson().fromJson(s, ChangeAddrBean.class);
        // Any other code leaves the screen open and shows no message.
        if (changeAddrBean.getCode() == 0) {
            ToastUtils.showToast("取消成功");
            activity.finish();
        }
    }

}
