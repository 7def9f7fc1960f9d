package com.evsavex.etc.app.activity.preorder.model;

import java.util.List;

/**
 * The filter groups handed to SelectConditionView, in display order.
 */
public class ConditionData {

    private List<ConditionGroup> groups;

    public List<ConditionGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<ConditionGroup> groups) {
        this.groups = groups;
    }
}
