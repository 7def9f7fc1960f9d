/*
 * Turns a linked chain of subordinates into a flat list of UserLevel rows.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.UserLevel;

import java.util.ArrayList;
import java.util.List;

public class SubordinatesForComplaintRes {
    public String name;
    public String mobileNumber;
    public SubordinatesForComplaintRes next;
    /**
     * 0未处理
     */
    public int handleStatus;

    /**
     * Adds this node's row, then recurses into next with the same list; a chain of three nodes
     * gives three rows in chain order, and a null list starts a new one.
     */
    public List<UserLevel> getUserLevels(List<UserLevel> userLevels){
        if (userLevels==null){
            userLevels = new ArrayList<>();
        }
        UserLevel level = new UserLevel();
        level.userName = this.name;
        level.mobile = this.mobileNumber;
        // Only 0 maps to 未处理; every other value shows 处理中.
        level.status =this.handleStatus == 0?"未处理":"处理中";
        userLevels.add(level);

        if (next!=null){
            next.getUserLevels(userLevels);
        }
        return userLevels;
    }
}
