/*
 * Static helpers for truck use categories in which the trailer category offers three card-user
 * entries: tractor "27", single-purpose container "24" and multi-purpose container "28".
 * getCardUserTypeList builds the lists that getListCarUseType, getCarUseType and isRational use.
 * getCardUserMap indexes all four entries by id. Each call builds new objects.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.CardUserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZSTruckCarCheckUtil {

    public static List<CarUseType> getListCarUseType() {
        List<CarUseType> listCarUseType = new ArrayList<>();

        listCarUseType.add(new CarUseType("营运(普通车)", "1", getCardUserTypeList("营运")));
        listCarUseType.add(new CarUseType("营运(挂车)", "1", getCardUserTypeList("营运(挂车)")));
        listCarUseType.add(new CarUseType("非营运(普通车)", "0", getCardUserTypeList("非营运")));
        return listCarUseType;
    }


    /**
     * Any userType other than "0" counts as operating, and then only cardUserTypeId "0" gives the
     * ordinary label. For example ("1", "24") gives "营运(挂车)".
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
     * The exact label "营运(挂车)" yields three entries in the order 27, 24, 28, with third arguments
     * 0, 1 and 2. Every other name, null included, yields only the ordinary entry "0".
     */
    public static List<CardUserType> getCardUserTypeList(String carUserName) {
        List<CardUserType> listCardUserType = new ArrayList<>();
        if (!"营运(挂车)".equals(carUserName)) {
            listCardUserType.add(new CardUserType("普通车", "0", 0));
        } else {
            listCardUserType.add(new CardUserType("牵引车", "27", 0));
            listCardUserType.add(new CardUserType("单用途集装箱车", "24", 1));
            listCardUserType.add(new CardUserType("多用途集装箱车", "28", 2));
        }
        return listCardUserType;
    }


    /**
     * The map holds the same four entries the lists can contain, so getCardUserType returns null
     * only for other ids.
     */
    public static Map<String, CardUserType> getCardUserMap() {
        Map<String, CardUserType> map = new HashMap<>();

        map.put("0", new CardUserType("普通车", "0", 0));
        map.put("27", new CardUserType("牵引车", "27", 0));
        map.put("24", new CardUserType("单用途集装箱车", "24", 1));
        map.put("28", new CardUserType("多用途集装箱车", "28", 2));
        return map;
    }

    public static CardUserType getCardUserType(String id) {
        return getCardUserMap().get(id);
    }

    /**
     * Returns useType unchanged and ignores isContainer.
     */
    public static String getUserType(String useType, int isContainer) {
        return useType;
    }

    /**
     * True for exactly the ids in the trailer list, so any id that isRational accepts under
     * "营运(挂车)" is also a tractor here.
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

        // For example ("24", "营运(挂车)") is true, while ("24", "营运(普通车)") is false because that name
        // only lists "0".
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
