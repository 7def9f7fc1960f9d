/*
 * Holds the privacy policy, user agreement and route page addresses as constants.
 */
package com.evsavex.etc.app.config;

/**
 * 对应各个马甲包的url
 */

public class VestUrlConfig {

    public static final String PRIVACY_POLICY_URL = "https://agreement.app-host.example/app/agreement/privacy.html";
    public static final String USER_AGREEMENT_URL = "https://agreement.app-host.example/app/agreement/user_agreement.html";
    public static final String ROUTE_URL = "https://agreement.app-host.example/app/agreement/route.html";

}
