/*
 * RxJava SingleObserver for responses whose BaseResp data is a list: code 0 hands the cast list to
 * handleData. For a nonzero code, showError gets the network-error string when the message is
 * null, or a login-expired notice plus a jump to WeiChatLoginActivity when the message is
 * "token-illegal". Any other server message is shown as given, and stream errors go to
 * handleError.
 */
package app.net.callback;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;

import app.rx.RxUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseListObserver<T> extends ApiObserver<List<T>>
    implements SingleObserver {

  @Override public void onSuccess(Object o) {
    BaseResp baseResult = (BaseResp) o;
    if (baseResult.getCode() == 0) {
      handleData((List<T>) baseResult.getData());
    } else {
      String msg = baseResult.getMsg();
      if (msg == null) {
        showError(baseResult.getCode(), RxUtils.getString(R.string.error_net));
      } else {
        //如果是权限失效则自动退回登录界面
        if (msg.equals("token-illegal")) {
          showError(baseResult.getCode(),"登录过期，请重新登录");
          RxUtils.startActivity(WeiChatLoginActivity.class);
        }else {
          showError(baseResult.getCode(), msg);
        }
      }
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
    setDisposable(d);
  }

  public void setDisposable(Disposable disposable) {
  }

  @Override public void onError(Throwable throwable) {
    handleError(throwable);
  }
}
