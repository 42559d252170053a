/*
 * Carries an address choice, with ids and names for province, city, district and street, between
 * Android components as a Parcelable. writeToParcel writes the nine strings in a fixed order and
 * the Parcel constructor reads them back in that same order through CREATOR, so the two lists must
 * be changed together. Fields start as empty strings, except streetId and street, which start as
 * "0".
 */
package com.dalteto.uushop.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class RegionEntity implements Parcelable {
    public String addressId = "";
    public String provinceId = "";
    public String cityId = "";
    public String districtId = "";
    /**
     * Unlike the other fields, both street values start as "0" rather than empty.
     */
    public String streetId = "0";

    public String province = "";
    public String city = "";
    public String district = "";
    public String street = "0";

    public RegionEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; if the order differs,
     * values land in the wrong fields without any error.
     */
    public RegionEntity(Parcel in) {
        addressId = in.readString();
        provinceId = in.readString();
        cityId = in.readString();
        districtId = in.readString();
        streetId = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        street = in.readString();
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format that the Parcel constructor reads back.
        dest.writeString(addressId);
        dest.writeString(provinceId);
        dest.writeString(cityId);
        dest.writeString(districtId);
        dest.writeString(streetId);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(street);
    }

    /**
     * Android looks up this static CREATOR field to rebuild RegionEntity objects and arrays from a
     * Parcel.
     */
    public static final Creator<RegionEntity> CREATOR = new Creator<RegionEntity>() {
        @Override
        public RegionEntity createFromParcel(Parcel in) {
            return new RegionEntity(in);
        }

        @Override
        public RegionEntity[] newArray(int size) {
            return new RegionEntity[size];
        }
    };

}
