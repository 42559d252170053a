/*
 * Loads an existing address into the address form and records its region. The fetched address
 * fills the name, phone, region line and street fields, and it sets the activity's four region id
 * fields. A RegionEntity built from those same values is then saved through AppPrefs.putRegion.
 * Errors hide the loading indicator and toast the message.
 */
package app.user.callback;

import android.text.TextUtils;

import com.dalteto.uushop.beans.EditAddrDetailBean;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.features.user.activity.AddressAddActivity;

import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.util.ToastUtils;

public class AddressDetailCallback extends BaseRespObserver<EditAddrDetailBean> {
    public AddressDetailCallback(AddressAddActivity activity) {
        this.activity = activity;
    }

    public final AddressAddActivity activity;

    @Override
    public void showError(Integer code, String msg) {
        AddressAddActivity.hideLoadingAfterError(activity);
        ToastUtils.showToast(msg);
    }

    @Override
    public void handleData(EditAddrDetailBean addrDetailBean) {
        AddressAddActivity.hideLoadingAfterFetch(activity);
        activity.addAddressName.setText(addrDetailBean.getAddress().getConsignee());
        activity.addAddressPhone.setText(addrDetailBean.getAddress().getMobile());
        // Joins province, city and district with single spaces, so "P", "C" and "D" show as "P C
        // D". A null part appears as "null".
        activity.addAddressAddress.setText(addrDetailBean.getAddress().getProvince() + " " + addrDetailBean.getAddress().getCity() + " " + addrDetailBean.getAddress().getDistrict());
        activity.addAddressAddressS.setText(addrDetailBean.getAddress().getAddress());
        // String.valueOf turns each numeric id into the String form the activity's id fields hold.
        activity.cityId = String.valueOf(addrDetailBean.getAddress().getCity_id());
        activity.provinceId = String.valueOf(addrDetailBean.getAddress().getProvince_id());
        activity.districtId = String.valueOf(addrDetailBean.getAddress().getDistrict_id());
        // TextUtils.isEmpty is true for both null and "", so either becomes "0" and streetId is
        // never left empty.
        activity.streetId = TextUtils.isEmpty(addrDetailBean.getAddress().getStreet_id()) ? "0" : String.valueOf(addrDetailBean.getAddress().getStreet_id());

        // The entity reuses the ids just written to the activity, so the saved region and the form
        // hold the same ids. addressId also links it to this address.
        RegionEntity regionEntity = new RegionEntity();
        regionEntity.provinceId = activity.provinceId;
        regionEntity.cityId = activity.cityId;
        regionEntity.districtId = activity.districtId;
        regionEntity.streetId = activity.streetId;
        regionEntity.addressId = String.valueOf(addrDetailBean.getAddress().getId());
        regionEntity.province = addrDetailBean.getAddress().getProvince();
        regionEntity.district = addrDetailBean.getAddress().getDistrict();
        regionEntity.city = addrDetailBean.getAddress().getCity();
        regionEntity.street = addrDetailBean.getAddress().getStreet();

        AppPrefs.putRegion(regionEntity);
    }
}
