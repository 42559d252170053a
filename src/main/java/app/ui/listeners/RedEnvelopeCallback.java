/*
 * On success, ends the loading state of a RedEnvelopeActivity and shows its RedEnvelopeDialog with
 * the current text of tvTotal. On failure it ends loading through endLoading and toasts. The
 * content passed to the constructor is handed to the dialog when the dialog is first built.
 */
package app.ui.listeners;

import com.dalteto.uushop.beans.RedEnvelopeRsp;
import com.dalteto.uushop.features.myshop.activity.RedEnvelopeActivity;
import com.dalteto.uushop.features.myshop.dialog.RedEnvelopeDialog;

import app.net.callback.BaseDataObserver;
import app.util.ToastUtils;

public class RedEnvelopeCallback extends BaseDataObserver {
    public final RedEnvelopeActivity activity;
    public final String content;

    @Override
    public void handleData(Object data) {
        RedEnvelopeRsp bean = (RedEnvelopeRsp) data;
        RedEnvelopeActivity.stopLoading(activity);
        // the dialog is created once and reused afterwards
        if (activity.dialog == null) {
            // The dialog is kept on the activity, so the rp_id and content from the first
            // successful reply stay in it; later replies with another rp_id do not replace them.
            activity.dialog = new RedEnvelopeDialog(activity, bean.getRp_id(), content);
        }
        // Shows whatever tvTotal holds at this moment, after stopLoading has run.
        activity.dialog.showWithPoints(activity.tvTotal.getText().toString());
    }

    public RedEnvelopeCallback(RedEnvelopeActivity activity, String content) {
        super();
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        RedEnvelopeActivity.endLoading(activity);
        ToastUtils.showMessage(message);
    }
}
