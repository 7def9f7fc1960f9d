/*
 * Offers two plain use types, operating "1" and non-operating "0", with no card-user subtypes.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.app.bean.CarUseType;

import java.util.ArrayList;
import java.util.List;

public class DefaultCarUseTypeGenerator implements CarUseTypeGenerator {
    @Override
    public List<CarUseType> getListCarUseType() {
        List<CarUseType> carUseTypeList=new ArrayList<>();
        carUseTypeList.add(new CarUseType("营运","1",null));
        carUseTypeList.add(new CarUseType("非营运","0",null));
        return carUseTypeList;
    }

    @Override
    public CarUseType getCarUseTypeById(String userid, String cardUserId) {
        // cardUserId is ignored, and any id other than "0" or "1", including null, gives null.
        if("0".equals(userid)){
            return new CarUseType("非营运","0",null);
        }else if("1".equals(userid)){
            return new CarUseType("营运","1",null);
        }
        return null;
    }

    @Override
    public String getUseTypeId(String useTypeId, int isContainer) {
        // Returns the id unchanged, whatever isContainer is.
        return useTypeId;
    }

}
