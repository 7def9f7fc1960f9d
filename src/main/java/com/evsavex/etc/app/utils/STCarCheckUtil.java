package com.evsavex.etc.app.utils;

import android.text.TextUtils;

import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.utils.carusetype.SCTruckCarCheckUtil;

import java.math.BigDecimal;

/**
 * The ST truck channel uses the SC truck tables; it adds the total-mass rule of its check-car screen.
 */
public class STCarCheckUtil extends SCTruckCarCheckUtil {

    /**
     * Also reads back the 5/4 codes getUserType sends for the 普通车 kinds.
     */
    public static CarUseType getCarUseType(String useType) {
        return SCTruckCarCheckUtil.getCarUseType("5".equals(useType) ? "1" : "4".equals(useType) ? "0" : useType);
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
