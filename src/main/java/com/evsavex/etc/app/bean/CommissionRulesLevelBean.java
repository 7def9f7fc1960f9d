/*
 * Holds a commission level rule with its source and target level, unit price and car and truck
 * package lists, each list made of string-to-string maps. Its only logic, getPackageNames, turns
 * one of those lists into a display string.
 */
package com.evsavex.etc.app.bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class CommissionRulesLevelBean {

    public String id;
    public int level;
    public String levelName;
    public int toLevel;
    public String toLevelName;
    public int number;
    public List<Map<String, String>> carPackageIdTimes;
    public List<Map<String, String>> carPackages;
    public List<Map<String, String>> truckPackageIdTimes;
    public List<Map<String, String>> truckPackages;
    public int unitPrice;
    public String employeeId;
    public String companyId;
    public int levelStatus;


    public String carPackageId;
    public String truckPackageId;
    public String unitPriceStr;
    public int status;
    public int settlementDay;

    // Joins the non-empty "name" values of the packages with commas
    public String getPackageNames(List<Map<String, String>> listPackage) {
        String packageNames = "";
        // A null list yields an empty string rather than failing.
        if (listPackage == null) {
            return packageNames;
        }
        for (int i = 0; i < listPackage.size(); i++) {
            Map<String, String> packageBean = listPackage.get(i);
            if (!TextUtils.isEmpty(packageBean.get("name"))) {
                // A comma goes in only once a name is already collected, so entries with a missing
                // or empty name leave no stray separator: names A, empty, B give "A,B".
                if (!TextUtils.isEmpty(packageNames)) {
                    packageNames = packageNames + ",";
                }
                packageNames = packageNames + packageBean.get("name");
            }
        }
        return packageNames;
    }
}
