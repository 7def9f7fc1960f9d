/*
 * Carries an order's id, deposit, material number and status, and implements Parcelable so it can
 * travel in a Parcel.
 */
package com.evsavex.etc.app.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class QuoOrderRes implements Parcelable {
    /**
     * 订单id
     */
    public String id;
    /**
     * 押金
     */
    public String deposit;
    /**
     * 物料编号
     */
    public String matNum;
    /**
     * 0新增，1审核通过
     */
    public int status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed order that the Parcel constructor reads back in the same
        // order; changing one side alone misaligns every later field.
        dest.writeString(this.id);
        dest.writeString(this.deposit);
        dest.writeString(this.matNum);
        dest.writeInt(this.status);
    }

    public QuoOrderRes() {
    }

    protected QuoOrderRes(Parcel in) {
        this.id = in.readString();
        this.deposit = in.readString();
        this.matNum = in.readString();
        this.status = in.readInt();
    }

    /**
     * Parcelable needs this creator to rebuild instances through the protected constructor and to
     * size arrays.
     */
    public static final Parcelable.Creator<QuoOrderRes> CREATOR = new Parcelable.Creator<QuoOrderRes>() {
        @Override
        public QuoOrderRes createFromParcel(Parcel source) {
            return new QuoOrderRes(source);
        }

        @Override
        public QuoOrderRes[] newArray(int size) {
            return new QuoOrderRes[size];
        }
    };
}
