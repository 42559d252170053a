/*
 * Reports a card reset on a CardPoederActivity. Success calls onCardsLoaded, parses the JSON with
 * the shared GsonHolder instance and toasts the returned message. Failure calls onClearFinished
 * and toasts the error message.
 */
package app.ui.listeners;

import com.dalteto.uushop.beans.ResetCardBean;
import com.dalteto.uushop.features.myshop.activity.CardPoederActivity;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class ResetCardCallback extends BaseStringObserver {
    public final CardPoederActivity activity;

    @Override
    public void handleData(String json) {
        CardPoederActivity.onCardsLoaded(activity);
        ResetCardBean bean = GsonHolder.GSON.fromJson(json, ResetCardBean.class);
        bean.getCode();
        // The message is shown whatever the code is, so a non-zero reply shows up only through its
        // text.
        ToastUtils.showMessage(bean.getData().getMsg());
    }

    public ResetCardCallback(CardPoederActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        CardPoederActivity.onClearFinished(activity);
        ToastUtils.showMessage(message);
    }
}
