/*
 * Holds one OBU fee option and makes it Parcelable, so it can be passed between Android
 * components. Fields are written and read as five strings and two ints in one fixed sequence that
 * both sides must keep.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ObuFeeInfo implements Parcelable {
    public String id;
    public String etcTypeId;
    public String name;
    public int amount;
    public int status;
    public String deptId;
    public String carType;
    
    /**
     * Reads fields in the same order writeToParcel writes them; a mismatch would silently swap
     * values between the fields.
     */
    protected ObuFeeInfo(Parcel in) {
        id = in.readString();
        etcTypeId = in.readString();
        name = in.readString();
        amount = in.readInt();
        status = in.readInt();
        deptId = in.readString();
        carType = in.readString();
    }
    
    /**
     * Android finds this static CREATOR by name when unparcelling, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ObuFeeInfo> CREATOR = new Creator<ObuFeeInfo>() {
        @Override
        public ObuFeeInfo createFromParcel(Parcel in) {
            return new ObuFeeInfo(in);
        }
        
        @Override
        public ObuFeeInfo[] newArray(int size) {
            return new ObuFeeInfo[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(etcTypeId);
        dest.writeString(name);
        dest.writeInt(amount);
        dest.writeInt(status);
        dest.writeString(deptId);
        dest.writeString(carType);
    }
}
