package com.dalviza.blecardsdk.libaries.ble.utils;

import android.util.Log;

/**
 * Static wrappers over android.util.Log, all gated by isPrint. Each method returns -1 when nothing
 * is logged; otherwise it returns what Log returns.
 */
public class BleLog {
    /**
     * The tag.
     */
    private static String defaultTag = "FastBle";
    /**
     * Global switch checked on every call. When false, no method reaches Log and every method
     * returns -1.
     */
    public static boolean isPrint = true;

    /**
     * Don't need to instantiate BleLog object
     */
    private BleLog() {
    }



    /**
     * Log information.
     *
     * @param tag the tag
     * @param msg the msg
     * @return output length
     */
    public static int v(String tag, String msg) {
        // A null msg is skipped and yields -1 instead of reaching Log. A call with two String
        // arguments resolves here rather than to the varargs or Object overloads, because this
        // signature is more specific.
        return (isPrint && msg != null) ? Log.v(tag, msg) : -1;
    }

    /**
     * Log information.
     *
     * @param tag the tag
     * @param msg the msg
     * @return output length
     */
    public static int d(String tag, String msg) {
        return (isPrint && msg != null) ? Log.d(tag, msg) : -1;
    }

    /**
     * Log information.
     *
     * @param tag the tag
     * @param msg the msg
     * @return output length
     */
    public static int i(String tag, String msg) {
        return (isPrint && msg != null) ? Log.i(tag, msg) : -1;
    }

    /**
     * Log information.
     *
     * @param tag the tag
     * @param msg the msg
     * @return output length
     */
    public static int w(String tag, String msg) {
        return (isPrint && msg != null) ? Log.w(tag, msg) : -1;
    }

    /**
     * Log information.
     *
     * @param tag the tag
     * @param msg the msg
     * @return output length
     */
    public static int e(String tag, String msg) {
        return (isPrint && msg != null) ? Log.e(tag, msg) : -1;
    }

    /**
     * Log information.
     *
     * @param tag  the tag
     * @param args the args
     * @return output length
     */
    public static int v(String tag, Object... args) {
        // Reached for a tag plus zero, or several, parts, or a non-String second argument. Parts
        // are joined with no separator, so d(tag, "a", 1) logs "a1". With no parts, the empty
        // string is still logged.
        return isPrint ? Log.v(tag, getLogMessage(args)) : -1;
    }

    /**
     * Log information.
     *
     * @param tag  the tag
     * @param args the args
     * @return output length
     */
    public static int d(String tag, Object... args) {
        return isPrint ? Log.d(tag, getLogMessage(args)) : -1;
    }

    /**
     * Log information.
     *
     * @param tag  the tag
     * @param args the args
     * @return output length
     */
    public static int i(String tag, Object... args) {
        return isPrint ? Log.i(tag, getLogMessage(args)) : -1;
    }

    /**
     * Log information.
     *
     * @param tag  the tag
     * @param args the args
     * @return output length
     */
    public static int w(String tag, Object... args) {
        return isPrint ? Log.w(tag, getLogMessage(args)) : -1;
    }

    /**
     * Log error information.
     *
     * @param tag  the tag
     * @param args the args
     * @return output length
     */
    public static int e(String tag, Object... args) {
        return isPrint ? Log.e(tag, getLogMessage(args)) : -1;
    }

