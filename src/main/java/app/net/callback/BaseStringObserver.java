/*
 * SingleObserver that casts the emitted value to String and passes it straight to handleData, with
 * no code or message check; failures go to handleError.
 */
package app.net.callback;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BaseStringObserver extends ApiObserver<String>
    implements SingleObserver {

  @Override public void onSuccess(Object o) {
    handleData((String) o);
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
