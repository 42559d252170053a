/*
 * RxJava SingleObserver that checks the outer BaseResp code: 0 passes the data to handleData, and
 * any other code goes through the same null, "token-illegal" and plain-message branches as the
 * list observer. The cast to T is unchecked because of erasure, so a mismatched type only fails
 * once a subclass's handleData receives the value.
 */
package app.net.callback;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;

import app.rx.RxUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BaseRespObserver<T> extends ApiObserver<T>
    implements SingleObserver {

  @Override public void onSuccess(Object o) {
    BaseResp tBaseResult = (BaseResp) o;
    if (tBaseResult.getCode() == 0) {
      handleData((T) tBaseResult.getData());
    } else {
      String msg = tBaseResult.getMsg();
      if (msg == null) {
        showError(tBaseResult.getCode(), RxUtils.getString(R.string.error_net));
      } else {
        //如果是权限失效则自动退回登录界面
        if (msg.equals("token-illegal")) {
          showError(tBaseResult.getCode(),"登录过期，请重新登录");
          RxUtils.startActivity(WeiChatLoginActivity.class);
        }else {
          showError(tBaseResult.getCode(), msg);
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
