/*
 * Wraps opening, closing and clearing UniMP mini-programs behind an IService looked up through
 * ARouter. Each open call takes an app ID and a page path, with parameters passed as varargs, as a
 * map or not at all. The ForResult and delete calls report back through
 * ServiceManage.OnServiceCallback.
 */
package com.evsavex.etc.common.service;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * UniMP相关的导出服务列表
 * 用以封装UniMP的跳转等
 *
 * 1、openMP()        打开指定的UniMP、页面、传递的参数
 * 2、closeMP()       关闭指定的UniMP任务栈
 *
 */
public interface IUnimpService extends IService {

    /**
     * 打开UniMP
     * @param context
     * @param appId
     * @param path
     * @param params
     */
    void openMP(Context context, String appId, String path, String... params)throws Exception;

    /**
     * Map form of openMP; unlike the varargs form, it declares no checked exception.
     */
    void openMP(Context context, String appId, String path, Map<String, String> params);

    void openMP(Context context, String appId, String path);

    /**
     * Like the map form of openMP, but the outcome is delivered to callback.
     */
    void openMPForResult(Context context, String appId, String path, Map<String, String> params, ServiceManage.OnServiceCallback callback);

    void openMPForResult(Context context, String appId, String path, ServiceManage.OnServiceCallback callback, String... params)throws Exception;


    /**
     * 去到消息中心
     * @param context
     */
    void goMessagePage(Context context);
    //在指定uniappid的任务栈中启动
    void startActivityForUniMPTask(String appId, Intent intent);

    /**
     * 关闭指定的UNIMP的任务栈
     * @param appId
     */
    void closeMP(String appId);


    // 删除UniMP所有数据
    void deleteAllMP(Context context, ServiceManage.OnServiceCallback callback);

    // 删除指定UniMP缓存
    void deleteMP(Context context, String appId, ServiceManage.OnServiceCallback callback);
}
