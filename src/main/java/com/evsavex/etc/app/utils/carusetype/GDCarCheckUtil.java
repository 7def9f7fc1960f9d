/*
 * Static form of the plain rules, with the same ids "1" and "0" as DefaultCarUseTypeGenerator and
 * no subtypes.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.app.bean.CarUseType;

import java.util.ArrayList;
import java.util.List;

public class GDCarCheckUtil {

    public static List<CarUseType>   getListCarUseType(){
        List<CarUseType> carUseTypeList=new ArrayList<>();
        carUseTypeList.add(new CarUseType("营运","1",null));
        carUseTypeList.add(new CarUseType("非营运","0",null));
        return carUseTypeList;
    }

    public static CarUseType getCarUseType(String userid){
        // Any other id, including null, gives null.
        if("0".equals(userid)){
            return new CarUseType("非营运","0",null);
        }else if("1".equals(userid)){
            return new CarUseType("营运","1",null);
        }
        return null;
    }
    public static String  getUserType(String userid){
        // Returns the id unchanged.
        return userid;
    }
}
