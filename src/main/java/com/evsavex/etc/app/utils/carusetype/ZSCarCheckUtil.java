/*
 * Static helpers for a two-option use category: "1" is operating and "0" is non-operating, and
 * neither has a card-user sub-type list, so that argument is null.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.app.bean.CarUseType;

import java.util.ArrayList;
import java.util.List;

public class ZSCarCheckUtil {

    public static List<CarUseType> getListCarUseType() {
        List<CarUseType> listCarUseType = new ArrayList<>();

        listCarUseType.add(new CarUseType("营运", "1", null));
        listCarUseType.add(new CarUseType("非营运", "0", null));
        return listCarUseType;
    }


    /**
     * Any code other than "0" or "1", including null, returns null, so callers must check the
     * result.
     */
    public static CarUseType getCarUseType(String userType) {
        //非营运
        if ("0".equals(userType)) {
            return new CarUseType("非营运", "0", null);
        }
        //营运
        else if ("1".equals(userType)) {
            return new CarUseType("营运", "1", null);
        } else {
            return null;
        }
    }


    /**
     * Returns the code unchanged.
     */
    public static String getUserType(String useType) {
        return useType;
    }


}
