/*
 * Observer that refills its dialog's services list from a ServiceBean response, refreshes the
 * dialog's adapter, and stores the subscription's Disposable in the dialog.
 */
package app.user.callback2;

import com.dalteto.uushop.beans.ServiceBean;
import com.dalteto.uushop.features.user.dialog.LineCodeDialog;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class LineCodeCallback extends BaseRespObserver {

    public final LineCodeDialog dialog;

    public LineCodeCallback(LineCodeDialog activity) {
        this.dialog = activity;
    }

    @Override
    public void handleData(Object data) {
        ServiceBean bean = (ServiceBean) data;
        // Cleared before the check, so a null bean or an empty list leaves the dialog showing
        // nothing; the adapter is notified in every case.
        dialog.services.clear();
        if (bean != null && !bean.getList().isEmpty()) {
            dialog.services.addAll(bean.getList());
        }
        dialog.adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Integer errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void setDisposable(io.reactivex.disposables.Disposable disposable) {
        dialog.disposable = disposable;
    }
}
