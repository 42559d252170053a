/*
 * Completes a leave-a-message request on its activity. Both outcomes hide the progress indicator,
 * then a toast shows either the server's error text or a success message.
 */
package app.ui.callbacks;

import com.dalteto.uushop.beans.LeavingMessage;
import com.dalteto.uushop.features.common.activity.LeavingMessageActivity;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class LeavingMessageCallback extends BaseRespObserver {

  public final LeavingMessageActivity activity;

  public LeavingMessageCallback(LeavingMessageActivity activity) {
    this.activity = activity;
  }

  /**
   * errorCode is ignored; only the message is shown.
   */
  @Override public void showError(Integer errorCode, String errorMsg) {
    LeavingMessageActivity.hideProgress(activity);
    ToastUtils.show(errorMsg);
  }

  @Override public void handleData(Object o) {
    LeavingMessage data = (LeavingMessage) o;
    LeavingMessageActivity.hideProgressDialog(activity);
    ToastUtils.show("留言成功");
  }
}
