package com.evsavex.etc.app.bean;

/**
 * Both dates are kept as strings in the eight-digit form shown above.
 */
public class IdCardBack {

    /**
     * success : true
     * start_date : 20140112
     * end_date : 20240112
     * issue : 普陀区公安局
     */

    public boolean success;
    public String start_date;
    public String end_date;
    public String issue;
    public String config_str;
}
