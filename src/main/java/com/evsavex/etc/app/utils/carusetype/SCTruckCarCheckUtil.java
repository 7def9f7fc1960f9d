/*
 * Static truck rules in which saved ids differ from the displayed choice: ordinary operating is
 * "5", non-operating "4" and trailer "7". getUserType refines "7" into "9" or "10" by container
 * kind, and getCarUseTypeMap maps each known id back to a displayed type. The subtype methods
 * match DefaultTruckUserTypeGenerator.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.CardUserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCTruckCarCheckUtil {
    public static List<CarUseType>   getListCarUseType(){
        List<CarUseType> carUseTypeList=new ArrayList<>();
        // The names "营运" and "非营运" get only the ordinary subtype.
        carUseTypeList.add(new CarUseType("营运(普通车)","5",getCardUserTypeList("营运")));
        carUseTypeList.add(new CarUseType("营运(挂车)","7",getCardUserTypeList("营运(挂车)")));
        carUseTypeList.add(new CarUseType("非营运(普通车)","4",getCardUserTypeList("非营运")));
        return carUseTypeList;
    }

    public static  String  getUserType(String userid,int isContainer){
        // ("7", 1) gives "9" and ("7", 2) gives "10". An isContainer of 0, any other value, or any
        // id other than "7" returns the id unchanged.
        if(isContainer==0){
            return userid;
        }
        if("7".equals(userid)){
            if(isContainer==1){
                return "9";
            }
            if(isContainer==2){
                return "10";
            }
        }
        return userid;
    }
    public static Map<String,CarUseType> getCarUseTypeMap() {
        Map<String,CarUseType> carUseTypeMap=new HashMap<>();
        //普通车
        carUseTypeMap.put("1",new CarUseType("营运(普通车)","5",getCardUserTypeList("营运(普通车)")));
        carUseTypeMap.put("0",new CarUseType("非营运(普通车)","4",getCardUserTypeList("非营运(普通车)")));
        carUseTypeMap.put("5",new CarUseType("营运(普通车)","5",getCardUserTypeList("营运(普通车)")));
        carUseTypeMap.put("4",new CarUseType("非营运(普通车)","4",getCardUserTypeList("非营运(普通车)")));

        //挂车
        carUseTypeMap.put("7",new CarUseType("营运(挂车)","7",getCardUserTypeList("营运(挂车)")));
        carUseTypeMap.put("9",new CarUseType("营运(挂车)","7",getCardUserTypeList("营运(挂车)")));
        carUseTypeMap.put("10",new CarUseType("营运(挂车)","7",getCardUserTypeList("营运(挂车)")));
        return carUseTypeMap;
    }

    public static CarUseType  getCarUseType(String userid){
        // Returns null for an id not in the map, which is rebuilt on every call.
        return  getCarUseTypeMap().get(userid);
    }


    public static List<CardUserType> getCardUserTypeList (String carUsename){
        List<CardUserType> cardUserTypeList=new ArrayList<>();
        // Only "营运(挂车)" gets the three trailer subtypes, whose third values 0, 1 and 2 match the
        // isContainer cases of getUserType.
        if(!"营运(挂车)".equals(carUsename)){
            cardUserTypeList.add(new CardUserType("普通车","0",0));
        }else {
            cardUserTypeList.add(new CardUserType("牵引车","27",0));
            cardUserTypeList.add(new CardUserType("单用途集装箱车","24",1));
            cardUserTypeList.add(new CardUserType("多用途集装箱车","28",2));

        }
        return cardUserTypeList;
    }

    public static Map<String,CardUserType> getCardUserMap() {
        Map<String,CardUserType> cardUserTypeMap=new HashMap<>();

        cardUserTypeMap.put("0", new CardUserType("普通车", "0", 0));

        cardUserTypeMap.put("27", new CardUserType("牵引车", "27", 0));
        cardUserTypeMap.put("24",new CardUserType("单用途集装箱车","24",1));
        cardUserTypeMap.put("28",new CardUserType("多用途集装箱车","28",2));

        return cardUserTypeMap;
    }
    public static CardUserType getCardUserType(String id){
        // Null for ids other than "0", "24", "27" and "28".
        return getCardUserMap().get(id);
    }

    public static boolean  isRational(String cardUserTypeid,String carUsename){
        List<CardUserType> list= getCardUserTypeList(carUsename);
        for (CardUserType cardUserType:list) {
            // ("24", "营运(挂车)") gives true, and ("24", "非营运(普通车)") gives false.
            if( cardUserType.id.equals(cardUserTypeid)){
                return  true;
            }
        }
        return false;
    }

    public static boolean  isTractor(String cardUserTypeId){
        // True only for the trailer subtypes "24", "27" and "28".
        if("24".equals(cardUserTypeId) || "27".equals(cardUserTypeId) || "28".equals(cardUserTypeId)){
            return true;
        }else {
            return false;
        }
    }


}
