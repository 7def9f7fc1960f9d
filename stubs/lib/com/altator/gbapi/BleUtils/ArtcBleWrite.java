package com.altator.gbapi.BleUtils;

import com.altator.gbapi.ArtcCallBack.BleResponseCallback;
import com.evsavex.etc.stub.obu.HeBeiContent;
import com.evsavex.etc.stub.obu.Link;
import com.evsavex.etc.stub.obu.ObuDevice;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's writer: the frame goes to the connected
 * OBU device stand-in, whose answer (com.evsavex.etc.stub.obu.HeBeiContent) comes back to the
 * callback; 2009 = not connected.
 */
public class ArtcBleWrite {

    public static void write(String address, byte[] data, BleResponseCallback callback) {
        Link.post(() -> {
            ObuDevice d = ObuDevice.find(address);
            if (d == null || ArtcBleConnect.connectionState != 2 || !address.equalsIgnoreCase(ArtcBleConnect.connectedAddress)) {
                callback.onResponseFail(2009, "设备未连接");
                return;
            }
            ArtcBleConnect c = ArtcBleManage.getInstance().bleConnect;
            callback.onResponseResult(0, HeBeiContent.answer(d, data));
            if (c.forceDisconnect && (data[0] & 0xFF) == 0xA5) {
                c.forceDisconnect = false;
                ArtcBleConnect.connectionState = 0;
                ArtcBleConnect.connectedAddress = null;
            }
        });
    }
}