    /**
     * Gets log message.
     *
     * @param args the messages to join, can be null
     * @return message if args is null,return "",otherwise return a string
     * of args join
     */
    private static String getLogMessage(Object... args) {
        // Every element must be non-null, since toString is called on each one directly. A null
        // array, possible only by passing an explicit null Object[], gives the empty string.
        String logMessage = "";
        if (args != null && args.length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Object arg : args) {
                stringBuilder.append(arg.toString());
            }
            logMessage = stringBuilder.toString();
        }
        return logMessage;
    }

    /**
     * Log information.
     *
     * @param tag       the tag
     * @param msg       the msg
     * @param throwable the throwable
     * @return output length
     */
    public static int v(String tag, String msg, Throwable throwable) {
        return (isPrint && msg != null) ? Log.v(tag, msg, throwable) : -1;
    }

    /**
     * Log information.
     *
     * @param tag       the tag
     * @param msg       the msg
     * @param throwable the throwable
     * @return output length
     */
    public static int d(String tag, String msg, Throwable throwable) {
        return (isPrint && msg != null) ? Log.d(tag, msg, throwable) : -1;
    }

    /**
     * Log information.
     *
     * @param tag       the tag
     * @param msg       the msg
     * @param throwable the throwable
     * @return output length
     */
    public static int i(String tag, String msg, Throwable throwable) {
        return (isPrint && msg != null) ? Log.i(tag, msg, throwable) : -1;
    }

    /**
     * Log information.
     *
     * @param tag       the tag
     * @param msg       the msg
     * @param throwable the throwable
     * @return output length
     */
    public static int w(String tag, String msg, Throwable throwable) {
        return (isPrint && msg != null) ? Log.w(tag, msg, throwable) : -1;
    }

    /**
     * Log error information.
     *
     * @param tag       the tag
     * @param msg       the msg
     * @param throwable the throwable
     * @return output length
     */
    public static int e(String tag, String msg, Throwable throwable) {
        return (isPrint && msg != null) ? Log.e(tag, msg, throwable) : -1;
    }

    /**
     * Log information.
     *
     * @param clazz the clazz
     * @param msg   the msg
     * @return output length
     */
    public static int v(Object clazz, String msg) {
        // The tag is the simple name of the instance's runtime class, so pass this rather than a
        // class literal: passing Foo.class gives the tag "Class". The tag is computed before
        // isPrint is checked, so a null clazz throws even when printing is off. Unlike the tag
        // overloads, msg is not checked for null here.
        String tag = clazz.getClass().getSimpleName();
        return isPrint ? Log.v(tag, msg) : -1;
    }

    /**
     * Log information.
     *
     * @param clazz the clazz
     * @param msg   the msg
     * @return output length
     */
    public static int d(Object clazz, String msg) {
        String tag = clazz.getClass().getSimpleName();
        return isPrint ? Log.d(tag, msg) : -1;
    }

    /**
     * Log information.
     *
     * @param clazz the clazz
     * @param msg   the msg
     * @return output length
     */
    public static int i(Object clazz, String msg) {
        String tag = clazz.getClass().getSimpleName();
        return isPrint ? Log.i(tag, msg) : -1;
    }

    /**
     * Log information.
     *
     * @param clazz the clazz
     * @param msg   the msg
     * @return output length
     */
    public static int w(Object clazz, String msg) {
        String tag = clazz.getClass().getSimpleName();
        return isPrint ? Log.w(tag, msg) : -1;
    }

    /**
     * Log error information.
     *
     * @param clazz the clazz
     * @param msg   the msg
     * @return output length
     */
    public static int e(Object clazz, String msg) {
        String tag = clazz.getClass().getSimpleName();
        return isPrint ? Log.e(tag, msg) : -1;
    }

    /**
     * Sets default tag.
     *
     * @param tag the tag
     */
    public static void setTag(String tag) {
        // Affects only i(Object) and i(String).
        defaultTag = tag;
    }


    /**
     * Log information
     *
     * @param msg the msg
     * @return output length
     */
    public static int i(Object msg) {
        // Logs msg.toString() under defaultTag. A String argument goes to i(String) instead.
        return (isPrint && msg != null) ? Log.i(defaultTag, msg.toString()) : -1;
    }

    /**
     * Log information
     *
     * @param msg the msg
     * @return output length
     */
    public static int i(String msg) {
        return (isPrint && msg != null) ? Log.i(defaultTag, msg) : -1;
    }

}
