/*
 * Holds the keys for the customer-service configuration and the upload-log user id.
 */
package com.evsavex.etc.app.config;

/**
 * 客服配置，上传日志key
 */
public class NetConfig {
    public static final String APP_CUSTOMER_SERVICE_CONFIG = "customer_service";
    /**
     * 上传日志key
     */
    public static final String UPLOAD_LOG_KEY = "app_log_user_id";


}
