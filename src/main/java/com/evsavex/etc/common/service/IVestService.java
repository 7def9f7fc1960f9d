/*
 * Per-company customization service: getProjectCode reads the code from getVestConfig, and isEzt
 * compares it with PROJECT_CODE_EZT.
 */
package com.evsavex.etc.common.service;

import com.evsavex.etc.common.bean.VestConfig;

/**
 * 专为不同公司定制的接口
 */
public interface IVestService extends IService {




    String PROJECT_CODE_EZT = "company_ezt";
    String PROJECT_CODE_51 = "51_APP";

    //返回此时 vest 的标记码
    default String getProjectCode(){
        return getVestConfig().projectCode;
    }

    //此时将要不同点用到 VestConfig
    VestConfig getVestConfig();


    /**
     * 判断是不是EZT
     */
    default boolean isEzt(){
        // Calling equals on the constant returns false instead of throwing when the project code
        // is null.
        return PROJECT_CODE_EZT.equals(this.getProjectCode());
    }
}
