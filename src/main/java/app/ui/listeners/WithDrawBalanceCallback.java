/*
 * Shows the withdrawable balance on a WithDrawActivity. Success ends the request state and writes
 * use_money into wPeice between a label and a unit. Failure ends it through onRequestFailed and
 * toasts.
 */
package app.ui.listeners;

import com.dalteto.uushop.beans.WithDrawBean;
import com.dalteto.uushop.features.myshop.activity.WithDrawActivity;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class WithDrawBalanceCallback extends BaseRespObserver {
    public final WithDrawActivity activity;

    @Override
    public void handleData(Object data) {
        WithDrawBean bean = (WithDrawBean) data;
        WithDrawActivity.onRequestSuccess(activity);
        // For example, use_money "12.50" is shown as "可提现金额 12.50 元".
        activity.wPeice.setText(new StringBuilder("可提现金额 ").append(bean.getUse_money()).append(" 元").toString());
    }

    public WithDrawBalanceCallback(WithDrawActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        WithDrawActivity.onRequestFailed(activity);
        ToastUtils.showMessage(message);
    }
}
