package com.wanji.etcble.service;

import android.content.Context;

import com.evsavex.etc.stub.obu.ObuDevice;
import com.evsavex.etc.stub.obu.Ops;
import com.wanji.etcble.bean.CardInformation;
import com.wanji.etcble.bean.DeviceInformation;
import com.wanji.etcble.bean.ESAMSysInfo;
import com.wanji.etcble.bean.LoadInitCreditBean;
import com.wanji.etcble.bean.ServiceStatus;

/**
 * Stand-in for the 万集 (wanji) ETC BLE SDK. connectDevice() takes the nearest OBU device stand-in
 * in range (com.evsavex.etc.stub.obu.ObuDevice); the other calls run their APDUs on it.
 * ServiceCode 0 = success.
 */
public class WJBleAPI {
    private static WJBleAPI instance;
    private volatile ObuDevice device;

    public static synchronized WJBleAPI getInstance(Context context) {
        if (instance == null) {
            instance = new WJBleAPI();
        }
        return instance;
    }

    private ObuDevice device() {
        ObuDevice d = device;
        return d != null && ObuDevice.find(d.getAddress()) != null ? d : null;
    }

    public ServiceStatus connectDevice() {
        ObuDevice d = ObuDevice.nearest();
        if (d == null) {
            return new ServiceStatus(-1, "未找到设备");
        }
        d.icc.reset();
        d.esam.reset();
        device = d;
        return new ServiceStatus(0, "连接成功");
    }

    public ServiceStatus disconnectDevice() {
        device = null;
        return new ServiceStatus(0, "断开成功");
    }

    public ServiceStatus getCardInfo(CardInformation info) {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接");
        }
        try {
            info.fill(Ops.readCard(d));
            return new ServiceStatus(0, "成功");
        } catch (Ops.ObuException e) {
            return new ServiceStatus(-2, e.getMessage());
        }
    }

    /** ServiceInfo is the initialize-for-load answer; its fields also go into bean. */
    public ServiceStatus loadCreditGetMac1(String cardId, int credit, String terminalNo, String pin, String procType,
                                           String keyIndex, LoadInitCreditBean bean) {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接");
        }
        try {
            String r = Ops.initLoad(d, credit, terminalNo, pin, procType, keyIndex);
            bean.balance = r.substring(0, 8);
            bean.onlineSn = r.substring(8, 12);
            bean.keyVersion = r.substring(12, 14);
            bean.algorithmId = r.substring(14, 16);
            bean.random = r.substring(16, 24);
            bean.mac1 = r.substring(24, 32);
            return new ServiceStatus(0, r);
        } catch (Ops.ObuException e) {
            return new ServiceStatus(-2, e.getMessage());
        }
    }

    public ServiceStatus loadCreditWriteCard(String mac2) {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接");
        }
        try {
            return new ServiceStatus(0, Ops.creditLoad(d, mac2));
        } catch (Ops.ObuException e) {
            return new ServiceStatus(-2, e.getMessage());
        }
    }

    /** channel 0: card, 1: ESAM; ServiceInfo is the answer including SW1SW2. */
    public ServiceStatus cosCommand(int channel, String cmd) {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接");
        }
        String r = channel == 0 ? d.icc(cmd) : d.esam(cmd);
        if (r == null) {
            return new ServiceStatus(-2, "未插卡");
        }
        return new ServiceStatus(r.endsWith("9000") ? 0 : -3, r);
    }

    public ServiceStatus getSysInfo(ESAMSysInfo info) {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接");
        }
        try {
            String s = Ops.systemInfo(d);
            info.contractProvider = s.substring(0, 16);
            info.contractType = s.substring(16, 18);
            info.contractVersion = s.substring(18, 20);
            info.contractSerialNumber = s.substring(20, 36);
            info.contractSignedDate = s.substring(36, 44);
            info.contractExpiredDate = s.substring(44, 52);
            return new ServiceStatus(0, s);
        } catch (Ops.ObuException e) {
            return new ServiceStatus(-2, e.getMessage());
        }
    }

    public ServiceStatus getDeviceInformation(DeviceInformation info) {
        ObuDevice d = device();
        if (d == null) {
            return new ServiceStatus(-1, "设备未连接");
        }
        info.setSn(d.sn());
        return new ServiceStatus(0, "成功");
    }

    /** Selects the card's 1001 application (ef16 false) or MF (true); returns 0 on success. */
    public int In_Icc_Dir(boolean ef16) {
        ObuDevice d = device();
        if (d == null) {
            return -1;
        }
        String r = d.icc(ef16 ? "00A40000023F00" : "00A40000021001");
        return r != null && r.endsWith("9000") ? 0 : -2;
    }

    /** Selects a DF/EF of the ESAM by its FID. */
    public ServiceStatus selectorESAMDir(String fid) {
        return cosCommand(1, "00A4000002" + fid);
    }
}
