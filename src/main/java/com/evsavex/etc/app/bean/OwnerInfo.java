/*
 * Carries one customer's owner, company and vehicle details as nullable String fields: typed-in
 * values next to OCR-read ones, image URLs, and user, order and package identifiers. It is
 * Parcelable. writeToParcel writes all fields in one fixed order, and both the Parcel constructor
 * behind CREATOR and readFromParcel read that order back, the first into a new object and the
 * second into an existing one. The field list therefore appears in four places (the writer, the
 * two readers and toString), and all of them must change together. Sizes and masses stay text, and
 * cardType is a String here, unlike the int in OrderDetails.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerInfo implements Parcelable {
    /**
     * Writes each field with writeString, null included, in the order both readers expect. A
     * parcel holds only a sequence of values, so adding a field here but not to readFromParcel and
     * the Parcel constructor would make those readers put the new value into the following field
     * and shift every later one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is the first value, so a reader that starts anywhere other than the start of this
        // object's data reads every field shifted.
        dest.writeString(this.id);
        dest.writeString(this.companyId);
        dest.writeString(this.companyName);
        dest.writeString(this.creditCode);
        dest.writeString(this.driverId);
        dest.writeString(this.address);
        dest.writeString(this.brand);
        dest.writeString(this.carType);
        dest.writeString(this.cardUserType);
        dest.writeString(this.colorCode);
        dest.writeString(this.engineNo);
        dest.writeString(this.etcOrderId);
        dest.writeString(this.etcVehicleId);
        // idCard is followed by its two image URLs, idUrlDown then idUrlUp, and the readers take
        // them in that same order.
        dest.writeString(this.idCard);
        dest.writeString(this.idUrlDown);
        dest.writeString(this.idUrlUp);
        // isContainer and isTractor are text flags, not booleans, so they hold whatever string was
        // set, or null.
        dest.writeString(this.isContainer);
        dest.writeString(this.isTractor);
        dest.writeString(this.issueDate);
        dest.writeString(this.maintenanceMass);
        dest.writeString(this.mobileNumber);
        // verificationCode is written and read with the other fields, so it travels in every
        // parcel made from this object.
        dest.writeString(this.verificationCode);
        dest.writeString(this.name);
        dest.writeString(this.ocrIdCard);
        dest.writeString(this.ocrName);
        dest.writeString(this.ocrPlateNumber);
        dest.writeString(this.owner);
        dest.writeString(this.permittedTowTeight);
        dest.writeString(this.plateColor);
        dest.writeString(this.plateNumber);
        dest.writeString(this.plateUrlDown);
        dest.writeString(this.plateUrlUp);
        dest.writeString(this.registerDate);
        dest.writeString(this.ocrRegisterDate);
        dest.writeString(this.totalMass);
        dest.writeString(this.ocrTotalMass);
        // Only the URL of the road transport licence is parcelled; this class has no inline image
        // field.
        dest.writeString(this.transLicenseUrl);
        dest.writeString(this.useType);
        dest.writeString(this.userOrderId);
        dest.writeString(this.vehHeight);
        dest.writeString(this.vehLength);
        dest.writeString(this.ocrVehLength);
        dest.writeString(this.vehWidth);
        dest.writeString(this.vehicleAxles);
        dest.writeString(this.vehicleAxlesLen);
        dest.writeString(this.vehicleType);
        dest.writeString(this.vin);
        dest.writeString(this.weightLimits);
        dest.writeString(this.userId);
        dest.writeString(this.thirdUserId);
        dest.writeString(this.etcCustomerId);
        dest.writeString(this.obuOrderId);
        dest.writeString(this.thirdOrderId);
        // cardType is written as a String here, whereas OrderDetails writes its cardType as an
        // int.
        dest.writeString(this.cardType);
        dest.writeString(this.strategyId);
        // strategyName is the last value, and both readers end on it.
        dest.writeString(this.strategyName);
    }

    /**
     * Refills this existing object from a parcel, reading every field in writeToParcel's order and
     * overwriting all of them, so no value from before the call survives. Reads start at the
     * parcel's current data position, so a parcel just written in the same process must first be
     * rewound with setDataPosition(0). It repeats the Parcel constructor's sequence line for line.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.companyId = source.readString();
        this.companyName = source.readString();
        this.creditCode = source.readString();
        this.driverId = source.readString();
        this.address = source.readString();
        this.brand = source.readString();
        this.carType = source.readString();
        this.cardUserType = source.readString();
        this.colorCode = source.readString();
        this.engineNo = source.readString();
        this.etcOrderId = source.readString();
        this.etcVehicleId = source.readString();
        this.idCard = source.readString();
        this.idUrlDown = source.readString();
        this.idUrlUp = source.readString();
        this.isContainer = source.readString();
        this.isTractor = source.readString();
        this.issueDate = source.readString();
        this.maintenanceMass = source.readString();
        this.mobileNumber = source.readString();
        this.verificationCode = source.readString();
        this.name = source.readString();
        this.ocrIdCard = source.readString();
        this.ocrName = source.readString();
        this.ocrPlateNumber = source.readString();
        this.owner = source.readString();
        this.permittedTowTeight = source.readString();
        this.plateColor = source.readString();
        this.plateNumber = source.readString();
        this.plateUrlDown = source.readString();
        this.plateUrlUp = source.readString();
        this.registerDate = source.readString();
        this.ocrRegisterDate = source.readString();
        this.totalMass = source.readString();
        this.ocrTotalMass = source.readString();
        this.transLicenseUrl = source.readString();
        this.useType = source.readString();
        this.userOrderId = source.readString();
        this.vehHeight = source.readString();
        this.vehLength = source.readString();
        this.ocrVehLength = source.readString();
        this.vehWidth = source.readString();
        this.vehicleAxles = source.readString();
        this.vehicleAxlesLen = source.readString();
        this.vehicleType = source.readString();
        this.vin = source.readString();
        this.weightLimits = source.readString();
        this.userId = source.readString();
        this.thirdUserId = source.readString();
        this.etcCustomerId = source.readString();
        this.obuOrderId = source.readString();
        this.thirdOrderId = source.readString();
        // Read as a String to match writeToParcel.
        this.cardType = source.readString();
        this.strategyId = source.readString();
        this.strategyName = source.readString();
    }

    /**
     * Every field is a public String that starts as null; neither constructor assigns defaults.
     */
    public String id;
    public String companyId;
    public String companyName;                // 公司名称
    public String creditCode;                 // 公司信用代码
    public String driverId;
    public String address;                    // 地址
    public String brand;                      // 品牌型
    public String carType;                    // 车辆类型
    public String cardUserType;               // 车辆类型
    public String colorCode;                  // 车牌颜色代码
    public String engineNo;                   // 发动机号
    public String etcOrderId;                 // ETC公司流水号
    public String etcVehicleId;
    public String idCard;                     // 身份证
    public String idUrlDown;                  // 身份证下
    public String idUrlUp;                    // 身份证上
    public String isContainer;                // 是否集装箱车
    public String isTractor;                  // 是否牵引车
    public String issueDate;                  // 初始登记日期-发卡
    public String maintenanceMass;
    public String mobileNumber;               // 手机号
    public String verificationCode;           // 验证码
    public String name;                       // 车主
    public String ocrIdCard;                  // OCR识别-身份证号
    public String ocrName;                    // OCR识别-车主
    public String ocrPlateNumber;             // OCR车牌号
    public String owner;                      // 所有人
    public String permittedTowTeight;         // 准牵引总质量
    public String plateColor;                 // 车牌颜色-汉字
    public String plateNumber;                // 车牌号
    public String plateUrlDown;               // 行驶车牌证下
    public String plateUrlUp;                 // 行驶车牌证反
    public String registerDate;               // 初始登记日期
    public String ocrRegisterDate;
    public String totalMass;                  // 总质量
    public String ocrTotalMass;               // OCR识别总质量
    public String transLicenseUrl;            // 道路运输证Url
    public String useType;                    // 使用性质
    public String userOrderId;                // 系统内用户订单ID
    /**
     * Per the unit noted here, height, length and width are millimetres kept as text, so a vehicle
     * 4 m high would hold "4000" and any numeric check must parse it first.
     */
    public String vehHeight;                  // 车高(mm)
    public String vehLength;                  // 车长(mm)
    /**
     * OCR fields sit beside their entered counterparts, such as ocrVehLength beside vehLength, and
     * are parcelled separately.
     */
    public String ocrVehLength;               // OCR识别-车长
    public String vehWidth;                   // 车宽(mm)
    public String vehicleAxles;               // 车轴数
    public String vehicleAxlesLen;            // 车轴间距
    public String vehicleType;                // 车型
    public String vin;                        // 车辆识别代码
    public String weightLimits;               // 整备质量
    public String userId;                    // 车服用户id
    public String thirdUserId;               // ETC公司用户id
    public String etcCustomerId;             // ETC系统内订单Id
    public String obuOrderId;                // ETC公司订单Id
    public String thirdOrderId;              // ETC发行商订单Id
    public String cardType;                  // ETC类型
    public String strategyId;                // ETC发行商套餐ID
    public String strategyName;              // ETC发行商套餐名称

    /**
     * Leaves all fields null.
     */
    public OwnerInfo() {
    }

    /**
     * Builds a new object from parcel data in writeToParcel's order. It duplicates readFromParcel
     * step for step, so the two must be edited together, or objects from CREATOR and objects
     * refilled in place would disagree.
     */
    protected OwnerInfo(Parcel in) {
        this.id = in.readString();
        this.companyId = in.readString();
        this.companyName = in.readString();
        this.creditCode = in.readString();
        this.driverId = in.readString();
        this.address = in.readString();
        this.brand = in.readString();
        this.carType = in.readString();
        this.cardUserType = in.readString();
        this.colorCode = in.readString();
        this.engineNo = in.readString();
        this.etcOrderId = in.readString();
        this.etcVehicleId = in.readString();
        this.idCard = in.readString();
        this.idUrlDown = in.readString();
        this.idUrlUp = in.readString();
        this.isContainer = in.readString();
        this.isTractor = in.readString();
        this.issueDate = in.readString();
        this.maintenanceMass = in.readString();
        this.mobileNumber = in.readString();
        this.verificationCode = in.readString();
        this.name = in.readString();
        this.ocrIdCard = in.readString();
        this.ocrName = in.readString();
        this.ocrPlateNumber = in.readString();
        this.owner = in.readString();
        this.permittedTowTeight = in.readString();
        this.plateColor = in.readString();
        this.plateNumber = in.readString();
        this.plateUrlDown = in.readString();
        this.plateUrlUp = in.readString();
        this.registerDate = in.readString();
        this.ocrRegisterDate = in.readString();
        this.totalMass = in.readString();
        this.ocrTotalMass = in.readString();
        this.transLicenseUrl = in.readString();
        this.useType = in.readString();
        this.userOrderId = in.readString();
        this.vehHeight = in.readString();
        this.vehLength = in.readString();
        this.ocrVehLength = in.readString();
        this.vehWidth = in.readString();
        this.vehicleAxles = in.readString();
        this.vehicleAxlesLen = in.readString();
        this.vehicleType = in.readString();
        this.vin = in.readString();
        this.weightLimits = in.readString();
        this.userId = in.readString();
        this.thirdUserId = in.readString();
        this.etcCustomerId = in.readString();
        this.obuOrderId = in.readString();
        this.thirdOrderId = in.readString();
        this.cardType = in.readString();
        this.strategyId = in.readString();
        this.strategyName = in.readString();
    }

    /**
     * Android looks up this public static field to recreate OwnerInfo objects from a parcel, for
     * example an Intent extra; createFromParcel delegates to the Parcel constructor, not to
     * readFromParcel.
     */
    public static final Creator<OwnerInfo> CREATOR = new Creator<OwnerInfo>() {
        @Override
        public OwnerInfo createFromParcel(Parcel source) {
            return new OwnerInfo(source);
        }

        @Override
        public OwnerInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new OwnerInfo[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Renders every field as name='value' with plain string concatenation, in the same order as
     * the parcel. A null field prints as the text null inside the quotes, so id='null' looks the
     * same whether id is null or holds the four characters null.
     */
    @Override
    public String toString() {
        // Concatenating a null reference yields "null", so no field needs a null check here.
        return "OwnerInfo{" +
                "id='" + id + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", creditCode='" + creditCode + '\'' +
                ", driverId='" + driverId + '\'' +
                ", address='" + address + '\'' +
                ", brand='" + brand + '\'' +
                ", carType='" + carType + '\'' +
                ", cardUserType='" + cardUserType + '\'' +
                ", colorCode='" + colorCode + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", etcOrderId='" + etcOrderId + '\'' +
                ", etcVehicleId='" + etcVehicleId + '\'' +
                ", idCard='" + idCard + '\'' +
                ", idUrlDown='" + idUrlDown + '\'' +
                ", idUrlUp='" + idUrlUp + '\'' +
                ", isContainer='" + isContainer + '\'' +
                ", isTractor='" + isTractor + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", maintenanceMass='" + maintenanceMass + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                ", name='" + name + '\'' +
                ", ocrIdCard='" + ocrIdCard + '\'' +
                ", ocrName='" + ocrName + '\'' +
                ", ocrPlateNumber='" + ocrPlateNumber + '\'' +
                ", owner='" + owner + '\'' +
                ", permittedTowTeight='" + permittedTowTeight + '\'' +
                ", plateColor='" + plateColor + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", plateUrlDown='" + plateUrlDown + '\'' +
                ", plateUrlUp='" + plateUrlUp + '\'' +
                ", registerDate='" + registerDate + '\'' +
                ", ocrRegisterDate='" + ocrRegisterDate + '\'' +
                ", totalMass='" + totalMass + '\'' +
                ", ocrTotalMass='" + ocrTotalMass + '\'' +
                ", transLicenseUrl='" + transLicenseUrl + '\'' +
                ", useType='" + useType + '\'' +
                ", userOrderId='" + userOrderId + '\'' +
                ", vehHeight='" + vehHeight + '\'' +
                ", vehLength='" + vehLength + '\'' +
                ", ocrVehLength='" + ocrVehLength + '\'' +
                ", vehWidth='" + vehWidth + '\'' +
                ", vehicleAxles='" + vehicleAxles + '\'' +
                ", vehicleAxlesLen='" + vehicleAxlesLen + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", vin='" + vin + '\'' +
                ", weightLimits='" + weightLimits + '\'' +
                ", userId='" + userId + '\'' +
                ", thirdUserId='" + thirdUserId + '\'' +
                ", etcCustomerId='" + etcCustomerId + '\'' +
                ", obuOrderId='" + obuOrderId + '\'' +
                ", thirdOrderId='" + thirdOrderId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", strategyId='" + strategyId + '\'' +
                ", strategyName='" + strategyName + '\'' +
                '}';
    }
}
