/*
 * Holds a boolean check result and a list of StrategyInfo entries.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.StrategyInfo;

import java.util.List;

public class ChecStrategyRes {


    public boolean checkResult;
    public List<StrategyInfo> marketStrategyList;
}
