package etc.cgutech.bluetoothboxapi;

import android.util.Log;

/**
 * Stand-in for the CG (cgutech) box SDK's logger (android.util.Log).
 */
public class LogHelper {
    public static void LogD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
