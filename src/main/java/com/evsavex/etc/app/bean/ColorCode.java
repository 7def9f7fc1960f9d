/*
 * Colour codes paired with descriptions, with linear lookups in both directions.
 */
package com.evsavex.etc.app.bean;

public enum ColorCode {
    BLUE(0, "蓝色"),
    YELLOW(1, "黄色"),
    BLACK(2, "黑色"),
    WHITE(3, "白色"),
    GREEN(4, "渐变绿色"),
    YELLOW_GREEN(5, "黄绿"),
    BLUE_WHITE(6, "蓝白"),
    UNDEFINED(9, "不确定");

    public int code;
    public String desc;

    ColorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unmatched codes give an empty string, e.g. 7 gives "", not UNDEFINED's description.
     */
    public static String getDesByCode(int colorCode) {
        for (ColorCode code : ColorCode.values()) {
            if (code.code == colorCode)
                return code.desc;
        }
        return "";
    }


    /**
     * Matches descriptions exactly; null or unknown text, e.g. "red", returns UNDEFINED's code 9.
     */
    public static int getCodeByDes(String colorDes) {
        for (ColorCode code : ColorCode.values()) {
            if (code.desc.equals(colorDes))
                return code.code;
        }
        return UNDEFINED.code;
    }
}
