/*
 * Plain holder for one user or team entry, using the type codes in its comments.
 */
package com.evsavex.etc.app.bean;

public class ChildInfo {
    /**
     * 用户的id或者团队的id
     */
    public String id;

    /**
     * 显示的名字
     */
    public String name;

    //0:用户；1:团队
    public int type;

    public int total;

    public boolean isSelf;

    //是否为管理员
    public boolean isManager;

    public boolean isUpdate;

}
