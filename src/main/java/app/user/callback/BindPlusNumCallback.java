/*
 * Handles the raw response of binding a member number, parsed as SetPwdBean. On code 0 it toasts
 * the server message, stores activity.memberNo under "mobile" and closes the screen. Other codes
 * show the same message as an error toast.
 */
package app.user.callback;

import com.dalteto.uushop.beans.SetPwdBean;
import com.dalteto.uushop.features.user.activity.BindPlusNumActivity;

import com.google.gson.Gson;
import app.net.callback.BaseStringObserver;
import app.util.AppPrefs;
import app.util.ToastUtils;

public class BindPlusNumCallback extends BaseStringObserver {
    public BindPlusNumCallback(BindPlusNumActivity activity) {
        this.activity = activity;
    }

    public final BindPlusNumActivity activity;

    @Override
    public void showError(Integer code, String message) {
        BindPlusNumActivity.refreshBindPlusNum(activity);
        ToastUtils.showToast(message);
    }

    @Override
    public void handleData(String s) {
        BindPlusNumActivity.refreshBindPlusNumAgain(activity);
        SetPwdBean setPwdBean = new Gson().fromJson(s, SetPwdBean.class);
        int code = setPwdBean.getCode();
        // The message is read before the code check so that both branches can show it. This means
        // getData() is dereferenced whatever the code is.
        String msg = setPwdBean.getData().getMsg();
        if (code == 0) {
            ToastUtils.showToast(msg);
            // The bound member number, which BindPlusNumActivity shows from then on.
            AppPrefs.putString2("mobile", activity.memberNo);
            activity.finish();
        } else {
            ToastUtils.showErrorToast(msg);
        }
    }
}
