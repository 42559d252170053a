/*
 * Base screen that builds every subclass in onCreate: it registers with EventBus when useEventBus
 * is true, checks canInit, sets the layout from getLayoutId, binds views with ButterKnife and then
 * calls initData, or finishes at once when canInit is false. Rx work passed to addDisposable
 * collects in one lazily created container that onDestroy or disposeRequests disposes. The stopped
 * flag follows the lifecycle and controls key and back handling. onDestroy also closes the lazily
 * created loading dialog.
 */
package com.dalteto.uushop.base;

import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalteto.uushop.widgets.dialog.LoadingDialog;

import app.rx.RxUtils;

import org.greenrobot.eventbus.EventBus;

import app.common.util.callback.InsetCallback;
import app.util.SoftKeyboardUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on first addDisposable and set back to null after disposal, so a later addDisposable
     * starts a new container rather than adding to a disposed one, which would dispose the new
     * item at once.
     */
    public CompositeDisposable compositeDisposable;
    public LoadingDialog loadingDialog;
    /**
     * Starts at 0, so the first isFastClick call always falls outside the 200 ms window.
     */
    public long lastClickTime = 0;
    /**
     * True after onStop or onSaveInstanceState and false again after onCreate, onStart or
     * onResume.
     */
    public boolean stopped;
    public Unbinder unbinder;

    public void disposeRequests() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        compositeDisposable = null;
    }

    @Override
    public void onBackPressed() {
        // The default back action is never run: while visible, back goes to ExitHelper.exit, and
        // while stopped the press does nothing.
        if (!stopped) ExitHelper.exit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // Uses the same useEventBus check as registration in onCreate, so an override must return
        // the same value for the whole lifetime.
        if (useEventBus()) EventBus.getDefault().unregister(this);
        if (compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.dispose();
        compositeDisposable = null;
        // Unbinder.EMPTY holds no bindings, so it is skipped.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        unbinder = null;
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    public abstract int getLayoutId();

    /**
     * Delivers the top inset through the callback. From API 28 it reads the cutout after the decor
     * view has attached, via post, so the callback runs later; it falls back to
     * RxUtils.getStatusBarHeight when there is no cutout. From API 23 to 27 it uses the second
     * notch dimension or the status bar height. Below API 23 it reports 0.
     */
    public void getStatusBarHeight(InsetCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final View decorView = getWindow().getDecorView();
            decorView.post(() -> {
                DisplayCutout cutout = decorView.getRootWindowInsets().getDisplayCutout();
                callback.onResult(cutout != null ? cutout.getSafeInsetTop() : RxUtils.getStatusBarHeight());
            });
        } else {
            int top = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (RxUtils.hasNotch(this)) top = RxUtils.getNotchSize(this)[1];
                else top = RxUtils.getStatusBarHeight();
            }
            callback.onResult(top);
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void hideKeyboard() {
        SoftKeyboardUtils.hideSoftInput(getWindow());
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    // The click time is only recorded when the click is accepted
    public boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        // Example: last accepted click at 1000 ms and a tap at 1150 gives 150 < 200, so it returns
        // true and the time stays 1000. A tap at 1250 gives 250, which is accepted and recorded.
        if (currentTime - lastClickTime >= 200) {
            flag = false;
            lastClickTime = currentTime;
        }
        return flag;
    }

    /**
     * Subclasses return false to make onCreate finish without setting a layout or calling
     * initData.
     */
    public boolean canInit() {
        return true;
    }

    public void showLoading() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public boolean useEventBus() {
        return false;
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stopped = false;
        if (useEventBus()) EventBus.getDefault().register(this);
        // The layout must exist before ButterKnife.bind finds its views, and initData runs last so
        // bound fields are ready.
        if (canInit()) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
            initData(savedInstanceState);
        } else finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so nothing handles keys while stopped.
        if (stopped) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        stopped = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

}
