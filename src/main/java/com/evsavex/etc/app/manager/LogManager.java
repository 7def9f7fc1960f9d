package com.evsavex.etc.app.manager;

import com.evsavex.etc.app.bean.LogInfo;

/**
 * 用户行为记录
 */

public class LogManager {

    /**
     * 用户点击事件记录
     * @param event_name 点击事件名称
     */
    public static void click(String event_name){
        // Same as the two-argument form with an empty parameter string.
        click(event_name,"");
    }

    /**
     * 用户点击事件记录
     * @param event_name 点击事件名称
     * @param event_params 事件参数
     */
    public static void click(String event_name, String event_params){
        // ty tells the record kinds apart: 1 for a click, 2 for a page entered, 3 for a page left.
        // dt is wall-clock epoch milliseconds.
        LogInfo logInfo=new LogInfo();
        logInfo.realmSet$dt(System.currentTimeMillis());
        logInfo.realmSet$ty(1);
        logInfo.realmSet$na(event_name);
        logInfo.realmSet$pr(event_params);
    }

    /**
     * 用户页面事件记录
     * 进入页面 记录
     * @param event_name 页面名称
     */
    public static void inPage(String event_name){
        inPage(event_name,"");
    }

    /**
     * 用户页面事件记录
     * 进入页面 记录
     * @param event_name 页面名称
     * @param event_params 事件参数
     */
    public static void inPage(String event_name, String event_params){
        // ty 2 marks entering a page.
        LogInfo logInfo=new LogInfo();
        logInfo.realmSet$dt(System.currentTimeMillis());
        logInfo.realmSet$ty(2);
        logInfo.realmSet$na(event_name);
        logInfo.realmSet$pr(event_params);
    }

    /**
     * 用户页面事件记录
     * 出页面 记录
     * @param event_name 页面名称
     */
    public static void outPage(String event_name){
        outPage(event_name,"");
    }

    /**
     * 用户页面事件记录
     * 出页面 记录
     * @param event_name 页面名称
     * @param event_params 事件参数
     */
    public static void outPage(String event_name, String event_params){
        // ty 3 marks leaving a page.
        LogInfo logInfo=new LogInfo();
        logInfo.realmSet$dt(System.currentTimeMillis());
        logInfo.realmSet$ty(3);
        logInfo.realmSet$na(event_name);
        logInfo.realmSet$pr(event_params);
    }


}
