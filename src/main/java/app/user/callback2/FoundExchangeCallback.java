/*
 * Parses a string response into a ShopDrpBean with the shared Gson instance and passes its message
 * to ToastUtils.show; errors pass their text there too.
 */
package app.user.callback2;

import com.dalteto.uushop.beans.ShopDrpBean;
import com.dalteto.uushop.features.user.dialog.FoundExchangeDialog;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class FoundExchangeCallback extends BaseStringObserver {

    public FoundExchangeCallback(FoundExchangeDialog activity) {}

    @Override
    public void handleData(String data) {
        ShopDrpBean bean = GsonHolder.GSON.fromJson(data, ShopDrpBean.class);
        bean.getCode();
        // getData() must be non-null here, or this line throws.
        ToastUtils.show(bean.getData().getMsg());
    }

    @Override
    public void showError(Integer code, String error) {
        ToastUtils.show(error);
    }
}
