/*
 * Holds one delivery address and moves it between screens as a Parcelable: the Parcel constructor
 * reads the nine strings back in the same order that writeToParcel writes them.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the material orders; also the request body of add/update/delete.
 * address is the picked "province city region" text, detail the street part.
 */
public class AddressBean implements Parcelable {

    public String id;
    public String addressId;
    public String contact;
    public String phone;
    public String province;
    public String city;
    public String region;
    public String address;
    public String detail;

    public AddressBean() {
    }

    /**
     * The read order must match the write order in writeToParcel field for field. If two fields
     * are swapped in only one of the two methods, values land in the wrong fields without any
     * error.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        addressId = in.readString();
        contact = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        region = in.readString();
        address = in.readString();
        detail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null. writeString and readString carry the null through the Parcel.
        dest.writeString(id);
        dest.writeString(addressId);
        dest.writeString(contact);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(address);
        dest.writeString(detail);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild AddressBean from an Intent or Bundle. newArray gives an
     * empty typed array of the size asked for.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
