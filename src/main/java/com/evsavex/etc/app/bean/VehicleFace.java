/*
 * Holds the front-page fields of a vehicle licence recognition result. It converts issue_date and
 * register_date from yyyyMMdd into another pattern. Each converter returns null when parsing
 * throws or when the parsed date is not earlier than DateUtils.nowTimeMillis().
 */
package com.evsavex.etc.app.bean;

import com.base.library.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;

public class VehicleFace {

    //住址
    public String addr;
    //注册日期
    public String register_date;
    public String config_str;
    //发证日期
    public String issue_date;
    //车牌号
    public String plate_num;
    //使用性质
    public String use_character;
    //所有人
    public String owner;
    //型号
    public String model;
    //车架号
    public String vin;
    //发动机号
    public String engine_num;

    public boolean success;
    //请求id
    public String request_id;
    //车辆类型
    public String vehicle_type;


    public String getIssueDate() {
        // Uses yyyy-MM-dd as the default pattern, so an issue_date of 20200516 comes back as
        // 2020-05-16.
        return getIssueDate("yyyy-MM-dd");
    }

    public String getIssueDate(String format) {
        try {
            Date date = DateUtils.parseDate(issue_date, "yyyyMMdd");
            // A date at or after the current time skips formatting and falls through to return
            // null.
            if (date.getTime() < DateUtils.nowTimeMillis()) {
                return DateUtils.formatDate(date, format);
            }
        } catch (ParseException e) {
            // A ParseException is only printed; the caller receives null.
            e.printStackTrace();
        }
        return null;
    }

    public String getRegisterDate() {
        return getRegisterDate("yyyy-MM-dd");

    }

    /**
     * Applies the same parsing and time check as getIssueDate, but to register_date.
     */
    public String getRegisterDate(String format) {
        try {
            Date date = DateUtils.parseDate(register_date, "yyyyMMdd");
            if (date.getTime() < DateUtils.nowTimeMillis()) {
                return DateUtils.formatDate(date, format);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
