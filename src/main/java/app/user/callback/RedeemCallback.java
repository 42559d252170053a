/*
 * On a successful redeem response, it dismisses loading, opens ServiceActivity and closes the
 * redeem screen, without reading the ServiceCodeBean payload. Errors dismiss loading and show an
 * error toast.
 */
package app.user.callback;

import com.dalteto.uushop.beans.ServiceCodeBean;
import com.dalteto.uushop.features.user.activity.RedeemNowActivity;
import com.dalteto.uushop.features.user.activity.ServiceActivity;

import app.rx.RxUtils;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class RedeemCallback extends BaseRespObserver<ServiceCodeBean> {
    public RedeemCallback(RedeemNowActivity activity) {
        this.activity = activity;
    }

    public final RedeemNowActivity activity;

    @Override
    public void showError(Integer code, String msg) {
        RedeemNowActivity.dismissLoadingOnError(activity);
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void handleData(ServiceCodeBean data) {
        RedeemNowActivity.dismissLoadingOnSuccess(activity);
        // ServiceActivity is started before finish(), so it takes the place of this screen.
        RxUtils.startActivity(ServiceActivity.class);
        activity.finish();
    }
}
