package com.evsavex.etc.app.activity.preorder.model;

import java.util.List;

/**
 * The choices of one filter type; select marks the group shown in the panel.
 */
public class ConditionGroup {

    private final ConditionType type;
    private List<Condition> conditions;
    private boolean select;

    public ConditionGroup(ConditionType type) {
        this.type = type;
    }

    public ConditionType getType() {
        return type;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public void setConditions(List<Condition> conditions) {
        this.conditions = conditions;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
