/*
 * ActionException subtype that passes its code, message and optional cause unchanged to the parent
 * constructors.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

public class TimeoutActionException extends ActionException {
    public TimeoutActionException(int code, String msg) {
        super(code, msg);
    }

    public TimeoutActionException(int code, String msg, String cause) {
        super(code, msg, cause);
    }
}
