/*
 * Carries one violation appeal record as public fields and lets Android pass it between components
 * as a Parcelable. writeToParcel writes every field in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence. The two lists
 * must therefore change together: adding, removing or reordering a field on one side only shifts
 * every later read onto the wrong value. The only constructor takes a Parcel and is protected, so
 * CREATOR is the public way to get an instance.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ViolationAppealBean implements Parcelable {

    public String blackId;

    // 违章编号
    public String complaintNum;

    public String empName;

    public String employeePhone;

    // 车牌号
    public String plateNumber;

    // 关联订单ID
    public String orderId;

    // 违章时间
    public String complaintTime;

    // 创建时间
    public long createTime;

    // 结束时间
    public String finishTime;

    // 套餐名称
    public String packageName;

    public String orderType;

    public String orderTypeDesc;

    public String complaintTypeDesc;

    public String complaintDetail;

    // 申述人
    public String applyPerson;

    // 申诉人联系电话
    public String applyMobile;

    // 申诉理由
    public String applyReason;

    /**
     * Held as an int here, whereas ViolationControlBean keeps its isAppeal as a String.
     */
    public int isAppeal;

    // 申诉状态
    public int status;

    // 状态描述
    public String statusDesc;

    // 是否需要接受强制学习
    public boolean compulsoryLearn;


    /**
     * Expects a Parcel positioned at the start of data that writeToParcel produced, and consumes
     * it value by value in that order.
     */
    protected ViolationAppealBean(Parcel in) {
        blackId = in.readString();
        complaintNum = in.readString();
        empName = in.readString();
        employeePhone = in.readString();
        plateNumber = in.readString();
        orderId = in.readString();
        complaintTime = in.readString();
        // createTime is the one long in the stream and is read with readLong to match writeLong;
        // reading it any other way would misalign everything after it.
        createTime = in.readLong();
        finishTime = in.readString();
        packageName = in.readString();
        orderType = in.readString();
        orderTypeDesc = in.readString();
        complaintTypeDesc = in.readString();
        complaintDetail = in.readString();
        applyPerson = in.readString();
        applyMobile = in.readString();
        applyReason = in.readString();
        isAppeal = in.readInt();
        status = in.readInt();
        statusDesc = in.readString();
        // The boolean travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        compulsoryLearn = in.readByte() != 0;
    }

    public static final Creator<ViolationAppealBean> CREATOR = new Creator<ViolationAppealBean>() {
        @Override
        public ViolationAppealBean createFromParcel(Parcel in) {
            return new ViolationAppealBean(in);
        }

        @Override
        public ViolationAppealBean[] newArray(int size) {
            return new ViolationAppealBean[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(blackId);
        dest.writeString(complaintNum);
        dest.writeString(empName);
        dest.writeString(employeePhone);
        dest.writeString(plateNumber);
        dest.writeString(orderId);
        dest.writeString(complaintTime);
        dest.writeLong(createTime);
        dest.writeString(finishTime);
        dest.writeString(packageName);
        dest.writeString(orderType);
        dest.writeString(orderTypeDesc);
        dest.writeString(complaintTypeDesc);
        dest.writeString(complaintDetail);
        dest.writeString(applyPerson);
        dest.writeString(applyMobile);
        dest.writeString(applyReason);
        dest.writeInt(isAppeal);
        dest.writeInt(status);
        dest.writeString(statusDesc);
        dest.writeByte((byte) (compulsoryLearn ? 1 : 0));
    }
}
