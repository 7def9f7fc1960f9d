/*
 * String codes for the Pure24 command types, plus a helper that swaps the first two characters of
 * a code.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base;

public class Pure24_CommandType {
    public static final String A0 = "A0";
    public static final String A1 = "A1";
    public static final String A2 = "A2";
    public static final String A3 = "A3";
    public static String ONE_A = "1A";
    public static String TWO_A = "2A";
    public static String THREE_A = "3A";
    public static String ZERO_A = "0A";
    public static final String BB = "BB";
    public static final String AA = "AA";
    public static final String SHAKE = "SHAKE";

    public static String getReverseCommandType(String sourceString) {
        // The source needs at least two characters or substring throws, and any characters beyond
        // the first two are dropped; for example, "3A" gives "A3".
        String front = sourceString.substring(0, 1);
        String last = sourceString.substring(1, 2);
        StringBuilder builder = new StringBuilder();
        builder.append(last).append(front);
        return builder.toString();
    }
}
