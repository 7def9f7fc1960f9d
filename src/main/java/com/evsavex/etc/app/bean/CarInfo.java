/*
 * Vehicle record that Android can pass between components through a Parcel. writeToParcel flattens
 * all twenty-three fields in declaration order and the Parcel constructor reads them back in the
 * same order, which lets CREATOR rebuild a copy with the same values. A Parcel has no field names,
 * so the two lists must stay aligned position by position.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarInfo implements Parcelable {

    public String brand;
    public String color;
    public int colorCode;
    public String plateNumber;
    public String engineNo;
    public String id;
    public String maintenanceMass;
    public String maintenanceMassStr;
    public String owner;
    public String plateUrlDown;
    public String plateUrlUp;
    public String seat;
    public String totalMass;
    public String totalMassStr;
    public String useType;
    public String vin;
    public String ocrPlateNumber;
    public String ocrOwner;
    public String ocrFront;
    public String ocrBack;
    public String source;
    public String empId;
    /**
     * seatStr is written and read last, so a new field appended after it needs matching lines at
     * the end of both Parcel methods.
     */
    public String seatStr;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brand);
        dest.writeString(this.color);
        // The only writeInt here, third in order; reading it with readString or moving it would
        // misalign every later field.
        dest.writeInt(this.colorCode);
        dest.writeString(this.plateNumber);
        dest.writeString(this.engineNo);
        dest.writeString(this.id);
        dest.writeString(this.maintenanceMass);
        dest.writeString(this.maintenanceMassStr);
        dest.writeString(this.owner);
        dest.writeString(this.plateUrlDown);
        dest.writeString(this.plateUrlUp);
        dest.writeString(this.seat);
        dest.writeString(this.totalMass);
        dest.writeString(this.totalMassStr);
        dest.writeString(this.useType);
        dest.writeString(this.vin);
        dest.writeString(this.ocrPlateNumber);
        dest.writeString(this.ocrOwner);
        dest.writeString(this.ocrFront);
        dest.writeString(this.ocrBack);
        dest.writeString(this.source);
        dest.writeString(this.empId);
        dest.writeString(this.seatStr);
    }

    /**
     * Empty instance for filling in code; it must be declared because the Parcel constructor is
     * protected and suppresses Java's default one.
     */
    public CarInfo() {
    }

    protected CarInfo(Parcel in) {
        this.brand = in.readString();
        this.color = in.readString();
        this.colorCode = in.readInt();
        this.plateNumber = in.readString();
        this.engineNo = in.readString();
        this.id = in.readString();
        this.maintenanceMass = in.readString();
        this.maintenanceMassStr = in.readString();
        this.owner = in.readString();
        this.plateUrlDown = in.readString();
        this.plateUrlUp = in.readString();
        this.seat = in.readString();
        this.totalMass = in.readString();
        this.totalMassStr = in.readString();
        this.useType = in.readString();
        this.vin = in.readString();
        this.ocrPlateNumber = in.readString();
        this.ocrOwner = in.readString();
        this.ocrFront = in.readString();
        this.ocrBack = in.readString();
        this.source = in.readString();
        this.empId = in.readString();
        this.seatStr = in.readString();
    }

    /**
     * Creator Android calls to rebuild parcelled CarInfo objects; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<CarInfo> CREATOR = new Parcelable.Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel source) {
            return new CarInfo(source);
        }

        @Override
        public CarInfo[] newArray(int size) {
            return new CarInfo[size];
        }
    };
}
