package com.hgsoft.xizangmobileissue.sdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.app.library.etc.operation.enumconstant.ProtocolResultStatus;
import com.evsavex.etc.stub.obu.Link;
import com.evsavex.etc.stub.obu.ObuDevice;
import com.hgsoft.xizangmobileissue.sdk.bean.ObuAndCardInfo;
import com.hgsoft.xizangmobileissue.sdk.event.Event;

/**
 * Stand-in for the hgsoft SDK's OBU view model: it connects to the OBU device stand-in in range
 * with the scanned address (com.evsavex.etc.stub.obu.ObuDevice) and runs the APDUs of each step on
 * its card or ESAM; results are posted to the LiveData fields, failures to sendResultStatus.
 */
public class ObuBleViewModel extends AndroidViewModel {

    public enum InitDeviceState {
        INIT_DEVICE_DONE, INIT_DEVICE_FAIL, DEVICE_CONNECT_FAIL
    }

    private final MutableLiveData<InitDeviceState> initDeviceState = new MutableLiveData<>();
    public final MutableLiveData<Event<ObuAndCardInfo>> obuAndCardInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Event<ProtocolResultStatus>> sendResultStatus = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberFormVehicle = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberFormSystem = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberForm0015 = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> randNumberForm0016 = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> writeVehicleInfoResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> writeSystemInfoResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> write0015Result = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> write0016Result = new MutableLiveData<>();
    private volatile ObuDevice device;

    public ObuBleViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<InitDeviceState> getInitDeviceState() {
        return initDeviceState;
    }

    public void connect(DiscoveredBluetoothDevice item) {
        Link.post(() -> {
            ObuDevice d = item == null ? null : ObuDevice.find(item.getAddress());
            if (d == null) {
                initDeviceState.postValue(InitDeviceState.DEVICE_CONNECT_FAIL);
                return;
            }
            d.icc.reset();
            d.esam.reset();
            device = d;
            initDeviceState.postValue(InitDeviceState.INIT_DEVICE_DONE);
        });
    }

    public void disconnect() {
        device = null;
    }

    /** Card 0015 (card number, version) and ESAM system information (serial, type, version). */
    public void startGetCardInfoAndObuInfo() {
        Link.post(() -> {
            String[] card = run(true, "00A40000021001", "00B0950032");
            String[] sys = run(false, "00A40000023F00", "00B081001B");
            if (card == null || sys == null) {
                return;
            }
            String f15 = card[1], ef01 = sys[1];
            obuAndCardInfoLiveData.postValue(new Event<>(new ObuAndCardInfo(
                    new ObuAndCardInfo.CardInfo(f15.substring(20, 40), f15.substring(18, 20)),
                    new ObuAndCardInfo.ObuSystemInfo(ef01.substring(20, 36), ef01.substring(16, 18), ef01.substring(18, 20)))));
        });
    }

    public void getVehicleInfoRandNumber() {
        random(false, "DF01", randNumberFormVehicle);
    }

    public void getSystemInfoRandNumber() {
        random(false, "3F00", randNumberFormSystem);
    }

    public void get0015RandNumber() {
        random(true, "1001", randNumberForm0015);
    }

    public void get0016RandNumber() {
        random(true, "3F00", randNumberForm0016);
    }

    public void sendVehicleInfoCode(String cmd) {
        write(false, cmd, writeVehicleInfoResult);
    }

    public void sendSystemInfoCode(String cmd) {
        write(false, cmd, writeSystemInfoResult);
    }

    public void send0015Code(String cmd) {
        write(true, cmd, write0015Result);
    }

    public void send0016Code(String cmd) {
        write(true, cmd, write0016Result);
    }

    private void random(boolean card, String df, MutableLiveData<Event<String>> out) {
        Link.post(() -> {
            String[] r = run(card, "00A4000002" + df, "0084000004");
            if (r != null) {
                out.postValue(new Event<>(r[1]));
            }
        });
    }

    private void write(boolean card, String cmd, MutableLiveData<Event<Boolean>> out) {
        Link.post(() -> {
            ObuDevice d = device;
            String r = d == null ? null : card ? d.icc(cmd) : d.esam(cmd);
            out.postValue(new Event<>(r != null && r.endsWith("9000")));
        });
    }

    /** Data parts of the answers, or null after posting the failure. */
    private String[] run(boolean card, String... apdus) {
        ObuDevice d = device;
        if (d == null || ObuDevice.find(d.getAddress()) == null) {
            sendResultStatus.postValue(new Event<>(ProtocolResultStatus.NOT_CONNECTED));
            return null;
        }
        String[] out = new String[apdus.length];
        for (int i = 0; i < apdus.length; i++) {
            String r = card ? d.icc(apdus[i]) : d.esam(apdus[i]);
            if (r == null || !r.endsWith("9000")) {
                sendResultStatus.postValue(new Event<>(r == null ? ProtocolResultStatus.NO_CARD : ProtocolResultStatus.COMMAND_FAIL));
                return null;
            }
            out[i] = r.substring(0, r.length() - 4);
        }
        return out;
    }
}
