/*
 * Holds one card's details and decodes them from a hex string. setData cuts fixed character ranges
 * out of the string into the fields, two hex characters per byte, and sends the provider and plate
 * ranges through DataTransfer. copyPropertyTo then moves the whole state, balance included, onto
 * another instance. The balance is never read from the data string, so it must be set on its own
 * through setBalance.
 */
package com.dalviza.blecardsdk.libaries.card_service.bean;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class CardInformation implements IBean<CardInformation> {
    private static final String TAG = "CardInformation";
    private String cardId; // 用户卡唯一标识 长度：10Byte
    private String cardType; // 卡产品类型 长度：1Byte
    private String cardVersion; // 卡版本号 长度：1Byte
    private String provider; // 发卡方标识 长度：4Byte
    private String signedDate; // 发卡日期 长度：4Byte
    private String expiredDate; // 有效期 长度：4Byte
    private String vehicleNumber; // 车牌号码 长度：12Byte
    private String userType; // 客货类型 长度：1Byte
    private String plateColor; // 车牌颜色 长度：2Byte
    private String vehicleMode; // ETC卡车型 长度：1Byte
    private Long balance; // 卡内金额

    /**
     * Decodes data at once; with null or empty data every field stays null.
     */
    public CardInformation (String data) {
        this.setData(data);
    }
    /**
     * Fields stay null until setters, setData or copyPropertyTo fill them.
     */
    public CardInformation () {
    }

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

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    /**
     * Widens an int balance to a Long, so callers holding an int need no cast.
     */
    public void setBalance(int balance) {
        this.balance = (long) balance;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSignedDate(String signedDate) {
        this.signedDate = signedDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setVehicleMode(String vehicleMode) {
        this.vehicleMode = vehicleMode;
    }


    @Override
    public void setData(String data) {
        // Null or empty data is skipped and the fields keep their earlier values. Any non-empty
        // string shorter than 86 characters makes a substring call throw
        // StringIndexOutOfBoundsException.
        if (data != null && !data.isEmpty())
        {
            // Offsets count hex characters, two per byte, so the 4-byte provider spans 0–8.
            // Characters 8–16 are not read. The 10-byte cardId spans 20–40, and the 12-byte plate
            // spans 56–80.
            this.setProvider(DataTransfer.hexToAsciiStringSubXXByFlag(data.substring(0,8), 0, 1));
            this.setCardType(data.substring(16, 18));
            this.setCardVersion(data.substring(18, 20));
            this.setCardId(data.substring(20, 40));
            this.setSignedDate(data.substring(40, 48));
            this.setExpiredDate(data.substring(48, 56));
            this.setVehicleNumber(DataTransfer.hexToAsciiStringSubXXByFlag(data.substring(56, 80),0, 1));
            this.setUserType(data.substring(80, 82));
            // The 2-byte plate colour ends at 86, the furthest offset read, so data needs at least
            // 86 characters.
            this.setPlateColor(data.substring(82, 86));
            // vehicleMode does not come from the data; every decode sets it to "00".
            this.setVehicleMode("00");
            // Logs the decoded fields after every successful parse.
            BleLog.d(TAG, this.toString());
        }
    }

    @Override
    public void copyPropertyTo(CardInformation cardInformation) {
        // Writes the target's private fields directly and overwrites all eleven, nulls included.
        // The Long balance is shared by reference, which is harmless because Long is immutable.
        cardInformation.cardId = this.cardId;
        cardInformation.cardType = this.cardType;
        cardInformation.cardVersion = this.cardVersion;
        cardInformation.provider = this.provider;
        cardInformation.signedDate = this.signedDate;
        cardInformation.expiredDate = this.expiredDate;
        cardInformation.vehicleNumber = this.vehicleNumber;
        cardInformation.userType = this.userType;
        cardInformation.plateColor = this.plateColor;
        cardInformation.vehicleMode = this.vehicleMode;
        cardInformation.balance = this.balance;
    }

    @Override
    public String toString() {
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
