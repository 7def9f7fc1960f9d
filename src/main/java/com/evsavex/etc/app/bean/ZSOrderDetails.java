/*
 * Accumulates one order's user, document, vehicle and location fields and moves them between
 * Android components as a Parcelable. Several fields start with non-default values that only the
 * no-argument constructor keeps. The Parcel constructor, reached through CREATOR, overwrites every
 * field with what writeToParcel stored. Both methods walk the fields in one shared sequence, so
 * any field added, dropped or moved must change in both places at the same position. removePicData
 * clears the data-holding picture fields, keeps their Url counterparts, and affects a parcel only
 * if it is called before writeToParcel.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZSOrderDetails implements Parcelable {

    /**
     * Starts as "APP" for instances built in code; an instance built from a Parcel takes whatever
     * string was written, which can be null.
     */
    public String appChannel = "APP";
    public String isTractor;
    public String companyId;
    public String etcOrderId;
    public String truckOrderId;
    public String etcTypeId;
    public String etcCustomerId;
    public String typeId;
    public String userOrderId;
    public String userId;
    public String employeeId;
    public String driverId;
    public String orderExtId;
    /**
     * The default of 1 applies only through the no-argument constructor; the Parcel constructor
     * replaces it with the stored int.
     */
    public int userProperties = 1;// 用户属性
    public String idCardDownData;
    public String idCardUrlDown;
    public String idCardUpData;
    public String idCardUrlUp;
    public String idNum;
    public String mobileNumber;
    public String name;
    public String ocrIdCard;
    public String ocrIdCardName;
    public String address;
    public String plateNumber;
    public String color;
    public String colorCode;
    public String plateColor;
    public String verificationCode;
    public String strategyId;
    public String strategyName;
    public int innerStatus;
    public int payRecordStatus;
    public int currStatus;
    public int vioStatus;
    public int payType;
    /**
     * cardType starts at 6 and transType at 3 for new instances; in the stream they sit in the int
     * run payType, cardType, openType, transType, idType, and that run must keep its order on both
     * sides.
     */
    public int cardType = 6;
    public int openType;
    public int transType = 3;
    /**
     * Defaults to 0, the same value an unset int would have, so a fresh instance and one
     * explicitly set to 0 look identical.
     */
    public int idType = 0;// 证件类型
    public String etcNo;
    public String obuNo;
    public String permittedTowTeight;
    public String plateUrlDown;
    public String plateUrlUp;
    public String picData;
    public String picDownData;
    public String registerDate;
    public String ocrRegisterDate;
    public String totalMass;
    public String ocrTotalMass;
    public String transLicenseBaseData;
    public String transLicenseUrl;
    public String useType;
    public String vehHeight;
    public String vehLength;
    public String ocrVehLength;
    public String vehWidth;
    public String vehicleAxles;
    public String vehicleAxlesLen;
    public String vehicleType;
    public String vin;
    public String weightLimits;
    public String brand;
    public String carType;
    public String ocrCarType;
    public String cardUserType;
    public String engineNo;
    public String issueDate;
    public String maintenanceMass;
    public String ocrPlateNumber;
    public String owner;
    public String ocrOwner;
    public String isContainer;
    public String payRecordId;

    // 申请定位
    public double applyLat;
    public double applyLng;

    /**
     * Builds an empty order with the field initializers applied: appChannel "APP", userProperties
     * 1, cardType 6, transType 3, idType 0, and everything else null or 0.
     */
    public ZSOrderDetails() {

    }

    /**
     * Reads each value in the exact sequence writeToParcel wrote it; the field initializers run
     * first but are overwritten here, so a rebuilt instance carries the written values, not the
     * defaults.
     */
    protected ZSOrderDetails(Parcel in) {
        appChannel = in.readString();
        isTractor = in.readString();
        companyId = in.readString();
        etcOrderId = in.readString();
        truckOrderId = in.readString();
        etcTypeId = in.readString();
        etcCustomerId = in.readString();
        typeId = in.readString();
        userOrderId = in.readString();
        userId = in.readString();
        employeeId = in.readString();
        driverId = in.readString();
        orderExtId = in.readString();
        // One of the ints interleaved among the strings; this readInt must face the writeInt at
        // the same position, or every later read shifts.
        userProperties = in.readInt();
        idCardDownData = in.readString();
        idCardUrlDown = in.readString();
        idCardUpData = in.readString();
        idCardUrlUp = in.readString();
        idNum = in.readString();
        mobileNumber = in.readString();
        name = in.readString();
        ocrIdCard = in.readString();
        ocrIdCardName = in.readString();
        address = in.readString();
        plateNumber = in.readString();
        color = in.readString();
        colorCode = in.readString();
        plateColor = in.readString();
        verificationCode = in.readString();
        strategyId = in.readString();
        strategyName = in.readString();
        innerStatus = in.readInt();
        payRecordStatus = in.readInt();
        currStatus = in.readInt();
        vioStatus = in.readInt();
        payType = in.readInt();
        cardType = in.readInt();
        openType = in.readInt();
        transType = in.readInt();
        idType = in.readInt();
        etcNo = in.readString();
        obuNo = in.readString();
        permittedTowTeight = in.readString();
        plateUrlDown = in.readString();
        plateUrlUp = in.readString();
        picData = in.readString();
        picDownData = in.readString();
        registerDate = in.readString();
        ocrRegisterDate = in.readString();
        totalMass = in.readString();
        ocrTotalMass = in.readString();
        transLicenseBaseData = in.readString();
        transLicenseUrl = in.readString();
        useType = in.readString();
        vehHeight = in.readString();
        vehLength = in.readString();
        ocrVehLength = in.readString();
        vehWidth = in.readString();
        vehicleAxles = in.readString();
        vehicleAxlesLen = in.readString();
        vehicleType = in.readString();
        vin = in.readString();
        weightLimits = in.readString();
        brand = in.readString();
        carType = in.readString();
        ocrCarType = in.readString();
        cardUserType = in.readString();
        engineNo = in.readString();
        issueDate = in.readString();
        maintenanceMass = in.readString();
        ocrPlateNumber = in.readString();
        owner = in.readString();
        ocrOwner = in.readString();
        isContainer = in.readString();
        payRecordId = in.readString();
        applyLat = in.readDouble();
        applyLng = in.readDouble();
    }

    /**
     * Android's entry point for rebuilding instances: createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of nulls.
     */
    public static final Creator<ZSOrderDetails> CREATOR = new Creator<ZSOrderDetails>() {
        @Override
        public ZSOrderDetails createFromParcel(Parcel in) {
            return new ZSOrderDetails(in);
        }

        @Override
        public ZSOrderDetails[] newArray(int size) {
            return new ZSOrderDetails[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nulls idCardDownData, idCardUpData, picData, picDownData and transLicenseBaseData and
     * nothing else, so idCardUrlDown, idCardUrlUp, plateUrlDown, plateUrlUp and transLicenseUrl
     * are kept. Calling it twice has the same effect as once, and since writeString accepts null,
     * a later writeToParcel stores nulls in those five slots, which the Parcel constructor reads
     * back as null.
     */
    public void removePicData() {
        idCardDownData = null;
        idCardUpData = null;
        picData = null;
        picDownData = null;
        transLicenseBaseData = null;
    }

    /**
     * Writes strings, ints and doubles in the fixed sequence the Parcel constructor reads; flags
     * is never consulted, so write options do not change the output.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appChannel);
        dest.writeString(isTractor);
        dest.writeString(companyId);
        dest.writeString(etcOrderId);
        dest.writeString(truckOrderId);
        dest.writeString(etcTypeId);
        dest.writeString(etcCustomerId);
        dest.writeString(typeId);
        dest.writeString(userOrderId);
        dest.writeString(userId);
        dest.writeString(employeeId);
        dest.writeString(driverId);
        dest.writeString(orderExtId);
        dest.writeInt(userProperties);
        // Data fields such as this one are written as they are, so the parcel grows with their
        // contents unless removePicData has cleared them first.
        dest.writeString(idCardDownData);
        dest.writeString(idCardUrlDown);
        dest.writeString(idCardUpData);
        dest.writeString(idCardUrlUp);
        dest.writeString(idNum);
        dest.writeString(mobileNumber);
        dest.writeString(name);
        dest.writeString(ocrIdCard);
        dest.writeString(ocrIdCardName);
        dest.writeString(address);
        dest.writeString(plateNumber);
        dest.writeString(color);
        dest.writeString(colorCode);
        dest.writeString(plateColor);
        dest.writeString(verificationCode);
        dest.writeString(strategyId);
        dest.writeString(strategyName);
        dest.writeInt(innerStatus);
        dest.writeInt(payRecordStatus);
        dest.writeInt(currStatus);
        dest.writeInt(vioStatus);
        dest.writeInt(payType);
        dest.writeInt(cardType);
        dest.writeInt(openType);
        dest.writeInt(transType);
        dest.writeInt(idType);
        dest.writeString(etcNo);
        dest.writeString(obuNo);
        dest.writeString(permittedTowTeight);
        dest.writeString(plateUrlDown);
        dest.writeString(plateUrlUp);
        dest.writeString(picData);
        dest.writeString(picDownData);
        dest.writeString(registerDate);
        dest.writeString(ocrRegisterDate);
        dest.writeString(totalMass);
        dest.writeString(ocrTotalMass);
        dest.writeString(transLicenseBaseData);
        dest.writeString(transLicenseUrl);
        dest.writeString(useType);
        dest.writeString(vehHeight);
        dest.writeString(vehLength);
        dest.writeString(ocrVehLength);
        dest.writeString(vehWidth);
        dest.writeString(vehicleAxles);
        dest.writeString(vehicleAxlesLen);
        dest.writeString(vehicleType);
        dest.writeString(vin);
        dest.writeString(weightLimits);
        dest.writeString(brand);
        dest.writeString(carType);
        dest.writeString(ocrCarType);
        dest.writeString(cardUserType);
        dest.writeString(engineNo);
        dest.writeString(issueDate);
        dest.writeString(maintenanceMass);
        dest.writeString(ocrPlateNumber);
        dest.writeString(owner);
        dest.writeString(ocrOwner);
        dest.writeString(isContainer);
        dest.writeString(payRecordId);
        // The doubles come last and pair with the final readDouble calls in the constructor; a new
        // field appended after them must be appended in both methods.
        dest.writeDouble(applyLat);
        dest.writeDouble(applyLng);
    }
}
