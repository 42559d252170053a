/*
 * Shows the bargain result dialog: a centered, full-width window whose text reads 已砍, the price,
 * then 元, with three buttons that close it or share the bargain to WeChat or QQ. The constructor
 * keeps the activity, price and URLs in public fields, initWindow sizes the window and writes the
 * price text, and onViewClicked dismisses the dialog before sharing. The QQ path creates or reuses
 * the static c_2 instance and stores it in tencent. It then packs a Bundle of share params and
 * runs a chain of checks on it. Depending on the result it hands the params to qqShare.c, starts a
 * background image job, shows a download dialog, or toasts and reports the failed check.
 * ShareListener's three methods each show a toast.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.UUApplication;
import com.dalteto.uushop.widgets.dialog.BaseDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util.s;
import app.util.ShareHelper;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;
import i.o.b.d.a;
import i.o.b.e.e_2;
import i.o.b.e.g_2;
import i.o.b.e.l_2;
import i.o.d.c_2;
import i.o.d.d_2;

import java.io.File;

/**
 * Description:砍价详情弹窗
 */
public class BargainDetailDialog extends BaseDialog {
    /**
     * Filled by BargainDetailDialog_ViewBinding from R.id.tv_bargains; initWindow writes the price
     * text into it, so binding must happen before initWindow runs.
     */
    @BindView(R.id.tv_bargains)
    public TextView tvBargains;

    /**
     * Kept so the WeChat and QQ branches can hand the Activity to the share code after the dialog
     * has been dismissed.
     */
    public Activity activity;
    /**
     * Appended as given between 已砍 and 元, with no formatting or validation.
     */
    public String price;
    /**
     * Link shared to WeChat; the QQ path shares targetUrl instead.
     */
    public String shareUrl;
    /**
     * Used by both paths: loaded as a bitmap for WeChat and passed as the QQ imageUrl param.
     */
    public String imageUrl;
    public String targetUrl;

    /**
     * Passes the activity to BaseDialog and keeps it, with the price and three URLs, in public
     * fields that initWindow and the click handlers read later.
     */
    public BargainDetailDialog(Activity activity,
                               String price,
                               String shareUrl,
                               String headUrl,
                               String imageUrl,
                               String title,
                               String numIid,
                               String targetUrl) {
        super(activity);
        this.activity = activity;
        this.price = price;
        this.shareUrl = shareUrl;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_detail;
    }

