/*
 * Shows an undimmed loading dialog with a text line and an animated GIF that Glide loads into a
 * rounded image view; dismiss clears that image request.
 */
package com.dalteto.uushop.widgets.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.dalteto.uushop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.manager.RequestManagerRetriever;
import app.glide.GlideRequestBuilder;
import app.glide.GlideRequests;
import app.rx.RxUtils;

public class LoadingDialog extends BaseDialog {
    @BindView(R.id.iv_loading)
    public ImageView ivLoading;
    @BindView(R.id.tv_loading)
    public TextView tvLoading;

    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialog_NoDim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void show() {
        // super.show() runs first because the first show triggers BaseDialog.onCreate, which binds
        // tvLoading and ivLoading; before that both fields are null.
        super.show();
        String msg = null;
        if (TextUtils.isEmpty(msg)) {
            tvLoading.setText("加载中...");
        } else {
            tvLoading.setText(msg);
        }

        // 按视图所在的 Fragment 或 Activity 获取图片请求管理器
        RequestManager requestManager = Glide.with(ivLoading);

        ((GlideRequestBuilder) ((GlideRequests) requestManager).asGif()
                .load(R.drawable.youyou)
                .transform(new RoundedCorners(RxUtils.dp2px(12f))))
                .into(ivLoading);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the request on the image view stops the GIF once the dialog closes; the next
        // show loads it again.
        RxUtils.glideWith(getContext()).clear(ivLoading);
    }
}
