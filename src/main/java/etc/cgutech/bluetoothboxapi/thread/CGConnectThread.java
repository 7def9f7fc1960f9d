/*
 * Runs a Bluetooth box connect on a worker thread so the caller can wait on a latch instead of
 * blocking inside the call. run asks the shared BluetoothBoxAPI instance to connect with the
 * stored device name and address, copies the code, info and message of the returned status into
 * the caller's ServiceStatus, logs it and counts down the latch.
 */
package etc.cgutech.bluetoothboxapi.thread;

import android.util.Log;

import com.dratetia.bluetoothboxapi.bluetoothapi.BluetoothBoxAPI;

import etc.cgutech.bluetoothboxapi.BluetoothHelper;
import etc.cgutech.bluetoothboxapi.ServiceStatus;

import java.util.concurrent.CountDownLatch;

public class CGConnectThread extends Thread {
    BluetoothHelper bluetoothHelper;
    private ServiceStatus serviceStatus;
    private CountDownLatch countDownLatch;
    String deviceName;
    String addr;

    public CGConnectThread(ServiceStatus serviceStatus, BluetoothHelper bluetoothHelper, String deviceName, String addr, CountDownLatch countDownLatch) {
        this.bluetoothHelper = bluetoothHelper;
        this.serviceStatus = serviceStatus;
        this.deviceName = deviceName;
        this.addr = addr;
        this.countDownLatch = countDownLatch;
    }

    @Override
    public void run() {
        super.run();
        // Blocks this thread until connect returns; its returned status object is read but not
        // kept.
        ServiceStatus result = BluetoothBoxAPI.getInstance().connect(deviceName, addr);
        // The result goes into the status the caller handed in, which it reads after the latch.
        serviceStatus.setServiceCode(result.getServiceCode());
        serviceStatus.setServiceInfo(result.getServiceInfo());
        serviceStatus.setMessage(result.getMessage());
        Log.i("[COSCOMMAND]", "serviceStatus:" + serviceStatus);
        // Counted down only after all three fields are set, so a waiter released by await sees the
        // full result; if connect throws, this line is not reached.
        countDownLatch.countDown();
    }
}
