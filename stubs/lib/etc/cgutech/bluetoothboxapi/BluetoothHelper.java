package etc.cgutech.bluetoothboxapi;

import android.bluetooth.BluetoothDevice;

import com.dratetia.bluetoothboxapi.bean.DeviceInformation;
import com.dratetia.bluetoothboxapi.bean.SendResult;
import com.dratetia.bluetoothboxapi.bluetoothapi.BluetoothBoxAPI;
import com.evsavex.etc.stub.obu.CardView;
import com.evsavex.etc.stub.obu.Hex;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the CG (cgutech) box SDK facade. It drives the box API of the tree
 * (com.dratetia.bluetoothboxapi.bluetoothapi.BluetoothBoxAPI): APDUs go out on channel A3 (card)
 * or A4 (ESAM) as count + {len + APDU}, answers come back as status + count + {len + answer}.
 */
public class BluetoothHelper {
    private static final BluetoothHelper INSTANCE = new BluetoothHelper();
    private volatile boolean connected;

    public static BluetoothHelper getInstance() {
        return INSTANCE;
    }

    public boolean isConnect() {
        return connected;
    }

    public ServiceStatus connectDevice(BluetoothDevice device) {
        BluetoothBoxAPI.getInstance().init();
        ServiceStatus s = BluetoothBoxAPI.getInstance().connect(device);
        if (s == null) {
            s = new ServiceStatus();
            s.setObuCode(-1);
            s.setMessage("连接失败");
        }
        connected = s.getServiceCode() == 0;
        return s;
    }

    public ServiceStatus disconnectDevice() {
        connected = false;
        ServiceStatus s = BluetoothBoxAPI.getInstance().disconnect();
        return s != null ? s : status(0, null, "断开成功");
    }

    /** Answer (with SW1SW2) of one card APDU, or null. */
    public String cardCommand(String apdu) {
        String[] r = run("A3", apdu);
        return r == null || r.length == 0 ? null : r[0];
    }

    /** Answer (with SW1SW2) of one ESAM APDU, or null. */
    public String esamCommand(String apdu) {
        String[] r = run("A4", apdu);
        return r == null || r.length == 0 ? null : r[0];
    }

    public ServiceStatus getCardInformation(CardInformation info) {
        String[] r = run("A3", "00A40000021001", "00B0950032", "805C000204");
        if (r == null || r.length != 3 || !r[2].endsWith("9000")) {
            return status(-1, null, "读卡失败" + (r == null || r.length == 0 ? "" : ":" + r[r.length - 1]));
        }
        info.fill(CardView.of(r[1].substring(0, r[1].length() - 4), Integer.parseInt(r[2].substring(0, 8), 16)));
        return status(0, info.getCardId(), "读卡成功");
    }

    /** serviceInfo is the initialize-for-load answer (balance, seq, key ver, alg, random, MAC1). */
    public ServiceStatus loadCreditGetMac1(String cardId, int credit, String terminalNo, String pin, String procType, String keyIndex) {
        String[] r = run("A3", "00A40000021001", "0020000003" + pin,
                "805000" + procType + "0B" + keyIndex + Hex.str(Hex.num(credit, 4)) + terminalNo);
        if (r == null || r.length != 3 || !r[2].endsWith("9000")) {
            return status(-1, null, "圈存初始化失败" + (r == null || r.length == 0 ? "" : ":" + r[r.length - 1]));
        }
        return status(0, r[2].substring(0, r[2].length() - 4), "成功");
    }

    /** serviceInfo is the TAC. */
    public ServiceStatus loadCreditWriteCard(String mac2) {
        String now = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        String r = cardCommand("805200000B" + now + mac2);
        if (r == null || !r.endsWith("9000")) {
            return status(-1, null, "圈存失败" + (r == null ? "" : ":" + r));
        }
        return status(0, r.substring(0, r.length() - 4), "成功");
    }

    public DeviceInformation getDeviceInformation() {
        return BluetoothBoxAPI.getInstance().getDeviceInformation();
    }

    private String[] run(String channel, String... apdus) {
        StringBuilder sb = new StringBuilder(Hex.str(new byte[]{(byte) apdus.length}));
        for (String a : apdus) {
            sb.append(Hex.str(new byte[]{(byte) (a.length() / 2)})).append(a);
        }
        SendResult result = BluetoothBoxAPI.getInstance().send(channel, sb.toString());
        String d = result.getErrCode() == 0 ? result.getRecvData() : null;
        if (d == null || d.length() < 4 || !d.startsWith("00")) {
            return null;
        }
        byte[] b = Hex.bytes(d);
        String[] out = new String[b[1] & 0xFF];
        for (int i = 2, k = 0; k < out.length && i < b.length; k++) {
            int n = b[i] & 0xFF;
            out[k] = Hex.str(b, i + 1, n);
            i += 1 + n;
        }
        return out;
    }

    private static ServiceStatus status(int code, String info, String message) {
        ServiceStatus s = new ServiceStatus();
        s.setServiceCode(code);
        s.setServiceInfo(info);
        s.setMessage(message);
        return s;
    }
}
