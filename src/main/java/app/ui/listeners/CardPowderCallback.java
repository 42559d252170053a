/*
 * On success, writes the lk_sum value of a CardPowderBean into the activity's tvZsMoney. On
 * failure it only toasts the message and leaves the view as it was. Unlike the card-count callback
 * on the same activity, it calls no loading hooks.
 */
package app.ui.listeners;

import com.dalteto.uushop.beans.CardPowderBean;
import com.dalteto.uushop.features.myshop.activity.CardPoederActivity;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class CardPowderCallback extends BaseRespObserver {
    public final CardPoederActivity activity;

    @Override
    public void handleData(Object data) {
        CardPowderBean bean = (CardPowderBean) data;
        // Concatenating with "" turns any getLk_sum result into text; a null reference would print
        // as "null".
        activity.tvZsMoney.setText("" + bean.getLk_sum());
    }

    public CardPowderCallback(CardPoederActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        ToastUtils.showMessage(message);
    }
}
