/*
 * Handles the raw response of a certification submit by parsing it as CertifyBean and, when the
 * code is 0, toasting and closing the screen. Each path first calls a static method on the
 * activity, and errors also toast the message.
 */
package app.user.callback;

import com.dalteto.uushop.beans.CertifyBean;
import com.dalteto.uushop.features.user.activity.CertifictionActivity;

import com.google.gson.Gson;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class CertifyCallback extends BaseStringObserver {
    public CertifyCallback(CertifictionActivity activity) {
        this.activity = activity;
    }

    public final CertifictionActivity activity;

    @Override
    public void showError(Integer code, String message) {
        CertifictionActivity.runBaseP(activity);
        ToastUtils.showToast(message);
    }

    @Override
    public void handleData(String s) {
        CertifictionActivity.runBasePAgain(activity);
        CertifyBean certifyBean = new Gson().fromJson(s, CertifyBean.class);
        // A non-zero code does nothing beyond that first static call.
        if (certifyBean.getCode() == 0) {
            ToastUtils.showToast("成功");
            activity.finish();
        }
    }

}
