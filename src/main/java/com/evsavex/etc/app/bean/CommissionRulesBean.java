/*
 * Describes a commission rule configuration with a base price, tier rows in details and, through
 * settlementVehicleTypes, nested rules of this same type.
 */
package com.evsavex.etc.app.bean;

import java.util.List;

public class CommissionRulesBean {

    /**
     * vehicleType : 6-轻型, 9-重型
     */

    public String id;
    public String name;
    public int configType;
    public int basePrice;
    public String etcTypeId;
    public String companyId;
    public String employeeId;
    public int vehicleType;
    public int settlementStatus;
    public String basePriceStr;

    public String packageName;
    public String packageId;


    public List<CommissionRulesDataBean> details;
    public List<CommissionRulesBean> settlementVehicleTypes;


    /**
     * Checks the code against 6 and 9 only; any other value, including 0 from a missing field,
     * returns an empty string.
     */
    public String getVehicleTypeName() {
        String vehicleTypeName = "";
        if (vehicleType == 6) {
            vehicleTypeName = "轻型";
        }
        if (vehicleType == 9) {
            vehicleTypeName = "重型";
        }
        return vehicleTypeName;
    }
}
