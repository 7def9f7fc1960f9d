/*
 * Holds one OBU replacement record and maps its status code to a label and a matching text color
 * for display. Both switches cover codes 1 to 6.
 */
package com.evsavex.etc.app.bean;

import android.graphics.Color;

public class ObuChangeRecord {
    public String thirdAfterOrderId;//第三方换obuid
    public String id;
    public String createTime;
    public String etcOrderId;//领取etc卡的订单id
    public String originalObuNo;
    public String newObuNo;
    public String obuPicture;
    public String plateNumber;
    public String color;
    public String colorCode;
    public int status;
    public String activeUrlInner;
    public String activeUrlOut;
    public String remarks;
    
    /**
     * Codes 2 and 4 both read as awaiting activation; any code outside 1 to 6 gives an empty
     * string.
     */
    public String getStatusText() {
        switch (status) {
            case 1:
                return "待审核";
            case 2:
                return "待激活";
            case 3:
                return "审核驳回";
            case 4:
                return "待激活";
            case 5:
                return "激活完成";
            case 6:
                return "已取消";
        }
        return "";
    }
    
    public int getStatusTextColor() {
        // Colors pair with getStatusText: 2 and 4 share one color, and 3 and 6 share another. An
        // unknown code falls back to the color of status 5 even though its label is empty.
        switch (status) {
            case 1:
                return Color.parseColor("#FBAD14");
            case 2:
                return Color.parseColor("#2592FB");
            case 3:
                return Color.parseColor("#FF4D4E");
            case 4:
                return Color.parseColor("#2592FB");
            case 5:
                return Color.parseColor("#52C31C");
            case 6:
                return Color.parseColor("#FF4D4E");
        }
        return Color.parseColor("#52C31C");
    }
}
