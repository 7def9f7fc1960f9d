/*
 * Passes each message to android.util.Log; null becomes "null".
 */
package com.dratetia.common_.log;

import android.util.Log;

/**
 * Stand-in for the dratetia common library's logger (android.util.Log).
 */
public class LogHelper {
    public static void LogD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void LogI(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void LogW(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void LogE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
