/*
 * Handles the raw string response of an add-address request by parsing it as BaseResp, then
 * closing the screen on code 0 or toasting the returned data otherwise. Each path first hides the
 * activity's loading indicator.
 */
package app.user.callback;

import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.features.user.activity.AddressAddActivity;

import com.google.gson.Gson;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class AddressAddCallback extends BaseStringObserver {
    public AddressAddCallback(AddressAddActivity activity) {
        this.activity = activity;
    }

    public final AddressAddActivity activity;

    @Override
    public void showError(Integer code, String message) {
        AddressAddActivity.hideLoadingAfterSave(activity);
        ToastUtils.showToast(message);
    }

    @Override
    public void handleData(String s) {
        AddressAddActivity.hideLoadingAfterDelete(activity);
        BaseResp baseResp = new Gson().fromJson(s, BaseResp.class);
        // Only code 0 closes the screen. With any other code the data field is shown through
        // string concatenation, so a null data toasts the text "null".
        if (baseResp.getCode() == 0) {
            ToastUtils.showToast("添加成功");
            activity.finish();
        } else {
            ToastUtils.showErrorToast(baseResp.getData() + "");
        }
    }

}
