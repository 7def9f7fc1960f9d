/*
 * Models an intended order as a data-binding observable. Plain public fields carry the order data,
 * while @Bindable getters derive a one-hour time slot, a province-city label and a concatenated
 * address. addHistoryTime and addHistoryAddress lazily create two lists of the inner
 * IntendedOrderAddress type and skip values already present. They call notifyPropertyChanged with
 * the generated BR ids only when a list actually grows. Assigning a public field notifies nothing,
 * so the derived getters are not re-read just because a field changed.
 */
package com.evsavex.etc.app.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.BR;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class IntendedOrder extends BaseObservable {
    /**
     * id
     */
    public String id;
    /**
     * 订单类型：1. 自助申请；2. 抢单；3.地方体系单子；4. Etc空跑；
     */
    public String type;
    public String typeDesc;
    /**
     * 审核状态：0：待办；1：审核退回；2：审核通过
     */
    public int status;
    public String statusStr;

    /**
     * 请求来源
     * APP
     * WEIXIN
     * small
     * TITANS
     */
    public String userSource;
    public String userSourceAccount;
    public String applyChannel;
    public String applyChannelDesc;
    public int disposeType;
    //处置服务标识
    public String disposeServiceId;
    /**
     * 1-预约安装 2-自办点安装 3-客服发起
     */
    public int applyType;
    public String applyTypeDesc;
    //自办点安装时的地址
    public String address;
    //预约安装时的安装地址
    public String installAddress;
    public String plateNumber;
    public String color;
    public String etcTypeIdDesc;
    /**
     * 申请人
     */
    public String receiptName;
    /**
     * 申请人电话
     */
    public String receiptMobile;
    /**
     * 经销商
     */
    public String driver;
    /**
     * 经销商电话
     */
    public String mobile;
    public String applyTime;
    /**
     * 安装时间
     */
    public String installTime;
    public String agencyInstallTime;
    public String agencyInstallAddress;
    public String remark;
    public String orderAreaProvince;
    public String orderAreaCity;
    public String orderAreaDistrict;

    /**
     * Starts null and is created on the first addHistoryTime call; each entry carries only
     * installTime.
     */
    @Bindable
    public List<IntendedOrderAddress> listDates;
    /**
     * Created lazily by addHistoryAddress; its entries carry the three area fields and
     * installAddress, with installTime left null.
     */
    @Bindable
    public List<IntendedOrderAddress> listAddress;

    /**
     * Appends installTime as a new entry unless an equal one exists. Equality compares all five
     * fields, and the other four stay null here, so two entries match exactly when their
     * installTime strings are equal, including both null. The duplicate check is a linear scan.
     */
    public void addHistoryTime(String installTime) {
        if (listDates == null) {
            listDates = new ArrayList<>();
        }
        IntendedOrderAddress address = new IntendedOrderAddress();
        address.installTime = installTime;
        for (IntendedOrderAddress date : listDates) {
            if (date.equals(address)) {
                return;
            }
        }
        listDates.add(address);
        // Fires only after a real append; a duplicate returns early without notifying.
        notifyPropertyChanged(BR.listDates);
    }

    /**
     * Uses the same lazy-create and de-duplicate scheme, keyed on the four location strings. For
     * example, adding the same province, city, district and address twice leaves one entry and
     * fires one notification.
     */
    public void addHistoryAddress(String orderAreaProvince, String orderAreaCity, String orderAreaDistrict, String installAddress) {
        if (listAddress == null) {
            listAddress = new ArrayList<>();
        }
        IntendedOrderAddress address = new IntendedOrderAddress();
        address.installAddress = installAddress;
        address.orderAreaProvince = orderAreaProvince;
        address.orderAreaCity = orderAreaCity;
        address.orderAreaDistrict = orderAreaDistrict;

        for (IntendedOrderAddress orderAddress : listAddress) {
            if (orderAddress.equals(address)) {
                return;
            }
        }
        listAddress.add(address);
        notifyPropertyChanged(BR.listAddress);
    }

    @Bindable()
    public String getTimeSlot() {
        // agencyInstallTime wins whenever it is non-null, even when empty; in that case the empty
        // string is parsed instead of falling back to installTime.
        String time = agencyInstallTime;
        if (time == null) {
            time = installTime;
        }
        if (time == null) {
            return "";
        }
        // The input must include seconds; if TimeUtil.strToDate yields null the slot is empty.
        Date date = TimeUtil.strToDate(time, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            return "";
        }
        Calendar slotEnd = Calendar.getInstance();
        slotEnd.setTimeInMillis(date.getTime());
        // The slot always spans one hour. A start of 14:30 renders as the start date and 14:30
        // followed by -15:30. A start of 23:30 ends at 00:30, with no date shown for the next day.
        slotEnd.add(Calendar.HOUR, 1);
        return TimeUtil.getTimeText(date.getTime(), "yyyy-MM-dd HH:mm") + "-" + TimeUtil.getTimeText(slotEnd.getTimeInMillis(), "HH:mm");
    }

    public String getTimeSlot(String time) {
        if (time == null) {
            return "";
        }
        Date date = TimeUtil.strToDate(time, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            return "";
        }
        Calendar slotEnd = Calendar.getInstance();
        slotEnd.setTimeInMillis(date.getTime());
        slotEnd.add(Calendar.HOUR, 1);
        return TimeUtil.getTimeText(date.getTime(), "yyyy-MM-dd HH:mm") + "-" + TimeUtil.getTimeText(slotEnd.getTimeInMillis(), "HH:mm");
    }

    @Bindable
    public String getProvinceCity() {
        String provinceCity;
        // When both parts are present it joins province and city with a hyphen. A missing city
        // gives the province alone; otherwise it uses the city. If that is also null or empty, the
        // result is 未知.
        if (!TextUtils.isEmpty(orderAreaProvince) && !TextUtils.isEmpty(orderAreaCity)) {
            provinceCity = orderAreaProvince + "-" + orderAreaCity;
        } else if (!TextUtils.isEmpty(orderAreaProvince)) {
            provinceCity = orderAreaProvince;
        } else {
            provinceCity = orderAreaCity;
        }
        if (TextUtils.isEmpty(provinceCity)) {
            provinceCity = "未知";
        }
        return provinceCity;
    }

    @Bindable
    public String getAddressDetails() {
        // Joins the parts with no separator, skipping any part that is null or empty.
        String details = "";
        if (!TextUtils.isEmpty(orderAreaProvince)) {
            details += orderAreaProvince;
        }
        if (!TextUtils.isEmpty(orderAreaCity)) {
            details += orderAreaCity;
        }
        if (!TextUtils.isEmpty(orderAreaDistrict)) {
            details += orderAreaDistrict;
        }
        // applyType 1 appends agencyInstallAddress, falling back to installAddress only when it is
        // null. applyType 2 appends address. Any other type, such as 3, yields the area prefix
        // alone.
        if (applyType == 1) {
            //预约安装
            String addr = agencyInstallAddress;
            if (addr == null) {
                addr = installAddress;
            }
            if (!TextUtils.isEmpty(addr)) {
                details += addr;
            }
        } else if (applyType == 2) {
            //自办点安装
            if (!TextUtils.isEmpty(address)) {
                details += address;
            }
        }

        return details;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing IntendedOrder; the add
     * methods above create it through their implicit outer reference.
     */
    public class IntendedOrderAddress {
        /**
         * 订单所在省
         */
        public String orderAreaProvince;
        /**
         * 订单所在城市
         */
        public String orderAreaCity;
        /**
         * 订单所在区县
         */
        public String orderAreaDistrict;
        /**
         * 安装地址
         */
        public String installAddress;
        /**
         * 安装时间
         */
        public String installTime;

        /**
         * Skips null or empty parts like the outer getAddressDetails, but appends installAddress
         * without checking any apply type.
         */
        public String getAddressDetails() {
            String details = "";
            if (!TextUtils.isEmpty(orderAreaProvince)) {
                details += orderAreaProvince;
            }
            if (!TextUtils.isEmpty(orderAreaCity)) {
                details += orderAreaCity;
            }
            if (!TextUtils.isEmpty(orderAreaDistrict)) {
                details += orderAreaDistrict;
            }
            if (!TextUtils.isEmpty(installAddress)) {
                details += installAddress;
            }

            return details;
        }

        @Override
        public boolean equals(Object o) {
            // Compares all five strings null-safely and requires exactly the same class; hashCode
            // hashes the same five, which keeps the pair consistent for hashed collections.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            IntendedOrderAddress that = (IntendedOrderAddress) o;
            return Objects.equals(orderAreaProvince, that.orderAreaProvince) && Objects.equals(orderAreaCity, that.orderAreaCity) && Objects.equals(orderAreaDistrict, that.orderAreaDistrict) && Objects.equals(installAddress, that.installAddress) && Objects.equals(installTime, that.installTime);
        }

        @Override
        public int hashCode() {
            return Objects.hash(orderAreaProvince, orderAreaCity, orderAreaDistrict, installAddress, installTime);
        }
    }
}
