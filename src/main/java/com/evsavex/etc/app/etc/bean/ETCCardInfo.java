/*
 * Card data read from an ETC card, carried between Android components as a Parcelable.
 * writeToParcel, readFromParcel and the Parcel constructor must keep the same field order, because
 * a Parcel is read back strictly in sequence. Adding a field therefore means adding it at the same
 * position in all three, or every later field comes back shifted. licencePlateNumber is not part
 * of the parcel, so a copy made through CREATOR has it null.
 */
package com.evsavex.etc.app.etc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evsavex.etc.app.utils.ByteUtil;

public class ETCCardInfo implements Parcelable {
    public String licencePlateNumber;
    public String cardId;		        // 卡唯一 id
    public String cardType;		        // 卡类型
    public String cardVersion;		    // 卡应用版本
    public String provider;		        // 发卡方标识
    public String signedDate;		    // 启用日期
    public String expiredDate;		    // 过期日期
    public String vehicleNumber;		// 车牌号
    public String userType;		        // 用户类型
    public String plateColor;		    // 车牌颜色
    public String vehicleModel;		    // 车辆类型
    public String balanceString;		// 余额字符串
    public int balanceInt;		        // 余额数值(单位：分)
    public int cardStatus;		        // 卡状态
    public String obuNo; // obu编号

    /**
     * Hands the hex cardVersion to ByteUtil.hexToBin, reads the bytes with bigBytesToInt and a
     * length argument of 1, and returns that int as a decimal string; a null cardVersion goes to
     * ByteUtil unchanged.
     */
    public String getCardVersionBin() {
        return "" + ByteUtil.bigBytesToInt(ByteUtil.hexToBin(cardVersion), 1);
    }


    /**
     * Leaves out licencePlateNumber and obuNo.
     */
    @Override
    public String toString() {
        return "ETCCardInfo{" +
                "cardId='" + cardId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardVersion='" + cardVersion + '\'' +
                ", provider='" + provider + '\'' +
                ", signedDate='" + signedDate + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", userType='" + userType + '\'' +
                ", plateColor='" + plateColor + '\'' +
                ", vehicleModel='" + vehicleModel + '\'' +
                ", balanceString='" + balanceString + '\'' +
                ", balanceInt=" + balanceInt +
                ", cardStatus=" + cardStatus +
                '}';
    }

    public ETCCardInfo() {
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two ints sit between the strings, so writing and reading must also match in type at each
     * position: balanceInt and cardStatus use writeInt and readInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardId);
        dest.writeString(this.cardType);
        dest.writeString(this.cardVersion);
        dest.writeString(this.provider);
        dest.writeString(this.signedDate);
        dest.writeString(this.expiredDate);
        dest.writeString(this.vehicleNumber);
        dest.writeString(this.userType);
        dest.writeString(this.plateColor);
        dest.writeString(this.vehicleModel);
        dest.writeString(this.balanceString);
        dest.writeInt(this.balanceInt);
        dest.writeInt(this.cardStatus);
        dest.writeString(this.obuNo);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel, overwriting every parcelled
     * field.
     */
    public void readFromParcel(Parcel source) {
        this.cardId = source.readString();
        this.cardType = source.readString();
        this.cardVersion = source.readString();
        this.provider = source.readString();
        this.signedDate = source.readString();
        this.expiredDate = source.readString();
        this.vehicleNumber = source.readString();
        this.userType = source.readString();
        this.plateColor = source.readString();
        this.vehicleModel = source.readString();
        this.balanceString = source.readString();
        this.balanceInt = source.readInt();
        this.cardStatus = source.readInt();
        this.obuNo = source.readString();
    }

    /**
     * Used by CREATOR; it repeats readFromParcel's reads in the same order.
     */
    protected ETCCardInfo(Parcel in) {
        this.cardId = in.readString();
        this.cardType = in.readString();
        this.cardVersion = in.readString();
        this.provider = in.readString();
        this.signedDate = in.readString();
        this.expiredDate = in.readString();
        this.vehicleNumber = in.readString();
        this.userType = in.readString();
        this.plateColor = in.readString();
        this.vehicleModel = in.readString();
        this.balanceString = in.readString();
        this.balanceInt = in.readInt();
        this.cardStatus = in.readInt();
        this.obuNo = in.readString();
    }

    /**
     * The Android framework finds this static field by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ETCCardInfo> CREATOR = new Parcelable.Creator<ETCCardInfo>() {
        @Override
        public ETCCardInfo createFromParcel(Parcel source) {
            return new ETCCardInfo(source);
        }

        @Override
        public ETCCardInfo[] newArray(int size) {
            return new ETCCardInfo[size];
        }
    };
}
