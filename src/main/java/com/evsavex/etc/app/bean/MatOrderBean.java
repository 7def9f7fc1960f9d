/*
 * Holds one material order as public mutable fields and implements the picker data interface, so a
 * picker can list these orders by their material name. The trailing flags hold selection,
 * editability, refusal and ownership state next to the order's own data.
 */
package com.evsavex.etc.app.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class MatOrderBean implements IPickerViewData {

    public String address;
    public String catId;
    public String catName;
    public String contact;
    public String createTime;
    public String detail;
    public String id;
    public String matId;
    public String matName;
    public String otherInfo;
    public String phone;
    public String reqEmpId;
    public String reqEmpName;
    public String reqEmpPhone;

    public int movNum;
    public String refuseReason;
    public String rspEmpId;
    public String rspEmpName;
    public String rspEmpPhone;
    public int status;
    public String trackCmpCode;
    public String trackCmpId;
    public String trackCmpName;
    public String trackNo;
    public int type;
    public int receiveType;

    // 是否选中
    public int isChoose;
    // 是否可编辑运单
    public boolean isEditTrack;
    // 是否被拒绝
    public boolean isRefused;
    // 是否是自己的订单
    public boolean isMyself;
    // 是否是部门下面的订单
    public boolean headDepartmentOut;

    public MatOrderBean() {

    }

    @Override
    public String getPickerViewText() {
        return matName;
    }

}
