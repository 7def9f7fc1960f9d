/*
 * Public-field holder for a named group: id, name, type, total, manager details, two flags and its
 * ChildInfo list, with no logic.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.ChildInfo;

import java.util.List;

public class ChildListRes {

    public String id;
    public String name;
    public int total;
    public int type;
    public boolean isManager;
    public String manager;
    public boolean isUpdate;

    public List<ChildInfo> childInfos;
}
