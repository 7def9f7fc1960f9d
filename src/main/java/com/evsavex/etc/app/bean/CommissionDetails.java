/*
 * Settlement order record that Android can pass through a Parcel and that derives display text and
 * colours from its status codes. The Parcel constructor reads the nineteen scalar fields and then
 * the two CommissionProductDetails lists in the exact order writeToParcel writes them. The getters
 * map orderType, operateStatus and readStatus to fixed strings, and to packed ARGB ints from
 * Color.parseColor.
 */
package com.evsavex.etc.app.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommissionDetails implements Parcelable {

    public String id;
    public int handlingAmount;
    public int needPayAmount;
    public int receivedAmount;
    public int otherAmount;
    public int debitAmount;
    /**
     * 结算操作状态 1 商户未读，2 商户待结算，3 代理已操作，4 代理已支付
     */
    public int operateStatus;
    /**
     * 银行支付状态 1 未支付，2 支付中，3 成功，4 失败
     */
    public int bankStatus;
    /**
     * 阅读状态
     */
    public int readStatus;
    public String cashOrderStatusStr;
    public int cashOrderStatus;
    /**
     * 结算对象类型 1:渠道 2:商户
     */
    public int orderType;
    public String sendTime;
    public String settlementEndTime;
    public String settlementStartTime;
    public String createTime;
    public String updateTime;

    public String cashOrderId;
    public String settlementId;
    public List<CommissionProductDetails> detailList;
    public List<CommissionProductDetails> settlementAutoDetails;

    /**
     * The only constructor; Java adds no default one, so new CommissionDetails() does not compile.
     */
    protected CommissionDetails(Parcel in) {
        this.id = in.readString();
        this.handlingAmount = in.readInt();
        this.needPayAmount = in.readInt();
        this.receivedAmount = in.readInt();
        this.otherAmount = in.readInt();
        this.debitAmount = in.readInt();
        this.operateStatus = in.readInt();
        this.bankStatus = in.readInt();
        this.readStatus = in.readInt();
        this.cashOrderStatusStr = in.readString();
        this.cashOrderStatus = in.readInt();
        this.orderType = in.readInt();
        this.sendTime = in.readString();
        this.settlementEndTime = in.readString();
        this.settlementStartTime = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.cashOrderId = in.readString();
        this.settlementId = in.readString();
        // Both lists come last, in write order; a null list written by writeTypedList reads back
        // as null and an empty one as an empty ArrayList.
        this.detailList = in.createTypedArrayList(CommissionProductDetails.CREATOR);
        this.settlementAutoDetails = in.createTypedArrayList(CommissionProductDetails.CREATOR);
    }

    public static final Creator<CommissionDetails> CREATOR = new Creator<CommissionDetails>() {
        @Override
        public CommissionDetails createFromParcel(Parcel in) {
            return new CommissionDetails(in);
        }

        @Override
        public CommissionDetails[] newArray(int size) {
            return new CommissionDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.handlingAmount);
        dest.writeInt(this.needPayAmount);
        dest.writeInt(this.receivedAmount);
        dest.writeInt(this.otherAmount);
        dest.writeInt(this.debitAmount);
        dest.writeInt(this.operateStatus);
        dest.writeInt(this.bankStatus);
        dest.writeInt(this.readStatus);
        dest.writeString(this.cashOrderStatusStr);
        dest.writeInt(this.cashOrderStatus);
        dest.writeInt(this.orderType);
        dest.writeString(this.sendTime);
        dest.writeString(this.settlementEndTime);
        dest.writeString(this.settlementStartTime);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.cashOrderId);
        dest.writeString(this.settlementId);
        dest.writeTypedList(this.detailList);
        dest.writeTypedList(this.settlementAutoDetails);
    }

    /**
     * 返回结算单类型描述
     *
     * @return 结算单类型描述
     */
    public String getOrderTypeDes() {
        // Only orderType 1 yields "激励服务费结算单"; any other value, including 2 and 0, yields the other
        // label.
        if (orderType != 1) {
            return "基础服务费结算单";
        }
        return "激励服务费结算单";
    }

    /**
     * Only operateStatus 2 gives "待确认"; 1, 3, 4 and any other value give "已确认".
     */
    public String getStatus() {
        return operateStatus == 2 ? "待确认" : "已确认";
    }

    /**
     * Follows getStatus: operateStatus 2 gets the second colour and any other value the first.
     */
    public int getStatusColor() {
        if (operateStatus != 2) {
            return Color.parseColor("#FF88FF51");
        }
        return Color.parseColor("#FFFFEE56");
    }

    /**
     * readStatus 0 gives "未查看"; any non-zero value, e.g. 1, gives "已查看".
     */
    public String getSeeStatusText() {
        return readStatus == 0 ? "未查看" : "已查看";
    }

    /**
     * Matches getSeeStatusText: readStatus 0 gets the second colour and any non-zero value the
     * first.
     */
    public int getSeeStatusTextColor() {
        if (readStatus != 0) {
            return Color.parseColor("#FF8C8C8C");
        }
        return Color.parseColor("#FF111111");
    }

    /**
     * Returns null for any operateStatus other than 3 or 4, e.g. 1 or 2, so callers must handle
     * null before showing it.
     */
    public String getSettlementStatusText() {
        switch (operateStatus) {
            case 3:
                return "待结算";
            case 4:
                return "已结算";
        }
        return null;
    }

    /**
     * Status 3 gets the first colour; 4 and every other value share the second, so status 2 still
     * gets a colour though getSettlementStatusText returns null for it.
     */
    public int getSettlementStatusColor() {
        switch (operateStatus) {
            case 3:
                return Color.parseColor("#FF88FF51");
            case 4:
                return Color.parseColor("#FFFFEE56");
        }
        return Color.parseColor("#FFFFEE56");
    }
}
