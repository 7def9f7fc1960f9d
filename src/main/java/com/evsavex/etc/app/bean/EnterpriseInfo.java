/*
 * Parcelable registration record for an enterprise: company, tax and bank details, the agent's
 * identity and contact, and image URLs. The Parcel constructor and writeToParcel move all twenty
 * fields in one fixed order, with companyType and status as the only ints. Two display helpers map
 * status to a label and a text color through parallel switches, so a change to the status codes
 * has to be made in both.
 */
package com.evsavex.etc.app.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class EnterpriseInfo implements Parcelable {

    public String id;
    public String companyName;
    public int companyType;
    public int status;
    public String createTime;
    public String companyAddress;
    public String creditCode;
    public String taxpayerCode;
    public String department;
    public String bankName;
    public String bankAccount;
    public String bankAddress;
    public String agentName;
    public String agentIdCard;
    public String agentPhoneNum;
    public String businessLicenseUrl;
    public String idUrlUp;
    public String idUrlDown;
    public String employeeId;
    public String updateTime;


    /**
     * No-argument constructor for building an instance field by field; every field starts null or
     * 0.
     */
    public EnterpriseInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes; the two ints come third and fourth, so moving
     * either shifts every string after it.
     */
    protected EnterpriseInfo(Parcel in) {
        id = in.readString();
        companyName = in.readString();
        companyType = in.readInt();
        status = in.readInt();
        createTime = in.readString();
        companyAddress = in.readString();
        creditCode = in.readString();
        taxpayerCode = in.readString();
        department = in.readString();
        bankName = in.readString();
        bankAccount = in.readString();
        bankAddress = in.readString();
        agentName = in.readString();
        agentIdCard = in.readString();
        agentPhoneNum = in.readString();
        businessLicenseUrl = in.readString();
        idUrlUp = in.readString();
        idUrlDown = in.readString();
        employeeId = in.readString();
        updateTime = in.readString();
    }


    /**
     * Status 1 is pending review, 2 registered and 3 review failed; any other value, including 0,
     * gives an empty string.
     */
    public String getStatusText() {
        String statusText = "";
        switch (status) {
            case 1:
                statusText = "待审核";
                break;
            case 2:
                statusText = "注册成功";
                break;
            case 3:
                statusText = "审核失败";
                break;
        }
        return statusText;
    }


    public int getStatusTextColor() {
        // The default equals the color for status 2, so an unknown status is drawn in the
        // registered color even though its label is empty.
        int statusTextColor = Color.parseColor("#52C31C");
        switch (status) {
            case 1:
                statusTextColor = Color.parseColor("#FBAD14");
                break;
            case 2:
                statusTextColor = Color.parseColor("#52C31C");
                break;
            case 3:
                statusTextColor = Color.parseColor("#FF4D4E");
                break;
        }
        return statusTextColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyName);
        dest.writeInt(companyType);
        dest.writeInt(status);
        dest.writeString(createTime);
        dest.writeString(companyAddress);
        dest.writeString(creditCode);
        dest.writeString(taxpayerCode);
        dest.writeString(department);
        dest.writeString(bankName);
        dest.writeString(bankAccount);
        dest.writeString(bankAddress);
        dest.writeString(agentName);
        dest.writeString(agentIdCard);
        dest.writeString(agentPhoneNum);
        dest.writeString(businessLicenseUrl);
        dest.writeString(idUrlUp);
        dest.writeString(idUrlDown);
        dest.writeString(employeeId);
        dest.writeString(updateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Lets the system rebuild instances from a parcel and create typed arrays of them.
     */
    public static final Creator<EnterpriseInfo> CREATOR = new Creator<EnterpriseInfo>() {
        @Override
        public EnterpriseInfo createFromParcel(Parcel in) {
            return new EnterpriseInfo(in);
        }

        @Override
        public EnterpriseInfo[] newArray(int size) {
            return new EnterpriseInfo[size];
        }
    };
}
