/*
 * Holds a name, a total and a type name for one strategy entry and flattens them for parceling, as
 * used in PerformanceProductInfo.details.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PerformanceStrategyInfo implements Parcelable {
    public String name;
    public String total;
    public String typeName;

    public PerformanceStrategyInfo() {
    }

    /**
     * Takes the second argument as total and leaves typeName null; the total stays text and is not
     * parsed.
     */
    public PerformanceStrategyInfo(String name, String quantity) {
        this.name = name;
        this.total = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order name, total, typeName must match the Parcel constructor's reads.
        dest.writeString(this.name);
        dest.writeString(this.total);
        dest.writeString(this.typeName);
    }

    protected PerformanceStrategyInfo(Parcel in) {
        this.name = in.readString();
        this.total = in.readString();
        this.typeName = in.readString();
    }

    public static final Parcelable.Creator<PerformanceStrategyInfo> CREATOR = new Parcelable.Creator<PerformanceStrategyInfo>() {
        @Override
        public PerformanceStrategyInfo createFromParcel(Parcel source) {
            return new PerformanceStrategyInfo(source);
        }

        @Override
        public PerformanceStrategyInfo[] newArray(int size) {
            return new PerformanceStrategyInfo[size];
        }
    };
}
