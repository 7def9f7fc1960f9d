/*
 * Holds one goods application record behind private fields with getters and setters, and derives
 * display values from them. The helper methods read status, signContract, trackingNumber,
 * errorDesc and the address fields. They return either label text or android.view.View visibility
 * constants, VISIBLE or GONE, which a view can use directly. editNumEnable and commitNumVisibility
 * test the same condition and have to change together.
 */
package com.evsavex.etc.app.bean;

import android.view.View;

public class GoodApplyDetail {

    /**
     * ETC类型
     **/
    private String etcTypeStr;
    /**
     * 激活件数
     **/
    private int number;
    /**
     * 签名图片地址
     **/
    private String contractUrl;
    /**
     * 填写的etc编号
     **/
    private int etcNum;
    /**
     * 填写的obu编号
     **/
    private int obuNum;
    /**
     * 申请状态字符串
     **/
    private String statusStr;
    private String matMovOrderId;
    /**
     * 申请人
     **/
    private String userName;
    /**
     * 申请人电话
     **/
    private String phone;
    /**
     * 申请人地址
     **/
    private String address;
    /**
     * 申请人详细地址
     **/
    private String detail;
    /**
     * 申请单创建时间
     **/
    private String createTime;
    /**
     * etc设备类型字符串
     **/
    private String equipmentTypeStr;
    /**
     * etc设备类型  1 卡  2 obu
     **/
    private int equipmentType;
    /**
     * 签字状态，0需要签字，1收货签字，2已签字
     **/
    private int signContract;
    /**
     * 单据id
     **/
    private String id;
    /**
     * 单子状态，0 未审核，1已审核，2已拒绝，3已完成
     */
    private int status;
    //审核未通过原因
    private String errorDesc;
    //审核未通过原因图错误截图
    private String errorImgUrl;
    /**
     * Reached only through getTrackNo and setTrackNo, whose names differ from the field;
     * trackNoVisibility also reads it.
     */
    private String trackingNumber;

    public GoodApplyDetail() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatMovOrderId() {
        return matMovOrderId;
    }

    public void setMatMovOrderId(String matMovOrderId) {
        this.matMovOrderId = matMovOrderId;
    }

    public String getEtcTypeStr() {
        return etcTypeStr;
    }

    public void setEtcTypeStr(String etcTypeStr) {
        this.etcTypeStr = etcTypeStr;
    }


    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEquipmentTypeStr() {
        return equipmentTypeStr;
    }

    public void setEquipmentTypeStr(String equipmentTypeStr) {
        this.equipmentTypeStr = equipmentTypeStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEtcNum() {
        return etcNum;
    }

    public void setEtcNum(int etcNum) {
        this.etcNum = etcNum;
    }

    public int getObuNum() {
        return obuNum;
    }

    public void setObuNum(int obuNum) {
        this.obuNum = obuNum;
    }

    public int getSignContract() {
        return signContract;
    }

    public void setSignContract(int signContract) {
        this.signContract = signContract;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public int getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(int equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getTrackNo() {
        return trackingNumber;
    }

    public void setTrackNo(String trackNo) {
        this.trackingNumber = trackNo;
    }

    public String getErrorImgUrl() {
        return errorImgUrl;
    }

    public void setErrorImgUrl(String  errorImgUrl) {
        this.errorImgUrl = errorImgUrl;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String  errorDesc) {
        this.errorDesc = errorDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True only when status is 1 and signContract is anything but 2. For example, status 1 with
     * signContract 0 gives true, and status 1 with signContract 2 gives false.
     */
    public boolean editNumEnable(){
        return status == 1 && signContract != 2;
    }

    /**
     * signContract 0 or 1 yields the 收货签字 label; 2 and any other value, including unexpected
     * codes, yield 已签字.
     */
    public String showSignStr(){
        return (signContract == 0 || signContract == 1) ? "收货签字" : "已签字";
    }
    public int trackNoVisibility(){
        // Null and the empty string both hide the tracking number; any other text, even blanks,
        // shows it.
        return (trackingNumber == null || trackingNumber.isEmpty()) ? View.GONE : View.VISIBLE;
    }
    /**
     * Visible for status 1 or 3, hidden for 0, 2 and any other code.
     */
    public int rcvLetterVisibility(){
        return (status == 1 || status == 3) ? View.VISIBLE : View.GONE;
    }
    public int commitNumVisibility(){
        return  (status == 1 && signContract != 2) ? View.VISIBLE : View.GONE;
    }
    public int remarkVisibility(){
        // Visible whenever status is neither 2 nor 3; for status 2 or 3 it is visible only if
        // errorDesc has text. For example, status 2 with errorDesc "" gives GONE, status 3 with a
        // reason gives VISIBLE, and status 0 is always VISIBLE.
        return ((status != 2 && status != 3) || (errorDesc != null && !errorDesc.isEmpty())) ? View.VISIBLE : View.GONE;
    }

    public String receiveAddress(){
        // Plain string concatenation with no separator, so a null part prints as the text null;
        // for example, address "A" with detail null gives "Anull".
        return address + detail;
    }

    @Override
    public String toString() {
        // Prints the listing fields only; id, status, equipmentType, errorDesc, errorImgUrl and
        // trackingNumber are left out.
        return "GoodApplyDetail{" +
                "matMovOrderId='" + matMovOrderId + '\'' +
                ", etcTypeStr='" + etcTypeStr + '\'' +
                ", number=" + number +
                ", statusStr='" + statusStr + '\'' +
                ", userName='" + userName + '\'' +
                ", phone='" + phone + '\'' +
                ", equipmentTypeStr='" + equipmentTypeStr + '\'' +
                ", address='" + address + '\'' +
                ", detail='" + detail + '\'' +
                ", createTime='" + createTime + '\'' +
                ", etcNum=" + etcNum +
                ", obuNum=" + obuNum +
                ", signContract=" + signContract +
                ", contractUrl='" + contractUrl + '\'' +
                '}';
    }
}
