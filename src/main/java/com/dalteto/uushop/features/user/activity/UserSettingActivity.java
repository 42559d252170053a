/*
 * One screen serves two modes chosen by the "type" extra. "0" shows only the real-name entry under
 * that title, and any other value shows the phone-binding and plus-number entries under a security
 * title. Taps on the back icon and on each entry, including the always-shown about entry, go to
 * onViewClicked, which closes the screen or opens the matching activity.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;

import app.rx.RxUtils;

/**
 * 安全认证/实名认证
 */
public class UserSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_bind_phone)
    public TextView tvBindPhone;
    @BindView(R.id.tv_sm_create)
    public TextView tvSmCreate;
    @BindView(R.id.tv_plus_number)
    public TextView tvPlusNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        String type = getIntent().getStringExtra("type");
        // The "type" extra must be present, because equals is called on it directly; only the
        // exact string "0" picks real-name mode.
        if (type.equals("0")){
            tvTitle.setText("实名认证");
            tvSmCreate.setVisibility(View.VISIBLE);
            tvBindPhone.setVisibility(View.GONE);
            tvPlusNumber.setVisibility(View.GONE);

        }else {
            tvTitle.setText("安全认证");
            tvSmCreate.setVisibility(View.GONE);
            tvBindPhone.setVisibility(View.VISIBLE);
            tvPlusNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Views set to GONE take no taps, so only back, about and the entries of the current mode
     * reach this switch.
     */
    @OnClick({R.id.iv_left, R.id.tv_bind_phone, R.id.tv_sm_create, R.id.tv_plus_number, R.id.tv_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_bind_phone:
                RxUtils.startActivity(BindPhoneActivity.class);
                break;
            case R.id.tv_sm_create:
                RxUtils.startActivity(CertifictionActivity.class);
                break;
            case R.id.tv_plus_number:
                RxUtils.startActivity(BindPlusNumActivity.class);
                break;
            case R.id.tv_about:
                RxUtils.startActivity(AboutUseActivity.class);
                break;
        }
    }
}
