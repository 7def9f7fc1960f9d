/*
 * QR parameters for one user, stored with Realm and also passable through a Parcel. The
 * constructors and writeToParcel reach the fields only through the realmGet$/realmSet$ accessors,
 * so a subclass that overrides them, such as a generated Realm proxy, supplies the values. Both
 * constructors first inject the proxy context and set qrType to 0; the Parcel constructor then
 * reads the five fields in the order writeToParcel writes them.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_evsavex_etc_app_bean_CarWashQrParameterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class CarWashQrParameter implements RealmModel, Parcelable,
        com_evsavex_etc_app_bean_CarWashQrParameterRealmProxyInterface {

    /**
     * Realm primary key, so each stored object has a distinct userId.
     */
    @PrimaryKey
    public String userId;
    public String vipCardId;
    public String vipCardName;
    public String QrUrl;
    public int qrType;

    public CarWashQrParameter() {
        // managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // qrType starts at 0 until a setter or the Parcel supplies another value.
        realmSet$qrType(0);
    }

    protected CarWashQrParameter(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$qrType(0);
        realmSet$userId(in.readString());
        realmSet$vipCardId(in.readString());
        realmSet$vipCardName(in.readString());
        realmSet$QrUrl(in.readString());
        // qrType is read last, matching its position after the four strings in writeToParcel.
        realmSet$qrType(in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$userId());
        dest.writeString(realmGet$vipCardId());
        dest.writeString(realmGet$vipCardName());
        dest.writeString(realmGet$QrUrl());
        dest.writeInt(realmGet$qrType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These accessors implement the proxy interface and here only read or assign the matching
     * field.
     */
    @Override
    public String realmGet$QrUrl() {
        return QrUrl;
    }

    @Override
    public int realmGet$qrType() {
        return qrType;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$vipCardId() {
        return vipCardId;
    }

    @Override
    public String realmGet$vipCardName() {
        return vipCardName;
    }

    @Override
    public void realmSet$QrUrl(String QrUrl) {
        this.QrUrl = QrUrl;
    }

    @Override
    public void realmSet$qrType(int qrType) {
        this.qrType = qrType;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$vipCardId(String vipCardId) {
        this.vipCardId = vipCardId;
    }

    @Override
    public void realmSet$vipCardName(String vipCardName) {
        this.vipCardName = vipCardName;
    }

    /**
     * createFromParcel uses new on this class itself, so the result is a plain instance and the
     * RealmObjectProxy branch in the constructor is skipped.
     */
    public static final Creator<CarWashQrParameter> CREATOR = new Creator<CarWashQrParameter>() {
        @Override
        public CarWashQrParameter createFromParcel(Parcel in) {
            return new CarWashQrParameter(in);
        }

        @Override
        public CarWashQrParameter[] newArray(int size) {
            return new CarWashQrParameter[size];
        }
    };
}
