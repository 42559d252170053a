/*
 * Handles the raw response of an edit-address request by parsing it as EditAddrBean and closing
 * the screen with a toast only when the code is 0. Errors hide the loading indicator and toast the
 * message.
 */
package app.user.callback;

import com.dalteto.uushop.beans.EditAddrBean;
import com.dalteto.uushop.features.user.activity.AddressAddActivity;

import com.google.gson.Gson;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class AddressEditCallback extends BaseStringObserver {
    public AddressEditCallback(AddressAddActivity activity) {
        this.activity = activity;
    }

    public final AddressAddActivity activity;

    @Override
    public void showError(Integer code, String message) {
        AddressAddActivity.hideLoadingAfterCreate(activity);
        ToastUtils.showToast(message);
    }

    @Override
    public void handleData(String s) {
        AddressAddActivity.hideLoadingAfterUpdate(activity);
        EditAddrBean editAddrBean = new Gson().fromJson(s, EditAddrBean.class);
        // Any non-zero code leaves the screen open and shows nothing, because there is no else
        // branch.
        if (editAddrBean.getCode() == 0) {
            ToastUtils.showToast("编辑成功");
            activity.finish();
        }
    }

}
