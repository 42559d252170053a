/*
 * Base fragment that runs a fixed lifecycle for subclasses. On attach it keeps the host as a
 * BaseActivity. onCreate calls initData. onCreateView inflates the subclass layout, binds
 * ButterKnife, calls initView and then marks the view as created. Each resume calls lazyLoad
 * whenever the subclass's isLazyReady allows it. onDestroyView releases the loading dialog, the
 * subscriptions, the EventBus registration and the bindings. The class also supplies a shared
 * loading dialog, a top-inset lookup and a 200 ms click guard.
 */
package app.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.widgets.dialog.LoadingDialog;

import app.rx.RxUtils;

import app.common.util.callback.InsetCallback;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
  public BaseActivity activity;
  public Context context;
  public Unbinder unbinder;
  public boolean isViewCreated = false;
  /**
   * Both lazy subclasses check this flag, so setting it to false stops lazyLoad.
   */
  public boolean isLazyEnabled = true;
  public boolean isResumed = false;
  /**
   * Nothing here sets this to true. A subclass must set it before onCreateView so that registering
   * there and unregistering in onDestroyView stay paired.
   */
  public boolean isEventBusRegistered = false;
  /**
   * This class never creates the disposable. onDestroyView disposes it and sets it to null, so a
   * view that is built again needs a new one.
   */
  public CompositeDisposable disposable;
  public long lastClickTime = 0L;
  public LoadingDialog loadingDialog;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    dismissLoading();
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    disposable = null;
    // Resetting this keeps isLazyReady false until the view is inflated again.
    isViewCreated = false;
    if (isEventBusRegistered) {
      EventBus.getDefault().unregister(this);
    }
    if (unbinder != null && unbinder != Unbinder.EMPTY) {
      unbinder.unbind();
    }
    this.unbinder = null;
  }

  @Override
  public void onPause() {
    super.onPause();
    this.isResumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    this.isResumed = true;
    // The check runs on every resume, so lazyLoad can run more than once unless the subclass
    // guards against it.
    if (isLazyReady()) {
      lazyLoad();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    // Throws ClassCastException if the host is not a BaseActivity.
    activity = (BaseActivity) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View rootView = inflater.inflate(getLayoutId(), container, false);
    // Binding happens before initView so the bound view fields are set when initView runs.
    this.unbinder = ButterKnife.bind(this, rootView);
    initView();
    // The flag is set only after initView, so isLazyReady stays false while initView runs.
    isViewCreated = true;
    if (isEventBusRegistered) {
      EventBus.getDefault().register(this);
    }
    return rootView;
  }

  public abstract int getLayoutId();

  // Reports the top inset: the display cutout on API 28+, otherwise the status bar height.
  public void getStatusBarHeight(InsetCallback callback) {
    int top = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      View decorView = activity.getWindow().getDecorView();
      // On API 28+ the result comes through a posted runnable once the decor view runs it, which
      // is after this method has returned.
      decorView.post(() -> {
        DisplayCutout cutout = decorView.getRootWindowInsets().getDisplayCutout();
        callback.onResult(cutout != null ? cutout.getSafeInsetTop() : RxUtils.getStatusBarHeight());
      });
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (RxUtils.hasNotch(activity)) {
        // The second entry of the notch size array is used as the top inset.
        top = RxUtils.getNotchSize(activity)[1];
      } else {
        top = RxUtils.getStatusBarHeight();
      }
      callback.onResult(top);
    } else {
      // Below API 23 the callback receives 0.
      callback.onResult(top);
    }
  }


  public void showLoading() {
    // The dialog is built once and reused, and show is skipped while it is already visible.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(activity);
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }


  public void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * This method and isFastClick both forward to isFastDoubleClick and share its timestamp.
   */
  public boolean isClickBlocked() {
    return isFastDoubleClick();
  }

  public boolean isFastClick() {
    return isFastDoubleClick();
  }

  public boolean isFastDoubleClick() {
    long time = System.currentTimeMillis();
    // A click within 200 ms of the last accepted click is blocked, and a blocked click leaves
    // lastClickTime as it was; e.g. taps at 0, 150 and 250 ms return false, true, false.
    if (time - lastClickTime < 200L) {
      return true;
    }
    lastClickTime = time;
    return false;
  }

  public abstract void initData(Bundle savedInstanceState);

  public abstract void initView();

  public abstract void lazyLoad();

  public abstract boolean isLazyReady();
}
