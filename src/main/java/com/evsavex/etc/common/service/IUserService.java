/*
 * Read-only view of the current user: login state, ID, name, company ID, phone, avatar and token.
 */
package com.evsavex.etc.common.service;

/**
 * 有关个人信息的服务请求
 */
public interface IUserService extends IService {

    //是否登陆
    boolean isLogin();

    //获取用户的唯一标识
    String getUserId();

    String getUserName();

    String getCompanyId();

    String getUserPhone();

    String getUserHead();

    String getUserToken();
}