    @Override
    public void initWindow() {
        // Back press and a touch outside both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Zero decor padding so the MATCH_PARENT width is not inset by the window background's
            // padding.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.setGravity(Gravity.CENTER);
        }
        // Builds the text in three segments: 已砍 at size 44, the price at 58, and 元 at 44; for
        // price "3.5" the view reads 已砍3.5元 with the number larger.
        SpanTextBuilder spanText = SpanTextBuilder.with(tvBargains);
        spanText.apply();
        spanText.type = 0;
        spanText.text = "已砍";
        spanText.setFontSize(44);
        spanText.append(price);
        spanText.setFontSize(58);
        spanText.apply();
        spanText.type = 0;
        spanText.text = "元";
        spanText.setFontSize(44);
        spanText.create();
    }

    /**
     * Every button dismisses the dialog first; the share branches only read stored fields, so they
     * still work after dismiss.
     */
    @OnClick({R.id.iv_delete, R.id.iv_wx, R.id.iv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.iv_wx: {
                dismiss();
                // Copied into locals so the bitmap lambda below captures effectively final values.
                Activity activity = this.activity;
                String shareUrl = this.shareUrl;
                String imageUrl = this.imageUrl;
                IWXAPI wxApi = UUApplication.getWxApi();
                String message;
                // Not installed gives the toast 您还没有安装微信, and an installed app whose
                // getWXAppSupportAPI() is below 553779201 gives 当前微信版本不支持此功能. Otherwise the share
                // runs and no toast is shown.
                if (!wxApi.isWXAppInstalled()) {
                    message = "您还没有安装微信";
                } else {
                    if (wxApi.getWXAppSupportAPI() >= 553779201) {
                        // 先加载分享图片，再分享到微信
                        ShareHelper.loadBitmap(activity, 100, imageUrl,
                                bitmap -> ShareHelper.shareWebpage(shareUrl,
                                        "我真的很想要这个宝贝，快来帮我砍价！就差你一刀啦！",
                                        "点击帮好友砍价，您也可以参与0元购！ ",
                                        activity, wxApi, bitmap));
                        // Skips the shared toast below on the success path; the actual share
                        // happens later, when the bitmap callback runs.
                        return;
                    }
                    message = "当前微信版本不支持此功能";
                }
                ToastUtils.show(message);
                break;
            }
            case R.id.iv_qq:
                dismiss();
                // Uses the stored activity field; the result of the QQ share is shown through
                // ShareListener toasts, not returned here.
                doShareToQQ(activity, targetUrl, imageUrl);
                break;
            default:
                break;
        }
    }

    /**
     * 分享到QQ
     */
    private void doShareToQQ(Activity activity,
                             String targetUrl0,
                             String imageUrl0) {
        Context context = getContext();
        c_2 instance;
        // 创建或复用 QQ SDK 实例
        synchronized (c_2.class) {
            s.d = context.getApplicationContext();
            a.f("openSDK_LOG.Tencent", "createInstance()  -- start, appId = YOUR_QQ_APP_ID");
            if (c_2.b_3 == null) {
                c_2.b_3 = new c_2("YOUR_QQ_APP_ID", context);
            } else {
                String currentAppId = c_2.b_3.a_4.a_4.a;
                a.f("openSDK_LOG.Tencent", "getAppId() appid =" + currentAppId);
                if (!"YOUR_QQ_APP_ID".equals(currentAppId)) {
                    c_2.b_3.b();
                    c_2.b_3 = new c_2("YOUR_QQ_APP_ID", context);
                }
            }
            // When c_2.a(context, app id) is false, instance stays null and the method returns
            // below without sharing or showing any toast.
            if (!c_2.a(context, "YOUR_QQ_APP_ID")) {
                instance = null;
            } else {
                g_2.b(context, "YOUR_QQ_APP_ID");
                a.f("openSDK_LOG.Tencent", "createInstance()  -- end");
                instance = c_2.b_3;
            }
        }
        // Kept in a field, so the last c_2 used outlives this call; shareListener is kept the same
        // way.
        tencent = instance;
        if (tencent == null) {
            return;
        }
        ShareListener listener = new ShareListener();
        shareListener = listener;
        // req_type 1 selects the first case of the switch below, so qqShare.b_3 becomes "1".
        // imageLocalUrl and the mini program keys are never put, so they read back as null.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "我真的很想要这个宝贝，快来帮我砍价！就差你一刀啦！");
        params.putString("summary", "点击帮好友砍价，您也可以参与0元购！ ");
        params.putString("targetUrl", targetUrl0);
        params.putString("imageUrl", imageUrl0);
        String shareInfo = activity + "----" + params + "----" + listener;

        a.f("openSDK_LOG.Tencent", "shareToQQ()");
        // qqShare is built from the token held by tencent; its a_4.a is the app id sent with every
        // failure report below.
        i.o.a.c.b token = tencent.a_4.a_4;
        i.o.a.f.c_2 qqShare = new i.o.a.f.c_2(token);
        a.f("openSDK_LOG.QQShare", "shareToQQ() -- start.");
        String qqImageUrl = params.getString("imageUrl");
        String qqTitle = params.getString("title");
        String qqSummary = params.getString("summary");
        String qqTargetUrl = params.getString("targetUrl");
        String imageLocalUrl = params.getString("imageLocalUrl");
        String miniProgramAppId = params.getString("mini_program_appid");
        String miniProgramPath = params.getString("mini_program_path");
        // Defaults to 1 when the key is absent, the same value put above.
        int reqType = params.getInt("req_type", 1);
        a.f("openSDK_LOG.QQShare", "shareToQQ -- type: " + reqType);
        switch (reqType) {
            case 1:
                qqShare.b_3 = "1";
                break;
            case 2:
                qqShare.b_3 = "3";
                break;
            case 5:
                qqShare.b_3 = "2";
                break;
            case 6:
                qqShare.b_3 = "4";
                break;
            case 7:
                qqShare.b_3 = "9";
                break;
            default:
                break;
        }

        // 参数校验，不通过时上报检查结果
        String reportMessage;
        i.o.b.b.f report;
        String reportAppId;
        String reportResult;
        Long reportTime;
        // Each failed check fills report, reportAppId, reportResult, reportTime and reportMessage
        // and then breaks out to the report call after the block. Because of this, all five locals
        // are definitely assigned there.
        checks:
        {
            // Type 6 only: when l_2.m(activity, "5.0.0") is true the share stops. Otherwise
            // targetUrl is rewritten to a jump URL built from the app id and "mqq", so the later
            // URL check sees the rewritten value.
            if (reqType == 6) {
                if (l_2.m(activity, "5.0.0")) {
                    ToastUtils.show("手Q版本过低，应用分享只支持手Q5.0及其以上版本");
                    a.c("openSDK_LOG.QQShare", "shareToQQ, app share is not support below qq5.0.");
                    report = i.o.b.b.f.a();
                    reportAppId = qqShare.a_4.a;
                    reportResult = String.valueOf(0);
                    reportTime = SystemClock.elapsedRealtime();
                    reportMessage = "shareToQQ, app share is not support below qq5.0.";
                    break checks;
                }
                qqTargetUrl = String.format("http://fusion.qq.com/cgi-bin/qzapps/unified_jump?appid=%1$s&from=%2$s&isOpenAppID=1",
                        qqShare.a_4.a, "mqq");
                params.putString("targetUrl", qqTargetUrl);
            }
            // The checks go on when l_2.g() is true or l_2.m(activity, "4.5.0") is false;
            // otherwise the share stops with 分享图片失败，检测不到SD卡!.
            if (l_2.g() || !l_2.m(activity, "4.5.0")) {
                // Type 5 also requires imageLocalUrl to name an existing file; a null path fails
                // here before new File is reached.
                if (reqType == 5) {
                    if (l_2.m(activity, "4.3.0")) {
                        ToastUtils.show("低版本手Q不支持该项功能!");
                        a.c("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.");
                        report = i.o.b.b.f.a();
                        reportAppId = qqShare.a_4.a;
                        reportResult = String.valueOf(0);
                        reportTime = SystemClock.elapsedRealtime();
                        reportMessage = "shareToQQ, version below 4.3 is not support.";
                        break checks;
                    }
                    if (imageLocalUrl == null || !new File(imageLocalUrl).exists()) {
                        ToastUtils.show("非法的图片地址!");
                        a.c("openSDK_LOG.QQShare", "shareToQQ -- error: 非法的图片地址!");
                        report = i.o.b.b.f.a();
                        reportAppId = qqShare.a_4.a;
                        reportResult = String.valueOf(0);
                        reportTime = SystemClock.elapsedRealtime();
                        reportMessage = "非法的图片地址!";
                        break checks;
                    }
                }
                // Types 5 and 7 skip the URL and title checks. With type 1 and the fixed title
                // above, only an empty or non-http(s) targetUrl can fail here.
                if (reqType != 5 && reqType != 7) {
                    if (TextUtils.isEmpty(qqTargetUrl)
                            || !qqTargetUrl.startsWith("http://") && !qqTargetUrl.startsWith("https://")) {
                        ToastUtils.show("传入参数有误!");
                        a.c("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..");
                        report = i.o.b.b.f.a();
                        reportAppId = qqShare.a_4.a;
                        reportResult = String.valueOf(0);
                        reportTime = SystemClock.elapsedRealtime();
                        reportMessage = "shareToQQ, targetUrl is empty or illegal..";
                        break checks;
                    }
                    if (TextUtils.isEmpty(qqTitle)) {
                        ToastUtils.show("title不能为空!");
                        a.c("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                        report = i.o.b.b.f.a();
                        reportAppId = qqShare.a_4.a;
                        reportResult = String.valueOf(0);
                        reportTime = SystemClock.elapsedRealtime();
                        reportMessage = "shareToQQ, title is empty.";
                        break checks;
                    }
                }
                // Type 7 failures go to the listener rather than the report, so these branches
                // return directly.
                if (reqType == 7) {
                    d_2 error;
                    if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)
                            || TextUtils.isEmpty(qqTargetUrl) || TextUtils.isEmpty(qqShare.a_4.a)) {
                        error = new d_2(-5, "传入参数有误!", "appid || path || url empty.");
                        listener.b(error);
                        return;
                    }
                    if (s.q(activity, "com.tencent.qqlite") == null && s.i0(activity, "8.0.8") < 0) {
                        error = new d_2(-5, "低版本手Q不支持该项功能!", "808以下不支持分享小程序");
                        listener.b(error);
                        return;
                    }
                }
                // The image passes when it is empty, an http(s) URL or an existing local path;
                // anything else falls through to the 非法的图片地址! report after this if.
                if (TextUtils.isEmpty(qqImageUrl) || (qqImageUrl.startsWith("http://") || qqImageUrl.startsWith("https://")
                        || new File(qqImageUrl).exists())) {
                    // Replaced by l_2.b(title, 128, null, null) only when longer than 128
                    // characters. The fixed title has 25 characters and the summary 19, so neither
                    // is replaced here.
                    if (!TextUtils.isEmpty(qqTitle) && qqTitle.length() > 128) {
                        params.putString("title", l_2.b(qqTitle, 128, null, null));
                    }
                    if (!TextUtils.isEmpty(qqSummary) && qqSummary.length() > 512) {
                        params.putString("summary", l_2.b(qqSummary, 512, null, null));
                    }
                    params.getInt("cflag", 0);
                    // && binds tighter than ||, so this is (l_2.k and the minihd package found) or
                    // any one of the three remaining conditions.
                    boolean supportShare = l_2.k(activity) && s.q(activity, "com.tencent.minihd.qq") != null
                            || (s.i0(activity, "4.1") >= 0
                            || s.q(activity, "com.tencent.tim") != null
                            || s.q(activity, "com.tencent.qqlite") != null);
                    if (supportShare) {
                        a.f("openSDK_LOG.QQShare", "shareToQQ, support share");
                        a.f("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
                        String shareImageUrl = params.getString("imageUrl");
                        String shareTitle = params.getString("title");
                        String shareSummary = params.getString("summary");
                        a.g("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + shareImageUrl);
                        // Labelled so a missing external files directory can abandon the download
                        // and jump straight to the end log.
                        mobileShare:
                        {
                            // There are three paths. An http(s) image is downloaded or passed
                            // through, and a local image is scaled or passed through. With no
                            // image, type 5 is size-checked and every other type goes straight to
                            // qqShare.c.
                            if (!TextUtils.isEmpty(shareImageUrl)) {
                                if (shareImageUrl != null
                                        && (shareImageUrl.startsWith("http://") || shareImageUrl.startsWith("https://"))) {
                                    // When l_2.m(activity, "4.3.0") is true, the network image
                                    // goes to e_2 with callback i.o.a.f.a. When it is false, the
                                    // params go to qqShare.c unchanged.
                                    if (l_2.m(activity, "4.3.0")) {
                                        // 网络图片先下载到本地再分享
                                        e_2 imageLoader = new e_2(activity);
                                        i.o.a.f.a loadCallback = new i.o.a.f.a(qqShare, params, shareTitle, shareSummary, listener, activity);
                                        a.g("AsynLoadImg", "--save---");
                                        if (shareImageUrl != null && !shareImageUrl.equals("")) {
                                            if (l_2.g()) {
                                                if (imageLoader.e.get() != null) {
                                                    Activity loaderActivity = imageLoader.e.get();
                                                    File externalFilesDir = loaderActivity.getExternalFilesDir("Images");
                                                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                                    if (externalFilesDir == null) {
                                                        a.c("AsynLoadImg", "externalImageFile is null");
                                                        loadCallback.a(2, null);
                                                        break mobileShare;
                                                    }
                                                    // e_2.g is static, so every e_2 shares this
                                                    // directory. It becomes the app's Images dir plus
                                                    // "/tmp/" when s.k0 is true, and the external
                                                    // storage root plus "/tmp/" otherwise, for example
                                                    // ".../Images/tmp/".
                                                    e_2.g = app.util.strings.StringHelper.appendTwo(new StringBuilder(),
                                                            s.k0(loaderActivity)
                                                                    ? externalFilesDir.getAbsolutePath()
                                                                    : externalStorageDirectory.getAbsolutePath(),
                                                            "/tmp/");
                                                }
                                                imageLoader.c = System.currentTimeMillis();
                                                imageLoader.a_4 = shareImageUrl;
                                                imageLoader.b = loadCallback;
                                                Runnable loadTask = imageLoader.f;
                                                // The download runs on its own thread, so
                                                // doShareToQQ returns before it finishes.
                                                new Thread(loadTask).start();
                                            } else {
                                                loadCallback.a(2, null);
                                            }
                                        } else {
                                            loadCallback.a(1, null);
                                        }
                                    } else {
                                        qqShare.c(activity, params, listener);
                                    }
                                } else {
                                    // The imageUrl param is cleared, while shareImageUrl keeps the
                                    // local path for the scale task.
                                    params.putString("imageUrl", null);
                                    if (!l_2.m(activity, "4.3.0")) {
                                        a.b("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is > 4.3.0 ");
                                        // 本地图片先压缩再分享
                                        i.o.a.f.b scaleCallback = new i.o.a.f.b(qqShare, params, shareTitle, shareSummary, listener, activity);
                                        a.b("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage");
                                        if (TextUtils.isEmpty(shareImageUrl)) {
                                            scaleCallback.a(1, null);
                                        } else if (l_2.g()) {
                                            Looper mainLooper = activity.getMainLooper();
                                            i.o.a.f.d_2 scaleHandler = new i.o.a.f.d_2(mainLooper, scaleCallback);
                                            i.o.a.f.e_2 scaleTask = new i.o.a.f.e_2(shareImageUrl, activity, scaleHandler);
                                            // Scaling runs on a new thread, so this method returns
                                            // before it completes.
                                            new Thread(scaleTask).start();
                                        } else {
                                            scaleCallback.a(2, null);
                                        }
                                    } else {
                                        a.b("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                                        qqShare.c(activity, params, listener);
                                    }
                                }
                            } else if (params.getInt("req_type", 1) == 5) {
                                String localImagePath = params.getString("imageLocalUrl");
                                // 5242880 bytes is 5 × 1024 × 1024, the 5M limit in the toast; a
                                // file of exactly that size is already refused.
                                if (new File(localImagePath).length() >= 5242880L) {
                                    ToastUtils.show("图片太大，请压缩到5M内再分享!");
                                    a.c("openSDK_LOG.QQShare", "doShareImageToQQ -- error: 图片太大，请压缩到5M内再分享!");
                                } else {
                                    qqShare.c(activity, params, listener);
                                }
                            } else {
                                qqShare.c(activity, params, listener);
                            }
                        }
                        a.f("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
                    } else {
                        // 手Q不支持分享时弹出下载提示
                        try {
                            a.h("openSDK_LOG.QQShare", "shareToQQ, don't support share, will show download dialog");
                            Object dialogState = i.o.b.a.i_3;
                            Bundle jumpParams = qqShare.a();
                            StringBuilder builder = new StringBuilder();
                            if (!TextUtils.isEmpty("")) {
                                jumpParams.putString("need_version", "");
                            }
                            String jumpUrl = builder.append("http://openmobile.qq.com/oauth2.0/m_jump_by_version?")
                                    .append(s.C0(jumpParams)).toString();
                            i.o.a.c.b shareToken = qqShare.a_4;
                            new i.o.b.a(activity, "", jumpUrl, null, shareToken).show();
                        } catch (RuntimeException e) {
                            a.d("openSDK_LOG.QQShare", " shareToQQ, TDialog.show not in main thread", e);
                            e.printStackTrace();
                            ToastUtils.show("没有在主线程调用！");
                        }
                    }
                    // Shared exit for both supportShare paths; returning here skips the failure
                    // report below.
                    a.f("openSDK_LOG.QQShare", "shareToQQ() -- end.");
                    return;
                }
                // Reached only when the image test above fails.
                ToastUtils.show("非法的图片地址!");
                a.c("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
                report = i.o.b.b.f.a();
                reportAppId = qqShare.a_4.a;
                reportResult = String.valueOf(0);
                reportTime = SystemClock.elapsedRealtime();
                reportMessage = "shareToQQ, image url is emprty or illegal.";
            } else {
                ToastUtils.show("分享图片失败，检测不到SD卡!");
                a.c("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
                report = i.o.b.b.f.a();
                reportAppId = qqShare.a_4.a;
                reportResult = String.valueOf(0);
                reportTime = SystemClock.elapsedRealtime();
                reportMessage = "shareToQQ sdcard is null";
            }
        }
        // The single report for every failed check, with reportResult "0" and the elapsedRealtime
        // taken at the moment that check failed.
        report.b(1, "SHARE_CHECK_SDK", "1000", reportAppId, reportResult, reportTime, 0, 1, reportMessage);
    }

    /**
     * The latest c_2 from the create-or-reuse step; it is assigned even when that step gives null.
     */
    public c_2 tencent;
    /**
     * Listener from the latest QQ share; the same object is also passed directly to qqShare and to
     * the image callbacks.
     */
    public ShareListener shareListener;

    /**
     * Turns each callback into a toast: c shows 分享成功, b shows the d_2 error's b text, and a shows
     * 取消分享. As an inner class, it keeps a reference to its dialog.
     */
    public class ShareListener implements i.o.d.b {

        @Override
        public void c(Object o) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void b(d_2 error) {
            ToastUtils.show(error.b);
        }

        @Override
        public void a() {
            ToastUtils.show("取消分享");
        }
    }
}
