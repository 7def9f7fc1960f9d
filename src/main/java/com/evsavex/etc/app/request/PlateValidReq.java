/*
 * Parcelable holder of plate, colour, phone and vehicle type, so it can be passed inside a Bundle.
 * writeToParcel and the Parcel constructor form a matched pair.
 */
package com.evsavex.etc.app.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PlateValidReq implements Parcelable {
    public String color;
    public int colorCode;
    public String mobileNumber;
    public String plateNumber;
    public String typeId;//车类型,回调内部字典表:type:1蓝 2黄 3绿 4黑 5白

    /**
     * Android calls CREATOR to rebuild instances from a Parcel; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<PlateValidReq> CREATOR = new Creator<PlateValidReq>() {
        @Override
        public PlateValidReq createFromParcel(Parcel source) {
            return new PlateValidReq(source);
        }

        @Override
        public PlateValidReq[] newArray(int size) {
            return new PlateValidReq[size];
        }
    };

    /**
     * Writes color, colorCode, mobileNumber, plateNumber, typeId in that order. The Parcel
     * constructor must read the same order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        dest.writeInt(this.colorCode);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.plateNumber);
        dest.writeString(this.typeId);
    }

    public PlateValidReq() {
    }

    protected PlateValidReq(Parcel in) {
        this.color = in.readString();
        this.colorCode = in.readInt();
        this.mobileNumber = in.readString();
        this.plateNumber = in.readString();
        this.typeId = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
