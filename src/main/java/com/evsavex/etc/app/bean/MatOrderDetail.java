/*
 * Carries one material movement order's detail and turns its codes into display text and Android
 * View visibility constants, so a view layer can bind to these methods directly. Rows that depend
 * on category compare catId with MatCat's ids: AIO shows the all-in-one count, PACKAGE shows both
 * the OBU and ETC counts, and OBU and ETC each show their own. Status codes 1 to 5 pick the status
 * label and the receipt-letter row. Together with signContract they also decide whether the
 * quantity can be edited and committed. The rest is plain getters, setters and a toString over
 * every field.
 */
package com.evsavex.etc.app.bean;

import android.view.View;

public class MatOrderDetail {

    private String address;
    /**
     * Category code compared with MatCat ids; the visibility methods call equals on it, so it must
     * be non-null before any of them runs.
     */
    private String catId;
    private String catName;
    private String contact;
    private int contractId;
    private String contractUrl;
    private String createTime;
    private String detail;
    private String errorDesc;
    private String errorImgUrl;
    private int etcNum;
    private int haveError;
    private String id;
    private boolean isEditTrack;
    private boolean isMyself;
    private boolean isRefused;
    private int issuerId;
    private String matId;
    private String matName;
    private int movNum;
    private String movOrderNo;
    private int obuNum;
    private String otherInfo;
    private String phone;
    private int receiveType;
    private String refuseReason;
    private String remark;
    private String reqEmpId;
    private String reqEmpName;
    private String reqEmpPhone;
    private String rspEmpId;
    private String rspEmpName;
    private String rspEmpPhone;
    /**
     * Signing state: 0 or 1 reads as not yet signed, any other value as signed; the value 2 also
     * blocks quantity editing.
     */
    private int signContract;
    /**
     * Order state code; showStatus labels 1 to 5, and several visibility rules key on 2 and 3.
     */
    private int status;
    private int stockCorrect;
    private String trackCmpCode;
    /**
     * Held as an int here, while MatOrderBean keeps trackCmpId as a String.
     */
    private int trackCmpId;
    private String trackCmpName;
    private String trackNo;
    private int type;

    /**
     * Appends a Chinese measure word to the count: 张 when catId is "1" (the ETC id), 个 for every
     * other category. For example, movNum 5 gives "5张" for ETC and "5个" for OBU. The literal is
     * the receiver of equals, so a null catId just takes the 个 branch.
     */
    public String movNum() {
        if ("1".equals(catId)) {
            return movNum + "张";
        } else {
            return movNum + "个";
        }
    }

    /**
     * True only while status is 2 (awaiting receipt) and signContract is not 2.
     * commitNumVisibility uses the same test, so change both together to keep the edit field and
     * its commit control in step.
     */
    public boolean editNumEnable() {
        return status == 2 && signContract != 2;
    }

