/*
 * Holds one person's order totals for a date, with a per-product breakdown and a nested list of
 * assisting entries of the same type.
 */
package com.evsavex.etc.app.bean;

import java.util.List;

public class OrderCount {
    public String phone;
    public String name;
    public String total;
    public String date;
    
    public List<PerformanceProductInfo> typeDetails;
    /**
     * Entries are the same type, so each assist can carry its own breakdown and further assists.
     */
    public List<OrderCount> assists;
    
    public List<PerformanceProductInfo> getPerformanceStrategys() {
        // Returns the typeDetails list itself, so changes to it show up in this object.
        return typeDetails;
    }
}
