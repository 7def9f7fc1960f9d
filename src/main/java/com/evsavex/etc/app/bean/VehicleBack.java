/*
 * Holds the back-page fields of a vehicle licence recognition result and turns some of them into
 * bare numeric strings. Masses drop "kg", and the passenger count drops "人". The outer dimension
 * string is split on an uppercase X into length, width and height.
 */
package com.evsavex.etc.app.bean;

import android.text.TextUtils;

/**
 * 行驶证反面
 */
public class VehicleBack {

    public String file_no; //档案编号
    public String config_str; //车轴数与轴距
    public String gross_mass;//     车辆总质量
    public String unladen_mass; //车辆整备质量
    public String overall_dimension; //车辆外廓尺寸
    public String approved_load;//     核定载质量
    public String appproved_passenger_capacity;//    核定载人数
    public String traction_mass; //准牵引总质量
    public String inspection_record;//    检测记录

    public String plate_num;//车牌号
    public boolean success;
    public String request_id;//请求id


    public String getTotalMass() {
        // A null or empty gross_mass becomes "0". Otherwise "kg" is removed and then every
        // non-digit is stripped, so "12,500kg" gives "12500".
        String str = TextUtils.isEmpty(gross_mass)?"0":gross_mass.replace("kg", "");
        return str.replaceAll("[^0-9]", "");
    }

    public String getMaintenanceMass() {
        // Removes only "kg"; any other characters stay in the result.
        return unladen_mass.replace("kg", "");
    }

    public String getPeopleNum() {
        return appproved_passenger_capacity.replace("人", "");
    }

    public String getLength() {
        // Expects parts separated by an uppercase X, so "4500X1800X2000mm" gives length 4500,
        // width 1800 and height 2000. Non-digits are stripped from each part.
        String[] str = overall_dimension.replace("mm", "").split("X");
        if (str.length > 0) {
            String length = str[0];
            return  length.replaceAll("[^0-9]", "");
        } else {
            return null;
        }
    }

    public String getWidth() {
        String[] str = overall_dimension.replace("mm", "").split("X");
        // With fewer than two parts, for example "4500mm", width is null.
        if (str.length > 1) {
            String width = str[1];
            return width.replaceAll("[^0-9]", "");
        } else {
            return null;
        }
    }

    public String getHeight() {
        String[] str = overall_dimension.replace("mm", "").split("X");
        if (str.length > 2) {
            String height = str[2];
            return height.replaceAll("[^0-9]", "");
        } else {
            return null;
        }
    }

}
