/*
 * Truck use-type rules: operating vehicles split into ordinary and trailer, and trailers carry
 * three card-user subtypes. getCardUserTypeList picks subtypes from the display name alone, and
 * both isRational and getListCarUseType rely on it. Every list and map is built fresh on each
 * call, so changing a result does not affect later calls.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.CardUserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultTruckUserTypeGenerator implements TruckUserTypeGenerator {

    @Override
    public List<CarUseType> getListCarUseType() {
        List<CarUseType> carUseTypeList = new ArrayList<>();
        // Both operating entries share id "1", so the id alone cannot tell ordinary from trailer.
        // The names "营运" and "非营运" passed here differ from "营运(挂车)", so they get only the ordinary
        // subtype.
        carUseTypeList.add(new CarUseType("营运(普通车)", "1", getCardUserTypeList("营运")));
        carUseTypeList.add(new CarUseType("营运(挂车)", "1", getCardUserTypeList("营运(挂车)")));
        carUseTypeList.add(new CarUseType("非营运(普通车)", "0", getCardUserTypeList("非营运")));
        return carUseTypeList;
    }


    /**
     * Maps saved ids to use types: "1" and "0" give ordinary types with ids "5" and "4", and "7",
     * "9" and "10" all give the trailer type with id "7".
     */
    private Map<String, CarUseType> getCarUseTypeMap() {
        Map<String, CarUseType> carUseTypeMap = new HashMap<>();
        //普通车
        carUseTypeMap.put("1", new CarUseType("营运(普通车)", "5", getCardUserTypeList("营运(普通车)")));
        carUseTypeMap.put("0", new CarUseType("非营运(普通车)", "4", getCardUserTypeList("非营运(普通车)")));

        //挂车
        carUseTypeMap.put("7", new CarUseType("营运(挂车)", "7", getCardUserTypeList("营运(挂车)")));
        carUseTypeMap.put("9", new CarUseType("营运(挂车)", "7", getCardUserTypeList("营运(挂车)")));
        carUseTypeMap.put("10", new CarUseType("营运(挂车)", "7", getCardUserTypeList("营运(挂车)")));
        return carUseTypeMap;
    }

    @Override
    public CarUseType getCarUseTypeById(String userid, String cardUserId) {

        // Every other combination, including null ids, falls through to the trailer type. For
        // example, ("1", "27") and ("2", "0") both give trailer.
        if ("0".equals(userid)) {
            return new CarUseType("非营运(普通车)", "0", getCardUserTypeList("非营运(普通车)"));
        } else if ("1".equals(userid) && "0".equals(cardUserId)) {
            return new CarUseType("营运(普通车)", "1", getCardUserTypeList("营运(普通车)"));
        }
        return new CarUseType("营运(挂车)", "1", getCardUserTypeList("营运(挂车)"));
    }

    @Override
    public List<CardUserType> getCardUserTypeList(String carUsename) {
        List<CardUserType> cardUserTypeList = new ArrayList<>();
        // Only the exact name "营运(挂车)" yields the three trailer subtypes, and any other name, null
        // included, yields only id "0". Their third values 0, 1 and 2 are the isContainer cases
        // that SCTruckCarCheckUtil.getUserType handles.
        if (!"营运(挂车)".equals(carUsename)) {
            cardUserTypeList.add(new CardUserType("普通车", "0", 0));
        } else {
            cardUserTypeList.add(new CardUserType("牵引车", "27", 0));
            cardUserTypeList.add(new CardUserType("单用途集装箱车", "24", 1));
            cardUserTypeList.add(new CardUserType("多用途集装箱车", "28", 2));

        }
        return cardUserTypeList;
    }

    @Override
    public Map<String, CardUserType> getCardUserMap() {
        // Holds all four subtypes keyed by id, whatever the use type.
        Map<String, CardUserType> cardUserTypeMap = new HashMap<>();

            cardUserTypeMap.put("0", new CardUserType("普通车", "0", 0));

            cardUserTypeMap.put("27", new CardUserType("牵引车", "27", 0));
            cardUserTypeMap.put("24", new CardUserType("单用途集装箱车", "24", 1));
            cardUserTypeMap.put("28", new CardUserType("多用途集装箱车", "28", 2));

        return cardUserTypeMap;
    }

    @Override
    public CardUserType getCardUserType(String id) {
        // Returns null for any id other than "0", "24", "27" and "28".
        return getCardUserMap().get(id);
    }

    @Override
    public boolean isRational(String cardUserTypeid, String carUserName) {
        List<CardUserType> list = getCardUserTypeList(carUserName);
        for (CardUserType cardUserType : list) {
            // ("27", "营运(挂车)") gives true, ("27", "营运(普通车)") gives false, and a null id gives
            // false.
            if (cardUserType.id.equals(cardUserTypeid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isTractor(String cardUserTypeId) {
        // True exactly for the three trailer subtypes; "0" and null give false.
        if ("24".equals(cardUserTypeId) || "27".equals(cardUserTypeId) || "28".equals(cardUserTypeId)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getUseTypeId(String useTypeId, int isContainer) {
        return useTypeId;
    }

}
