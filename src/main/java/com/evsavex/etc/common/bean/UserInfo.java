/*
 * Models the user profile as a Realm record keyed by id, and makes it Parcelable so it can be
 * passed between Android components. The protected Parcel constructor and writeToParcel must
 * handle the fields in exactly the same order and with the same types, because a Parcel carries no
 * field names. The two @Ignore fields, mobile and signComplianceAgreement, are not stored by Realm
 * but still travel through the Parcel. The realmGet$ and realmSet$ methods read or assign the
 * plain public fields directly.
 */
package com.evsavex.etc.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserInfo implements RealmModel, Parcelable {

    // 城市
    public String city;

    // 公司ID
    public String companyId;

    // 公司名称
    public String companyName;
    public int companyType;

    public String deptCode;
    public String deptId;
    public String deptName;

    public boolean isUpdateDept;
    public boolean hasUserOrderPerm;

    /**
     * Realm primary key, so each stored UserInfo needs a distinct id.
     */
    @PrimaryKey
    public String id;
    public int type;

    public String idCard;

    public int insider;
    public String headUrl;



    public String mobileNumber;

    // 用户名称
    public String name;
    public String province;

    // 用户状态
    public int status;

    public boolean matCenter;

    // token
    public String token;

    /**
     * Not persisted by Realm; it lives only in memory and in the Parcel.
     */
    @Ignore
    public String mobile;

    @Ignore
    public int signComplianceAgreement;

    public UserInfo() {
    }


    /**
     * Rebuilds an instance by reading in the order writeToParcel wrote. Adding, removing or
     * reordering a read here without the matching write shifts every later field, for example
     * making an int read bytes that were part of a string.
     */
    protected UserInfo(Parcel in) {
        id = in.readString();
        token = in.readString();
        city = in.readString();
        companyId = in.readString();
        companyName = in.readString();
        headUrl = in.readString();
        mobileNumber = in.readString();
        mobile = in.readString();
        name = in.readString();
        province = in.readString();
        status = in.readInt();
        deptCode = in.readString();
        deptId = in.readString();
        deptName = in.readString();
        type = in.readInt();
        // A boolean travels as one byte, and any non-zero value reads back as true: 1 gives true,
        // 0 gives false.
        isUpdateDept = in.readByte() != 0;
        hasUserOrderPerm = in.readByte() != 0;
        companyType = in.readInt();
        matCenter = in.readByte() != 0;
        idCard = in.readString();
        insider = in.readInt();
        signComplianceAgreement = in.readInt();
    }
    /**
     * Android uses CREATOR to rebuild UserInfo objects and arrays from a Parcel; newArray returns
     * an array of the requested size filled with nulls.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * Writes the fields in the exact sequence the Parcel constructor reads them; writeString
     * accepts null, so unset strings survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(city);
        dest.writeString(companyId);
        dest.writeString(companyName);
        dest.writeString(headUrl);
        dest.writeString(mobileNumber);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeString(province);
        dest.writeInt(status);
        dest.writeString(deptCode);
        dest.writeString(deptId);
        dest.writeString(deptName);
        dest.writeInt(type);
        // true is written as byte 1 and false as 0, matching the != 0 check on read.
        dest.writeByte((byte) (isUpdateDept ? 1 : 0));
        dest.writeByte((byte) (hasUserOrderPerm ? 1 : 0));
        dest.writeInt(companyType);
        dest.writeByte((byte) (matCenter ? 1 : 0));
        dest.writeString(idCard);
        dest.writeInt(insider);
        dest.writeInt(signComplianceAgreement);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel contents hold no special objects such as file descriptors.
        return 0;
    }

    // Field accessors that Realm's bytecode transformer adds to every model class; callers use them.
    public String realmGet$companyId() {
        return companyId;
    }

    public String realmGet$companyName() {
        return companyName;
    }

    public int realmGet$companyType() {
        return companyType;
    }

    public String realmGet$deptId() {
        return deptId;
    }

    public String realmGet$deptName() {
        return deptName;
    }

    public boolean realmGet$hasUserOrderPerm() {
        return hasUserOrderPerm;
    }

    public String realmGet$headUrl() {
        return headUrl;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$idCard() {
        return idCard;
    }

    public int realmGet$insider() {
        return insider;
    }

    public boolean realmGet$isUpdateDept() {
        return isUpdateDept;
    }

    public boolean realmGet$matCenter() {
        return matCenter;
    }

    public String realmGet$mobileNumber() {
        return mobileNumber;
    }

    public String realmGet$name() {
        return name;
    }

    public int realmGet$status() {
        return status;
    }

    public int realmGet$type() {
        return type;
    }

    /**
     * These setters change only the in-memory field; nothing here opens a Realm transaction.
     */
    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$mobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }
}
