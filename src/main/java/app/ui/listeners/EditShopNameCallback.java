/*
 * Handles the raw JSON reply to a shop-name edit. It hides loading and parses the string into a
 * ShopDrpBean with a fresh Gson. On code 0 it toasts the returned message and closes the activity.
 * On error it hides loading through the error hook and toasts.
 */
package app.ui.listeners;

import com.dalteto.uushop.beans.ShopDrpBean;
import com.dalteto.uushop.features.myshop.activity.EditShopNameActivity;

import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class EditShopNameCallback extends BaseStringObserver {
    public final EditShopNameActivity activity;

    @Override
    public void handleData(String json) {
        EditShopNameActivity.hideLoadingOnSuccess(activity);
        com.google.gson.Gson parser = new com.google.gson.Gson();
        ShopDrpBean bean = parser.fromJson(json, ShopDrpBean.class);
        // Only code 0 counts as success; for example, code 1 neither closes the screen nor shows
        // any message.
        if (bean.getCode() == 0) {
            ToastUtils.showMessage(bean.getData().getMsg());
            activity.finish();
        }
    }

    public EditShopNameCallback(EditShopNameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        EditShopNameActivity.hideLoadingOnError(activity);
        ToastUtils.showMessage(message);
    }
}
