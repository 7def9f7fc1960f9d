/*
 * Holds a team's or partner's headcount and total for a date, plus a per-product performance list,
 * and moves them across components through Parcel. The Parcel constructor reads the seven scalar
 * fields and then the list, in the order writeToParcel writes them. The list is rebuilt with
 * PerformanceProductInfo.CREATOR.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeamCount implements Parcelable {

    public String companyId;
    public String date;
    public String id;
    public String name;
    public String personCount;
    public String total;
    public int type;//员工（1.分销商  2.物料商  3.装货点 4.员工）
    public List<PerformanceProductInfo> typeDetails; //各个产品的绩效

    protected TeamCount(Parcel in) {
        companyId = in.readString();
        date = in.readString();
        id = in.readString();
        name = in.readString();
        personCount = in.readString();
        total = in.readString();
        type = in.readInt();
        // createTypedArrayList pairs with the writeTypedList call below. A null list written there
        // comes back here as null, not as an empty list.
        typeDetails = in.createTypedArrayList(PerformanceProductInfo.CREATOR);
    }

    public TeamCount() {
    }

    public static final Creator<TeamCount> CREATOR = new Creator<TeamCount>() {
        @Override
        public TeamCount createFromParcel(Parcel in) {
            return new TeamCount(in);
        }

        @Override
        public TeamCount[] newArray(int size) {
            return new TeamCount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyId);
        dest.writeString(date);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(personCount);
        dest.writeString(total);
        dest.writeInt(type);
        dest.writeTypedList(typeDetails);
    }

    /**
     * Returns the list object held in typeDetails itself, so changes made through it affect this
     * instance.
     */
    public List<PerformanceProductInfo> getPerformanceStrategys() {
        return typeDetails;
    }
}
