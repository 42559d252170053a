/*
 * Handles the string reply of the start-bargain request made from BargainAddressDialog. Every
 * reply first hides the dialog's loading state. An error shows the server message as a toast. A
 * reply is parsed with Gson using the generic type captured by StartBargainCallback, and its
 * message is toasted. Status 0 then opens BargainDetailActivity with the amount cut, the bargain
 * id and the dialog's goods image and name.
 */
package app.bargain.callback;

import android.content.Context;
import android.text.TextUtils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.beans.StartBargainBean;
import com.dalteto.uushop.features.bargain.BargainDetailActivity;
import com.dalteto.uushop.features.bargain.dialog.BargainAddressDialog;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

import app.rx.RxUtils;

import java.lang.reflect.Type;

public class BargainAddressCallback extends BaseStringObserver {
    public final BargainAddressDialog dialog;

    public BargainAddressCallback(BargainAddressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void showError(Integer errorCode, String msg) {
        dialog.dismissLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void handleData(String result) {
        dialog.dismissLoading();
        // The TypeToken subclass keeps BaseResp<StartBargainBean> at runtime, so Gson fills the
        // nested data bean rather than a generic map. Its constructor ignores the callback passed
        // in.
        Type beanType = new StartBargainCallback(this).getType();

        BaseResp<StartBargainBean> dataBean
                = (BaseResp<StartBargainBean>) GsonHolder.GSON.fromJson(result, beanType);
        StartBargainBean startBargainBean = dataBean.getData();
        // Success needs both code 0 and a data bean. A nonzero status with code 0 still toasts the
        // message but opens nothing.
        if (dataBean.getCode() == 0 && startBargainBean != null) {
            ToastUtils.show(startBargainBean.getMsg());
            int status = startBargainBean.getStatus();
            if (status == 0) {
                //成功
                Context context = dialog.getContext();
                String amount = startBargainBean.getResult().getNow_subtract_price();
                // Appending an empty string turns the id into the String that start2 takes.
                String bsId = startBargainBean.getResult().getBs_id() + "";
                BargainDetailActivity.start2(context, amount, bsId,
                        dialog.goodsImage, dialog.goodsName);
            }
        } else {
            String showMsg;
            // The data bean's own message is preferred when it is present and non-empty. Otherwise
            // the generic network-error string is shown.
            if (startBargainBean != null && !TextUtils.isEmpty(startBargainBean.getMsg())) {
                showMsg = startBargainBean.getMsg();
            } else {
                showMsg = RxUtils.getString(R.string.error_net);
            }
            ToastUtils.show(showMsg);
        }
    }
}
