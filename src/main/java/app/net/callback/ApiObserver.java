/*
 * Base of the callback classes: subclasses supply showError and handleData, and handleError turns
 * a failure into one showError call. A Retrofit HttpException with status 500 or above reports the
 * internal-error string with its status code. Any other failure, including a 4xx status, reports
 * the network-error string, with a null code when the throwable is not an HttpException.
 */
package app.net.callback;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;

import app.rx.RxUtils;

import retrofit2.HttpException;

public abstract class ApiObserver<T> {

  public abstract void showError(Integer errorCode, String errorMsg);

  public abstract void handleData(T t);

  public void handleError(Throwable throwable) {
    String desc = throwable.getLocalizedMessage();
    String cause = throwable.toString();
    Integer errorCode = null;
    String errorMsg = null;
    if (throwable instanceof HttpException) {
      HttpException httpException = (HttpException) throwable;
      errorCode = httpException.code();

      if (errorCode >= 500) {
        errorMsg = RxUtils.getString(R.string.error_internal);
      }
    }

    if (errorMsg == null) {
      showError(errorCode, RxUtils.getString(R.string.error_net));
    } else {
      //如果是权限失效则自动退回登录界面
      if (errorMsg.equals("token-illegal")) {
        showError(errorCode,"登录过期，请重新登录");
        RxUtils.startActivity(WeiChatLoginActivity.class);
      }else {
        showError(errorCode, errorMsg);
      }
    }
  }
}
