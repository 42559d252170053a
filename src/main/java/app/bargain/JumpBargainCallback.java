/*
 * Reads the JSON reply to a bargain request for the jump bargain detail screen into a
 * BargainsPriceBean. When the code is 0 and the data status is 0, it creates the activity's
 * bargain dialog once and then reuses it to show the price info. A nonzero code shows the data's
 * message as a toast. A request error hides the loading state and toasts the error message.
 */
package app.bargain;

import com.dalteto.uushop.beans.BargainsPriceBean;
import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;
import com.dalteto.uushop.features.bargain.dialog.BargainDialog;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class JumpBargainCallback extends BaseStringObserver {
  public final JumpBargainDetailActivity activity;

  public JumpBargainCallback(JumpBargainDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleData(String json) {
    BargainsPriceBean bean = GsonHolder.GSON.fromJson(json, BargainsPriceBean.class);
    // Code 0 with a nonzero status does nothing, and a nonzero code with null data shows no toast.
    if (bean.getCode() == 0) {
      if (bean.getData().getStatus() == 0) {
        if (activity.bargainDialog == null) {
          activity.bargainDialog = new BargainDialog(activity, activity.bargainId);
        }
        activity.bargainDialog.updateBargainInfo(bean);
      }
    } else if (bean.getData() != null) {
      ToastUtils.show(bean.getData().getMsg());
    }
  }

  @Override
  public void showError(Integer code, String msg) {
    JumpBargainDetailActivity.hideLoadingAfterError(activity);
    ToastUtils.show(msg);
  }

  @Override
  public void setDisposable(Disposable d) {
    // The subscription is passed to the activity through its static helper and is not kept in this
    // callback.
    JumpBargainDetailActivity.addActivityDisposable(activity, d);
  }
}
