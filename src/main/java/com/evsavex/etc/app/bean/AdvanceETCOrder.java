/*
 * Holds one order record; its only logic is isCancelClick, which returns false when payStatus is
 * 5, 6 or 11 and true for any other value, e.g. 3 gives true.
 */
package com.evsavex.etc.app.bean;

import androidx.databinding.BaseObservable;

public class AdvanceETCOrder extends BaseObservable {
    public String id;
    public String employeeId;
    public String etcTypeId;
    public String etcTypeName;
    public String etcOrderId;
    public String plateColor;
    public String plateNum;
    public int payStatus;
    public String payStatusStr;
    public String createdTime;

    public boolean isCancelClick()
    {
        return !(payStatus == 5 || payStatus == 6 || payStatus == 11);
    }
}
