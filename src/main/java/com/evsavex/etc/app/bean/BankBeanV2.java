/*
 * Payee bank account details that Android can carry in a Parcel between components. writeToParcel
 * and the Parcel constructor must list the seven fields in the same order and types; accountType
 * travels as an int and the rest as strings.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankBeanV2 implements Parcelable {
    /**
     * Constants 1 and 2 for comparing against an int account type such as accountType; nothing in
     * this class checks accountType against them.
     */
    public static final int ACCOUNT_TYPE_SINGLE = 1;
    public static final int ACCOUNT_TYPE_ENTERPRISE = 2;

    public int accountType;
    public String accountTypeDesc;
    public String bankCard;
    public String bankName;
    public String idCard;
    public String payeeMobile;
    public String payeeName;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.accountType);
        dest.writeString(this.accountTypeDesc);
        dest.writeString(this.bankCard);
        dest.writeString(this.bankName);
        dest.writeString(this.idCard);
        dest.writeString(this.payeeMobile);
        dest.writeString(this.payeeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The only constructor; Java adds no default one once a constructor is declared, so new
     * BankBeanV2() does not compile and CREATOR builds instances from a Parcel.
     */
    protected BankBeanV2(Parcel in) {
        this.accountType = in.readInt();
        this.accountTypeDesc = in.readString();
        this.bankCard = in.readString();
        this.bankName = in.readString();
        this.idCard = in.readString();
        this.payeeMobile = in.readString();
        this.payeeName = in.readString();
    }

    public static final Creator<BankBeanV2> CREATOR = new Creator<BankBeanV2>() {
        @Override
        public BankBeanV2 createFromParcel(Parcel source) {
            return new BankBeanV2(source);
        }

        @Override
        public BankBeanV2[] newArray(int size) {
            return new BankBeanV2[size];
        }
    };
}
