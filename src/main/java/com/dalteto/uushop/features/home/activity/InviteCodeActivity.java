/*
 * Screen for entering an invite code. `launch` packs the token, mobile, user id, drp id and
 * optional bs/share ids into extras, and `initData` reads them back. `submitInviteCode` sends the
 * typed code and user id to `registerDrpAll`. Only a response code of 0 writes the token, phone
 * and drp_id to AppPrefs and finishes the screen. In that case it also opens the bargain detail
 * first, if both optional ids were supplied.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.ShopDrpBean;
import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;

import app.rx.RxUtils;

import app.common.GsonHolder;
import app.net.ShopApiClient;
import app.net.callback.BaseStringObserver;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ToastUtils;

public class InviteCodeActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.bt_next)
    public Button btNext;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    /**
     * Stay null unless both the bs_id and share_drp_id extras are non-empty.
     */
    public String shareDrpId, bsId;

    public String token, mobile;
    /**
     * Both default to 0 when the extras are absent.
     */
    public int userId, drpId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("输入邀请码");
        ivLeft.setVisibility(View.GONE);

        token = getIntent().getStringExtra("token");
        mobile = getIntent().getStringExtra("mobile");
        userId = getIntent().getIntExtra("user_id", 0);
        drpId = getIntent().getIntExtra("drp_id", 0);

        // The two ids are taken only as a pair; if either is empty, both fields stay null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bs_id")) && !TextUtils.isEmpty(getIntent().getStringExtra("share_drp_id"))){
            bsId = getIntent().getStringExtra("bs_id");
            shareDrpId = getIntent().getStringExtra("share_drp_id");
        }

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes; the button stays clickable, so an empty code still
                // reaches `submitInviteCode`.
                if (TextUtils.isEmpty(s.toString())) {
                    btNext.setBackgroundResource(R.drawable.shape_rect_gray_22);
                } else {
                    btNext.setBackgroundResource(R.drawable.shape_login);
                }
            }
        });
    }

    @OnClick({R.id.bt_empty, R.id.bt_next})
    public void onViewClicked(View view) {
        // Both ids fall through to the same submit, so `bt_empty` also sends whatever text the
        // field holds.
        switch (view.getId()) {
            case R.id.bt_empty:
            case R.id.bt_next:
                submitInviteCode();
                break;
        }
    }

    public void submitInviteCode() {
        showLoading();
        // The code is read from `et_phone` as typed, with no trimming.
        String inviteCode = etPhone.getText().toString();
        // The `showLoading` above is balanced by `dismissLoading` in both callbacks below; the
        // literal 3 is passed through unchanged.
        ShopApiClient
                .getInstance()
                .service
                .registerDrpAll(
                        inviteCode,
                        userId,
                        3,
                        RequestUtils.getRequestParams(this)
                )
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseStringObserver() {

                    @Override
                    public void handleData(String response) {
                        dismissLoading();
                        ShopDrpBean bean = GsonHolder.fromJson(response, ShopDrpBean.class);
                        int code = bean.getCode();
                        // The server message is shown for every response code, and `getData` is
                        // dereferenced before the code is checked.
                        ToastUtils.show(bean.getData().getMsg());

                        // A non-zero code leaves the screen open and nothing saved, so the user
                        // can retry.
                        if (code == 0) {
                            AppPrefs.putString2("token", token);
                            AppPrefs.putString2("phone", mobile);
                            AppPrefs.putInt2("drp_id", drpId);

                            // Re-reads the extras with the same test as `initData`, so `bsId` and
                            // `shareDrpId` are set whenever this branch runs.
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("bs_id")) && !TextUtils.isEmpty(getIntent().getStringExtra("share_drp_id"))){
                                // The user id is sent as text, for example 42 becomes "42".
                                JumpBargainDetailActivity.start3(InviteCodeActivity.this, bsId, userId + "", shareDrpId);
                            }

                            // Runs whether or not the bargain screen was opened.
                            finish();
                        }
                    }

                    @Override
                    public void showError(Integer code, String msg) {
                        // An error only hides the loader and shows the message; the screen stays
                        // for another try.
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Null `bsId` or `shareDrpId` read back as empty in `initData`, so no bargain jump happens
     * after success.
     */
    public static void launch(Context context, String token, String mobile, int userId, int drpId, String bsId, String shareDrpId) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("mobile", mobile);
        intent.putExtra("user_id", userId);
        intent.putExtra("drp_id", drpId);
        intent.putExtra("bs_id", bsId);
        intent.putExtra("share_drp_id", shareDrpId);
        context.startActivity(intent);
    }
}
