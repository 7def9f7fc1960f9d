/*
 * Carries the full state of one ETC order application as public fields (applicant identity,
 * vehicle licence data, plate, status codes, device numbers and application coordinates) and moves
 * it between Android components through Parcel. The Parcel constructor and writeToParcel must walk
 * the fields in the same sequence, because Parcel stores values by position and not by name.
 * CREATOR is the hook the framework calls to rebuild an instance from a Parcel. removePicData can
 * be called before parcelling so that the five fields whose names end in Data are written as null.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SCOrderDetails implements Parcelable {
    /**
     * Defaults to "APP". Field initialisers run in both constructors, but the Parcel constructor
     * then overwrites this with the sent value, so the default only lasts on objects built with
     * the no-arg constructor.
     */
    public String appChannel = "APP";
    public String isTractor;
    public String companyId;
    public String etcOrderId; //ETC
    public String truckOrderId; //上货
    public String etcTypeId; //ETC类型
    public String etcCustomerId;//上货id
    public String typeId; //类型
    public String userOrderId;
    public String userId;
    public String employeeId; //分配的员工id
    public String driverId;//绑定的司机id
    public String orderExtId;//上货id
    /**
     * Like cardType, transType, idType and userType below, this initial value only lasts on the
     * no-arg path. A parcelled copy carries the sender's value instead.
     */
    public int userProperties = 1;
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
    /**
     * These codes are ints, so they travel through readInt/writeInt and come back as 0, never
     * null, when the sender left them unset.
     */
    public int innerStatus;
    public int payRecordStatus;
    public int currStatus;
    public int vioStatus;
    public int payType;
    public int cardType = 6;
    public int openType;
    public int transType = 3;
    public int idType = 0;
    public int userType = 1;
    public String etcNo;
    public String obuNo;
    public String permittedTowTeight;
    public String plateUrlDown;
    public String plateUrlUp;
    public String picData;
    public String picDownData;
    public String registerDate;
    public String ocrRegisterDate;
    public String seat;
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
    public String cardUserType;
    public String engineNo;
    public String issueDate;
    public String maintenanceMass;
    public String ocrPlateNumber;
    public String owner;
    public String ocrOwner;
    public String isContainer;
    public String payRecordId;
    /**
     * The coordinates are doubles and form the last two values of the Parcel layout. An unset
     * object sends 0.0 for both.
     */
    public double applyLat;
    public double applyLng;

    /**
     * Keeps the field defaults. Callers fill the fields directly, since all of them are public.
     */
    public SCOrderDetails() {
        super();
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     * Inserting, removing or reordering a line here without the matching change there shifts every
     * later field, for example reading a String where an int was written.
     */
    protected SCOrderDetails(Parcel in) {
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
        // userProperties sits between orderExtId and idCardDownData in the stream, so it must be
        // read with readInt at exactly this position.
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
        // These ten consecutive ints, innerStatus through userType, mirror the ten writeInt calls
        // at the same point in writeToParcel.
        innerStatus = in.readInt();
        payRecordStatus = in.readInt();
        currStatus = in.readInt();
        vioStatus = in.readInt();
        payType = in.readInt();
        cardType = in.readInt();
        openType = in.readInt();
        transType = in.readInt();
        idType = in.readInt();
        userType = in.readInt();
        etcNo = in.readString();
        obuNo = in.readString();
        permittedTowTeight = in.readString();
        plateUrlDown = in.readString();
        plateUrlUp = in.readString();
        picData = in.readString();
        picDownData = in.readString();
        registerDate = in.readString();
        ocrRegisterDate = in.readString();
        seat = in.readString();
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
        cardUserType = in.readString();
        engineNo = in.readString();
        issueDate = in.readString();
        maintenanceMass = in.readString();
        ocrPlateNumber = in.readString();
        owner = in.readString();
        ocrOwner = in.readString();
        isContainer = in.readString();
        payRecordId = in.readString();
        // The two doubles are read last because writeToParcel writes them last.
        applyLat = in.readDouble();
        applyLng = in.readDouble();
    }

    /**
     * Nulls idCardDownData, idCardUpData, picData, picDownData and transLicenseBaseData in place,
     * leaving the matching Url fields and all other data untouched. After this call, writeToParcel
     * writes nulls for these five, and a rebuilt copy has null in them.
     */
    public void removePicData() {
        this.idCardDownData = null;
        this.idCardUpData = null;

        this.picData = null;
        this.picDownData = null;
        this.transLicenseBaseData = null;
    }

    /**
     * Unparcelling entry point: createFromParcel delegates to the protected Parcel constructor,
     * and newArray returns a typed array of the requested size with all slots null.
     */
    public static final Creator<SCOrderDetails> CREATOR = new Creator<SCOrderDetails>() {
        @Override
        public SCOrderDetails createFromParcel(Parcel in) {
            return new SCOrderDetails(in);
        }

        @Override
        public SCOrderDetails[] newArray(int size) {
            return new SCOrderDetails[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor or another special object that Parcelable
     * would need flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order and never consults flags. Whenever a field is added,
     * keep this list and the Parcel constructor in lockstep.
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
        dest.writeInt(userType);
        dest.writeString(etcNo);
        dest.writeString(obuNo);
        dest.writeString(permittedTowTeight);
        dest.writeString(plateUrlDown);
        dest.writeString(plateUrlUp);
        dest.writeString(picData);
        dest.writeString(picDownData);
        dest.writeString(registerDate);
        dest.writeString(ocrRegisterDate);
        dest.writeString(seat);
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
        dest.writeString(cardUserType);
        dest.writeString(engineNo);
        dest.writeString(issueDate);
        dest.writeString(maintenanceMass);
        dest.writeString(ocrPlateNumber);
        dest.writeString(owner);
        dest.writeString(ocrOwner);
        dest.writeString(isContainer);
        dest.writeString(payRecordId);
        dest.writeDouble(applyLat);
        dest.writeDouble(applyLng);
    }
}
