/*
 * Holds one quota request record and makes it Parcelable, so it can travel between Android
 * components through Intents or Bundles. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: six strings and two ints, interleaved.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配额记录
 */
public class MaterialQuotaRecord implements Parcelable {
    
    /**
     * Android looks up this static CREATOR by name to rebuild instances, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<MaterialQuotaRecord> CREATOR = new Creator<MaterialQuotaRecord>() {
        @Override
        public MaterialQuotaRecord createFromParcel(Parcel in) {
            return new MaterialQuotaRecord(in);
        }
        
        @Override
        public MaterialQuotaRecord[] newArray(int size) {
            return new MaterialQuotaRecord[size];
        }
    };
    public String id;
    public String etcTypeId;
    public String etcTypeName;
    public String depositConfigId;
    public int number;
    public String payAmount;
    public String payImage;
    public String needPayAmount;
    /**
     * 状态
     */
    public int status;
    
    /**
     * The read order must mirror writeToParcel field for field; reordering either side shifts
     * every later value into the wrong field.
     */
    protected MaterialQuotaRecord(Parcel in) {
        id = in.readString();
        etcTypeId = in.readString();
        etcTypeName = in.readString();
        depositConfigId = in.readString();
        number = in.readInt();
        payAmount = in.readString();
        payImage = in.readString();
        needPayAmount = in.readString();
        status = in.readInt();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(etcTypeId);
        dest.writeString(etcTypeName);
        dest.writeString(depositConfigId);
        dest.writeInt(number);
        dest.writeString(payAmount);
        dest.writeString(payImage);
        dest.writeString(needPayAmount);
        dest.writeInt(status);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
}
