/*
 * Static helpers for truck use categories, where each CarUseType pairs a label and a use code ("1"
 * or "0") with the CardUserType entries allowed under it. getCardUserTypeList builds those entry
 * lists, and getListCarUseType, getCarUseType and isRational all call it, while getCardUserMap
 * serves id lookups. Every call builds new objects and nothing is stored between calls.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.CardUserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TruckCarCheckUtil {

    public static List<CarUseType> getListCarUseType() {
        List<CarUseType> listCarUseType = new ArrayList<>();

        listCarUseType.add(new CarUseType("营运(普通车)", "1", getCardUserTypeList("营运")));
        listCarUseType.add(new CarUseType("营运(挂车)", "1", getCardUserTypeList("营运(挂车)")));
        listCarUseType.add(new CarUseType("非营运(普通车)", "0", getCardUserTypeList("非营运")));
        return listCarUseType;
    }


    /**
     * Any userType other than "0" takes the operating branch, and only cardUserTypeId "0" picks
     * the ordinary label. For example ("1", "27") gives "营运(挂车)", and so does ("1", null).
     */
    public static CarUseType getCarUseType(String userType, String cardUserTypeId) {
        //非营运
        if ("0".equals(userType)) {
            return new CarUseType("非营运(普通车)", "0", getCardUserTypeList("非营运(普通车)"));
        }
        //营运
        else {
            //营运普通车、
            if ("1".equals(userType) && "0".equals(cardUserTypeId)) {
                return new CarUseType("营运(普通车)", "1", getCardUserTypeList("营运(普通车)"));
            }
            //营运挂车、
            else {
                return new CarUseType("营运(挂车)", "1", getCardUserTypeList("营运(挂车)"));
            }
        }
    }

    /**
     * Only the exact label "营运(挂车)" gives the tractor entry "27". Any other name, including "营运"
     * or null, gives the ordinary entry "0", so the list always holds exactly one item.
     */
    public static List<CardUserType> getCardUserTypeList(String carUserName) {
        List<CardUserType> listCardUserType = new ArrayList<>();
        if (!"营运(挂车)".equals(carUserName)) {
            listCardUserType.add(new CardUserType("普通车", "0", 0));
        } else {
            listCardUserType.add(new CardUserType("牵引车", "27", 0));
        }
        return listCardUserType;
    }


    /**
     * The map is rebuilt on every call, and an unknown id looked up through it yields null.
     */
    public static Map<String, CardUserType> getCardUserMap() {
        Map<String, CardUserType> map = new HashMap<>();

        map.put("0", new CardUserType("普通车", "0", 0));
        map.put("27", new CardUserType("牵引车", "27", 0));
        return map;
    }

    public static CardUserType getCardUserType(String id) {
        return getCardUserMap().get(id);
    }

    /**
     * Returns useType unchanged and never reads isContainer.
     */
    public static String getUserType(String useType, int isContainer) {
        return useType;
    }

    /**
     * Ids "24", "27" and "28" give true, and null gives false.
     */
    public static boolean isTractor(String cardUserTypeId) {
        //判断是普通货车还是牵引车
        if ("24".equals(cardUserTypeId) || "27".equals(cardUserTypeId) || "28".equals(cardUserTypeId)) {
            return true;
        }
        return false;
    }

    //是否合理
    public static boolean isRational(String cardUserTypeid, String carUserName) {

        // For example ("27", "营运(挂车)") is true and ("27", "营运") is false. A null id never matches,
        // so it gives false.
        List<CardUserType> list = getCardUserTypeList(carUserName);
        for (CardUserType cardUserType : list
                ) {
            if (cardUserType.id.equals(cardUserTypeid)) {
                return true;
            }
        }
        return false;
    }

}
