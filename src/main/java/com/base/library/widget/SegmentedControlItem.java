/*
 * Immutable pair of a segment's label and an int value handed back to the click listener.
 */
package com.base.library.widget;

/**
 * SegmentedControlView 的一段：显示名称和调用方的值
 */
public class SegmentedControlItem {
    private final String name;
    private final int value;

    public SegmentedControlItem(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
