package com.hgsoft.xizangmobileissue.sdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.evsavex.etc.stub.obu.Link;
import com.evsavex.etc.stub.obu.ObuDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the hgsoft SDK's scanner: the scan finds the OBU device stand-ins in range
 * (com.evsavex.etc.stub.obu.ObuDevice).
 */
public class BleScannerViewModel extends AndroidViewModel {

    /** Scanner state: location on, and the scan start time (0 = not scanning). */
    public static class ScannerState {
        private final boolean locationEnabled;
        private final int scanningStarted;

        ScannerState(boolean locationEnabled, int scanningStarted) {
            this.locationEnabled = locationEnabled;
            this.scanningStarted = scanningStarted;
        }

        public boolean isLocationEnabled() {
            return locationEnabled;
        }

        public int getScanningStarted() {
            return scanningStarted;
        }
    }

    private final MutableLiveData<ScannerState> scannerState = new MutableLiveData<>(new ScannerState(true, 0));
    private final MutableLiveData<List<DiscoveredBluetoothDevice>> devices = new MutableLiveData<>();
    private volatile boolean scanning;

    public BleScannerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ScannerState> getScannerState() {
        return scannerState;
    }

    public MutableLiveData<List<DiscoveredBluetoothDevice>> getDevices() {
        return devices;
    }

    public void startFilterScan(long scanMillis, long reportDelayMillis) {
        scanning = true;
        scannerState.postValue(new ScannerState(true, (int) (System.currentTimeMillis() / 1000)));
        Link.post(() -> {
            if (!scanning) {
                return;
            }
            List<DiscoveredBluetoothDevice> list = new ArrayList<>();
            for (ObuDevice d : ObuDevice.nearby()) {
                list.add(new DiscoveredBluetoothDevice(d.getName(), d.getAddress(), d.getRssi()));
            }
            devices.postValue(list);
        });
    }

    public void stopFilterScan() {
        scanning = false;
        scannerState.postValue(new ScannerState(true, 0));
    }
}
