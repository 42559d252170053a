/*
 * Holds one delivery address as numeric region ids plus their display names, and can pass between
 * Android components as a Parcelable. Gson fills fields by name, with the JSON key "default" bound
 * to defaultX. writeToParcel and the Parcel constructor must handle the same sixteen fields in the
 * same order with the same types, and CREATOR calls that constructor when a parcel is read back.
 */
package com.dalteto.uushop.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddressListBean implements Parcelable {

    /**
     * Android finds this static field by name to rebuild instances. newArray only allocates,
     * leaving each slot null.
     */
    public static final Parcelable.Creator<AddressListBean> CREATOR = new Parcelable.Creator<AddressListBean>() {
        @Override
        public AddressListBean createFromParcel(Parcel source) {
            return new AddressListBean(source);
        }

        @Override
        public AddressListBean[] newArray(int size) {
            return new AddressListBean[size];
        }
    };

    public String consignee;
    public String mobile;
    /**
     * Region ids. Their readable names are kept in the matching _name fields and are not derived
     * from these ids here.
     */
    public int country;
    public int province;
    public int city;
    public int district;
    public String address;
    public String country_name;
    public String province_name;
    public String city_name;
    public String district_name;
    public String street_name;
    public String detail_address;
    public int id;
    /**
     * default is a Java keyword, so the key is bound to a different name. This field and
     * address_default are two separate ints, and both pass through the parcel.
     */
    @SerializedName("default")
    public int defaultX;
    public int address_default;

    /**
     * Used by Gson and by callers to build an empty address: strings null, ints 0.
     */
    public AddressListBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or moving a field on only
     * one side shifts every later value, for example reading an int where a string was written.
     */
    public AddressListBean(Parcel in) {
        this.consignee = in.readString();
        this.mobile = in.readString();
        this.country = in.readInt();
        this.province = in.readInt();
        this.city = in.readInt();
        this.district = in.readInt();
        this.address = in.readString();
        this.country_name = in.readString();
        this.province_name = in.readString();
        this.city_name = in.readString();
        this.district_name = in.readString();
        this.street_name = in.readString();
        this.detail_address = in.readString();
        this.id = in.readInt();
        this.defaultX = in.readInt();
        this.address_default = in.readInt();
    }

    public String getAddress() {
        return address;
    }

    public int getAddress_default() {
        return address_default;
    }

    public int getCity() {
        return city;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getConsignee() {
        return consignee;
    }

    public int getCountry() {
        return country;
    }

    public String getCountry_name() {
        return country_name;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public int getDistrict() {
        return district;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProvince() {
        return province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getStreet_name() {
        return street_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_default(int address_default) {
        this.address_default = address_default;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.consignee);
        dest.writeString(this.mobile);
        dest.writeInt(this.country);
        dest.writeInt(this.province);
        dest.writeInt(this.city);
        dest.writeInt(this.district);
        dest.writeString(this.address);
        dest.writeString(this.country_name);
        dest.writeString(this.province_name);
        dest.writeString(this.city_name);
        dest.writeString(this.district_name);
        dest.writeString(this.street_name);
        dest.writeString(this.detail_address);
        dest.writeInt(this.id);
        dest.writeInt(this.defaultX);
        dest.writeInt(this.address_default);
    }
}
