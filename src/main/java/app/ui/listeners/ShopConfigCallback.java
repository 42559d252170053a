/*
 * Loads the shop config into the name editor of an EditShopNameActivity. The JSON string is parsed
 * into a ShopConfigBean, and on code 0 a display name is chosen, stored in activity.shopName and
 * shown in etName. No loading hooks run on either path, and errors only toast.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.dalteto.uushop.beans.ShopConfigBean;
import com.dalteto.uushop.features.myshop.activity.EditShopNameActivity;

import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class ShopConfigCallback extends BaseStringObserver {
    public final EditShopNameActivity activity;

    @Override
    public void handleData(String data) {
        final String json = data;
        com.google.gson.Gson parser = new com.google.gson.Gson();
        ShopConfigBean bean = parser.fromJson(json, ShopConfigBean.class);
        if (bean.getCode() == 0) {
            // prefer the real name, fall back to the shop name
            activity.shopName = TextUtils.isEmpty(bean.getData().getReal_name()) ?
                    bean.getData().getShop_name() : bean.getData().getReal_name();
            // For example, a real_name that is null or "" with shop_name "Corner" puts "Corner"
            // into both shopName and etName, since TextUtils.isEmpty treats null and "" alike.
            activity.etName.setText(activity.shopName);
        }
    }

    public ShopConfigCallback(EditShopNameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        ToastUtils.showMessage(message);
    }
}
