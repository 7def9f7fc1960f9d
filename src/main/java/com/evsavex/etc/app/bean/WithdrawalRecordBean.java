/*
 * Holds one withdrawal record and moves it between components as a Parcelable. It also accepts
 * alternate JSON keys for several fields via Gson and derives display strings for amounts, invoice
 * type and invoice images. writeToParcel and the Parcel constructor, reached through CREATOR, must
 * list the fields in the same sequence. That sequence differs from declaration order (cashType,
 * payType, then cashTypeStr), so follow the existing methods, not the field list, when editing.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evsavex.etc.app.utils.AmountConversionUtil;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class WithdrawalRecordBean implements Parcelable {

    public String id;
    public String cashNo;
    public String applyTime;
    public int status;
    public String statusStr;
    public String errorMsg;
    public String receivedAmount;
    public int cashType;
    public String cashTypeStr;
    public int payType;
    public String invoiceImage;
    public String enterpriseName;
    public String payeeName;
    /**
     * Gson writes this field under the key idCard and, when reading, also fills it from a
     * payeeNumber key; the next three annotations follow the same pattern for their fields.
     */
    @SerializedName(value = "idCard", alternate = "payeeNumber")
    public String idCard;
    @SerializedName(value = "payeeMobile", alternate = "payeePhone")
    public String payeeMobile;
    public int accountType;
    @SerializedName(value = "bankName", alternate = "bank")
    public String bankName;
    @SerializedName(value = "bankCard", alternate = "bankAccount")
    public String bankCard;
    public String invoiceType;
    public String invoiceAmount;// 发票金额
    public String invoiceAmountStr;
    public String remarks;
    public String proxyRemarks;// 运营商备注
    public String logisticsName;// 快递名称
    public String logisticsNo;// 快递单号

    /**
     * Parceled with writeStringList and read back with createStringArrayList, so a null list stays
     * null and a non-null one comes back as an ArrayList.
     */
    public List<String> settlementIds;

    /**
     * No-argument constructor for building records in code; all fields start as null or 0.
     */
    public WithdrawalRecordBean() {
    }

    protected WithdrawalRecordBean(Parcel in) {
        id = in.readString();
        cashNo = in.readString();
        applyTime = in.readString();
        status = in.readInt();
        statusStr = in.readString();
        errorMsg = in.readString();
        receivedAmount = in.readString();
        cashType = in.readInt();
        payType = in.readInt();
        cashTypeStr = in.readString();
        invoiceImage = in.readString();
        enterpriseName = in.readString();
        payeeName = in.readString();
        idCard = in.readString();
        payeeMobile = in.readString();
        accountType = in.readInt();
        bankName = in.readString();
        bankCard = in.readString();
        invoiceType = in.readString();
        invoiceAmount = in.readString();
        invoiceAmountStr = in.readString();
        remarks = in.readString();
        proxyRemarks = in.readString();
        logisticsName = in.readString();
        logisticsNo = in.readString();
        settlementIds = in.createStringArrayList();
    }

    public static final Creator<WithdrawalRecordBean> CREATOR = new Creator<WithdrawalRecordBean>() {
        @Override
        public WithdrawalRecordBean createFromParcel(Parcel in) {
            return new WithdrawalRecordBean(in);
        }

        @Override
        public WithdrawalRecordBean[] newArray(int size) {
            return new WithdrawalRecordBean[size];
        }
    };

    /**
     * Passes the raw receivedAmount string to AmountConversionUtil.centToYuan and returns its
     * result unchanged.
     */
    public String getReceivedAmountStr() {
        return AmountConversionUtil.centToYuan(receivedAmount);
    }

    /**
     * Computes its result from invoiceAmount through centToYuan; it does not return the
     * invoiceAmountStr field, which this getter ignores.
     */
    public String getInvoiceAmountStr() {
        return AmountConversionUtil.centToYuan(invoiceAmount);
    }

    /**
     * Maps "1" and "2" to their labels, and every other value, including an empty string, to the
     * paper-invoice label; invoiceType has to be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public String getInvoiceTypeDes() {
        switch (invoiceType) {
            case "1":
                return "电子发票";
            case "2":
                return "混合";
            default:
                return "纸质发票";
        }
    }

    /**
     * Splits the comma-separated invoiceImage, so "a.jpg,b.jpg" gives [a.jpg, b.jpg] and "a.jpg,"
     * gives [a.jpg] because split drops trailing empty strings; null or empty input returns null,
     * not an empty list. The result is a fixed-size view from Arrays.asList, so add or remove
     * throws UnsupportedOperationException.
     */
    public List<String> getInvoiceImageList() {
        if (TextUtils.isEmpty(invoiceImage)) {
            return null;
        }
        try {
            return Arrays.asList(invoiceImage.split(","));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cashNo);
        dest.writeString(applyTime);
        dest.writeInt(status);
        dest.writeString(statusStr);
        dest.writeString(errorMsg);
        dest.writeString(receivedAmount);
        dest.writeInt(cashType);
        dest.writeInt(payType);
        dest.writeString(cashTypeStr);
        dest.writeString(invoiceImage);
        dest.writeString(enterpriseName);
        dest.writeString(payeeName);
        dest.writeString(idCard);
        dest.writeString(payeeMobile);
        dest.writeInt(accountType);
        dest.writeString(bankName);
        dest.writeString(bankCard);
        dest.writeString(invoiceType);
        dest.writeString(invoiceAmount);
        dest.writeString(invoiceAmountStr);
        dest.writeString(remarks);
        dest.writeString(proxyRemarks);
        dest.writeString(logisticsName);
        dest.writeString(logisticsNo);
        dest.writeStringList(settlementIds);
    }
}
