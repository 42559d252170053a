/*
 * Handles the raw response of a shop status request from the user fragment, parsed as ShopDrpBean.
 * When both the code and the data status are 0, the shop manager screen opens. A non-zero status
 * toasts the data message, and a non-zero code does nothing. Errors toast the message.
 */
package app.user.shop;

import com.dalteto.uushop.beans.ShopDrpBean;
import com.dalteto.uushop.features.myshop.activity.ShopManagerActivity;
import com.dalteto.uushop.features.user.UserFragment;

import app.rx.RxUtils;

import com.google.gson.Gson;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class ShopDrpCallback extends BaseStringObserver {

    @Override
    public void showError(Integer code, String message) {
        ToastUtils.showToast(message);
    }

    public ShopDrpCallback(UserFragment fragment) {
    }

    @Override
    public void handleData(String s) {
        ShopDrpBean shopDrpBean = new Gson().fromJson(s, ShopDrpBean.class);
        if (shopDrpBean.getCode() ==0){
            // The status is only checked after code 0, so getData() is read only for successful
            // responses.
            if (shopDrpBean.getData().getStatus() == 0) {
                RxUtils.startActivity(ShopManagerActivity.class);
            } else {
                ToastUtils.showToast(shopDrpBean.getData().getMsg());
            }
        }
    }
}
