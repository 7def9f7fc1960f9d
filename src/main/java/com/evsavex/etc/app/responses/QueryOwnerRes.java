/*
 * Public-field result of an owner lookup. driver and trucks are both OwnerInfo objects, stored
 * alongside order and customer ids, status codes, strategy, company and upload-flag fields. The
 * class has no logic, so callers read the fields directly and must check for null themselves.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.OwnerInfo;

public class QueryOwnerRes {



    public OwnerInfo driver;
    public OwnerInfo trucks;
    public int innerStatus;
    public int vioStatus;
    public String userOrderId;
    public String reason;
    public boolean uploadPictureFlag;
    public String strategyId;
    public String thirdUserId;
    public String cardType;
    public String obuOrderId;
    public int payRecordStatus;
    public String companyId;
    public String creditCode;
    public String thirdOrderId;
    public String etcOrderId;
    public String companyName;
    public String etcCustomerId;


    public String strategyName;
}
