/*
 * Base for centered dialogs that do not cancel themselves: onCreate inflates the layout a subclass
 * names through getLayoutId, binds its views with ButterKnife, then applies the window setup. It
 * also owns a LoadingDialog that is created lazily, which showLoading reuses and dismissLoading or
 * hideLoading closes.
 */
package com.dalteto.uushop.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.dalteto.uushop.R;

public abstract class BaseDialog extends Dialog {
    /**
     * Null until the first showLoading call; after that the same instance is reused for every
     * later call.
     */
    public LoadingDialog loadingDialog;

    public BaseDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    public BaseDialog(Context context, int themeId) {
        super(context, themeId);
    }

    public abstract int getLayoutId();

    /**
     * 关闭加载中弹窗
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 初始化弹窗
     */
    public void initWindow() {
        // Neither the back key nor a touch outside closes the dialog, so callers must dismiss it
        // themselves.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (null != window) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 显示加载中
     */
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, otherwise ButterKnife finds no views to bind.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initWindow();
    }
}
