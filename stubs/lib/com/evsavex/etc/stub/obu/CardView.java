package com.evsavex.etc.stub.obu;

/**
 * Part of the OBU device stand-in: fields of a card's issue file 0015 (hex, as the vendor SDKs
 * report them) and its balance.
 */
public class CardView {
    public final String raw;
    public final String provider;
    public final String cardType;
    public final String cardVersion;
    /** Network number + internal card number, 20 digits. */
    public final String cardId;
    public final String signedDate;
    public final String expiredDate;
    public final String vehicleNumber;
    public final String userType;
    public final String plateColor;
    public final String vehicleModel;
    public final int balance;

    /** f15: the 0015 file as read (at least 43 bytes, hex); balance in fen. */
    public static CardView of(String f15, int balance) {
        return new CardView(f15, balance);
    }

    CardView(String f15, int balance) {
        raw = f15;
        byte[] b = Hex.bytes(f15);
        provider = f15.substring(0, 16);
        cardType = f15.substring(16, 18);
        cardVersion = f15.substring(18, 20);
        cardId = f15.substring(20, 40);
        signedDate = f15.substring(40, 48);
        expiredDate = f15.substring(48, 56);
        vehicleNumber = Profiles.text(b, 28, 12);
        userType = f15.substring(80, 82);
        plateColor = f15.substring(82, 84);
        vehicleModel = f15.substring(84, 86);
        this.balance = balance;
    }
}
