/*
 * Data holder for an enterprise ETC order with its status codes, ids, strategy and company.
 */
package com.evsavex.etc.app.bean;

public class EnterpriseETCOrder {

    /**
     * payRecordStatus : 4=已退款
     */

    public int payRecordStatus;
    public int vioStatus;
    public int innerStatus;


    public int status;
    public String statusDesc;
    public String plateNumber;
    public String userOrderId;
    public String etcOrderId;
    public String createTime;

    public String strategyId;
    public String strategyName;
    public String companyName;
    public String companyId;





    public String getStatusText() {
        // A payRecordStatus of 4 overrides the server status text with a refund label, whatever
        // status holds.
        if (payRecordStatus == 4) {
            return "退款";
        } else {
            return statusDesc;
        }
    }
}
