/*
 * Loads share data for the current user and lets them share it. initData shows the loading
 * indicator and sends the request, and a CallVisitCallback built with this activity handles the
 * result. The static onLoadFinished and onLoadError only dismiss the indicator. The friend-share
 * button first checks that WeChat is installed and new enough. It then captures the llShare layout
 * as a bitmap and sends it as the thumbnail of a WeChat mini-program message. The moments button
 * opens ShareCircleListDialog with visitBean.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.UUApplication;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CallRst;
import com.dalteto.uushop.beans.CallVisitBean;
import com.dalteto.uushop.features.myshop.dialog.ShareCircleListDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.rx.RxUtils;

import app.ui.listeners.CallVisitCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.io.ByteArrayOutputStream;

/**
 * @description 我要代言
 */
public class CallVisitActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_branch_photo)
    public ImageView ivBranchPhoto;
    @BindView(R.id.tv_branch_name)
    public TextView tvBranchName;
    @BindView(R.id.iv_branch)
    public ImageView ivBranch;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;

    /**
     * Handed to the moments dialog as it is at click time; no line of this class assigns it, so it
     * stays null until something sets it.
     */
    public CallVisitBean visitBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_visiting;
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText("我要代言");
        CallRst rst = new CallRst();
        showLoading();
        ShopApiClient.getInstance().service.getShareUu(StringHelper.formatStoredInt("drp_id", 0, new StringBuilder(), ""), rst, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new CallVisitCallback(this));

    }

    public static void onLoadFinished(CallVisitActivity activity) {
        activity.dismissLoading();
    }

    public static void onLoadError(CallVisitActivity activity) {
        activity.dismissLoading();
    }

    @OnClick({R.id.iv_left, R.id.ll_branch_friends, R.id.ll_branch_quan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_branch_friends://分享好友
                // Captures the layout's current appearance; this bitmap is the source for the
                // thumbnail bytes below.
                Bitmap bitmap = RxUtils.captureView(llShare);
                bitmap.getByteCount();
                String msg = "";
                IWXAPI iwxapi = UUApplication.getWxApi();
                // Without WeChat installed, a toast is shown and nothing is sent.
                if (!iwxapi.isWXAppInstalled()) {
                    msg = "您还没有安装微信";
                    ToastUtils.show(msg);
                    return;
                }
                // The installed app's supported API level is compared with a fixed minimum; below
                // it, only a toast is shown.
                boolean isSupported = iwxapi.getWXAppSupportAPI() >= 553779201;
                if (isSupported) {
                    WXMiniProgramObject object = new WXMiniProgramObject();
                    object.webpageUrl = "https://store.example/wei/public/api/wx/";
                    object.userName = "YOUR_MINI_PROGRAM_ID";
                    object.path = "pages/index/index";

                    WXMediaMessage message = new WXMediaMessage(object);
                    message.title = "示例小店";
                    message.description = "示例小店";
                    // This value is replaced after the compression loop below, so the bytes
                    // actually sent are the size-limited ones.
                    message.thumbData = app.util.ShareHelper.compressToBytes(bitmap, false);

                    // 质量压缩法
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    int quality = 100;
                    // A PNG at quality 100 is tried first. Then JPEG is tried at qualities 100,
                    // 90, ... down to 20, stopping once the output is 32 KB or less. When
                    // quality reaches 10 the loop exits, so the worst case keeps the quality-20
                    // JPEG.
                    while (byteArrayOutputStream.toByteArray().length > 32 * 1024) {
                        if (quality == 10) {
                            break;
                        }
                        byteArrayOutputStream.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                        quality -= 10;
                    }
                    // quality is lowered after each try, so it no longer matches the kept bytes.
                    // Example: if the JPEG at 80 is the first output of 32 KB or less, the loop
                    // ends with quality 70 but these bytes come from the quality-80 pass.
                    message.thumbData = byteArrayOutputStream.toByteArray();

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the request's transaction
                    // identifier.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = message;

                    // WXSceneSession targets a chat conversation rather than the moments feed.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    iwxapi.sendReq(req);
                } else {
                    msg = "当前微信版本不支持此功能";
                    ToastUtils.show(msg);
                }
                break;
            case R.id.ll_branch_quan://分享朋友圈
                // A new dialog is created on every click, each with the visitBean current at that
                // moment.
                new ShareCircleListDialog(this, visitBean).show();
                break;
        }
    }
}
