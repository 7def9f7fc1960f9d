/*
 * Translates plate colour codes and ETC card type ids into display names, code strings, drawable
 * selectors and card-number prefixes. Each lookup builds a fresh HashMap on every call and reads
 * one key from it. Plate codes follow the class comment (0 blue, 1 yellow, 4 gradient green, 5
 * yellow-green and so on). The card tables key on type ids such as "54014" or "4401".
 */
package com.evsavex.etc.app.config;

import com.evsavex.etc.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 车牌颜色：0=蓝色；1=黄色；2=黑色；3=白色；4=渐变绿色；5=黄绿双拼；6=蓝白渐变
 */

public class EtcDataConfig {

    public static final int COLOR_CODE_BLUE = 0;//"0", "蓝色")
    public static final int COLOR_CODE_YELLOW = 1;//"1", "黄色")
    public static final int COLOR_CODE_BLACK = 2;//"2", "黑色")
    public static final int COLOR_CODE_WHITE = 3;//"3", "白色")
    public static final int COLOR_CODE_GREEN = 4;//"4", "渐变绿色")
    public static final int COLOR_CODE_GREEN_YELLOW = 5;//"5", "黄绿双拼")
    public static final int COLOR_CODE_GREEN_WHITE = 6;//"6", "蓝白渐变")

    /**
     * Covers all seven plate colours and returns an empty string for an unknown or null code, so
     * the result can be shown directly.
     */
    public static String getColorText(String colorCode) {
        Map<String, String> map = new HashMap<>();
        map.put("0", "蓝色");
        map.put("1", "黄色");
        map.put("2", "黑色");
        map.put("3", "白色");
        map.put("4", "渐变绿色");
        map.put("5", "黄绿双拼");
        map.put("6", "蓝白渐变");

        return map.get(colorCode) == null ? "" : map.get(colorCode);
    }

    /**
     * Knows only four plate names, e.g. "蓝牌" gives "0"; any other name returns null.
     */
    public static String getColorCode(String color) {
        Map<String, String> map = new HashMap<>();
        map.put("黄牌", "1");
        map.put("蓝牌", "0");
        map.put("渐变绿牌", "4");
        map.put("黄绿双拼牌", "5");

        return map.get(color);
    }

    /**
     * Returns a drawable id for the same four names. For any other name map.get yields null, and
     * unboxing that to int throws NullPointerException.
     */
    public static int getColorRadioBg(String color) {
        Map<String, Integer> map = new HashMap<>();
        map.put("黄牌", R.drawable.selector_license_plate_yellow);
        map.put("蓝牌", R.drawable.selector_license_plate_blue);
        map.put("渐变绿牌", R.drawable.selector_license_plate_green);
        map.put("黄绿双拼牌", R.drawable.selector_license_plate_yellow_green);

        return map.get(color);
    }

    /**
     * Inverse of getColorCode for the same four codes, returning null for all others.
     */
    public static String getColor(String colorCode) {
        Map<String, String> map = new HashMap<>();
        map.put("1", "黄牌");
        map.put("0", "蓝牌");
        map.put("4", "渐变绿牌");
        map.put("5", "黄绿双拼牌");
        return map.get(colorCode);
    }


    /**
     * Only the seven listed ids count as non-truck. Every other id, including ones such as "54013"
     * that the other tables know, returns true. A null id throws, because a switch on a String
     * dereferences it.
     */
    public static boolean isTruck(String etcTypeId) {
        switch (etcTypeId) {
            case "52012":
            case "5401":
            case "43012":
            case "13022":
            case "41014":
            case "54014":
            case "4401"://粤通卡
                return false;
        }
        return true;
    }

    /**
     * Maps a card type id to its four-digit card-number prefix. Most prefixes are the id's first
     * four digits, but "41014" maps to "9901". An unknown id returns null.
     */
    public static String getEtcStartNo(String etcTypeId) {
        Map<String, String> map = new HashMap<>();
        map.put("54014", "5401");
        map.put("54013", "5401");//招商货车记账卡"
        map.put("5401", "5401");//招商货车买断卡"
        map.put("32012", "3201");//苏通储值卡"
        map.put("320122", "3201");//苏通储值卡"
        map.put("51011", "5101");//蜀通卡"
        map.put("4401", "4401");//粤通卡"
        map.put("13011", "1301");//"河北货车记账卡"
        map.put("52012", "5201");//九州卡"
        map.put("43012", "4301");//湘通卡"
        map.put("13022", "1302");//太行通卡客车
        map.put("13021", "1302");//太行通卡货车
        map.put("41014", "9901");//中原通客车记账卡"
        return map.get(etcTypeId);
    }

    public static String getEtcName(String etcTypeId) {
        Map<String, String> map = new HashMap<>();
        map.put("54014", "招商记账卡");//招商记账卡
        map.put("54013", "招商货车记账卡");//招商货车记账卡
        map.put("5401", "招商货车买断卡");//招商货车买断卡
        map.put("32012", "苏通储值卡");//苏通储值卡"
        map.put("320122", "苏通储值卡");//苏通储值卡"
        map.put("51011", "蜀通卡");//蜀通卡"
        map.put("4401", "粤通卡");//粤通卡"
        map.put("13011", "河北货车记账卡");//"河北货车记账卡"
        map.put("52012", "九州卡");//"九州卡"
        map.put("43012", "湘通卡");//"湘通卡"
        map.put("13022", "太行通卡客车");//太行通卡客车
        map.put("13021", "太行通卡货车");//太行通卡货车
        map.put("41014", "中原通客车记账卡");//"中原通客车记账卡"
        return map.get(etcTypeId);
    }

    /**
     * Instance method with the same table as getEtcStartNo, so the two must be edited together to
     * stay consistent.
     */
    public String getCardNoStart(String etcCompId) {
        Map<String, String> map = new HashMap<>();
        map.put("54014", "5401");
        map.put("54013", "5401");//招商货车记账卡"
        map.put("5401", "5401");//招商货车买断卡"
        map.put("32012", "3201");//苏通储值卡"
        map.put("320122", "3201");//苏通储值卡"
        map.put("51011", "5101");//蜀通卡"
        map.put("4401", "4401");//粤通卡"
        map.put("13011", "1301");//"河北货车记账卡"
        map.put("52012", "5201");//九州卡"
        map.put("43012", "4301");//湘通卡"
        map.put("13022", "1302");//太行通卡客车
        map.put("13021", "1302");//太行通卡货车
        map.put("41014", "9901");//中原通客车记账卡"
        return map.get(etcCompId);
    }


}
