/*
 * Holds a card owner's identity read from a card, filled by slicing a hex string at fixed offsets,
 * two hex characters per byte. setData, called by the string constructor or directly, keeps the
 * two one-byte identifiers and the license type as raw hex. It turns the 20-byte name and the
 * 32-byte license number into text via DataTransfer. copyPropertyTo then moves all five fields
 * onto another instance.
 */
package com.dalviza.blecardsdk.libaries.card_service.bean;

import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

public class CardOwner implements IBean<CardOwner> {
    private static final String TAG = "CardOwner";

    private String ownerId; // 卡主标识 长度：1Byte
    private String staffId; // 卡主工号 长度：1Byte
    private String ownerName; // 卡主姓名 长度：20Byte
    private String ownerLicenseNumber; // 卡主证件号码 长度：32Byte
    private String ownerLicenseType; // 卡主证件类型 长度：1Byte

    /**
     * Leaves every field null until setData or the setters fill it.
     */
    public CardOwner() {
    }

    @Override
    public String toString() {
        return "CardOwner{" +
                "ownerId='" + ownerId + '\'' +
                ", staffId='" + staffId + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", ownerLicenseNumber='" + ownerLicenseNumber + '\'' +
                ", ownerLicenseType='" + ownerLicenseType + '\'' +
                '}';
    }

    public CardOwner(String data) {
        this.setData(data);
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerLicenseNumber() {
        return ownerLicenseNumber;
    }

    public void setOwnerLicenseNumber(String ownerLicenseNumber) {
        this.ownerLicenseNumber = ownerLicenseNumber;
    }

    public String getOwnerLicenseType() {
        return ownerLicenseType;
    }

    public void setOwnerLicenseType(String ownerLicenseType) {
        this.ownerLicenseType = ownerLicenseType;
    }


    /**
     * Non-empty data needs at least 110 characters or substring throws. A null or empty string
     * changes nothing, so values set earlier are kept.
     */
    @Override
    public void setData(String data) {
        if (data != null && !data.isEmpty()) {
            this.setOwnerId(data.substring(0, 2));
            this.setStaffId(data.substring(2, 4));
            // Characters 4 to 44 are the 20 name bytes, and 44 to 108 are the 32 license number
            // bytes.
            this.setOwnerName(DataTransfer.hexToAsciiStringSubXXByFlag(data.substring(4, 44),0, 1));
            this.setOwnerLicenseNumber(DataTransfer.hexToAsciiStringSubXXByFlag(data.substring(44, 108),0, 1));
            this.setOwnerLicenseType(data.substring(108, 110));
            BleLog.d(TAG, this.toString());
        }
    }

    /**
     * Copies field by field, overwriting every value on the target, including with nulls; the
     * target must be non-null.
     */
    @Override
    public void copyPropertyTo(CardOwner cardOwner) {
        cardOwner.ownerId = this.ownerId;
        cardOwner.staffId = this.staffId;
        cardOwner.ownerName = this.ownerName;
        cardOwner.ownerLicenseNumber = this.ownerLicenseNumber;
        cardOwner.ownerLicenseType = this.ownerLicenseType;
    }
}
