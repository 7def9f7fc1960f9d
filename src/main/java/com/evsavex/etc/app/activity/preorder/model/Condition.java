package com.evsavex.etc.app.activity.preorder.model;

/**
 * One choice of a filter group: the label and the value sent to the server.
 */
public class Condition {

    private final String name;
    private final String value;
    private boolean select;

    public Condition(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
