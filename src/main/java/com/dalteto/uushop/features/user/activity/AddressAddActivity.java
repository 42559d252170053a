/*
 * Form for creating or editing a delivery address, chosen by the addr_id extra: empty means
 * create, otherwise the detail is requested and handled by AddressDetailCallback. Text watchers
 * copy the three inputs into receiverName, phone and detailAddress. The region dialog fills the
 * province, city, district and street ids and the region label. Save checks the fields in a fixed
 * order, then sends an UpdateRest to addAddress or updateAddress with a matching callback. The
 * static hideLoadingAfter helpers give those callbacks a way to call dismissLoading.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.AddressRest;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.beans.UpdateRest;
import com.dalteto.uushop.features.common.dialog.RegionDialog;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.user.callback.AddressAddCallback;
import app.user.callback.AddressDetailCallback;
import app.user.callback.AddressEditCallback;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class AddressAddActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.add_address_name)
    public EditText addAddressName;
    @BindView(R.id.add_address_phone)
    public EditText addAddressPhone;
    @BindView(R.id.add_address_address)
    public TextView addAddressAddress;
    @BindView(R.id.add_address_address_s)
    public EditText addAddressAddressS;

    public String addressId;
    public String detailAddress;
    public String districtId;
    public String cityId;
    public String provinceId;
    /**
     * Stays "0" unless the region dialog supplies a non-empty street id.
     */
    public String streetId = "0";

    /**
     * Built on the first tap and reused, so the branch taken on that first tap decides how later
     * selections are labelled.
     */
    public RegionDialog regionDialog;
    /**
     * These fields change only through the text watchers. setText on an EditText also fires its
     * watcher, so values written into the fields from code update them too.
     */
    public String receiverName;
    public String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        addressId = getIntent().getStringExtra("addr_id");

        // TextUtils.isEmpty is true for null as well, so a launch without the extra also means
        // create mode.
        if (TextUtils.isEmpty(addressId)) {
            tvTitle.setText("新增收货地址");
        }
        else {
            tvTitle.setText("编辑收货地址");
            // 收货地址详情
            dismissLoading();
            AddressRest formData = new AddressRest(addressId);
            ShopApiClient.getInstance().service
                    .getAddressDetail(StringHelper.appendPreference("drp_id", 0, new StringBuilder(), ""), formData, 3,
                            RequestUtils.getVersionName(this))
                    .compose(RxUtils::applySchedulers)
                    .subscribe(new AddressDetailCallback(this));
        }

        // 收货人名称
        addAddressName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                receiverName = s.toString();
            }
        });

        // 收货人手机号
        addAddressPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
            }
        });

        // 详细地址
        addAddressAddressS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                detailAddress = s.toString();
            }
        });
    }

    @OnClick({R.id.f_botn, R.id.f_botn2, R.id.add_address_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 保存收货地址
            case R.id.f_botn:
                // tips stays null only if every check passes. The first failing check decides the
                // message; for example, an empty name and an empty phone show only the name
                // message.
                String tips = null;
                if (TextUtils.isEmpty(receiverName)) {
                    tips = "收货人姓名不能为空";
                }
                else if (TextUtils.isEmpty(phone)) {
                    tips = "收货人手机号不能为空";
                }
                else if (!RxUtils.isPhone(phone)) {
                    tips = "手机号不合法";
                }
                else if (TextUtils.isEmpty(addAddressAddress.getText().toString())) {
                    tips = "所在地区不能为空";
                }
                else if (TextUtils.isEmpty(detailAddress)){
                    tips = "详细地址不能为空";
                }

                if (tips != null) {
                    ToastUtils.showTip(tips);
                }
                else {
                    // The same addressId test as in initData picks between creating and updating.
                    if (TextUtils.isEmpty(addressId)) {
                        showLoading();
                        // The create form has no address id. The update form in the other branch
                        // inserts addressId after districtId, so the two constructors take their
                        // arguments in different orders.
                        UpdateRest formData = new UpdateRest(detailAddress, cityId, receiverName, districtId, phone, provinceId, streetId);
                        ShopApiClient.getInstance().service
                                .addAddress(StringHelper.appendPreference("drp_id", 0, new StringBuilder(), ""), formData, 3,
                                        RequestUtils.getVersionName(this))
                                .compose(RxUtils::applySchedulers)
                                .subscribe(new AddressAddCallback(this));
                    }
                    else {
                        // 更新收货地址
                        showLoading();
                        UpdateRest formData = new UpdateRest(detailAddress, cityId, receiverName, districtId, addressId, phone, provinceId, streetId);
                        ShopApiClient.getInstance().service
                                .updateAddress(StringHelper.appendPreference("drp_id", 0, new StringBuilder(), ""), formData, 3,
                                        RequestUtils.getVersionName(this))
                                .compose(RxUtils::applySchedulers)
                                .subscribe(new AddressEditCallback(this));
                    }
                }
                break;
            case R.id.f_botn2:
                finish();
                break;
            case R.id.add_address_address:
                // 地区选择器
                if (TextUtils.isEmpty(addressId)) {
                    if (regionDialog == null) {
                        // In create mode the dialog opens with no starting region, and the label
                        // joins the four names with spaces.
                        regionDialog = new RegionDialog(this, true, new RegionDialog.RegionSelectListener() {
                            @Override
                            public void onRegionSelected(RegionEntity entity) {
                                cityId = entity.cityId;
                                provinceId = entity.provinceId;
                                districtId = entity.districtId;
                                // An empty or null street id from the dialog is stored as "0".
                                streetId = TextUtils.isEmpty(entity.streetId) ? "0" : entity.streetId;
                                addAddressAddress.setText(entity.province + " " + entity.city + " "
                                        + entity.district + " " + entity.street);
                            }
                        });
                    }
                }
                else {
                    if (regionDialog == null) {
                        // In edit mode the dialog also gets AppPrefs.getRegion(), and the label
                        // joins the names without spaces.
                        regionDialog = new RegionDialog(this, AppPrefs.getRegion(), true, new RegionDialog.RegionSelectListener() {
                            @Override
                            public void onRegionSelected(RegionEntity entity) {
                                cityId = entity.cityId;
                                provinceId = entity.provinceId;
                                districtId = entity.districtId;
                                streetId = TextUtils.isEmpty(entity.streetId) ? "0" : entity.streetId;
                                addAddressAddress.setText(entity.province + entity.city
                                        + entity.district + entity.street);
                            }
                        });
                    }
                }
                // Shown on every tap, whether the dialog was just built or reused.
                regionDialog.show();
                break;
        }
    }

    // Let the request callbacks hide the loading view
    public static void hideLoadingAfterSave(AddressAddActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Like the other helpers, this only calls dismissLoading; the names differ but each has the
     * same effect.
     */
    public static void hideLoadingAfterDelete(AddressAddActivity activity) {
        activity.dismissLoading();
    }

    public static void hideLoadingAfterCreate(AddressAddActivity activity) {
        activity.dismissLoading();
    }

    public static void hideLoadingAfterUpdate(AddressAddActivity activity) {
        activity.dismissLoading();
    }

    public static void hideLoadingAfterError(AddressAddActivity activity) {
        activity.dismissLoading();
    }

    public static void hideLoadingAfterFetch(AddressAddActivity activity) {
        activity.dismissLoading();
    }
}
