package com.wanji.etcble.bean;

import com.evsavex.etc.stub.obu.CardView;

/**
 * Stand-in for the 万集 (wanji) SDK's card information, filled by WJBleAPI.getCardInfo.
 */
public class CardInformation {
    private CardView view;

    /** Filled by the SDK stand-in. */
    public void fill(CardView v) {
        view = v;
    }

    public String getCardId() {
        return view == null ? null : view.cardId;
    }

    public String getCardType() {
        return view == null ? null : view.cardType;
    }

    public String getCardVersion() {
        return view == null ? null : view.cardVersion;
    }

    public String getProvider() {
        return view == null ? null : view.provider;
    }

    public String getSignedDate() {
        return view == null ? null : view.signedDate;
    }

    public String getExpiredDate() {
        return view == null ? null : view.expiredDate;
    }

    public String getVehicleNumber() {
        return view == null ? null : view.vehicleNumber;
    }

    public String getUserType() {
        return view == null ? null : view.userType;
    }

    public String getPlateColor() {
        return view == null ? null : view.plateColor;
    }

    public String getVehicleMode() {
        return view == null ? null : view.vehicleModel;
    }

    public int getBalance() {
        return view == null ? 0 : view.balance;
    }

    @Override
    public String toString() {
        return "CardInformation{cardId=" + getCardId() + ", vehicleNumber=" + getVehicleNumber() + ", balance=" + getBalance() + "}";
    }
}
