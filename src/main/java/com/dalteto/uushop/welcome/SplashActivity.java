/*
 * Gates entry to the app behind runtime permissions and a one-time agreement. initData requests
 * all permissions at once, and any denial shows a toast, finishes this screen and opens the app's
 * system settings page. Once permissions are granted, the stored "xieyi" flag decides between
 * going straight to LaunchThread and first fetching the agreement URLs to show WelcomeDialog. The
 * dialog answers over EventBus: ReservedOne reaches agree, which stores the flag and starts
 * LaunchThread, and ReservedTwo reaches disagree, which closes the screen. jumpCallback handles
 * launches whose intent carries data.
 */
package com.dalteto.uushop.welcome;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.BindDataBean;
import com.dalteto.uushop.beans.SplashBean;
import com.dalteto.uushop.beans.UserRst;
import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;

import app.rx.RxUtils;

import app.common.GsonHolder;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ReservedOne;
import app.util.ReservedTwo;
import app.util.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class SplashActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setStatusBarLightMode(getWindow(), true);
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.VIBRATE,};
        RxPermissions rxPermissions = new RxPermissions(this);
        // request emits a single boolean that is true only when every listed permission is
        // granted.
        rxPermissions.request(permissions)// 请求权限全部结果
                .subscribe(aBoolean -> {
            if (!aBoolean) {
                ToastUtils.show("app未能获取全部的权限，影响功能正常使用");
                // The screen is finished before settings open, so coming back from settings does
                // not re-run the check; it runs again only on the next launch.
                finish();
                openAppSettings();
            } else {
                if (!AppPrefs.getBoolean("xieyi")) {
                    showAgreementDialog();
                } else {
                    enterMain(); //跳转Main程序
                }
            }
        });
    }

    /**
     * 获取协议地址并弹出协议对话框
     */
    public void showAgreementDialog() {
        // The loading dialog is dismissed on both the success path and the error path below.
        showLoadingDialog();

        new UserRst();
        ShopApiClient.getInstance().service.getAgreeUrl(3, RequestUtils.getRequestParam(this)).compose(RxUtils::applySchedulers).subscribe(new BaseRespObserver() {
            @Override
            public void handleData(final Object obj) {
                SplashBean splashBean = (SplashBean) obj;
                hideLoadingOnSuccess(SplashActivity.this);

                // fwxy is passed as the user-agreement URL and yszc as the privacy URL, matching
                // the order of WelcomeDialog's constructor parameters.
                new WelcomeDialog(SplashActivity.this, splashBean.getAgree_url().getFwxy(),
                        splashBean.getAgree_url().getYszc()).show();
            }

            @Override
            public void showError(Integer errorCode, String msg) {
                hideLoadingOnError(SplashActivity.this);

                ToastUtils.show(msg);
            }
        });
    }

    /**
     * BusEvent同意
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agree(ReservedOne event) {
        // Storing true makes later launches skip the agreement dialog in initData.
        AppPrefs.putBoolean2("xieyi", true);
        new LaunchThread(SplashActivity.this).start();
    }

    /**
     * BusEvent不同意
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void disagree(ReservedTwo event) {
        // Nothing is stored, so the dialog appears again on the next launch.
        finish();
    }

    public static void hideLoadingOnError(SplashActivity activity) {
        activity.dismissLoading();
    }

    public static void hideLoadingOnSuccess(SplashActivity activity) {
        activity.dismissLoading();
    }

    public final void enterMain() {
        new LaunchThread(SplashActivity.this).start();
    }

    /**
     * 处理带参数启动时的跳转
     */
    public i.g.a.d.b jumpCallback = new i.g.a.d.b() {
        @Override
        public void b(i.g.a.e.a result) {
            // result.b is parsed as JSON into BindDataBean. Its share_drp_id is both saved and
            // passed, with bs_id and user_id, to the bargain detail screen.
            String bindData = result.b;
            BindDataBean bindDataBean = GsonHolder.fromJson(bindData, BindDataBean.class);

            AppPrefs.putString2("share_drp_id", bindDataBean.getShare_drp_id());
            JumpBargainDetailActivity.start3(SplashActivity.this, bindDataBean.getBs_id(), bindDataBean.getUser_id(), bindDataBean.getShare_drp_id());
            finish();

            result.toString();
        }
    };

    @Override
    public boolean useEventBus() {
        // The @Subscribe handlers agree and disagree only receive the dialog's events while this
        // activity is registered with EventBus.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.jumpCallback = null;
    }

    /**
     * 跳转到系统设置权限页面
     */
    public void openAppSettings() {
        // The "package:" URI opens this app's own details page in system settings, where the
        // denied permissions can be granted.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }
}
