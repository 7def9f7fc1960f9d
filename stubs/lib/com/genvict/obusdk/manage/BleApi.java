package com.genvict.obusdk.manage;

import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.Ops;
import com.genvict.obusdk.user.interfaces.ObuInterface;

/**
 * Stand-in for the genvict (金溢) OBU SDK's low-level API: the ESAM system information of the
 * connected OBU (device stand-in).
 */
public class BleApi {

    /** ESAM EF01 system information as hex, or null when not connected or the read fails. */
    public static String getObuSysInfo() {
        ObuDevice d = ObuInterface.getInstance().device();
        if (d == null) {
            return null;
        }
        try {
            return Ops.systemInfo(d);
        } catch (Ops.ObuException e) {
            return null;
        }
    }
}
