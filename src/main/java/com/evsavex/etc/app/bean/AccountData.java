/*
 * Holds one account record as public fields and lets Android pass it between components by
 * flattening it into a Parcel and rebuilding it through CREATOR. A Parcel carries no field names,
 * so writeToParcel and the Parcel constructor must handle the eleven fields in exactly the same
 * order and with the same int or String calls.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountData implements Parcelable {
    public String address;
    public String bankno;
    public int daySignNum;
    public String empId;
    public int enabled;
    public String id;
    public String idcard;
    public String lockDate;
    public String name;
    public String phone;
    public int totalSignNum;

    /**
     * Writes the fields in declaration order; a field added here without a matching read at the
     * same spot shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.bankno);
        dest.writeInt(this.daySignNum);
        dest.writeString(this.empId);
        dest.writeInt(this.enabled);
        dest.writeString(this.id);
        dest.writeString(this.idcard);
        dest.writeString(this.lockDate);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeInt(this.totalSignNum);
    }

    /**
     * Public no-argument constructor for building an empty record in code; Java adds no implicit
     * one because the Parcel constructor is declared.
     */
    public AccountData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AccountData(Parcel in) {
        this.address = in.readString();
        this.bankno = in.readString();
        this.daySignNum = in.readInt();
        this.empId = in.readString();
        this.enabled = in.readInt();
        this.id = in.readString();
        this.idcard = in.readString();
        this.lockDate = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.totalSignNum = in.readInt();
    }

    public static final Creator<AccountData> CREATOR = new Creator<AccountData>() {
        @Override
        public AccountData createFromParcel(Parcel source) {
            return new AccountData(source);
        }

        @Override
        public AccountData[] newArray(int size) {
            return new AccountData[size];
        }
    };
}
