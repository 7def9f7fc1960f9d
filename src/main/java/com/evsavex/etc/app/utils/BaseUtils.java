/*
 * Rewrites a "dateTtime" string as the date, two spaces, then the first eight characters of the
 * time part.
 */
package com.evsavex.etc.app.utils;

public class BaseUtils {

    public static String tTimetoNormal(String time) {
        return time.split("T")[0] + "  " + time.split("T")[1].substring(0, 8);
    }
}
