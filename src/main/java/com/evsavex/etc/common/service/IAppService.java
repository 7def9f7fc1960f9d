/*
 * App-wide service obtained through ARouter as an IService. It exposes the environment name, and
 * the message count and latest message both as values and as LifecycleOwner-bound observers. It
 * also provides a shared page-event map and URI-driven navigation.
 */
package com.evsavex.etc.common.service;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.evsavex.etc.common.bean.MessageBean;

import java.util.Map;

/**
 * APP的服务接口文件，可以写关于app的公共服务
 */
public interface IAppService extends IService {

    //返回当前的环境
    String getENV();

    //观察消息数量
    void observeMessageNumber(LifecycleOwner owner, Observer<Integer> observer);
    //返回当前的消息数量
    int getMessageNumber();
    //返回最新的一条消息
    MessageBean getMessageRecent();
    //观察最新的一条消息
    void observeMessageRecent(LifecycleOwner owner, Observer<MessageBean> observer);


    //返回公用的页面事件
    Map<String, String> getPageEventMap();


    //统一的外链页面跳转，指定原生页面，外链，各种奇奇怪怪的跳转
    void uriHandlePage(Context context, String uri);
    /**
     * Variant of uriHandlePage that also takes a UniMP app ID.
     */
    void uriHandlePageForMP(Context context, String uri, String appId);
}