    /**
     * Hides the tracking-number row when trackNo is null or empty; any other value, including
     * whitespace, shows it.
     */
    public int trackNoVisibility() {
        if (trackNo != null && !trackNo.isEmpty()) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Visible only for the AIO category id "4"; any other id hides the all-in-one count.
     */
    public int aioNumVisibility() {
        if (catId.equals(MatCat.AIO.getCatId())) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Shown for OBU orders and for packages, so a package shows both this and the ETC count (see
     * etcNumVisibility).
     */
    public int obuNumVisibility() {
        if (catId.equals(MatCat.PACKAGE.getCatId()) || catId.equals(MatCat.OBU.getCatId())) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Shown for ETC orders and packages; a catId of "2" or "4" hides the ETC count.
     */
    public int etcNumVisibility() {
        if (catId.equals(MatCat.PACKAGE.getCatId()) || catId.equals(MatCat.ETC.getCatId())) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Same condition as editNumEnable, returned as a View visibility for the commit control.
     */
    public int commitNumVisibility() {
        if (status == 2 && signContract != 2) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Shows the receipt-letter row for status 2 (awaiting receipt) and 3 (stock-in succeeded);
     * pending shipment and failed stock-in hide it.
     */
    public int rcvLetterVisibility() {
        if (status == 2 || status == 3) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Builds a two-line block: contact and phone separated by two spaces, a newline, then address
     * followed directly by detail. With contact "A", phone "1", address "X" and detail "Y" it
     * yields "A  1\nXY"; when all four are null it yields "  \n".
     */
    public String showReceiveInfo() {
        return receiveContact() + receiveAddress();
    }

    /**
     * A null part becomes an empty string, so the two-space separator and the newline are kept
     * either way.
     */
    private String receiveContact() {
        StringBuilder builder = new StringBuilder();
        builder.append(contact != null ? contact : "").append("  ");
        builder.append(phone != null ? phone : "").append("\n");
        return builder.toString();
    }

    /**
     * Joins address and detail with no separator between them; a null part counts as empty.
     */
    private String receiveAddress() {
        StringBuilder builder = new StringBuilder();
        builder.append(address != null ? address : "");
        builder.append(detail != null ? detail : "");
        return builder.toString();
    }

    /**
     * Values 0 and 1 prompt for a receipt signature; every other value, not only 2, reads as
     * already signed.
     */
    public String showSignStr() {
        if (signContract == 0 || signContract == 1) {
            return "收货签字";
        } else {
            return "已签字";
        }
    }

    /**
     * Statuses 4 and 5 share the stock-in failure label; any code outside 1 to 5 yields an empty
     * string, not null.
     */
    public String showStatus() {
        switch (status) {
            case 1:
                return "待发货";

            case 2:
                return "待收货";

            case 3:
                return "入库成功";

            case 4:
            case 5:
                return "入库失败";
        }
        return "";
    }

    /**
     * For status 3, 4 and 5 the remark row shows only when errorDesc is non-empty; a null errorDesc
     * hides it. For every other status the row is always visible.
     */
    public int remarkVisibility() {
        return status == 3 || status == 4 || status == 5 ? (errorDesc == null || errorDesc.isEmpty() ? View.GONE : View.VISIBLE) : View.VISIBLE;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public String getErrorImgUrl() {
        return errorImgUrl;
    }

    public void setErrorImgUrl(String errorImgUrl) {
        this.errorImgUrl = errorImgUrl;
    }

    public int getEtcNum() {
        return etcNum;
    }

    public void setEtcNum(int etcNum) {
        this.etcNum = etcNum;
    }

    public int getHaveError() {
        return haveError;
    }

    public void setHaveError(int haveError) {
        this.haveError = haveError;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The field itself is named isEditTrack, so the getter has a doubled prefix; bean
     * introspection derives the property name isEditTrack from isIsEditTrack and setIsEditTrack.
     */
    public boolean isIsEditTrack() {
        return isEditTrack;
    }

    public void setIsEditTrack(boolean isEditTrack) {
        this.isEditTrack = isEditTrack;
    }

    /**
     * Same doubled-prefix pattern as isIsEditTrack, yielding the property name isMyself.
     */
    public boolean isIsMyself() {
        return isMyself;
    }

    public void setIsMyself(boolean isMyself) {
        this.isMyself = isMyself;
    }

    /**
     * Same doubled-prefix pattern, yielding the property name isRefused.
     */
    public boolean isIsRefused() {
        return isRefused;
    }

    public void setIsRefused(boolean isRefused) {
        this.isRefused = isRefused;
    }

    public int getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(int issuerId) {
        this.issuerId = issuerId;
    }

    public String getMatId() {
        return matId;
    }

    public void setMatId(String matId) {
        this.matId = matId;
    }

    public String getMatName() {
        return matName;
    }

    public void setMatName(String matName) {
        this.matName = matName;
    }

    public int getMovNum() {
        return movNum;
    }

    public void setMovNum(int movNum) {
        this.movNum = movNum;
    }

    public String getMovOrderNo() {
        return movOrderNo;
    }

    public void setMovOrderNo(String movOrderNo) {
        this.movOrderNo = movOrderNo;
    }

    public int getObuNum() {
        return obuNum;
    }

    public void setObuNum(int obuNum) {
        this.obuNum = obuNum;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReqEmpId() {
        return reqEmpId;
    }

    public void setReqEmpId(String reqEmpId) {
        this.reqEmpId = reqEmpId;
    }

    public String getReqEmpName() {
        return reqEmpName;
    }

    public void setReqEmpName(String reqEmpName) {
        this.reqEmpName = reqEmpName;
    }

    public String getReqEmpPhone() {
        return reqEmpPhone;
    }

    public void setReqEmpPhone(String reqEmpPhone) {
        this.reqEmpPhone = reqEmpPhone;
    }

    public String getRspEmpId() {
        return rspEmpId;
    }

    public void setRspEmpId(String rspEmpId) {
        this.rspEmpId = rspEmpId;
    }

    public String getRspEmpName() {
        return rspEmpName;
    }

    public void setRspEmpName(String rspEmpName) {
        this.rspEmpName = rspEmpName;
    }

    public String getRspEmpPhone() {
        return rspEmpPhone;
    }

    public void setRspEmpPhone(String rspEmpPhone) {
        this.rspEmpPhone = rspEmpPhone;
    }

    public int getSignContract() {
        return signContract;
    }

    public void setSignContract(int signContract) {
        this.signContract = signContract;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStockCorrect() {
        return stockCorrect;
    }

    public void setStockCorrect(int stockCorrect) {
        this.stockCorrect = stockCorrect;
    }

    public String getTrackCmpCode() {
        return trackCmpCode;
    }

    public void setTrackCmpCode(String trackCmpCode) {
        this.trackCmpCode = trackCmpCode;
    }

    public int getTrackCmpId() {
        return trackCmpId;
    }

    public void setTrackCmpId(int trackCmpId) {
        this.trackCmpId = trackCmpId;
    }

    public String getTrackCmpName() {
        return trackCmpName;
    }

    public void setTrackCmpName(String trackCmpName) {
        this.trackCmpName = trackCmpName;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(String trackNo) {
        this.trackNo = trackNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MatOrderDetail{" +
                "address='" + address + '\'' +
                ", catId=" + catId +
                ", catName='" + catName + '\'' +
                ", contact='" + contact + '\'' +
                ", contractId=" + contractId +
                ", contractUrl='" + contractUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", detail='" + detail + '\'' +
                ", errorDesc='" + errorDesc + '\'' +
                ", errorImgUrl='" + errorImgUrl + '\'' +
                ", etcNum=" + etcNum +
                ", haveError=" + haveError +
                ", id=" + id +
                ", isEditTrack=" + isEditTrack +
                ", isMyself=" + isMyself +
                ", isRefused=" + isRefused +
                ", issuerId=" + issuerId +
                ", matId=" + matId +
                ", matName='" + matName + '\'' +
                ", movNum=" + movNum +
                ", movOrderNo='" + movOrderNo + '\'' +
                ", obuNum=" + obuNum +
                ", otherInfo='" + otherInfo + '\'' +
                ", phone='" + phone + '\'' +
                ", receiveType=" + receiveType +
                ", refuseReason='" + refuseReason + '\'' +
                ", remark='" + remark + '\'' +
                ", reqEmpId=" + reqEmpId +
                ", reqEmpName='" + reqEmpName + '\'' +
                ", reqEmpPhone='" + reqEmpPhone + '\'' +
                ", rspEmpId=" + rspEmpId +
                ", rspEmpName='" + rspEmpName + '\'' +
                ", rspEmpPhone='" + rspEmpPhone + '\'' +
                ", signContract=" + signContract +
                ", status=" + status +
                ", stockCorrect=" + stockCorrect +
                ", trackCmpCode='" + trackCmpCode + '\'' +
                ", trackCmpId=" + trackCmpId +
                ", trackCmpName='" + trackCmpName + '\'' +
                ", trackNo='" + trackNo + '\'' +
                ", type=" + type +
                '}';
    }
}
