/*
 * Shared int constants; values repeat across names (UI_CHANGE_SYNTHES_TEXT_SELECTION and
 * INIT_SUCCESS are both 2), so compare them only within one use.
 */
package com.base.library;

/**
 * 说明：Base库常量
 */
public class Constant {

    public static final int WINDOW_DURATION = 1;

    public static final int PRINT = 0;
    public static final int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
    public static final int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;


    public static final int INIT_SUCCESS = 2;
}
