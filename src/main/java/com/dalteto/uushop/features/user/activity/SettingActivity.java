/*
 * Shows the signed-in user's profile and settings from stored preferences and handles taps on the
 * settings rows. initData fills the bound views from AppPrefs keys, so it relies on view binding
 * having already set the fields. onViewClicked dispatches on the tapped view's id. Logout posts an
 * event, calls RxUtils.logout, blanks the session preferences and closes the screen. The cache row
 * asks for confirmation and clears the cache on a background thread, and the other rows open
 * further screens.
 */
package com.dalteto.uushop.features.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;

import app.rx.RxUtils;

import app.user.callback.ClearCacheTask;
import app.glide.GlideRequestBuilder;
import app.util.AppPrefs;
import app.util.ReservedThree;
import app.util.ToastUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_wx)
    public ImageView ivWx;
    @BindView(R.id.tv_birth)
    public TextView tvBirth;
    @BindView(R.id.tv_cache)
    public TextView tvCache;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_wx_name)
    public TextView tvWxName;
    @BindView(R.id.tv_wx_num)
    public TextView tvWxNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.tvTitle.setText("个人设置");
        // The same user_nick_name value fills both the name under the avatar and the nickname row
        // below.
        this.tvWxName.setText(AppPrefs.getString("user_nick_name"));
        // Only a stored rank of exactly 12 shows the PLUS member label. Any other value, including
        // a missing key read as the default 0, shows the ordinary member label.
        if (AppPrefs.getIntWithDefault("user_rank", 0) == 12) {
            this.tvWxNum.setText("PLUS会员");
        } else {
            this.tvWxNum.setText("普通会员");
        }
        this.tvNickName.setText(AppPrefs.getString("user_nick_name"));
        ((GlideRequestBuilder) RxUtils.glideWith(this)
                .load(AppPrefs.getString("user_photo"))
                .transform(new CircleCrop())
        ).into(this.ivWx);
        this.tvBirth.setText(AppPrefs.getString("user_birth"));
        // Only the string "1" shows male; any other value, including a missing one, shows female.
        if ("1".equals(AppPrefs.getString("user_sex"))) {
            this.tvSex.setText("男");
        } else {
            this.tvSex.setText("女");
        }
        // If computing the cache size throws, the error is printed and the cache label keeps its
        // layout text. Concatenating with "" turns the size into a string for setText.
        try {
            this.tvCache.setText(RxUtils.getCacheSize(this) + "");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_sex, R.id.tv_birth, R.id.ll_addr, R.id.ll_help, R.id.ll_safe, R.id.ll_certify, R.id.btn_logout, R.id.ll_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                // The event is posted before RxUtils.logout runs and before the stored session
                // values are blanked.
                EventBus.getDefault().post(new ReservedThree());
                RxUtils.logout(this);
                // Session values are blanked after RxUtils.logout runs. drp_id is reset as the
                // int 0 and share_drp_id as the string "0".
                AppPrefs.putString("token", "");
                AppPrefs.putString("phone", "");
                AppPrefs.putInt("drp_id", 0);
                AppPrefs.putString("share_drp_id", "0");
                finish();
                return;
            case R.id.iv_left:
                finish();
                return;
            case R.id.ll_addr:
                RxUtils.startActivity(AddressActivity.class);
                return;
            case R.id.ll_cache:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("清除缓存");
                builder.setMessage("确定清除所有缓存吗？");
                // The positive button measures the cache again. A size of exactly "0K" only shows
                // a toast. Otherwise ClearCacheTask runs on a new thread, keeping the clearing off
                // the UI thread. Any exception from the size check is printed and swallowed.
                builder.setPositiveButton("确定", (dialog, which) -> {
                    try {
                        if (RxUtils.getCacheSize(SettingActivity.this).equals("0K")) {
                            ToastUtils.show("没有缓存可以清除");
                        } else {
                            new Thread(new ClearCacheTask(SettingActivity.this)).start();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                });
                // With a null listener the cancel button only dismisses the dialog.
                builder.setNegativeButton("取消", null);
                builder.show();
                return;
            case R.id.ll_certify:
                Intent intent = new Intent(this, UserSettingActivity.class);
                // The certify row and the safety row open the same UserSettingActivity and are
                // told apart only by the "type" extra: "0" here and "1" for ll_safe.
                intent.putExtra("type", "0");
                startActivity(intent);
                return;
            case R.id.ll_help:
                RxUtils.startActivity(AboutUseActivity.class);
                return;
            case R.id.ll_safe:
                Intent intent2 = new Intent(this, UserSettingActivity.class);
                intent2.putExtra("type", "1");
                startActivity(intent2);
                return;
            // tv_sex, tv_birth and any other id reach this branch with no action.
            default:
                return;
        }
    }
}
