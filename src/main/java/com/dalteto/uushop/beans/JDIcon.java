/*
 * Holds one icon entry that implements IconEntity and can be passed between Android components as
 * a Parcelable.
 */
package com.dalteto.uushop.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class JDIcon implements IconEntity, Parcelable {

    public int shop_id;
    public int type;
    public String icon;
    public String link;
    public String name;

    public JDIcon() {

    }

    /**
     * Reads fields in the exact order writeToParcel writes them, two ints then three Strings;
     * changing one order without the other shifts every later value.
     */
    public JDIcon(Parcel in) {
        shop_id = in.readInt();
        type = in.readInt();
        icon = in.readString();
        link = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild JDIcon objects from a Parcel.
     */
    public static final Creator<JDIcon> CREATOR = new Creator<JDIcon>() {
        @Override
        public JDIcon createFromParcel(Parcel in) {
            return new JDIcon(in);
        }

        @Override
        public JDIcon[] newArray(int size) {
            return new JDIcon[size];
        }
    };

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shop_id);
        dest.writeInt(type);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeString(name);
    }
}
