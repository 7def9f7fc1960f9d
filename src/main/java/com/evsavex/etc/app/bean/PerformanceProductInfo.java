/*
 * Groups a type name with a list of PerformanceStrategyInfo entries and makes the group
 * Parcelable. The list is written with writeTypedList and rebuilt through
 * PerformanceStrategyInfo.CREATOR, so each entry is flattened by its own writeToParcel.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PerformanceProductInfo implements Parcelable {
    public String typeName;
    public List<PerformanceStrategyInfo> details;

    public PerformanceProductInfo() {
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it show up in details.
     */
    public PerformanceProductInfo(String typeName, List<PerformanceStrategyInfo> listStrategy) {
        this.typeName = typeName;
        this.details = listStrategy;
    }

    /**
     * Copies the varargs into a fresh ArrayList that can grow; calling with no entries yields an
     * empty list.
     */
    public PerformanceProductInfo(String typeName, PerformanceStrategyInfo... strategyInfos) {
        this.typeName = typeName;
        details = new ArrayList<>();
        for (PerformanceStrategyInfo strategyInfo : strategyInfos) {
            details.add(strategyInfo);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeName);
        // A null details list is written as a null marker and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(this.details);
    }

    protected PerformanceProductInfo(Parcel in) {
        this.typeName = in.readString();
        this.details = in.createTypedArrayList(PerformanceStrategyInfo.CREATOR);
    }

    public static final Parcelable.Creator<PerformanceProductInfo> CREATOR = new Parcelable.Creator<PerformanceProductInfo>() {
        @Override
        public PerformanceProductInfo createFromParcel(Parcel source) {
            return new PerformanceProductInfo(source);
        }

        @Override
        public PerformanceProductInfo[] newArray(int size) {
            return new PerformanceProductInfo[size];
        }
    };
}
