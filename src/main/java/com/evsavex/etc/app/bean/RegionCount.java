/*
 * Holds a regional performance count with its location, contact, totals and a list of per-product
 * details, and passes it between Android components as a Parcelable. The Parcel constructor reads
 * the fields in the exact order that writeToParcel writes them.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RegionCount implements Parcelable {
    public int type;
    public String city;
    public String district;
    public String province;
    public String region;
    public String date;
    public String name;
    public String phone;
    public String total;
    public String personCount;
    /**
     * dateText and showRegion are not written to the Parcel, so a copy made through CREATOR has
     * both as null.
     */
    public String dateText;
    public List<PerformanceProductInfo> typeDetails;

    protected RegionCount(Parcel in) {
        type = in.readInt();
        city = in.readString();
        district = in.readString();
        province = in.readString();
        region = in.readString();
        date = in.readString();
        name = in.readString();
        phone = in.readString();
        total = in.readString();
        personCount = in.readString();
        // Rebuilds the list with PerformanceProductInfo.CREATOR; a null list written by
        // writeTypedList comes back null.
        typeDetails = in.createTypedArrayList(PerformanceProductInfo.CREATOR);
    }

    public static final Creator<RegionCount> CREATOR = new Creator<RegionCount>() {
        @Override
        public RegionCount createFromParcel(Parcel in) {
            return new RegionCount(in);
        }

        @Override
        public RegionCount[] newArray(int size) {
            return new RegionCount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(province);
        dest.writeString(region);
        dest.writeString(date);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(total);
        dest.writeString(personCount);
        dest.writeTypedList(typeDetails);
    }

    /**
     * Returns the typeDetails list itself, so changes the caller makes affect this object.
     */
    public List<PerformanceProductInfo> getPerformanceStrategys() {
        return typeDetails;
    }

    /**
     * Package-private, so code outside the package reaches it only through getShowRegion and
     * setShowRegion.
     */
    String showRegion;
    public String getShowRegion() {
        return showRegion;
    }

    public void setShowRegion(String showRegion) {
        this.showRegion = showRegion;
    }
}
