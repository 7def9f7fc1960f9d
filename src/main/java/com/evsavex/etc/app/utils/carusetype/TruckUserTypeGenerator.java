/*
 * Contract for truck use-type helpers, adding card-user lookups, a tractor test and a pairing
 * check to CarUseTypeGenerator, with the same method set as the static truck helpers.
 */
package com.evsavex.etc.app.utils.carusetype;

import com.evsavex.etc.app.bean.CardUserType;

import java.util.List;
import java.util.Map;

/**
 * 货车用途
 */

public interface TruckUserTypeGenerator extends CarUseTypeGenerator {

    Map<String, CardUserType> getCardUserMap();

    CardUserType getCardUserType(String id);

    List<CardUserType> getCardUserTypeList(String carUserName);

    boolean isTractor(String cardUserTypeId);

    boolean isRational(String cardUserTypeid, String carUserName);
}
