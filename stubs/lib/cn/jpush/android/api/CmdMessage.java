package cn.jpush.android.api;

import android.os.Bundle;

/** Stand-in for JPush's CmdMessage: the result of an SDK command (cmd 10000 carries a vendor push token). */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "', extra=" + extra + "}";
    }
}
