package com.altator.gbapi.bean;

import android.util.Log;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's logger.
 */
public class ArtcBleLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
