/*
 * Wraps the SDK's synchronous ObuInterface calls in fromCallable, so each one runs on whatever
 * thread subscribes. A non-zero connect status or any thrown exception becomes onError.
 */
package com.evsavex.etc.app.etc;

import android.bluetooth.BluetoothDevice;

import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.utils.LogUtil;
import com.genvict.obusdk.data.ServiceStatus;
import com.genvict.obusdk.user.interfaces.ObuInterface;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 河北金溢OBU管理（金溢 SDK，设备名以 OBUConfig.gvDeviceNameInHBJT 开头）
 */
public class HBGVObuManage extends ProvinceObuManage {

    public HBGVObuManage() {
        super("河北金溢");
    }

    public static boolean checkBle(String name) {
        return matches(name, OBUConfig.gvDeviceNameInHBJT);
    }

    @Override
    public boolean isConnected() {
        return ObuInterface.getInstance().isConnected();
    }

    @Override
    public Observable<ObuResult> connectDevice(BluetoothDevice device) {
        return Observable.fromCallable(() -> {
            // Connects by MAC address. Status 0 is success, and any other status throws with the
            // SDK's message.
            ServiceStatus status = ObuInterface.getInstance().connectDevice(device.getAddress());
            LogUtil.writeLog("河北金溢连接设备:" + status);
            if (status.getStatus() != 0) {
                throw new Exception(status.getMessage());
            }
            return ok(null);
        });
    }

    @Override
    public void disconnectDevice() {
        ObuInterface.getInstance().disconnectDevice();
    }

    /**
     * 通道 0 卡片、2 ESAM；依次执行，遇无响应或非 9000 即停，返回已得的响应
     */
    @Override
    Observable<String[]> trans(boolean esam, String[] commands) {
        return Observable.fromCallable(() -> {
            LogUtil.writeLog("河北金溢" + (esam ? "obuCommand：" : "etcCommand：") + Arrays.toString(commands));
            List<String> info = new ArrayList<>();
            for (String c : commands) {
                // For example, if the second of three commands returns an answer that does not end
                // in 9000, the result is a two-element array, and read then rejects it for not
                // matching the command count.
                String answer = ObuInterface.getInstance().cosCommand((byte) (esam ? 2 : 0), c).getData();
                // A null answer is not added, so the returned array never holds null.
                if (answer != null) {
                    info.add(answer);
                }
                if (answer == null || !answer.endsWith("9000")) {
                    break;
                }
            }
            return info.toArray(new String[0]);
        });
    }

    @Override
    public String getDeviceType() {
        return "ETC-GV";
    }
}
