/*
 * Shows the about screen: on setup it writes the installed version name into the version label and
 * asks the shop API for guide data, which AboutUsCallback receives along with this activity. Every
 * tap goes through one click handler that switches on the view id. It closes the screen, opens the
 * dialer, runs a version check handled by VersionCallback, or opens a web page for the feature
 * intro, user agreement or privacy policy. The phone and featureUrl fields are read only at tap
 * time, so they hold whatever was assigned to them before that tap.
 */
package com.dalteto.uushop.features.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.home.dialog.VersionDialog;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.user.callback.AboutUsCallback;
import app.user.callback.VersionCallback;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

public class AboutUseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_version_code)
    public TextView tvVersionCode;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_update_version)
    public TextView tvUpdateVersion;

    /**
     * Appended after "tel:" to build the dial URI when the call row is tapped.
     */
    public String phone; // 拨打的电话
    /**
     * Passed unchanged to WebUrlActivity when the feature intro row is tapped.
     */
    public String featureUrl; // 功能介绍URL
    public String versionName; // 版本名称
    public VersionDialog versionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("关于我们");
        // 获取版本号
        versionName = RequestUtils.getVersionName(this);
        tvVersionCode.setText(StringHelper.newBuilder("Version ")
                .append(versionName)
                .toString());

        // Sends the drp_id value from StringHelper.appendPreference, the constant 3 and the
        // version name, the same argument pattern every request in these screens uses.
        // applySchedulers sets the threads before the callback subscribes.
        ShopApiClient.getInstance().service
                .getGuide(StringHelper.appendPreference("drp_id", 0, new StringBuilder(), ""), 3,
                        RequestUtils.getVersionName(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new AboutUsCallback(this));
    }

    @OnClick({R.id.iv_left, R.id.ll_call_us, R.id.ll_update_version, R.id.tv_user_xy1,
            R.id.tv_private1, R.id.tv_gnjs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_call_us:
                // 拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(StringHelper.newBuilder("tel:")
                        .append(phone)
                        .toString()));
                // FLAG_ACTIVITY_NEW_TASK launches the dialer as its own task instead of stacking
                // it on this screen's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.ll_update_version:
                // 检测版本
                ShopApiClient.getInstance().service
                        .getVersion(StringHelper.appendPreference("drp_id", 0, new StringBuilder(), ""), 3,
                                RequestUtils.getVersionName(this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new VersionCallback(this));
                break;
            case R.id.tv_gnjs:
                // 功能介绍
                WebUrlActivity.startWithUrl(this, featureUrl, "");
                break;
            case R.id.tv_user_xy1:
                // 使用者协议
                WebActivity.startWithId(this, "68", "");
                break;
            case R.id.tv_private1:
                // 隐私政策
                WebActivity.startWithId(this, "102", "");
                break;
        }
    }
}
