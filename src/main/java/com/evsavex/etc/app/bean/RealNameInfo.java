/*
 * Holds a person's real-name details and review status, and carries them between Android
 * components as a Parcelable. writeToParcel writes six strings and one int, and the Parcel
 * constructor reads them back in the same order.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RealNameInfo implements Parcelable {
    public String idCard;
    public String name;
    public String mobileNumber;
    public String address;
    public String idUrlUp;
    public String idUrlDown;
    public int realNameStatus;// 实名审核状态   0:未提交实名信息  1: 已提交   3: 审核不通过  4: 已上传到云平台实名制系统  5: 云平台实名审核通过

    /**
     * This is the only constructor and CREATOR uses it. Each read must follow writeToParcel's
     * order, or values land in the wrong fields.
     */
    protected RealNameInfo(Parcel in) {
        idCard = in.readString();
        name = in.readString();
        mobileNumber = in.readString();
        address = in.readString();
        idUrlUp = in.readString();
        idUrlDown = in.readString();
        realNameStatus = in.readInt();
    }

    public static final Creator<RealNameInfo> CREATOR = new Creator<RealNameInfo>() {
        @Override
        public RealNameInfo createFromParcel(Parcel in) {
            return new RealNameInfo(in);
        }

        @Override
        public RealNameInfo[] newArray(int size) {
            return new RealNameInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field has to be added here and in the Parcel constructor, at the same position in
     * both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idCard);
        dest.writeString(name);
        dest.writeString(mobileNumber);
        dest.writeString(address);
        dest.writeString(idUrlUp);
        dest.writeString(idUrlDown);
        dest.writeInt(realNameStatus);
    }
}
