/*
 * Stores a user's bid settings as a Realm object keyed by userId and passes them between Android
 * components as a Parcelable. The settings are the passenger-car and truck ETC types and
 * strategies, the handling user, the download and short links, and the poster type. The Parcel
 * code reads and writes through the realmGet$ and realmSet$ accessors instead of the fields, so
 * Realm's proxy subclass, which overrides them, serves the stored values. Both constructors first
 * inject the Realm object context when the instance is such a proxy.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_evsavex_etc_app_bean_RemoteBidParameterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

//投标参数
@RealmClass
public class RemoteBidParameter implements RealmModel, Parcelable,
        com_evsavex_etc_app_bean_RemoteBidParameterRealmProxyInterface {
    /**
     * Primary key, so Realm keeps one stored object per userId. Saving another object with the
     * same userId either fails or updates that object, depending on the insert call used.
     */
    @PrimaryKey
    public String userId;
    /**
     * 客车ETC类型id
     */
    public String carEtcTypeId;

    /**
     * 客车ETC类型名称
     */
    public String carEtcTypeName;

    /**
     * 客车营销策略id
     */
    public String carStrategyId;

    /**
     * 客车营销策略
     */
    public String carStrategyName;

    /**
     * 货车ETC类型id
     */
    public String truckEtcTypeId;

    /**
     * 货车ETC类型名称
     */
    public String truckEtcTypeName;

    /**
     * 货车营销策略id
     */
    public String truckStrategyId;

    /**
     * 货车营销策略
     */
    public String truckStrategyName;
    /**
     * 办理人id
     */
    public String handlingUserId;

    /**
     * 办理人
     */
    public String handlingUserName;

    /**
     * 办理人手机号
     */
    public String handlingUserPhone;
    /**
     * 下载路径
     */
    public String url;
    /**
     * 短链
     */
    public String shortUrl;
    /**
     * 海报类型id
     */
    public String postType;
    /**
     * 海报类型名称
     */
    public String postTypeName;

    /**
     * Realm needs this no-argument constructor to instantiate the model. On a plain instance the
     * instanceof check is false and nothing else happens.
     */
    public RemoteBidParameter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection comes before the setters, so a proxy's overridden realmSet$ methods
     * already have their context when called. The sixteen reads must stay in writeToParcel's
     * order.
     */
    protected RemoteBidParameter(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // userId is read first because it is the first string writeToParcel writes.
        realmSet$userId(in.readString());
        realmSet$carEtcTypeId(in.readString());
        realmSet$carEtcTypeName(in.readString());
        realmSet$carStrategyId(in.readString());
        realmSet$carStrategyName(in.readString());
        realmSet$truckEtcTypeId(in.readString());
        realmSet$truckEtcTypeName(in.readString());
        realmSet$truckStrategyId(in.readString());
        realmSet$truckStrategyName(in.readString());
        realmSet$handlingUserId(in.readString());
        realmSet$handlingUserName(in.readString());
        realmSet$handlingUserPhone(in.readString());
        realmSet$url(in.readString());
        realmSet$shortUrl(in.readString());
        realmSet$postType(in.readString());
        realmSet$postTypeName(in.readString());
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor, which creates plain
     * objects, not Realm proxies, so they start unmanaged.
     */
    public static final Creator<RemoteBidParameter> CREATOR = new Creator<RemoteBidParameter>() {
        @Override
        public RemoteBidParameter createFromParcel(Parcel in) {
            return new RemoteBidParameter(in);
        }

        @Override
        public RemoteBidParameter[] newArray(int size) {
            return new RemoteBidParameter[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sixteen strings in field declaration order through the getters, so a managed
     * proxy is read from its stored data. A new field must be added here and in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and read back as null, so nulls survive the
        // round trip.
        dest.writeString(realmGet$userId());
        dest.writeString(realmGet$carEtcTypeId());
        dest.writeString(realmGet$carEtcTypeName());
        dest.writeString(realmGet$carStrategyId());
        dest.writeString(realmGet$carStrategyName());
        dest.writeString(realmGet$truckEtcTypeId());
        dest.writeString(realmGet$truckEtcTypeName());
        dest.writeString(realmGet$truckStrategyId());
        dest.writeString(realmGet$truckStrategyName());
        dest.writeString(realmGet$handlingUserId());
        dest.writeString(realmGet$handlingUserName());
        dest.writeString(realmGet$handlingUserPhone());
        dest.writeString(realmGet$url());
        dest.writeString(realmGet$shortUrl());
        dest.writeString(realmGet$postType());
        dest.writeString(realmGet$postTypeName());
    }

    /**
     * These getters and the setters below only touch the plain fields. They implement the proxy
     * interface, and Realm's proxy subclass replaces them with database access.
     */
    @Override
    public String realmGet$carEtcTypeId() {
        return carEtcTypeId;
    }

    @Override
    public String realmGet$carEtcTypeName() {
        return carEtcTypeName;
    }

    @Override
    public String realmGet$carStrategyId() {
        return carStrategyId;
    }

    @Override
    public String realmGet$carStrategyName() {
        return carStrategyName;
    }

    @Override
    public String realmGet$handlingUserId() {
        return handlingUserId;
    }

    @Override
    public String realmGet$handlingUserName() {
        return handlingUserName;
    }

    @Override
    public String realmGet$handlingUserPhone() {
        return handlingUserPhone;
    }

    @Override
    public String realmGet$postType() {
        return postType;
    }

    @Override
    public String realmGet$postTypeName() {
        return postTypeName;
    }

    @Override
    public String realmGet$shortUrl() {
        return shortUrl;
    }

    @Override
    public String realmGet$truckEtcTypeId() {
        return truckEtcTypeId;
    }

    @Override
    public String realmGet$truckEtcTypeName() {
        return truckEtcTypeName;
    }

    @Override
    public String realmGet$truckStrategyId() {
        return truckStrategyId;
    }

    @Override
    public String realmGet$truckStrategyName() {
        return truckStrategyName;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    /**
     * The setters assign the field with no checks; on an unmanaged object nothing is saved until
     * the object is copied into a Realm.
     */
    @Override
    public void realmSet$carEtcTypeId(String carEtcTypeId) {
        this.carEtcTypeId = carEtcTypeId;
    }

    @Override
    public void realmSet$carEtcTypeName(String carEtcTypeName) {
        this.carEtcTypeName = carEtcTypeName;
    }

    @Override
    public void realmSet$carStrategyId(String carStrategyId) {
        this.carStrategyId = carStrategyId;
    }

    @Override
    public void realmSet$carStrategyName(String carStrategyName) {
        this.carStrategyName = carStrategyName;
    }

    @Override
    public void realmSet$handlingUserId(String handlingUserId) {
        this.handlingUserId = handlingUserId;
    }

    @Override
    public void realmSet$handlingUserName(String handlingUserName) {
        this.handlingUserName = handlingUserName;
    }

    @Override
    public void realmSet$handlingUserPhone(String handlingUserPhone) {
        this.handlingUserPhone = handlingUserPhone;
    }

    @Override
    public void realmSet$postType(String postType) {
        this.postType = postType;
    }

    @Override
    public void realmSet$postTypeName(String postTypeName) {
        this.postTypeName = postTypeName;
    }

    @Override
    public void realmSet$shortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    @Override
    public void realmSet$truckEtcTypeId(String truckEtcTypeId) {
        this.truckEtcTypeId = truckEtcTypeId;
    }

    @Override
    public void realmSet$truckEtcTypeName(String truckEtcTypeName) {
        this.truckEtcTypeName = truckEtcTypeName;
    }

    @Override
    public void realmSet$truckStrategyId(String truckStrategyId) {
        this.truckStrategyId = truckStrategyId;
    }

    @Override
    public void realmSet$truckStrategyName(String truckStrategyName) {
        this.truckStrategyName = truckStrategyName;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    /**
     * Changing userId on an unmanaged copy gives it a new key, so a later save targets a different
     * stored object.
     */
    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
