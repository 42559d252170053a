package app.net.callback;

import j.b.v;
import j.b.z.b;

public abstract class BaseStringObserver extends ApiObserver<String>
    implements v {

  @Override public void onSuccess(Object o) {
    // The raw result is passed through; no envelope or code check applies.
    handleData((String) o);
  }

  @Override
  public void onSubscribe(b d) {
    setDisposable(d);
  }

  public void setDisposable(b disposable) {
  }

  @Override public void onError(Throwable throwable) {
    handleError(throwable);
  }
}
