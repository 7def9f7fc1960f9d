/*
 * Holds card issue data and the card balance, and passes them between Android components through
 * Parcelable. makeCardInfomation fills the fields in place from two hex strings, an info record
 * and a separate balance record, and returns this. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, ten strings followed by the long balance, or the fields
 * shift on the receiving side. Fields that are not parsed stay null, and balance stays 0.
 */
package com.altator.development.artcblelib.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.altator.development.artcblelib.tools.ArtcTools;

public class CardInformation implements Parcelable {
    /**
     * The framework uses CREATOR to rebuild instances and arrays from a Parcel, delegating to the
     * protected Parcel constructor.
     */
    public static final Creator<CardInformation> CREATOR = new Creator<CardInformation>() {
        @Override
        public CardInformation createFromParcel(Parcel in) {
            return new CardInformation(in);
        }

        @Override
        public CardInformation[] newArray(int size) {
            return new CardInformation[size];
        }
    };
    // 卡面号码
    private String cardId;
    // 卡种（用户类别）
    private String cardType;
    // 卡片版本号
    private String cardVersion;
    // 发行来源
    private String provider;
    // 签发日期
    private String signedDate;
    // 失效日期
    private String expiredDate;
    // 车牌号码
    private String vehicleNumber;
    // 用户类别
    private String userType;
    // 车牌颜色
    private String plateColor;
    // 车型编码
    private String vehicleMode;
    // 卡余额
    private long balance;

    /**
     * The reads must match writeToParcel one for one in order and type; a field added in only one
     * of the two places misaligns every field read after it.
     */
    protected CardInformation(Parcel in) {
        cardId = in.readString();
        cardType = in.readString();
        cardVersion = in.readString();
        provider = in.readString();
        signedDate = in.readString();
        expiredDate = in.readString();
        vehicleNumber = in.readString();
        userType = in.readString();
        plateColor = in.readString();
        vehicleMode = in.readString();
        balance = in.readLong();
    }

    /**
     * Leaves every string null and balance 0 until makeCardInfomation runs.
     */
    public CardInformation() {}

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignedDate() {
        return signedDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getUserType() {
        return userType;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public long getBalance() {
        return balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeString(cardType);
        dest.writeString(cardVersion);
        dest.writeString(provider);
        dest.writeString(signedDate);
        dest.writeString(expiredDate);
        dest.writeString(vehicleNumber);
        dest.writeString(userType);
        dest.writeString(plateColor);
        dest.writeString(vehicleMode);
        dest.writeLong(balance);
    }

    @Override
    public String toString() {
        return "\n{\n" +
                "cardId : " + cardId + "\n" +
                "cardType : " + cardType + "\n" +
                "cardVersion : " + cardVersion + "\n" +
                "provider : " + provider + "\n" +
                "signedDate : " + signedDate + "\n" +
                "expiredDate : " + expiredDate + "\n" +
                "vehicleNumber : " + vehicleNumber + "\n" +
                "userType : " + userType + "\n" +
                "plateColor : " + plateColor + "\n" +
                "vehicleMode : " + vehicleMode + "\n" +
                "balance : " + balance + "\n" +
                "}";
    }

    /**
     * The info offsets are: provider 0 to 16, passed through ArtcTools.hexToStringGBK, then
     * cardType, cardVersion, a 20-character cardId, two 8-character dates, a 24-character plate
     * sent through the same helper, and userType at 80. A null argument throws
     * NullPointerException.
     */
    public CardInformation makeCardInfomation(String info, String balanceData) {
        if (info.length() >= 16) {
            this.provider = ArtcTools.hexToStringGBK(info.substring(0, 16));
        }
        if (info.length() >= 16+2) {
            this.cardType = info.substring(16, 18);
        }
        if (info.length() >= 18+2) {
            this.cardVersion = info.substring(18, 20);
        }
        if (info.length() >= 20+20) {
            this.cardId = info.substring(20, 40);
        }
        if (info.length() >= 40+8) {
            this.signedDate = info.substring(40, 48);
        }
        if (info.length() >= 48+8) {
            this.expiredDate = info.substring(48, 56);
        }
        if (info.length() >= 56+24) {
            this.vehicleNumber = ArtcTools.hexToStringGBK(info.substring(56, 80));
        }
        if (info.length() >= 80+2) {
            this.userType = info.substring(80, 82);
        }
        // Once 86 characters are present, cardVersion is already set, and the code parses it as
        // hex to pick the layout of 82 to 86. For example, "40" gives 64, so the plate colour is
        // "82..84" and the vehicle mode is "84..86". "10" gives 16, so the colour takes all four
        // characters and the mode is "". A cardVersion that is not hex throws
        // NumberFormatException.
        if (info.length() >= 82+4) {
            int version = Integer.parseInt(cardVersion, 16);
            if (version >= 64) {
                this.plateColor = info.substring(82, 84);
                this.vehicleMode = info.substring(84, 86);
            } else {
                this.plateColor = info.substring(82, 86);
                this.vehicleMode = "";
            }

        }
        // The first 8 hex characters are parsed as a long, so "000003E8" gives 1000 and "FFFFFFFF"
        // gives 4294967295 rather than a negative value. A shorter balanceData leaves balance at
        // 0.
        if (balanceData.length() >= 8) {
            this.balance = Long.parseLong(balanceData.substring(0, 8), 16);
        }
        return this;
    }
}
