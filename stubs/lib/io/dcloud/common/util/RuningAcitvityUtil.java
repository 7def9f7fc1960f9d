package io.dcloud.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/** Stand-in for the uni-app SDK's RuningAcitvityUtil: the name of the process this code runs in. */
public class RuningAcitvityUtil {

    public static String getAppName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
