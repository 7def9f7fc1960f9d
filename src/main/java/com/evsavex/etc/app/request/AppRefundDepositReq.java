/*
 * Public-field holder of company, device counts, proof link and tracking number; deviceType
 * defaults to "3".
 */
package com.evsavex.etc.app.request;

public class AppRefundDepositReq {
    public String companyId;
    public String etcTypeId;
    public String etcCount;
    public String obuCount;
    public String deviceType = "3";//设备类型 3.ETC+OBU
    public String fileUrl;//凭证链接
    public String remark;
    public String trackingNumber;//快递单号

    /**
     * Prints deviceType after etcTypeId, not in declaration order. Unset fields show as 'null'
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "AppRefundDepositReq{" +
                "companyId='" + companyId + '\'' +
                ", etcTypeId='" + etcTypeId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", etcCount='" + etcCount + '\'' +
                ", obuCount='" + obuCount + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", trackingNumber='" + trackingNumber + '\'' +
                '}';
    }
}
