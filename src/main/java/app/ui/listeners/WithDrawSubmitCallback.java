/*
 * Handles the reply to a withdrawal submit on a WithDrawActivity. Success runs onSubmitSuccess,
 * parses the JSON with the shared Gson and toasts the returned message. Failure runs
 * onSubmitFailed and toasts.
 */
package app.ui.listeners;

import com.dalteto.uushop.beans.ShopDrpBean;
import com.dalteto.uushop.features.myshop.activity.WithDrawActivity;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class WithDrawSubmitCallback extends BaseStringObserver {
    public final WithDrawActivity activity;

    @Override
    public void handleData(String json) {
        WithDrawActivity.onSubmitSuccess(activity);
        ShopDrpBean bean = GsonHolder.GSON.fromJson(json, ShopDrpBean.class);
        int code = bean.getCode();
        // The message is shown before the code check, so a rejected submit still shows the
        // returned text while the screen stays open.
        ToastUtils.showMessage(bean.getData().getMsg());
        if (code == 0) {
            activity.finish();
        }
    }

    public WithDrawSubmitCallback(WithDrawActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        WithDrawActivity.onSubmitFailed(activity);
        ToastUtils.showMessage(message);
    }
}
