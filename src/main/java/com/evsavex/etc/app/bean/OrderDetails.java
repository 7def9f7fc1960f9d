/*
 * Holds one ETC application order as public mutable fields: owner identity, plate and vehicle
 * data, OCR readings next to typed-in values, inline image data and image URLs, package choice,
 * several integer status codes and the apply location. Instances pass between Android components
 * as a Parcelable. writeToParcel flattens every field in one fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that sequence. Callers can call
 * removePicData before parceling to drop the inline image strings from what gets written while
 * keeping their URL counterparts.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetails implements Parcelable {
    /**
     * Starts as "APP" on new objects, but a parcelled copy takes whatever string was written,
     * including null.
     */
    public String appChannel = "APP";
    public String isTractor;                         // 是否牵引车
    public String ownerIdNo;                         // 所有人身份证/统一信用代码
    public String ownerName;                         // 所有人名称
    public String companyId;                         // 所属公司-ID
    public String etcOrderId;                        // ETC公司订单ID
    public String truckOrderId;                      // 车服公司订单Id
    public String etcTypeId;                         // ETC公司订单Id
    public String etcCustomerId;                     // ETC公司客户编号
    public String typeId;                            // ETC客户ID
    public String userOrderId;
    public String userId;                            // 车服会员用户ID
    public String employeeId;                        // 客服ID-员工ID
    public String driverId;                          // 推客ID
    public String orderExtId;                        // 支付订单ID
    public String orderNo;                           // 订单编号，第三方订单Id
    public String obuOrderId;                        // OBU流水号-订单Id
    /**
     * The initial values given here and on cardType, transType, idType and userType exist only on
     * objects made with the no-argument constructor; the Parcel constructor overwrites each of
     * them with the written value.
     */
    public int userProperties = 1;                 // 用户属性
    /**
     * Inline image data paired with idCardUrlDown; removePicData sets it to null but leaves the
     * URL.
     */
    public String idCardDownData;
    public String idCardUrlDown;
    public String idCardUpData;
    public String idCardUrlUp;
    public String idNum;                             // 身份证/统一信用代码
    public String mobileNumber;                      // 手机号
    public String name;                              // 车主姓名
    public String ocrIdCard;                         // OCR识别号码
    public String idStartTime;                       // 证件有效期开始时间
    public String idEndTime;                         // 证件有效期结束时间
    public String ocrIdCardName;                     // OCR识别姓名
    public String address;                           // 身份证地址
    public String plateNumber;                       // 车牌号码
    public String color;                             // 车牌颜色-汉字
    public String colorCode;                         // 颜色编码
    public String plateColor;                        // 车牌颜色编码
    public String verificationCode;                  // 验证码
    public String strategyId;                        // 套餐策略ID
    public String strategyName;                      // 套餐策略名称
    public int innerStatus;                        // 内部支付状态  0准备发货  1已发货  2配货中
    public int payRecordStatus;                    // 缴费状态
    public int currStatus;                         // 订单当前状态 - 开卡状态
    public int vioStatus;                          // 订单当前状态 - 违章状态
    public int payType;                            // 支付方式
    public int cardType = 6;                         // ETC类型
    public int openType;                           // 开卡方法
    public int transType = 3;                        // 缴款方式
    public int idType = 0;                                // 证件类型，0大陆、1港澳、2台湾、3外国人
    public int userType = 1;                              // 客户类型，1个人、2公司
    public String etcNo;                             // 卡号
    public String obuNo;                             // obu卡号
    public String permittedTowTeight;                // 准牵引总质量
    public String plateUrlDown;                      // 行驶车牌证Url下
    public String plateUrlUp;                        // 行驶车牌证Url反
    /**
     * Cleared by removePicData together with picDownData; the plate URL fields are not touched.
     */
    public String picData;                           // 证件Base64 正-抬头
    public String picDownData;                       // 证件Base64 反-行驶证
    public String ownerIdUrlUp;                      // 车主身份证
    public String ownerIdUrlDown;                    // 车主身份证
    public String highwayIdUrlUp;                     // 代办人身份证
    public String highwayIdUrlDown;                   // 代办人身份证
    public String highwayOwnerIdUrlUp;               // 车主身份证-高速公司
    public String highwayOwnerIdUrlDown;             // 车主身份证-高速公司
    public String imgUpId;                           // 银联图片订单ID
    public String imgDownId;                         // 银联图片订单ID
    public String authorization;                     // 授权协议基础数据
    public String activeUrlOut;
    public String carBodyUrl;                        // 车身照片
    public String registerDate;                      // 初次登记日期
    public String ocrRegisterDate;
    public String seat;                              // 核定载人数
    public String totalMass;                         // 总质量
    public String ocrTotalMass;                      // OCR识别总质量
    /**
     * Cleared by removePicData; transLicenseUrl below survives that call.
     */
    public String transLicenseBaseData;              // 道路许可证 - Base64
    public String transLicenseUrl;                   // 道路许可证 - Url
    public String transportNo;                       // 道路运输证号码
    public String licenseIdUrl;                      // 国际运单特区
    public String licenseIdNum;                      // 国际运单特区-证号
    public String useType;                           // 使用性质
    public String vehHeight;                         // 车高
    public String vehLength;                         // 车长
    public String ocrVehLength;                       // OCR识别-车长
    public String vehWidth;                          // 车宽
    public String vehicleAxles;                      // 车轴
    public String vehicleAxlesLen;                   // 车轴长
    public String wheelCount;                        // 车轮数
    public String vehicleType;                       // 车型
    public String vin;                               // 车辆识别码
    public String weightLimits;                      // 整备质量
    public String brand;                             // 型号
    public String carType;                           // 车牌型号
    public String cardUserType;                      // 车辆类型
    public String engineNo;                          // 发动机号
    public String issueDate;
    public String maintenanceMass;
    public String ocrPlateNumber;                     // OCR车牌号
    public String ocrCarType;                         // OCR车辆识别代码
    public String owner;                             // 所有人
    public String ocrOwner;                           // OCR识别-所有人
    public String isContainer;                       // 集装箱车
    public String payRecordId;
    /**
     * Both coordinates default to 0.0 and a parcel carries 0.0 when no location was set, so after
     * the round trip an unset location and a real 0.0 coordinate look the same.
     */
    public double applyLat;
    public double applyLng;

    /**
     * Sets the five inline image fields to null and nothing else; URL fields, OCR values and ids
     * stay. Because writeString stores a null as a short marker instead of the text, a
     * writeToParcel after this call writes less data, and the receiving side reads these fields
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
     * Returns 0 because no field holds a file descriptor, which is the special content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the same order the Parcel constructor reads them. A Parcel stores no
     * field names, only a sequence of values, so the two lists must change together. For example,
     * inserting a writeString after appChannel without a matching read would make the constructor
     * load that new value into isTractor and shift every later field by one slot. flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written with writeString, which accepts null, so unset fields survive the
        // trip as null.
        dest.writeString(appChannel);
        dest.writeString(isTractor);
        dest.writeString(ownerIdNo);
        dest.writeString(ownerName);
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
        dest.writeString(orderNo);
        dest.writeString(obuOrderId);
        // Int fields are written by value, so a field that was never set arrives as 0 rather than
        // null. This int sits between strings, so its position matters as much as theirs.
        dest.writeInt(userProperties);
        // idCardDownData and idCardUpData, which removePicData clears, each come right before
        // their URL field, so each pair is written as data then URL.
        dest.writeString(idCardDownData);
        dest.writeString(idCardUrlDown);
        dest.writeString(idCardUpData);
        dest.writeString(idCardUrlUp);
        dest.writeString(idNum);
        dest.writeString(mobileNumber);
        dest.writeString(name);
        dest.writeString(ocrIdCard);
        dest.writeString(idStartTime);
        dest.writeString(idEndTime);
        dest.writeString(ocrIdCardName);
        dest.writeString(address);
        dest.writeString(plateNumber);
        dest.writeString(color);
        dest.writeString(colorCode);
        dest.writeString(plateColor);
        dest.writeString(verificationCode);
        dest.writeString(strategyId);
        dest.writeString(strategyName);
        // These ten status and type ints go out in this order and are read back as a block in the
        // same order.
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
        // After removePicData, picData and picDownData are null here and cost only a null marker
        // each.
        dest.writeString(picData);
        dest.writeString(picDownData);
        dest.writeString(ownerIdUrlUp);
        dest.writeString(ownerIdUrlDown);
        dest.writeString(highwayIdUrlUp);
        dest.writeString(highwayIdUrlDown);
        dest.writeString(highwayOwnerIdUrlUp);
        dest.writeString(highwayOwnerIdUrlDown);
        dest.writeString(imgUpId);
        dest.writeString(imgDownId);
        dest.writeString(authorization);
        dest.writeString(activeUrlOut);
        dest.writeString(carBodyUrl);
        dest.writeString(registerDate);
        dest.writeString(ocrRegisterDate);
        dest.writeString(seat);
        dest.writeString(totalMass);
        dest.writeString(ocrTotalMass);
        // Null here after removePicData, while transLicenseUrl on the next line is still written.
        dest.writeString(transLicenseBaseData);
        dest.writeString(transLicenseUrl);
        dest.writeString(transportNo);
        dest.writeString(licenseIdUrl);
        dest.writeString(licenseIdNum);
        dest.writeString(useType);
        dest.writeString(vehHeight);
        dest.writeString(vehLength);
        dest.writeString(ocrVehLength);
        dest.writeString(vehWidth);
        dest.writeString(vehicleAxles);
        dest.writeString(vehicleAxlesLen);
        dest.writeString(wheelCount);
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
        dest.writeString(ocrCarType);
        dest.writeString(owner);
        dest.writeString(ocrOwner);
        dest.writeString(isContainer);
        dest.writeString(payRecordId);
        // The coordinates are the last values written; the constructor must read two doubles at
        // the very end to match.
        dest.writeDouble(applyLat);
        dest.writeDouble(applyLng);
    }

    /**
     * Leaves string fields null and the int fields at their declared initial values.
     */
    public OrderDetails() {
    }

    /**
     * Rebuilds an order from a parcel positioned at data written by writeToParcel, reading each
     * field in the writer's order and with the writer's type.
     */
    protected OrderDetails(Parcel in) {
        // Overwrites the "APP" initial value, so a copy carries the sender's appChannel even when
        // that was null.
        this.appChannel = in.readString();
        this.isTractor = in.readString();
        this.ownerIdNo = in.readString();
        this.ownerName = in.readString();
        this.companyId = in.readString();
        this.etcOrderId = in.readString();
        this.truckOrderId = in.readString();
        this.etcTypeId = in.readString();
        this.etcCustomerId = in.readString();
        this.typeId = in.readString();
        this.userOrderId = in.readString();
        this.userId = in.readString();
        this.employeeId = in.readString();
        this.driverId = in.readString();
        this.orderExtId = in.readString();
        this.orderNo = in.readString();
        this.obuOrderId = in.readString();
        // Read as an int at the same slot where writeToParcel wrote userProperties; reading a
        // String here would misalign everything after it.
        this.userProperties = in.readInt();
        this.idCardDownData = in.readString();
        this.idCardUrlDown = in.readString();
        this.idCardUpData = in.readString();
        this.idCardUrlUp = in.readString();
        this.idNum = in.readString();
        this.mobileNumber = in.readString();
        this.name = in.readString();
        this.ocrIdCard = in.readString();
        this.idStartTime = in.readString();
        this.idEndTime = in.readString();
        this.ocrIdCardName = in.readString();
        this.address = in.readString();
        this.plateNumber = in.readString();
        this.color = in.readString();
        this.colorCode = in.readString();
        this.plateColor = in.readString();
        this.verificationCode = in.readString();
        this.strategyId = in.readString();
        this.strategyName = in.readString();
        // The block of ten ints, read in the writer's order from innerStatus through userType.
        this.innerStatus = in.readInt();
        this.payRecordStatus = in.readInt();
        this.currStatus = in.readInt();
        this.vioStatus = in.readInt();
        this.payType = in.readInt();
        this.cardType = in.readInt();
        this.openType = in.readInt();
        this.transType = in.readInt();
        this.idType = in.readInt();
        this.userType = in.readInt();
        this.etcNo = in.readString();
        this.obuNo = in.readString();
        this.permittedTowTeight = in.readString();
        this.plateUrlDown = in.readString();
        this.plateUrlUp = in.readString();
        this.picData = in.readString();
        this.picDownData = in.readString();
        this.ownerIdUrlUp = in.readString();
        this.ownerIdUrlDown = in.readString();
        this.highwayIdUrlUp = in.readString();
        this.highwayIdUrlDown = in.readString();
        this.highwayOwnerIdUrlUp = in.readString();
        this.highwayOwnerIdUrlDown = in.readString();
        this.imgUpId = in.readString();
        this.imgDownId = in.readString();
        this.authorization = in.readString();
        this.activeUrlOut = in.readString();
        this.carBodyUrl = in.readString();
        this.registerDate = in.readString();
        this.ocrRegisterDate = in.readString();
        this.seat = in.readString();
        this.totalMass = in.readString();
        this.ocrTotalMass = in.readString();
        this.transLicenseBaseData = in.readString();
        this.transLicenseUrl = in.readString();
        this.transportNo = in.readString();
        this.licenseIdUrl = in.readString();
        this.licenseIdNum = in.readString();
        this.useType = in.readString();
        this.vehHeight = in.readString();
        this.vehLength = in.readString();
        this.ocrVehLength = in.readString();
        this.vehWidth = in.readString();
        this.vehicleAxles = in.readString();
        this.vehicleAxlesLen = in.readString();
        this.wheelCount = in.readString();
        this.vehicleType = in.readString();
        this.vin = in.readString();
        this.weightLimits = in.readString();
        this.brand = in.readString();
        this.carType = in.readString();
        this.cardUserType = in.readString();
        this.engineNo = in.readString();
        this.issueDate = in.readString();
        this.maintenanceMass = in.readString();
        this.ocrPlateNumber = in.readString();
        this.ocrCarType = in.readString();
        this.owner = in.readString();
        this.ocrOwner = in.readString();
        this.isContainer = in.readString();
        this.payRecordId = in.readString();
        // The two doubles written last are read last.
        this.applyLat = in.readDouble();
        this.applyLng = in.readDouble();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild OrderDetails objects from a
     * parcel, for example from an Intent extra; createFromParcel simply delegates to the Parcel
     * constructor.
     */
    public static final Creator<OrderDetails> CREATOR = new Creator<OrderDetails>() {
        @Override
        public OrderDetails createFromParcel(Parcel source) {
            return new OrderDetails(source);
        }

        @Override
        public OrderDetails[] newArray(int size) {
            return new OrderDetails[size];
        }
    };
}
