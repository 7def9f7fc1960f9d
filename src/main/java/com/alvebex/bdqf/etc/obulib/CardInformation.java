/*
 * Carries one card's identity, holder, vehicle and balance data as ten strings plus a long, and
 * can be passed between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so any field added or moved must change both in
 * step. equals and hashCode cover the same eleven fields, comparing strings null-safely.
 */
package com.alvebex.bdqf.etc.obulib;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 卡片信息类
 */
public class CardInformation implements Parcelable {

    private String cardId;
    private String cardType;
    private String cardVersion;
    private String provider;
    private String signedDate;
    private String expiredDate;
    private String vehicleNumber;
    private String userType;
    private String plateColor;
    private String vehicleMode;
    /**
     * Kept as a whole number; equals compares it with == and the parcel carries it as the final
     * long.
     */
    private long balance;

    /**
     * Leaves every string null and the balance 0.
     */
    public CardInformation() {
        super();
    }

    /**
     * Reads ten strings then one long; a mismatch in order with writeToParcel would shift values
     * into the wrong fields without any error.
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
        // Balance last, matching its position in writeToParcel.
        balance = in.readLong();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects from a parcel, so
     * it must stay public static and keep its name.
     */
    public static final Creator<CardInformation> CREATOR = new Creator<CardInformation>() {
        @Override
        public CardInformation createFromParcel(Parcel in) {
            return new CardInformation(in);
        }

        @Override
        public CardInformation[] newArray(int size) {
            // Only allocates; each slot starts as null.
            return new CardInformation[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null.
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

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSignedDate() {
        return signedDate;
    }

    public void setSignedDate(String signedDate) {
        this.signedDate = signedDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public void setVehicleMode(String vehicleMode) {
        this.vehicleMode = vehicleMode;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal to this one, and rejects null.
        if (!(o instanceof CardInformation)) return false;
        CardInformation that = (CardInformation) o;
        // The cheap long comparison runs first so mismatched balances skip the string checks.
        return getBalance() == that.getBalance() &&
                Objects.equals(getCardId(), that.getCardId()) &&
                Objects.equals(getCardType(), that.getCardType()) &&
                Objects.equals(getCardVersion(), that.getCardVersion()) &&
                Objects.equals(getProvider(), that.getProvider()) &&
                Objects.equals(getSignedDate(), that.getSignedDate()) &&
                Objects.equals(getExpiredDate(), that.getExpiredDate()) &&
                Objects.equals(getVehicleNumber(), that.getVehicleNumber()) &&
                Objects.equals(getUserType(), that.getUserType()) &&
                Objects.equals(getPlateColor(), that.getPlateColor()) &&
                Objects.equals(getVehicleMode(), that.getVehicleMode());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal objects get equal hashes; the balance
        // is boxed to a Long for the varargs call.
        return Objects.hash(getCardId(), getCardType(), getCardVersion(), getProvider(), getSignedDate(), getExpiredDate(), getVehicleNumber(), getUserType(), getPlateColor(), getVehicleMode(), getBalance());
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, so it cannot be told apart from the
        // text null.
        return "CardInformation{" +
                "cardId='" + cardId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardVersion='" + cardVersion + '\'' +
                ", provider='" + provider + '\'' +
                ", signedDate='" + signedDate + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", userType='" + userType + '\'' +
                ", plateColor='" + plateColor + '\'' +
                ", vehicleMode='" + vehicleMode + '\'' +
                ", balance=" + balance +
                '}';
    }
}
