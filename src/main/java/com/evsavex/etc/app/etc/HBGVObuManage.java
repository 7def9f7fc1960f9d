package com.evsavex.etc.app.etc;

import android.bluetooth.BluetoothDevice;

import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ETCCreditForLoadResult;
import com.evsavex.etc.app.etc.bean.ETCObuInfo;
import com.evsavex.etc.app.etc.bean.ETCTransactionRecord;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.utils.LogUtil;
import com.genvict.obusdk.data.ServiceStatus;
import com.genvict.obusdk.user.interfaces.ObuInterface;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

/*
 * 河北金溢OBU管理（金溢 SDK，设备名以 OBUConfig.gvDeviceNameInHBJT 开头）
 */
public class HBGVObuManage implements IObuManage {

    public static boolean checkBle(String name) {
        if (name != null && name.length() > 0) {
            for (String prefix : OBUConfig.gvDeviceNameInHBJT) {
                if (name.length() >= prefix.length() && prefix.equalsIgnoreCase(name.substring(0, prefix.length()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isConnected() {
        return ObuInterface.getInstance().isConnected();
    }

    @Override
    public Observable<ObuResult> connectDevice(BluetoothDevice device) {
        return Observable.fromCallable(() -> {
            ServiceStatus status = ObuInterface.getInstance().connectDevice(device.getAddress());
            LogUtil.writeLog("河北金溢连接设备:" + status);
            if (status.getStatus() != 0) {
                throw new Exception(status.getMessage());
            }
            ObuResult result = new ObuResult();
            result.status = 0;
            return result;
        });
    }

    @Override
    public void disconnectDevice() {
        ObuInterface.getInstance().disconnectDevice();
    }

    /**
     * channel 0 卡片、2 ESAM；data 为带状态字的响应
     */
    private Observable<ObuResult> cos(byte channel, String command) {
        return Observable.fromCallable(() -> {
            LogUtil.writeLog("河北金溢" + (channel == 0 ? "etcCommand：" : "obuCommand：") + command);
            ServiceStatus status = ObuInterface.getInstance().cosCommand(channel, command);
            if (status.getData() == null) {
                throw new Exception(status.getMessage());
            }
            ObuResult result = new ObuResult();
            result.status = 0;
            result.data = status.getData();
            return result;
        });
    }

    /**
     * 依次执行，任一条非 9000 即失败；返回最后一条去掉状态字的数据
     */
    private static String run(byte channel, String what, String... commands) throws Exception {
        String answer = null;
        for (String c : commands) {
            answer = ObuInterface.getInstance().cosCommand(channel, c).getData();
            if (answer == null || !answer.endsWith("9000")) {
                LogUtil.writeLog("河北金溢" + what + "失败:" + answer);
                throw new Exception(what + "失败");
            }
        }
        return answer.substring(0, answer.length() - 4);
    }

    @Override
    public Observable<ObuResult> etcCommand(String command) {
        return cos((byte) 0, command);
    }

    @Override
    public Observable<ObuResult> obuCommand(String command) {
        return cos((byte) 2, command);
    }

    @Override
    public Observable<ObuResult> getEtcRandom() {
        return etcCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getObuRandom() {
        return obuCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getCardInformation() {
        return Observable.fromCallable(() -> {
            ObuResult result = new ObuResult();
            result.data = new Gson().toJson(EtcFiles.card(run((byte) 0, "读取卡信息", "00A40000021001", "00B095002B")));
            return result;
        });
    }

    @Override
    public Observable<ObuResult> getDeviceInformation() {
        return Observable.fromCallable(() -> {
            ObuResult result = new ObuResult();
            result.data = run((byte) 2, "读取设备信息", "00A40000023F00", "00B0810A08");
            return result;
        });
    }

    @Override
    public Observable<ObuResult> getObuInfo() {
        return Observable.fromCallable(() -> {
            ObuResult result = new ObuResult();
            result.data = new Gson().toJson(EtcFiles.obu(run((byte) 2, "读取OBU信息", "00A40000023F00", "00B081001B")));
            return result;
        });
    }

    @Override
    public Observable<ObuResult> inEtc0015() {
        return etcCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inEtc0016() {
        return etcCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inEtcDF01() {
        return etcCommand("00A4000002DF01");
    }

    @Override
    public Observable<ObuResult> inObu0015() {
        return obuCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inObu0016() {
        return obuCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inObuDF01() {
        return obuCommand("00A4000002DF01");
    }

    @Override
    public ObuData createObuData(String data) {
        return new Gson().fromJson(data, ObuData.class);
    }

    @Override
    public ETCCardInfo createEtcCardInfo(String data) {
        return new Gson().fromJson(data, ETCCardInfo.class);
    }

    @Override
    public ETCObuInfo createETCObuInfo(String data) {
        ETCObuInfo obuInfo = new ETCObuInfo();
        obuInfo.Sn = data;
        return obuInfo;
    }

    @Override
    public ETCCreditForLoadResult createEtcCreditForLoadResult(String data) {
        return null;
    }

    @Override
    public List<ETCTransactionRecord> createEtcTransactionRecords(String data) {
        return null;
    }

    @Override
    public String getPinCode(String cardVersion) {
        return null;
    }

    @Override
    public String getDeviceType() {
        return "ETC-GV";
    }

    @Override
    public Observable<ObuResult> loadCreditGetMac1(int credit, String cardId, String terminalNo, String pinCode) {
        return null;
    }

    @Override
    public Observable<ObuResult> loadCreditWriteCard(String mac) {
        return null;
    }

    @Override
    public Observable<ObuResult> readCardTransactionRecord(String pinCode, int maxNumber) {
        return null;
    }
}
