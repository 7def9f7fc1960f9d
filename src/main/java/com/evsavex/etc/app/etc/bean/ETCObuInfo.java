/*
 * Device details of an OBU, passed between Android components as a Parcelable. The six string
 * fields are written and read in one fixed order, so writeToParcel, readFromParcel and the Parcel
 * constructor must change together. If any of them gains, loses or reorders a field, every later
 * field reads the wrong value.
 */
package com.evsavex.etc.app.etc.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ETCObuInfo  implements Parcelable {
    public String Battery;  // 电池
    public String DevAddress; // 设备绑定地址
    public String DevName; // 设备绑定名称
    public String Sn; // 序列号
    public String Version; // 版本号
    public String VerId; // 版本id

    /**
     * Order: Battery, DevAddress, DevName, Sn, Version, VerId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Battery);
        dest.writeString(this.DevAddress);
        dest.writeString(this.DevName);
        dest.writeString(this.Sn);
        dest.writeString(this.Version);
        dest.writeString(this.VerId);
    }

    /**
     * Fills an existing object from a parcel in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.Battery = source.readString();
        this.DevAddress = source.readString();
        this.DevName = source.readString();
        this.Sn = source.readString();
        this.Version = source.readString();
        this.VerId = source.readString();
    }

    public ETCObuInfo() {
    }

    /**
     * Used by CREATOR; it repeats the same reads as readFromParcel.
     */
    protected ETCObuInfo(Parcel in) {
        this.Battery = in.readString();
        this.DevAddress = in.readString();
        this.DevName = in.readString();
        this.Sn = in.readString();
        this.Version = in.readString();
        this.VerId = in.readString();
    }

    /**
     * The Android framework looks up this field by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ETCObuInfo> CREATOR = new Creator<ETCObuInfo>() {
        @Override
        public ETCObuInfo createFromParcel(Parcel source) {
            return new ETCObuInfo(source);
        }

        @Override
        public ETCObuInfo[] newArray(int size) {
            return new ETCObuInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ETCObuInfo{" +
                "Battery='" + Battery + '\'' +
                ", DevAddress='" + DevAddress + '\'' +
                ", DevName='" + DevName + '\'' +
                ", Sn='" + Sn + '\'' +
                ", Version='" + Version + '\'' +
                ", VerId='" + VerId + '\'' +
                '}';
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
