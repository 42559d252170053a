/*
 * After a service-code request succeeds, it dismisses loading and reloads the services without
 * reading the payload. Errors dismiss loading and show an error toast.
 */
package app.user.callback;

import com.dalteto.uushop.beans.ServiceCodeBean;
import com.dalteto.uushop.features.user.activity.ServiceActivity;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class ServiceCallback extends BaseRespObserver<ServiceCodeBean> {
    public ServiceCallback(ServiceActivity activity) {
        this.activity = activity;
    }

    public final ServiceActivity activity;

    @Override
    public void showError(Integer code, String msg) {
        ServiceActivity.dismissLoadingOnError(activity);
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void handleData(ServiceCodeBean data) {
        ServiceActivity.dismissLoadingOnSuccess(activity);
        // Reuses the activity's current tabIndex and tabName, so the reload stays on the selected
        // tab.
        activity.loadServices(false, activity.tabIndex, activity.tabName);
    }
}
