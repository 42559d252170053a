/*
 * Handles the raw response of submitting a goods review by parsing it as CommitEvalutedBean and,
 * on code 0, toasting and closing the screen. Errors hide the progress indicator and toast the
 * message.
 */
package app.user.callback;

import com.dalteto.uushop.beans.CommitEvalutedBean;
import com.dalteto.uushop.features.user.activity.CommitEvaluatedActivity;

import com.google.gson.Gson;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

public class CommitEvaluatedCallback extends BaseStringObserver {
    public CommitEvaluatedCallback(CommitEvaluatedActivity activity) {
        this.activity = activity;
    }

    public final CommitEvaluatedActivity activity;

    @Override
    public void showError(Integer code, String message) {
        CommitEvaluatedActivity.hideProgressAfterCommit(activity);
        ToastUtils.showToast(message);
    }

    @Override
    public void handleData(String s) {
        CommitEvaluatedActivity.hideProgressAfterLoad(activity);
        CommitEvalutedBean commitEvalutedBean = new Gson().fromJson(s, CommitEvalutedBean.class);
        // Without an else branch, a non-zero code leaves the screen open and silent.
        if (commitEvalutedBean.getCode() == 0) {
            ToastUtils.showToast("评论成功");
            activity.finish();
        }
    }
}
