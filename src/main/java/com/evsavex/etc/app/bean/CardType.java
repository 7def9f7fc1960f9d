/*
 * Card type entries with a lazily built, shared lookup from id string to CardType.
 */
package com.evsavex.etc.app.bean;

import java.util.HashMap;
import java.util.Map;

public class CardType {

    static Map<String, CardType> map;
    public String id;

    public String name;
    public String cardNum;
    /**
     * 优惠折扣
     */
    public String discount;

    public CardType(String id, String name, String cardNum, String discount) {
        this.id = id;
        this.name = name;
        this.cardNum = cardNum;
        this.discount = discount;
    }

    /**
     * Synchronized so the map is built only once even if the first calls run concurrently; every
     * caller gets the same mutable HashMap, and an absent id such as "4" looks up to null.
     */
    public static synchronized Map<String, CardType> getCardTypeList() {
        if (map == null) {
            map = new HashMap<>();
            map.put("1", new CardType("1", "记账卡", "3201", ""));
            map.put("2", new CardType("2", "苏通卡", "2231", "高速通行费享全国95折起"));
            map.put("3", new CardType("3", "苏通运政卡", "2210", "高速通行费享江苏省内85折，其他省95折起"));
            map.put("6", new CardType("6", "招商记账卡", "5401", ""));
        }
        return map;
    }
}
