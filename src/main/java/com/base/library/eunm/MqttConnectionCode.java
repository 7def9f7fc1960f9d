/*
 * Maps integer connection status codes to named states, each carrying a Chinese display message,
 * and parseInt turns a raw code back into a state.
 */
package com.base.library.eunm;

public enum MqttConnectionCode {
    SUCCESS(0, "连接成功"),
    ERROR(-1, "连接错误"),
    CLOSE(-2, "连接关闭"),
    UNSUCCESS(-3, "无法连接"),
    TOKENEXPIRE(-4,"登录过期");
    public int code;
    public String message;
    MqttConnectionCode(int code, String message) {
        this.code=code;
        this.message=message;
    }

    /**
     * Switches over the five known codes. Any unlisted value, such as 5 or -9, falls back to
     * UNSUCCESS rather than null, so callers never get null back.
     */
    public static MqttConnectionCode parseInt(int code) {
        switch (code) {
            case 0:
                return MqttConnectionCode.SUCCESS;
            case -1:
                return MqttConnectionCode.ERROR;
            case -2:
                return MqttConnectionCode.CLOSE;
            case -3:
                return MqttConnectionCode.UNSUCCESS;
            case -4:
                return MqttConnectionCode.TOKENEXPIRE;
            default:
                return MqttConnectionCode.UNSUCCESS;
        }
    }
}
