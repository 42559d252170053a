/*
 * Reacts to the result of submitting an order: on success it opens the payment screen with the
 * amount from the response and closes the order screen; on error it reports the failure and shows
 * the message.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.home.activity.OrderPayActivity;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class CommitOrderCallback extends BaseRespObserver<Object> {

    public final OrderCommitActivity activity;

    public CommitOrderCallback(OrderCommitActivity activity) {
        this.activity=activity;
    }

    @Override
    public void handleData(Object o) {
        // Runs before the amount is parsed, so the commit counts as successful even if parsing
        // fails below.
        OrderCommitActivity.onCommitSuccess(activity);
        try {
            // The response text is read as a double and truncated, so "12.9" becomes 12; a
            // non-numeric response throws, and the catch keeps the order screen open.
            OrderPayActivity.start(activity, activity.orderId, (int) Double.parseDouble(o.toString()));
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("提交失败：" + o.toString());
        }
    }
    @Override
    public void showError(Integer code, String error) {
        OrderCommitActivity.onCommitFailed(activity);
        ToastUtils.show(error);
    }
}
