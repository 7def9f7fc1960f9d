/*
 * Groups CommissionRulesBean lists in keChe and huoChe, plus a nested CommissionRulesOhterRes in
 * qiTa.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.CommissionRulesBean;

import java.util.List;

public class CommissionRulesRes {


    public List<CommissionRulesBean> keChe;

    public List<CommissionRulesBean> huoChe;

    public CommissionRulesOhterRes qiTa;
}
