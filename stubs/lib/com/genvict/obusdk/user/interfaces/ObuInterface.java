package com.genvict.obusdk.user.interfaces;

import android.content.Context;

import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.Ops;
import com.genvict.obusdk.data.CardInformation;
import com.genvict.obusdk.data.DeviceInformation;
import com.genvict.obusdk.data.ServiceStatus;

/**
 * Stand-in for the genvict (金溢) OBU SDK entry point. The OBU behind it is the device stand-in in
 * range with the given address (com.evsavex.etc.stub.obu.ObuDevice); every call runs the APDUs
 * of the operation on that device model. Status 0 = success.
 */
public class ObuInterface {
    private static final ObuInterface INSTANCE = new ObuInterface();
    private volatile ObuDevice device;

    public static ObuInterface getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    /** The connected device, or null. */
    public ObuDevice device() {
        ObuDevice d = device;
        return d != null && ObuDevice.find(d.getAddress()) != null ? d : null;
    }

    public ServiceStatus connectDevice(String btAddress) {
        ObuDevice d = ObuDevice.find(btAddress);
        if (d == null) {
            return new ServiceStatus(-1, "未找到设备" + btAddress, null);
        }
        d.icc.reset();
        d.esam.reset();
        device = d;
        return new ServiceStatus(0, "连接成功", null);
    }

    public ServiceStatus disconnectDevice() {
        device = null;
        return new ServiceStatus(0, "断开成功", null);
    }

    public boolean isConnected() {
        return device() != null;
    }

    public ServiceStatus getCardInformation() {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接", null);
        }
        try {
            return new ServiceStatus(0, "成功", new CardInformation(Ops.readCard(d)));
        } catch (Ops.ObuException e) {
            return new ServiceStatus(-2, e.getMessage(), null);
        }
    }

    /** Answer of initialize-for-load (balance, seq, key ver, alg, random, MAC1) as data. */
    public ServiceStatus loadCreditGetMac1(String cardId, int credit, String terminalNo, String pin, String procType, String keyIndex) {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接", null);
        }
        try {
            return new ServiceStatus(0, "成功", Ops.initLoad(d, credit, terminalNo, pin, procType, keyIndex));
        } catch (Ops.ObuException e) {
            return new ServiceStatus(-2, e.getMessage(), null);
        }
    }

    /** TAC as data. */
    public ServiceStatus loadCreditWriteCard(String mac2) {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接", null);
        }
        try {
            return new ServiceStatus(0, "成功", Ops.creditLoad(d, mac2));
        } catch (Ops.ObuException e) {
            return new ServiceStatus(-2, e.getMessage(), null);
        }
    }

    /** channel 0: card, 2: ESAM; data is the answer including SW1SW2. */
    public ServiceStatus cosCommand(byte channel, String cmd) {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接", null);
        }
        String r = channel == 0 ? d.icc(cmd) : d.esam(cmd);
        if (r == null) {
            return new ServiceStatus(-2, "未插卡", null);
        }
        return new ServiceStatus(r.endsWith("9000") ? 0 : -3, r.endsWith("9000") ? "成功" : "指令执行失败" + r, r);
    }

    public ServiceStatus getDeviceInformation() {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接", null);
        }
        DeviceInformation info = new DeviceInformation();
        info.DevName = d.getName();
        info.DevAddress = d.getAddress();
        info.Sn = d.sn();
        info.VerId = "01";
        info.Version = "1.0";
        info.Battery = "100";
        return new ServiceStatus(0, "成功", info);
    }
}
