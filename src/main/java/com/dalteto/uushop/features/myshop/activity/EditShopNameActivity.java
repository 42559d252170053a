/*
 * Lets the user rename the shop. initData sets the title and requests the current shop config,
 * handing the reply to ShopConfigCallback. The save button sends the text of etName in a
 * ShopConfigRst to setShopConfig, whose reply goes to EditShopNameCallback. showLoading is called
 * only before that save request.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.ShopConfigRst;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import app.ui.listeners.EditShopNameCallback;
import app.ui.listeners.ShopConfigCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;

/**
 * 编辑店铺名称
 */
public class EditShopNameActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_name)
    public EditText etName;

    public String shopName;

    /**
     * Both helpers only call hideLoading on the given activity, and neither is called within this
     * class.
     */
    public static void hideLoadingOnError(EditShopNameActivity activity) {
        activity.hideLoading();
    }

    public static void hideLoadingOnSuccess(EditShopNameActivity activity) {
        activity.hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_shop_name;
    }

    /**
     * Sets the title and requests the current config at once, without showing the loading
     * indicator as the save below does.
     */
    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText("设置");

        //获取店铺配置信息
        ShopApiClient.getInstance().service.getShopConfig(
                StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new ShopConfigCallback(this));
    }


    @OnClick({R.id.iv_left, R.id.btn_edit, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_edit:
                // The name is read from etName at the moment of the click and sent as typed.
                final ShopConfigRst rst = new ShopConfigRst(etName.getText().toString());

                showLoading();
                ShopApiClient.getInstance().service.setShopConfig(
                        StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        rst, 3, RequestUtils.getToken(this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new EditShopNameCallback(this));
                break;
            case R.id.iv_delete:
                // Only empties the input; nothing is sent until btn_edit is tapped.
                etName.setText("");
                break;
        }
    }

}
