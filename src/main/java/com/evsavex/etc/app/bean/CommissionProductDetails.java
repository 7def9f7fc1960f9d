/*
 * Parcelable line item of a commission record, holding a card name, card number, integer price and
 * id; CommissionDetailsOld builds its detailList through this class's CREATOR.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommissionProductDetails implements Parcelable {

    public String cardName;
    public String cardNum;
    public int cardPrice;
    public String id;


    /**
     * Read order must mirror writeToParcel: two strings, one int, then id; a mismatch here also
     * misreads the rest of the parent record's parcel.
     */
    protected CommissionProductDetails(Parcel in) {
        cardName = in.readString();
        cardNum = in.readString();
        cardPrice = in.readInt();
        id = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardName);
        dest.writeString(cardNum);
        dest.writeInt(cardPrice);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommissionProductDetails> CREATOR = new Creator<CommissionProductDetails>() {
        @Override
        public CommissionProductDetails createFromParcel(Parcel in) {
            return new CommissionProductDetails(in);
        }

        @Override
        public CommissionProductDetails[] newArray(int size) {
            return new CommissionProductDetails[size];
        }
    };
}
