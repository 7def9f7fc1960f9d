/*
 * Carries one commission settlement record between Android components as a Parcelable: the
 * constructor and writeToParcel move the same eleven fields in the same order, and the product
 * lines nest through CommissionProductDetails.CREATOR. Two display helpers turn operateStatus into
 * a label and a matching text color, both branching on the same zero test so the label and the
 * color always agree.
 */
package com.evsavex.etc.app.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommissionDetailsOld implements Parcelable {

    /**
     * operateStatus : 0 - 未查看； 其他 - 已查看；
     */

    public String id;
    public int handlingAmount;
    public int needPayAmount;
    public int receivedAmount;
    public int otherAmount;
    public int debitAmount;
    public int operateStatus;
    public String sendTime;
    public String settlementEndTime;
    public String settlementStartTime;
    public List<CommissionProductDetails> detailList;


    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * only one side shifts every later read and corrupts the object.
     */
    protected CommissionDetailsOld(Parcel in) {
        id = in.readString();
        handlingAmount = in.readInt();
        needPayAmount = in.readInt();
        receivedAmount = in.readInt();
        otherAmount = in.readInt();
        debitAmount = in.readInt();
        operateStatus = in.readInt();
        sendTime = in.readString();
        settlementEndTime = in.readString();
        settlementStartTime = in.readString();
        // Rebuilds the list through the item CREATOR; a null list written by writeTypedList comes
        // back as null rather than as an empty list.
        detailList = in.createTypedArrayList(CommissionProductDetails.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(handlingAmount);
        dest.writeInt(needPayAmount);
        dest.writeInt(receivedAmount);
        dest.writeInt(otherAmount);
        dest.writeInt(debitAmount);
        dest.writeInt(operateStatus);
        dest.writeString(sendTime);
        dest.writeString(settlementEndTime);
        dest.writeString(settlementStartTime);
        dest.writeTypedList(detailList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommissionDetailsOld> CREATOR = new Creator<CommissionDetailsOld>() {
        @Override
        public CommissionDetailsOld createFromParcel(Parcel in) {
            return new CommissionDetailsOld(in);
        }

        @Override
        public CommissionDetailsOld[] newArray(int size) {
            return new CommissionDetailsOld[size];
        }
    };

    /**
     * Any nonzero value, including a negative one, yields the viewed label; only 0 yields the
     * unviewed one.
     */
    public String getOperateStatusText() {
        String operateStatusText = "未查看";
        if (operateStatus != 0) {
            operateStatusText = "已查看";
        }
        return operateStatusText;
    }

    /**
     * Uses the same zero test as getOperateStatusText, so a record labelled unviewed gets the
     * first color and every other value gets the second.
     */
    public int getOperateStatusTextColor() {
        int operateStatusTextColor = Color.parseColor("#FFFBAD14");
        if (operateStatus != 0) {
            operateStatusTextColor = Color.parseColor("#FF2692FB");
        }
        return operateStatusTextColor;
    }

}
