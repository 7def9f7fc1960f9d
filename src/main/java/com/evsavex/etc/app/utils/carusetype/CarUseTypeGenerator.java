/*
 * Defines how to list vehicle use types, resolve one from a use-type id and a card-user id, and
 * map a use-type id with a container flag.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.app.bean.CarUseType;

import java.util.List;

public interface CarUseTypeGenerator {
    List<CarUseType> getListCarUseType();

    CarUseType getCarUseTypeById(String userid, String cardUserId);

    String getUseTypeId(String useTypeId, int isContainer);

}
