/*
 * Holds the business codes for verification flows: real-name authentication, company registration,
 * opening ETC and OBU change. It also holds two OBU verification types, "1" for activation and "2"
 * for replacement.
 */
package com.evsavex.etc.app.config;

public class VerifyCodeConfig {
    /**
     * (实名认证)
     */
    public static final String REAL_BIZ = "EM_REAL";
    /**
     * (企业注册)
     */
    public static final String ENTERPRISE_BIZ = "DEP_REGISTER_COMPANY";
    /**
     * (开通etc)
     */
    public static final String ETC_IDENTITY_BIZ = "DEP_OPEN_ETC";


    /**
     * OBU变更
     */
    public static final String OBU_CHANGE_BIZ = "DEP_OBU_CHANGE";

    /**
     * OBU激活 验证类型 1
     */
    public static final String ZS_OBU_ACTIVATION = "1";
    /**
     * 更换OBU 验证类型 2
     */
    public static final String ZS_OBU_CHANGE_TYPE = "2";


}
