package com.evsavex.etc.app.utils;

import android.text.TextUtils;

import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.CardUserType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Use-type and vehicle-kind tables of the ST truck channel. The use-type codes are those of the
 * truck issuers (5 营运普通车, 7 营运挂车, 4 非营运普通车; a container trailer is sent as 9 or 10).
 */
public class STCarCheckUtil {

    public static List<CarUseType> getListCarUseType() {
        List<CarUseType> list = new ArrayList<>();
        list.add(new CarUseType("营运(普通车)", "5", getCardUserTypeList("营运(普通车)")));
        list.add(new CarUseType("营运(挂车)", "7", getCardUserTypeList("营运(挂车)")));
        list.add(new CarUseType("非营运(普通车)", "4", getCardUserTypeList("非营运(普通车)")));
        return list;
    }

    /**
     * The use-type code sent to the server: 挂车 with a single/multi-purpose container becomes 9/10.
     */
    public static String getUserType(String useTypeId, int containers) {
        if ("7".equals(useTypeId)) {
            if (containers == 1) return "9";
            if (containers == 2) return "10";
        }
        return useTypeId;
    }

    /**
     * Inverse of getUserType; null for an unknown code.
     */
    public static CarUseType getCarUseType(String useType) {
        if (useType == null) return null;
        switch (useType) {
            case "5":
            case "1":
                return getListCarUseType().get(0);
            case "7":
            case "9":
            case "10":
                return getListCarUseType().get(1);
            case "4":
            case "0":
                return getListCarUseType().get(2);
            default:
                return null;
        }
    }

    /**
     * 营运(挂车) allows the tractor and the two container kinds, every other use type 普通车 only.
     */
    public static List<CardUserType> getCardUserTypeList(String carUseName) {
        List<CardUserType> list = new ArrayList<>();
        if (!"营运(挂车)".equals(carUseName)) {
            list.add(new CardUserType("普通车", "0", 0));
        } else {
            list.add(new CardUserType("牵引车", "27", 0));
            list.add(new CardUserType("单用途集装箱车", "24", 1));
            list.add(new CardUserType("多用途集装箱车", "28", 2));
        }
        return list;
    }

    public static CardUserType getCardUserType(String id) {
        Map<String, CardUserType> map = new HashMap<>();
        for (CardUserType type : getCardUserTypeList("营运(挂车)")) map.put(type.id, type);
        for (CardUserType type : getCardUserTypeList("")) map.put(type.id, type);
        return map.get(id);
    }

    public static boolean isRational(String cardUserTypeId, String carUseName) {
        for (CardUserType type : getCardUserTypeList(carUseName)) {
            if (type.id.equals(cardUserTypeId)) return true;
        }
        return false;
    }

    public static boolean isTractor(String cardUserTypeId) {
        return "24".equals(cardUserTypeId) || "27".equals(cardUserTypeId) || "28".equals(cardUserTypeId);
    }

    /**
     * Total mass (kg) when the licence gives none: curb mass + tow mass for a tractor, curb mass +
     * approved load otherwise. "" when a needed value is missing or not a number.
     */
    public static String calculationMass(String cardUserTypeId, String maintenanceMass, String weightLimits, String permittedTowTeight) {
        String second = isTractor(cardUserTypeId) ? permittedTowTeight : weightLimits;
        if (TextUtils.isEmpty(maintenanceMass) || TextUtils.isEmpty(second)) {
            return "";
        }
        try {
            return new BigDecimal(maintenanceMass.trim()).add(new BigDecimal(second.trim())).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * The rule calculationMass used, shown under the total-mass field.
     */
    public static String calculationMassText(String cardUserTypeId) {
        return isTractor(cardUserTypeId) ? "总质量=整备质量+准牵引总质量" : "总质量=整备质量+核定载质量";
    }
}
