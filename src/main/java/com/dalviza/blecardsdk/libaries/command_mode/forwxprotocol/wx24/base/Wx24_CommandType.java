/*
 * Holds the WeChat 24 command codes as two-character hex strings. The send codes run from A0 to
 * A5, and each reply code reverses the two characters of its send code.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

/**
 * 微信24协议的指令码（发送 AX，应答 XA）
 */
public class Wx24_CommandType {
    public static final String A0 = "A0";
    public static final String A1 = "A1";
    public static final String A2 = "A2";
    public static final String A3 = "A3";
    public static final String A4 = "A4";
    public static final String A5 = "A5";
    /**
     * The names spell out the leading digit because a Java identifier cannot start with one.
     */
    public static final String ZERO_A = "0A";
    public static final String ONE_A = "1A";
    public static final String TWO_A = "2A";
    public static final String THREE_A = "3A";
    public static final String FOUR_A = "4A";
    public static final String FIVE_A = "5A";
}
