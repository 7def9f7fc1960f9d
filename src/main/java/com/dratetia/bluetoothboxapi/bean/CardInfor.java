/*
 * Holds one card's data and converts the raw hex strings it is given inside the setters. Coded
 * fields are parsed as base-16 integers and mapped to fixed Chinese labels, with an unknown label
 * for any other code. Provider and plate number are packed from hex into bytes and decoded as
 * GB2312 by hexStr2Str. Other fields are stored unchanged, and each getter returns whatever its
 * setter stored.
 */
package com.dratetia.bluetoothboxapi.bean;

import java.io.UnsupportedEncodingException;

public class CardInfor {

    private String cardId;

    /**
     * Holds the label chosen in setCardType, not the hex code that was passed in.
     */
    private String cardType;

    private String cardVersion;

    private String provider;

    private String signedDate;

    private String expiredDate;

    private String vehicleNumber;//车牌

    private String userType; //用户类型

    private String plateColor; //车牌颜色

    private String vehicleMode;

    private String balance; // 余额

    public CardInfor(){}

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
        // Integer.parseInt with radix 16 throws NumberFormatException for null, empty or non-hex
        // input, leaving the field unchanged. Example: "16" parses to 22, which is 0x16, and
        // selects the stored-value card label, while "17" selects the account card label.
        switch (Integer.parseInt(cardType,16)){
            case 0x16:
                this.cardType = "储值卡";
                break;
            case 0x17:
                this.cardType = "记账卡";
                break;
            default:
                this.cardType = "未知卡";
                break;
        }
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
        provider = hexStr2Str(provider);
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
        // Trailing zero padding is dropped before decoding. Input ending in eight zeros keeps its
        // first 16 hex digits (8 bytes); otherwise input ending in six zeros keeps 18 (9 bytes).
        // The eight-zero test must come first, because eight zeros also end in six. Input shorter
        // than the kept length makes substring throw.
        if (vehicleNumber.endsWith("00000000")){
            vehicleNumber = vehicleNumber.substring(0, 16);
        } else if(vehicleNumber.endsWith("000000")){
            vehicleNumber = vehicleNumber.substring(0, 18);
        }
        this.vehicleNumber = hexStr2Str(vehicleNumber);
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        // Code 0 maps to the ordinary-user label and code 6 to the work-vehicle card user label;
        // every other code maps to unknown.
        switch (Integer.parseInt(userType, 16)){
            case 0:
                this.userType = "普通用户";
                break;
            case 6:
                this.userType = "工作车卡用户";
                break;
            default:
                this.userType = "未知";
                break;
        }
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        // Codes 0 to 5 map to blue, yellow, black, white, gradient green and yellow-green;
        // anything else maps to unknown.
        switch (Integer.parseInt(plateColor, 16)){
            case 0:
                this.plateColor = "蓝色";
                break;
            case 1:
                this.plateColor = "黄色";
                break;
            case 2:
                this.plateColor = "黑色";
                break;
            case 3:
                this.plateColor = "白色";
                break;
            case 4:
                this.plateColor = "渐变绿";
                break;
            case 5:
                this.plateColor = "黄绿色";
                break;
            default:
                this.plateColor = "未知";
                break;
        }
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public void setVehicleMode(String vehicleMode) {
        // Codes 1 to 4 give passenger classes one to four, and 0x11 to 0x15 give freight classes
        // one to five. Example: "12" parses to 18, which is 0x12, freight class two.
        switch (Integer.parseInt(vehicleMode, 16)){
            case 1:
                this.vehicleMode = "客一";
                break;
            case 2:
                this.vehicleMode = "客二";
                break;
            case 3:
                this.vehicleMode = "客三";
                break;
            case 4:
                this.vehicleMode = "客四";
                break;
            case 0x11:
                this.vehicleMode = "货一";
                break;
            case 0x12:
                this.vehicleMode = "货二";
                break;
            case 0x13:
                this.vehicleMode = "货三";
                break;
            case 0x14:
                this.vehicleMode = "货四";
                break;
            case 0x15:
                this.vehicleMode = "货五";
                break;
            default:
                this.vehicleMode = "未知";
                break;
        }
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Each pair of characters becomes one byte: the first digit's index in the lowercase table
     * times 16, plus the second's index. For example, "d5" gives 13*16+5 = 213. Input must use
     * lowercase digits. An odd-length string loses its last character through the integer
     * division. If the charset is unavailable, the stack trace is printed and "" is returned.
     */
    private static String hexStr2Str(String hexStr) {
        String hexDigits = "0123456789abcdef";
        char[] hexs = hexStr.toCharArray();
        byte[] bytes = new byte[hexStr.length() / 2];
        int n;

        for (int i = 0; i < bytes.length; i++) {
            n = hexDigits.indexOf(hexs[2 * i]) * 16;
            n += hexDigits.indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        String result = "";
        try {
            result = new String(bytes, "gb2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the same hex-to-byte packing as hexStr2Str, but decodes the bytes as UTF-8.
     */
    private static String hexStr2StrUTF8(String hexStr) {
        String hexDigits = "0123456789abcdef";
        char[] hexs = hexStr.toCharArray();
        byte[] bytes = new byte[hexStr.length() / 2];
        int n;

        for (int i = 0; i < bytes.length; i++) {
            n = hexDigits.indexOf(hexs[2 * i]) * 16;
            n += hexDigits.indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        String result = "";
        try {
            result = new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
