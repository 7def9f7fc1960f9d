/*
 * Parcelable holder of activation-related strings: URLs, device numbers, a random number, plate
 * and name. Its write and read methods must stay in step.
 */
package com.evsavex.etc.app.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ReActiveReq implements Parcelable {
    public String activeUrl;//激活二维码
    public String carHeadUrl;//车头照
    public String deviceEtcNo;
    public String deviceObuNo;
    public String etcNo;
    public String name;//姓名
    public String randomNumber;//激活随机数
    public String plateNumber;//车牌号


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in this sequence: activeUrl, carHeadUrl, deviceEtcNo, deviceObuNo, etcNo,
     * randomNumber, plateNumber, name. That is not declaration order, since name comes last here.
     * Any new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activeUrl);
        dest.writeString(this.carHeadUrl);
        dest.writeString(this.deviceEtcNo);
        dest.writeString(this.deviceObuNo);
        dest.writeString(this.etcNo);
        dest.writeString(this.randomNumber);
        dest.writeString(this.plateNumber);
        dest.writeString(this.name);
    }

    public ReActiveReq() {
    }

    /**
     * Reads back in exactly the sequence writeToParcel uses, so reordering either method alone
     * would swap values between fields.
     */
    protected ReActiveReq(Parcel in) {
        this.activeUrl = in.readString();
        this.carHeadUrl = in.readString();
        this.deviceEtcNo = in.readString();
        this.deviceObuNo = in.readString();
        this.etcNo = in.readString();
        this.randomNumber = in.readString();
        this.plateNumber = in.readString();
        this.name = in.readString();
    }

    /**
     * Used by Android to recreate instances; newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<ReActiveReq> CREATOR = new Creator<ReActiveReq>() {
        @Override
        public ReActiveReq createFromParcel(Parcel source) {
            return new ReActiveReq(source);
        }

        @Override
        public ReActiveReq[] newArray(int size) {
            return new ReActiveReq[size];
        }
    };
}
