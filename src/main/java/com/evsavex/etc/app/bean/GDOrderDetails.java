/*
 * Holds applicant, vehicle, image and status data for an order as public fields so it can be
 * passed between Android components as a Parcelable. The Parcel constructor, reached through
 * CREATOR, reads values in exactly the order writeToParcel writes them. That shared sequence, not
 * the declaration order, is the wire format, so any field added to one method must go at the same
 * position in the other. removePicData drops the inline base64 image strings but keeps their URL
 * counterparts, which shrinks what writeToParcel later emits.
 */
package com.evsavex.etc.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GDOrderDetails implements Parcelable {

    /**
     * 渠道
     * APP,small
     */
    public String appChannel = "APP";

    /**
     * 证件类型
     * 0-身份证
     * 1-港澳通行证
     * 2-营业执照
     * 3-台湾通行证
     * 4-组织机构代码证
     * 5-外籍护照
     * 6-永久居留证
     */
    public int ownerIdType = 0;

    /**
     * 所有人证件号码
     */
    public String ownerIdNo;

    /**
     * 所有人名称
     */
    public String ownerName;

    /**
     * 证件类型
     */
    public int idType = 0;

    /**
     * 证件号码
     */
    public String idNum;

    /**
     * 证件地址
     */
    public String address;

    /**
     * 联系电话
     */
    public String mobileNumber;

    /**
     * OCR参考身份证号
     */
    public String ocrIdCard;

    /**
     * OCR参考身份证姓名
     */
    public String ocrIdCardName;

    /**
     * 是否是牵引车，0：否，1：是
     */
    public String isTractor;

    /**
     * 物流公司ID
     */
    public String companyId;

    /**
     * ETC订单ID
     */
    public String etcOrderId;

    /**
     * ETC类型ID
     */
    public String etcTypeId;

    /**
     * 客户信息 ID
     */
    public String etcCustomerId;

    /**
     * 办理商户的父商户ID
     */
    public String typeId;

    /**
     * 用户ID
     */
    public String userOrderId;

    /**
     * 办理接单人ID
     */
    public String userId;

    /**
     * 办理接单员工
     */
    public String employeeId;

    /**
     * 司机ID
     **/
    public String driverId;

    /**
     * Parcelled between driverId and userProperties, in the same position in both the writer and
     * the reader.
     */
    public String orderExtId;

    /**
     * 移动审核渠道 1-注册用户渠道 2-VIP用户渠道
     **/
    public int userProperties = 1;


    /**
     * 车主反面base64
     */
    public String idCardDownData;

    /**
     * 车主正面base64
     */
    public String idCardUpData;

    /**
     * 证件正面图片url
     */
    public String idCardUrlUp;

    /**
     * 证件反面图片url
     */
    public String idCardUrlDown;

    /**
     * 证件所有人正面url
     */
    public String ownerIdUrlUp;

    /**
     * 证件所有人反面图片url
     */
    public String ownerIdUrlDown;

    /**
     * 高速证件正面url
     */
    public String highwayIdUrlUp;

    /**
     * 高速证件反面url
     */
    public String highwayIdUrlDown;

    /**
     * 高速证件所有人正面url
     */
    public String highwayOwnerIdUrlUp;

    /**
     * 高速证件所有人反面url
     */
    public String highwayOwnerIdUrlDown;

    /**
     * 车牌号
     */
    public String plateNumber;

    /**
     * 车辆颜色描述
     */
    public String color;

    /**
     * 车辆颜色编码
     */
    public String colorCode;

    /**
     * 车牌颜色
     */
    public String plateColor;

    /**
     * 验证码
     */
    public String verificationCode;

    /**
     * 内部状态   0：已录入被访谈车主信息；
     * 1：已录入并且访谈未通过车主信息；
     * 2：已提交给产权公司车主信息（但未回复）以及接收产权公司的未通过结果；
     * 3：被产权公司拒绝;
     * 4：产权公司通过（到下一步审核分期）；
     * 5：分期未通过; 6：分期通过（到下一步审核信用卡）
     */
    public int innerStatus;

    /**
     * 支付状态
     * 0：订单已创建，
     * 1：待支付ETC费用，2：已支付并且需要预充值
     * （或者发行渠道收费）, 3：预充过程失败, 4：预充过程成功（或者发行渠道已收费）, 5：发送短信提交OBU禁用指令状态;
     * 6：高速过程出错（原因指明），7：高速过程成功（或者激活通知报文），9：订单完成, 10：订单取消
     */
    public int payRecordStatus;

    /**
     * 当前状态  0：正在补充所需资料；1：正在封卡流程
     * 待质检；2：正在封卡流程待邮寄；
     * 3：正在寄发(部分可以录入物流单号)；
     * 4：已寄发；
     * 5：已签收；
     * 6：已绑定
     */
    public int currStatus;

    /**
     * 违章状态
     */
    public int vioStatus;

    /**
     * 支付方式
     * 0-未设置 1-微信支付 2-支付宝 3-POS机支付
     * 现金支付 5-免费 6-记账 11-批量支付
     */
    public int payType;

    /**
     * 电子卡类型
     * 0-电子卡车载  1-电子卡普卡 11-记账卡 12-VIP卡 13-供应链卡
     */
    public int cardType = 1;

    /**
     * 开通方式
     * 0-未设置 1-商户开通 5-代开通 6-记账 11-批量订单
     */
    public int openType;

    /**
     * 交易类型
     * 0-快递邮寄 1-包邮 2-包邮到货付 3-快递自提 4-门店自提
     */
    public int transType = 3;

    /**
     * ETC交易卡号
     */
    public String etcNo;

    /**
     * OBU设备编号
     */
    public String obuNo;

    /**
     * 限载重量
     */
    public String permittedTowTeight;

    /**
     * 车牌照下url
     */
    public String plateUrlDown;

    /**
     * 车牌照上url
     */
    public String plateUrlUp;

    /**
     * 高速车牌照上url
     */
    public String highwayPicUp;

    /**
     * 高速车牌照下url
     */
    public String highwayPicDown;

    /**
     * 车牌照上base64编码
     */
    public String picData;

    /**
     * 车牌照下base64编码
     */
    public String picDownData;

    /**
     * 注册日期
     */
    public String registerDate;

    /**
     * OCR参考的注册日期
     */
    public String ocrRegisterDate;

    /**
     * 总质量
     */
    public String totalMass;

    /**
     * OCR参考的总质量
     */
    public String ocrTotalMass;

    /**
     * 行驶证照片
     */
    public String transLicenseBaseData;

    /**
     * 行驶证照片URL
     */
    public String transLicenseUrl;

    /**
     * 使用性质
     */
    public String useType;

    /**
     * 车高
     */
    public String vehHeight;

    /**
     * 车长
     */
    public String vehLength;

    /**
     * OCR参考车长
     */
    public String ocrVehLength;

    /**
     * 车宽
     */
    public String vehWidth;

    /**
     * 轴数
     */
    public String vehicleAxles;

    /**
     * 轴距
     */
    public String vehicleAxlesLen;

    /**
     * 企业车辆类别
     */
    public String vehicleType;

    /**
     * VIN码
     */
    public String vin;

    /**
     * 核定载人数
     */
    public String seat;

    /**
     * 载重
     */
    public String weightLimits;

    /**
     * 行驶证车辆类型
     */
    public String carType;

    /**
     * 品牌型号
     */
    public String brand;

    /**
     * OCR参考的行驶证车辆类型
     */
    public String ocrCarType;

    /**
     * 车辆类型
     */
    public String cardUserType;

    /**
     * 发动机号
     */
    public String engineNo;

    /**
     * 发证日期
     */
    public String issueDate;

    /**
     * 整备质量
     */
    public String maintenanceMass;

    /**
     * ocr识别车牌号
     */
    public String ocrPlateNumber;

    /**
     * 车辆所有人
     */
    public String owner;

    /**
     * ocr识别车辆所有人
     */
    public String ocrOwner;

    /**
     * 是否集装箱
     * 0：否；
     * 1：是；
     */
    public String isContainer;

    /**
     * 支付流水ID
     */
    public String payRecordId;

    /**
     * ETC受理纬度
     */
    public double applyLat;

    /**
     * 使用者姓名
     */
    public String name;

    /**
     * This field, authorization below, and every field from unitBank through invoTaxNum are never
     * written by writeToParcel or read by the Parcel constructor. A copy rebuilt through CREATOR
     * therefore holds null in each of them, whatever the sender had set.
     */
    public String highwayAuthorization;

    public String authorization;

    /**
     * 银行
     */
    public String unitBank;

    /**
     * 开户账号
     */
    public String unitBankAccount;

    /**
     * 开户行地址
     */
    public String unitBankAddr;

    /**
     * 证件有效期开始时间
     */
    public String idStartTime;

    /**
     * 证件有效期结束时间
     */
    public String idEndTime;

    /**
     * 纳税人识别号
     */
    public String invoTaxNum;

    /**
     * Leaves every field at its initializer: appChannel "APP", cardType 1, transType 3,
     * userProperties 1, ownerIdType and idType 0, every other reference null and every other
     * number zero. Instances built from a parcel instead take all of these values from the parcel.
     */
    public GDOrderDetails() {
    }

    /**
     * Rebuilds an instance by reading values back in the sequence writeToParcel produced. A Parcel
     * carries no field names, so a read out of step, such as two swapped readString calls,
     * silently puts each value in the wrong field. A readInt where a String was written misaligns
     * everything that follows.
     */
    protected GDOrderDetails(Parcel in) {
        appChannel = in.readString();
        ownerIdType = in.readInt();
        ownerIdNo = in.readString();
        ownerName = in.readString();
        idType = in.readInt();
        // name is declared near the end of the class but sits sixth in the parcel, right after
        // idType, and must keep matching the position of writeString(name).
        name = in.readString();
        idNum = in.readString();
        address = in.readString();
        mobileNumber = in.readString();
        ocrIdCard = in.readString();
        ocrIdCardName = in.readString();
        isTractor = in.readString();
        companyId = in.readString();
        etcOrderId = in.readString();
        // truckOrderId is declared after CREATOR, yet it travels between etcOrderId and etcTypeId.
        truckOrderId = in.readString();
        etcTypeId = in.readString();
        etcCustomerId = in.readString();
        typeId = in.readString();
        userOrderId = in.readString();
        userId = in.readString();
        employeeId = in.readString();
        driverId = in.readString();
        orderExtId = in.readString();
        userProperties = in.readInt();
        idCardDownData = in.readString();
        idCardUpData = in.readString();
        idCardUrlUp = in.readString();
        idCardUrlDown = in.readString();
        ownerIdUrlUp = in.readString();
        ownerIdUrlDown = in.readString();
        highwayIdUrlUp = in.readString();
        highwayIdUrlDown = in.readString();
        highwayOwnerIdUrlUp = in.readString();
        highwayOwnerIdUrlDown = in.readString();
        plateNumber = in.readString();
        color = in.readString();
        colorCode = in.readString();
        plateColor = in.readString();
        verificationCode = in.readString();
        innerStatus = in.readInt();
        payRecordStatus = in.readInt();
        currStatus = in.readInt();
        vioStatus = in.readInt();
        payType = in.readInt();
        cardType = in.readInt();
        openType = in.readInt();
        transType = in.readInt();
        etcNo = in.readString();
        obuNo = in.readString();
        permittedTowTeight = in.readString();
        plateUrlDown = in.readString();
        plateUrlUp = in.readString();
        highwayPicUp = in.readString();
        highwayPicDown = in.readString();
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
        seat = in.readString();
        weightLimits = in.readString();
        // brand comes before carType in the parcel even though carType is declared first; the
        // writer uses the same swapped order.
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
        // The two coordinates are the last values in the parcel, read as doubles in
        // latitude-then-longitude order to mirror the two writeDouble calls.
        applyLat = in.readDouble();
        applyLng = in.readDouble();
    }

    /**
     * The Parcelable contract requires this static field, and Android looks it up to rebuild
     * instances. createFromParcel delegates to the protected constructor, and newArray only
     * allocates an empty typed array of the requested size.
     */
    public static final Creator<GDOrderDetails> CREATOR = new Creator<GDOrderDetails>() {
        @Override
        public GDOrderDetails createFromParcel(Parcel in) {
            return new GDOrderDetails(in);
        }

        @Override
        public GDOrderDetails[] newArray(int size) {
            return new GDOrderDetails[size];
        }
    };


    public String truckOrderId;

    /**
     * 经度
     */
    public double applyLng;


    /**
     * Nulls the five fields that hold base64 image content: both ID card sides, both plate photos
     * and the licence photo. Every URL field stays intact. writeString accepts null and the reader
     * gets null back, so the instance still parcels with the same layout, just without the image
     * payloads.
     */
    public void removePicData() {
        idCardDownData = null;
        idCardUpData = null;
        picData = null;
        picDownData = null;
        transLicenseBaseData = null;
    }

    /**
     * Emits every parcelled field in one fixed sequence: strings with writeString, the int codes
     * with writeInt, and the two coordinates last with writeDouble; flags is ignored. Inserting,
     * removing, retyping or reordering a call here needs the identical change in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appChannel);
        dest.writeInt(ownerIdType);
        dest.writeString(ownerIdNo);
        dest.writeString(ownerName);
        dest.writeInt(idType);
        dest.writeString(name);
        dest.writeString(idNum);
        dest.writeString(address);
        dest.writeString(mobileNumber);
        dest.writeString(ocrIdCard);
        dest.writeString(ocrIdCardName);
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
        dest.writeString(idCardUpData);
        dest.writeString(idCardUrlUp);
        dest.writeString(idCardUrlDown);
        dest.writeString(ownerIdUrlUp);
        dest.writeString(ownerIdUrlDown);
        dest.writeString(highwayIdUrlUp);
        dest.writeString(highwayIdUrlDown);
        dest.writeString(highwayOwnerIdUrlUp);
        dest.writeString(highwayOwnerIdUrlDown);
        dest.writeString(plateNumber);
        dest.writeString(color);
        dest.writeString(colorCode);
        dest.writeString(plateColor);
        dest.writeString(verificationCode);
        // The eight status and type codes from innerStatus to transType form one contiguous block
        // of ints, matched by eight readInt calls in the same order.
        dest.writeInt(innerStatus);
        dest.writeInt(payRecordStatus);
        dest.writeInt(currStatus);
        dest.writeInt(vioStatus);
        dest.writeInt(payType);
        dest.writeInt(cardType);
        dest.writeInt(openType);
        dest.writeInt(transType);
        dest.writeString(etcNo);
        dest.writeString(obuNo);
        dest.writeString(permittedTowTeight);
        dest.writeString(plateUrlDown);
        dest.writeString(plateUrlUp);
        dest.writeString(highwayPicUp);
        dest.writeString(highwayPicDown);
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
        dest.writeString(seat);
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
        dest.writeDouble(applyLat);
        dest.writeDouble(applyLng);
    }

    /**
     * Returns 0 because the parcel holds only strings, ints and doubles, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
