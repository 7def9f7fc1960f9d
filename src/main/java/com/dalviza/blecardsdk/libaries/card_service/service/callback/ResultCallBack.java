package com.dalviza.blecardsdk.libaries.card_service.service.callback;

/**
 * status 0 正常 -1失败
 * data 关键词请看Keys.java
 * message 成功或失败的说明
 */

public interface ResultCallBack {
    /**
     * The handlers pass null data on failure, so read data only after checking that status is 0.
     */
    void onResult(int status, JLMap data, String message);
}
