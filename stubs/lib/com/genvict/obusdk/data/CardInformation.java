package com.genvict.obusdk.data;

import com.evsavex.etc.stub.obu.CardView;

/**
 * Stand-in for the genvict (金溢) OBU SDK's card information (file 0015 fields and balance).
 */
public class CardInformation {
    private String cardId;
    private String cardType;
    private String cardVersion;
    private String provider;
    private String signedDate;
    private String expiredDate;
    private String vehicleNumber;
    private String userType;
    private String plateColor;
    private String vehicleModel;
    private int balance;
    private int cardStatus;

    public CardInformation() {
    }

    public CardInformation(CardView v) {
        cardId = v.cardId;
        cardType = v.cardType;
        cardVersion = v.cardVersion;
        provider = v.provider;
        signedDate = v.signedDate;
        expiredDate = v.expiredDate;
        vehicleNumber = v.vehicleNumber;
        userType = v.userType;
        plateColor = v.plateColor;
        vehicleModel = v.vehicleModel;
        balance = v.balance;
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

    public String getVehicleModel() {
        return vehicleModel;
    }

    public int getBalance() {
        return balance;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    @Override
    public String toString() {
        return "CardInformation{cardId='" + cardId + "', vehicleNumber='" + vehicleNumber + "', balance=" + balance + "}";
    }
}
