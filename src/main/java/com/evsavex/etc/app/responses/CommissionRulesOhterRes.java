/*
 * Pairs a CommissionRulesBean list with a CommissionRulesLevelBean list held in daiLiDengJi, using
 * public fields and no behavior.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.CommissionRulesBean;
import com.evsavex.etc.app.bean.CommissionRulesLevelBean;

import java.util.List;

public class CommissionRulesOhterRes {


    public List<CommissionRulesBean> list;

    public List<CommissionRulesLevelBean> daiLiDengJi;
}
