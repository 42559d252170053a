/*
 * RxJava SingleObserver that unwraps a BaseResp and checks the error field of the BaseErrorData
 * inside it, not the outer response code. Error 0 passes that data to handleData. Otherwise a null
 * message shows the network-error string, "token-illegal" shows a login-expired notice and opens
 * WeiChatLoginActivity, and any other message is shown as given. Stream failures go to
 * handleError.
 */
package app.net.callback;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BaseErrorData;
import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;

import app.rx.RxUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BaseDataObserver<T extends BaseErrorData> extends ApiObserver<T>
    implements SingleObserver {

  @Override public void onSuccess(Object o) {
    BaseResp tBaseResult = (BaseResp) o;
    BaseErrorData data = (BaseErrorData) tBaseResult.getData();
    if (data.getError() == 0) {
      handleData((T) data);
    } else {
      String msg = data.getMsg();
      if (msg == null) {
        showError(data.getError(), RxUtils.getString(R.string.error_net));
      } else {
        //如果是权限失效则自动退回登录界面
        if (msg.equals("token-illegal")) {
          showError(data.getError(),"登录过期，请重新登录");
          RxUtils.startActivity(WeiChatLoginActivity.class);
        }else {
          showError(data.getError(), msg);
        }
      }
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
    setDisposable(d);
  }

  /**
   * Empty by default; override it to keep the Disposable handed over in onSubscribe.
   */
  public void setDisposable(Disposable disposable) {
  }

  @Override public void onError(Throwable throwable) {
    handleError(throwable);
  }
}
