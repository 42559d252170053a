/*
 * Lists the user's delivery addresses in a RecyclerView and lets each be edited, deleted or made
 * the default. The adapter is built over addressList, and loadAddressList clears and refills that
 * same list and then notifies the adapter. Loading runs on every onResume and again after each
 * successful delete or default change, so returning from AddressAddActivity shows fresh data. When
 * started through startForChoose, tapping a row ends the screen; a row that is not yet the default
 * is first made default through the API.
 */
package com.dalteto.uushop.features.user.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.AddressListBean;
import com.dalteto.uushop.beans.AddressRest;
import com.dalteto.uushop.beans.ChangeAddrBean;
import com.dalteto.uushop.beans.EditAddrBean;
import com.dalteto.uushop.features.user.adapter.AddressListAdapter;

import app.rx.RxUtils;

import com.google.gson.Gson;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.net.callback.BaseStringObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_addr)
    public RecyclerView rvAddr;
    @BindView(R.id.img)
    public ImageView img;

    /**
     * Read from the param_choose extra with false as the default, so a plain launch ignores row
     * taps.
     */
    public boolean chooseMode;
    /**
     * The adapter was constructed with this instance, so loads change it in place instead of
     * assigning a new list.
     */
    public List<AddressListBean> addressList;
    public AddressListAdapter addressAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("收货地址");
        chooseMode = getIntent().getBooleanExtra("param_choose", false);

        rvAddr.setLayoutManager(new LinearLayoutManager(this));
        addressList = new ArrayList<>();
        addressAdapter = new AddressListAdapter(addressList);
        rvAddr.setAdapter(addressAdapter);

        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (chooseMode) {
                AddressListBean address = addressList.get(position);
                // A value of 1 marks the current default, so no request is sent. Any other row
                // goes to setDefaultAddress with isFinish true, which closes the screen only after
                // a response with code 0.
                if (address.getAddress_default() == 1) {
                    finish();
                }
                else {
                    setDefaultAddress(address, true);
                }
            }
        });

        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // 编辑
                case R.id.address_bianji:
                    Intent editIntent = new Intent(AddressActivity.this, AddressAddActivity.class);
                    // A non-empty addr_id puts AddressAddActivity into edit mode and makes it load
                    // that address.
                    editIntent.putExtra("addr_id", String.valueOf(addressList.get(position).getId()));
                    startActivity(editIntent);
                    break;
                // 删除
                case R.id.address_delete:
                    // position is captured by the lambda, so the id is read from the list when the
                    // user confirms, not when the dialog opens.
                    new AlertDialog.Builder(this)
                            .setMessage("是否删除该地址?")
                            .setPositiveButton("确定", (di, which) -> {
                                // 删除收货地址
                                deleteAddress(String.valueOf(addressList.get(position).getId()));
                            })
                            .setNegativeButton("取消", null)
                            .show();
                    break;
                // 设为默认
                case R.id.address_moren:
                    // With isFinish false, success shows a toast and reloads the list while the
                    // screen stays open.
                    setDefaultAddress(addressList.get(position), false);
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        // This covers both the first display and the return from the add or edit screen.
        super.onResume();
        // 获取地址列表
        loadAddressList();
    }

    // 加载收货地址列表
    public final void loadAddressList() {
        dismissLoading();
        ShopApiClient.getInstance().service
                .getAddressList(StringHelper.appendPreference("drp_id", 0, new StringBuilder(), ""), 3,
                        RequestUtils.getVersionName(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void handleData(Object o) {
                        List<AddressListBean> addressListBeans = (List<AddressListBean>) o;
                        AddressActivity.this.hideLoading();
                        // A null or empty result shows the placeholder image and hides the list.
                        if (addressListBeans == null || addressListBeans.size() == 0) {
                            img.setVisibility(View.VISIBLE);
                            rvAddr.setVisibility(View.GONE);
                        }
                        else {
                            img.setVisibility(View.GONE);
                            rvAddr.setVisibility(View.VISIBLE);
                            // Clearing first keeps rows from an earlier load from being
                            // duplicated.
                            addressList.clear();
                            addressList.addAll(addressListBeans);
                            addressAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void showError(Integer i, String message) {
                        AddressActivity.this.hideLoading();
                        ToastUtils.show(message);
                    }
                });
    }

    // 删除收货地址
    public final void deleteAddress(String addressId) {
        ShopApiClient.getInstance().service
                .deleteAddress(StringHelper.appendPreference("drp_id", 0, new StringBuilder(), ""),
                        new AddressRest(addressId), 3, RequestUtils.getVersionName(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void handleData(String s) {
                        // The body is parsed as EditAddrBean; only code 0 counts as success, and
                        // other codes give no toast and no reload.
                        EditAddrBean bean = new Gson().fromJson(s, EditAddrBean.class);
                        if (bean.getCode() == 0) {
                            ToastUtils.show("删除成功");
                            loadAddressList();
                        }
                    }

                    @Override
                    public void showError(Integer i, String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    // 设置默认收货地址
    public final void setDefaultAddress(AddressListBean addressListBean, boolean isFinish) {
        // The numeric id is turned into a string by concatenating it with "".
        ShopApiClient.getInstance().service
                .chooseAddress(StringHelper.appendPreference("drp_id", 0, new StringBuilder(), ""),
                        new AddressRest("" + addressListBean.getId()), 3, RequestUtils.getVersionName(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void handleData(String s) {
                        ChangeAddrBean bean = new Gson().fromJson(s, ChangeAddrBean.class);
                        if (bean.getCode() == 0) {
                            // isFinish is true only for choose-mode row taps.
                            if (isFinish) {
                                AddressActivity.this.finish();
                            }
                            else {
                                ToastUtils.show("修改默认地址成功");
                                loadAddressList();
                            }
                        }
                    }

                    @Override
                    public void showError(Integer i, String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    // 以选择模式打开收货地址列表
    public static void startForChoose(Context context) {
        // Sets param_choose, which initData reads into chooseMode.
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("param_choose", true);
        context.startActivity(intent);
    }
}
