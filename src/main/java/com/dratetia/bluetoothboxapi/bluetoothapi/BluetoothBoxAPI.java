/*
 * Turns an asynchronous Bluetooth layer (BluetoothStateManager) into blocking calls that scan for,
 * connect to and disconnect from a device, and exchange hex-encoded commands with it, all through
 * one shared instance. Each blocking call clears or replaces a shared result field, issues its
 * request with one of the callback objects, then waits on the lock/unlock pair guarded by the
 * static islock flag or on the CountDownLatch in latch. The callback writes serviceStatus,
 * sendResult or transCommandResult and releases the waiter, and the method returns that field.
 * Once init has registered globleReceiver, unsolicited packets either go raw to the
 * BluetoothGloableReceiver or become placement, card and LED events for the registered listeners.
 * getDeviceInformation chains three send calls to read the battery level and serial number.
 */
package com.dratetia.bluetoothboxapi.bluetoothapi;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.dratetia.bluetoothboxapi.bean.Device;
import com.dratetia.bluetoothboxapi.bean.DeviceInformation;
import com.dratetia.bluetoothboxapi.bean.OnCardCheckListener;
import com.dratetia.bluetoothboxapi.bean.OnObuActionListener;
import com.dratetia.bluetoothboxapi.bean.OnObuFlashLedListener;
import com.dratetia.bluetoothboxapi.bean.SendResult;
import com.dratetia.bluetoothboxapi.cmdcontroller.CmdController;
import com.dratetia.bluetoothboxapi.helper.ObuInfoHelper;
import com.dratetia.bluetoothstatusapi.callback.ConnectCallback;
import com.dratetia.bluetoothstatusapi.callback.ScanCallback;
import com.dratetia.bluetoothstatusapi.controller.BluetoothStateManager;
import com.dratetia.bluetoothstatusapi.exception.ErrorStateException;
import com.dratetia.common_.log.LogHelper;
import com.dratetia.common_.util.Utils;
import com.dratetia.newbluetoothapi.BluetoothObuHandler;
import com.dratetia.newbluetoothapi.Receiver;

import etc.cgutech.bluetoothboxapi.BluetoothGloableReceiver;
import etc.cgutech.bluetoothboxapi.ServiceStatus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class BluetoothBoxAPI {
    private final String TAG = "BluetoothBoxAPI";
    private static BluetoothBoxAPI instance = null;
    /**
     * Set only when a scan accepts a device by its "CG" name prefix; connectCallback copies its
     * name and address into ObuInfoHelper, and disConnectCallback clears it.
     */
    private BluetoothDevice localBluetoothDevice;
    /**
     * Suffix filters read by the scan callbacks. A null obuName means any device whose name starts
     * with "CG" is accepted; a non-null obuAddress also requires the address to end with it.
     * connect(String, String) sets both and connect() clears both.
     */
    private String obuName;
    private String obuAddress;
    /**
     * Optional listener set by init(receiver). It receives raw unsolicited data and connect and
     * disconnect events, and every use checks it for null.
     */
    private BluetoothGloableReceiver callback;
    /**
     * Count of one, so a single countDown releases the waiter. A latch cannot be reset, so each
     * latch-based wait installs a new one before issuing its request; otherwise await would return
     * at once on a latch already counted down.
     */
    private CountDownLatch latch = new CountDownLatch(1 );
    /**
     * Result of the last scan, connect or disconnect. setResult replaces the object rather than
     * changing it, so a status already returned to a caller keeps its values.
     */
    private ServiceStatus serviceStatus = null;
    /**
     * Created anew by each send call before the request goes out, then filled in by receiver and
     * sendCmdCallback.
     */
    private SendResult sendResult = null;
    /**
     * Holds milliseconds despite its name: 20000 is 20 s. setOutTimeSecond keeps it between 3000
     * and 60000. The connect scans use it directly, and send takes a third of it as its reply
     * timeout.
     */
    private int outTimeSecond = 20000;
    /**
     * Event listeners set through the setters below and called from globleReceiver; while one is
     * null, its event is not handled.
     */
    private         OnObuActionListener onObuActionListener=null;
    private         OnCardCheckListener onCardCheckListener=null;
    private OnObuFlashLedListener onObuFlashLedListener=null;

    /**
     * Registered by init as the global receiver. If CmdController does not class a packet as a
     * response and callback is set, the packet goes to callback as raw bytes; otherwise it is
     * checked for C0 and C4 events. Returning true marks the packet as consumed.
     */
    private Receiver globleReceiver = new Receiver() {
        @Override
        public boolean onRecv(String s, byte[] bytes) {
            if ( CmdController.isResponse(s) == false && callback != null)
            {
                callback.onRecv( bytes );
                return true;
            }else{
                // C0 carries a one-byte event code. Codes 0 and 1 go to onObuActionListener as "0"
                // and "1"; codes 2 and 3 go to onCardCheckListener as "1" and "0". For example,
                // bytes[0] == 3 calls onCardCheckListener.onListener("0").
                if ("C0".equalsIgnoreCase(s)){
                    if (bytes[0]==0){//移除
                        if (onObuActionListener!=null){
                            onObuActionListener.onListener("0");
                            return true;
                        }
                    } else if (bytes[0]==1){//放入
                        if (onObuActionListener!=null){
                            onObuActionListener.onListener("1");
                            return true;
                        }
                    }else if (bytes[0]==2){//插卡
                        if (onCardCheckListener!=null){
                            onCardCheckListener.onListener("1");
                            return true;
                        }
                    }else if (bytes[0]==3){//拔卡
                        if (onCardCheckListener!=null){
                            onCardCheckListener.onListener("0");
                            return true;
                        }
                    }
                }else if ("C4".equalsIgnoreCase(s)){
                    // C4 reacts only to code 1, which fires the LED listener; any other code falls
                    // through to false.
                    if (bytes[0]==1){
                        if (onObuFlashLedListener!=null){
                            onObuFlashLedListener.onListener();
                            return true;
                        }
                    }
                }
                // Also reached for a non-response while callback is null, which is why such
                // packets are checked for C0 and C4 too.
                return false;
            }

        }

        @Override
        public boolean onSendTimeout(byte[] bytes) {
            return false;
        }
    };

    /**
     * Scan filter that connects each accepted device with a 5000 ms timeout and routes the outcome
     * to connectCallback. Its timeout releases only a lock/unlock waiter, not the latch.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device) {
            LogHelper.LogD(TAG, "扫描到蓝牙"+device.getName());
            // Without obuName, the first branch accepts any named device starting with "CG" and
            // remembers it. Otherwise the name must end with obuName (obuName "1234" accepts
            // "AB1234"), and a non-null obuAddress must also be a suffix of the address.
            if (obuName==null
                    &&device.getName()!=null){
                try {
                    if (device.getName().startsWith("CG")) {
                        //从系统默认库中去搜索蓝牙，如果搜到到蓝牙设备是蓝牙设备的一种，就进行连接
                        localBluetoothDevice=device;
                        BluetoothStateManager.instance().getmBluetoothState().connect(device, 5000, connectCallback);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if (device.getName()!=null
                        && device.getName().endsWith(obuName)){
                    if (obuAddress==null) {
                        //从系统默认库中去搜索蓝牙，如果搜到到蓝牙设备是蓝牙设备的一种，就进行连接
                        try {
                            BluetoothStateManager.instance().getmBluetoothState().connect(device, 5000, connectCallback);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        if (device.getAddress()!=null
                                && device.getAddress().endsWith(obuAddress)){
                            try {
                                BluetoothStateManager.instance().getmBluetoothState().connect(device, 5000, connectCallback);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    }


        }

        @Override
        public void onScanTimeout() {
            LogHelper.LogD(TAG, "扫描超时");
            setResult(-1,"连接超时");
            unlock("ScanCallback&onScanTimeout");
        }
    };

    /**
     * Filter used by both scan-based connect methods. It matches as scanCallback does, but its
     * timeout releases both kinds of waiter, because connect() waits on lock and connect(String,
     * String) waits on latch.
     */
    private ScanCallback scanCallback2 = new ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device) {
            LogHelper.LogD(TAG, "扫描到蓝牙2"+device.getName());

            // localBluetoothDevice is set only on this prefix path; the name-filtered path below
            // leaves it as it was.
            if (obuName==null
                    &&device.getName()!=null
                    &&device.getName().startsWith("CG")) {
                try {
                    LogHelper.LogD(TAG, "蓝牙UUID为: " + device.getAddress());
                    localBluetoothDevice = device;
                    BluetoothStateManager.instance().getmBluetoothState().connect(device, 5000, connectCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (obuName!=null
                            && device.getName()!=null
                            && device.getName().endsWith(obuName)){
                                if (obuAddress==null) {
                                    //从系统默认库中去搜索蓝牙，如果搜到到蓝牙设备是蓝牙设备的一种，就进行连接
                                    try {
                                        BluetoothStateManager.instance().getmBluetoothState().connect(device, 5000, connectCallback);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }else {
                                    if (device.getAddress()!=null
                                            && device.getAddress().endsWith(obuAddress)){
                                        try {
                                            BluetoothStateManager.instance().getmBluetoothState().connect(device, 5000, connectCallback);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                }


        }

        @Override
        public void onScanTimeout() {
            String currentThreadName = Thread.currentThread().toString();
            LogHelper.LogD("扫描超时回调线程: ", currentThreadName );

            LogHelper.LogD(TAG, "扫描超时");
            setResult(-1,"连接超时");
            unlock("ScanCallback&onScanTimeout");
            latch.countDown();
        }
    };

    /**
     * Ignores both results and timeout; it serves only the short scan in connect(BluetoothDevice).
     */
    private ScanCallback noOpScanCallback = new ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device) {
        }

        @Override
        public void onScanTimeout() {
        }
    };


    /**
     * Shared outcome handler for every connect request above. Each outcome writes serviceStatus,
     * then releases both the lock/unlock waiter and the latch, so it serves all three connect
     * methods. A connection gives 0; a disconnect, timeout or error gives -1, and an error passes
     * its own message through.
     */
    private ConnectCallback connectCallback = new ConnectCallback() {
        @Override
        public void onConnect() {

            // setResult runs before unlock so the waiter reads the new status. The device details
            // and callback.onConnect come after the unlock, so they may run after the waiting
            // connect call has resumed.
            setResult(0,"连接成功");
            LogHelper.LogD(TAG +".connect Success", Thread.currentThread().toString());
            unlock("ConnectCallback&onConnect");

            // DevName and Sn both take the device name. This is skipped when localBluetoothDevice
            // is null, which is the case unless a prefix scan picked the device.
            if (localBluetoothDevice!=null) {
                ObuInfoHelper.getInstance().getDeviceInformation().DevName = localBluetoothDevice.getName();
                ObuInfoHelper.getInstance().getDeviceInformation().Sn = localBluetoothDevice.getName();
                ObuInfoHelper.getInstance().getDeviceInformation().DevAddress = localBluetoothDevice.getAddress();
            }

            if ( callback != null )
            {
                callback.onConnect();
            }
            latch.countDown();

        }

        @Override
        public void onDisconnect() {

            setResult(-1,"断开连接");
            unlock("ConnectCallback&onDisconnect");
            if ( callback != null )
            {
                callback.onDisconnect();
            }
            latch.countDown();
        }

        @Override
        public void onTimeout() {

            setResult(-1,"连接超时");
            unlock("ConnectCallback&onTimeout");
            latch.countDown();
        }

        @Override
        public void onError(String s) {

            setResult(-1,s);
            unlock("ConnectCallback&onError");
            latch.countDown();
        }
    };

    /**
     * Calls BluetoothGatt's hidden refresh method by reflection to clear the cached services of
     * the current GATT connection, and returns its boolean. It returns false when there is no GATT
     * object or when any reflective step throws, such as a missing method; the exception is only
     * logged.
     */
    public boolean refreshDeviceCache(){
        if(BluetoothStateManager.instance().getmBluetoothGatt() != null){
            try{
                BluetoothGatt localBluetoothGatt = BluetoothStateManager.instance().getmBluetoothGatt();
                Method localMethod =  localBluetoothGatt.getClass().getMethod("refresh");
                if(localMethod != null){
                    return ((Boolean) localMethod.invoke(localBluetoothGatt)).booleanValue();
                }
            }
            catch(Exception localException){
                LogHelper.LogI(TAG,"An exception occured while refreshing device");
            }
        }
        return false;
    }


    /**
     * Used by disconnect(), which waits on lock; none of its branches counts down the latch.
     * onConnect only logs and releases nothing.
     */
    ConnectCallback disConnectCallback = new ConnectCallback() {
        @Override
        public void onConnect() {
            LogHelper.LogD(TAG, "disConnectCallback:蓝牙连接成功");
        }

        @Override
        public void onDisconnect() {

            // A timeout or error of a disconnect is reported with code -1.
            // Only onDisconnect clears the stored device details.
            setResult(0,"连接成功断开");

            // Clears the remembered device and the ObuInfoHelper serial, name and address before
            // the cache refresh and the unlock, so disconnect() returns with them already empty.
            localBluetoothDevice = null;
            ObuInfoHelper.getInstance().getDeviceInformation().Sn = "";
            ObuInfoHelper.getInstance().getDeviceInformation().DevName = "";
            ObuInfoHelper.getInstance().getDeviceInformation().DevAddress = "";

            refreshDeviceCache();

            unlock("disConnectCallback&onDisconnect");
        }

        @Override
        public void onTimeout() {


            setResult(-1,"连接超时");
            refreshDeviceCache();


            unlock("disconnectCallback&onTimeout");
        }

        @Override
        public void onError(String s) {


            setResult(-1,s);
            refreshDeviceCache();


            unlock("disconnectCallback&onTimeout");
        }
    };

    /**
     * Reply handler for both send overloads. A reply fills the pending sendResult with code 0 and
     * the channel and data as uppercase hex, then releases the sender. For example, channel "b4"
     * with data {0x90, 0x00} gives RecvChannel "B4" and RecvData "9000".
     */
    Receiver receiver = new Receiver() {
        @Override
        public boolean onRecv(String channel, byte[] data) {

            String currentThreadName = Thread.currentThread().toString();
            LogHelper.LogD("接收数据线程: ", currentThreadName );

            LogHelper.LogD("synBluetoothBoxAPI", "接收到数据" + "   channel:" + channel + ", data:" + Utils.bytesToHexString(data));

            String recvCmd = Utils.bytesToHexString(data).toUpperCase();
            sendResult.setRecvChannel(channel.toUpperCase());
            sendResult.setRecvData(recvCmd);
            sendResult.setErrCode(0);
            sendResult.setErrMessage("获取信息成功");

            unlock("receiver&onRecv");

            return true;
        }

        @Override
        public boolean onSendTimeout(byte[] bytes) { //接收信息超时

            sendResult.setErrCode(-1);
            sendResult.setErrMessage("获取信息超时");


            new Thread(new Runnable() {
                @Override
                public void run() {
                    // unlock is ignored until the sender has set islock. Releasing from a
                    // separate thread after 5 ms, rather than inline, gives the sender time to
                    // reach that point.
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }finally {
                        unlock("receiver&onSendTimeout");
                    }
                }
            }).start();
            return true;
        }
    };

    /**
     * Connection events during a send. A disconnect or a connection timeout gives -2 and an error
     * gives -3, each with a fixed message; together with receiver's 0 and -1 these are the codes
     * send can return. A disconnect is also forwarded to callback, while onConnect only logs and
     * does not release the sender.
     */
    ConnectCallback sendCmdCallback = new ConnectCallback() {
        @Override
        public void onConnect() {

            LogHelper.LogW(TAG, "发送数据时，蓝牙连接成功响应");
        }

        @Override
        public void onDisconnect() {

            sendResult.setErrCode(-2);
            sendResult.setErrMessage("获取信息时，蓝牙连接断开");
            if ( callback != null )
            {
                callback.onDisconnect();
            }
            unlock("sendCmdCallback&onDisconnect");
        }

        @Override
        public void onTimeout() {

            LogHelper.LogW(TAG, "发送数据时，蓝牙连接超时");
            sendResult.setErrCode(-2);
            sendResult.setErrMessage("获取信息超时");
            unlock("sendCmdCallback&onTimeout");
        }

        @Override
        public void onError(String s) {

            sendResult.setErrCode(-3);
            sendResult.setErrMessage("获取信息时，发生异常");
            unlock("sendCmdCallback&onError");
        }
    };

    /**
     * Private so that instances come only from getInstance.
     */
    private BluetoothBoxAPI() {

    }

    /**
     * 初始化函数
     * @param BluetoothReceiver 接收到数据的回调
     */
    public void init(BluetoothGloableReceiver BluetoothReceiver)
    {
        // The listener is stored before globleReceiver is registered, so the first forwarded
        // packet already finds it.
        this.callback = BluetoothReceiver;
        BluetoothStateManager.instance().setGloableReceiver(globleReceiver);
    }

    /**
     * Registers globleReceiver without changing callback. Unsolicited packets then reach only the
     * C0/C4 listeners, unless an earlier init call set callback.
     */
    public void init()
    {
        BluetoothStateManager.instance().setGloableReceiver(globleReceiver);
    }

    /**
     * Always builds a new ServiceStatus holding only obuCode and message; serviceCode is not set
     * here.
     */
    public void setResult(int obuCode, String message){
        serviceStatus = new ServiceStatus();
        serviceStatus.setObuCode(obuCode);
        serviceStatus.setMessage(message);

        String currentThreadName = Thread.currentThread().toString();
        LogHelper.LogD("BluetoothBoxAPI.setResult", currentThreadName );
    }

    /**
     * Lazily creates the one shared instance on first call; all the state above lives in it.
     */
    public static BluetoothBoxAPI getInstance(){
        if(instance == null)
        {
            instance = new BluetoothBoxAPI();
        }
        return instance;
    }

    /**
     * 扫描蓝牙的函数
     * @param deviceList 设备列表的容器
     * @param outTimeSecond 超时的时间，单位为秒
     * @return 执行结果0为成功完成，其他值为失败
     */
    public ServiceStatus startScan(final List<Device> deviceList, final long outTimeSecond ) {
        // Keyed by device name, so a device seen again, or a second device with the same name,
        // keeps the entry and address recorded first. A device without a name is stored under the
        // null key.
        final Map<String, Device> deviceMap = new HashMap<String, Device>();
        serviceStatus = new ServiceStatus();

        // Results gather in deviceMap and are copied into deviceList only on scan timeout, which
        // is also what releases the wait. deviceList receives them in HashMap order, not in the
        // order they were found.
        ScanCallback scanListener = new ScanCallback() {
            @Override
            public void onScan(BluetoothDevice bluetoothDevice) {

                etc.cgutech.bluetoothboxapi.LogHelper.LogD(TAG, "扫描到设备: " + bluetoothDevice.getName());
                if (deviceMap.containsKey(bluetoothDevice.getName()) == false) {

                    Device da = new Device();
                    da.setDeviceName(bluetoothDevice.getName());
                    da.setAddress(bluetoothDevice.getAddress());
                    deviceMap.put(bluetoothDevice.getName(), da);
                }
            }

            @Override
            public void onScanTimeout() {

                for (Map.Entry<String, Device> entry : deviceMap.entrySet()) {
                    deviceList.add(entry.getValue());
                }
                setResult(0, "扫描成功");
                latch.countDown();
            }
        };
        try {

            // A fresh latch is installed before the scan starts, so the timeout counts down this
            // wait's latch.
            latch = new CountDownLatch(1);
            // Here outTimeSecond is the parameter in seconds, not the millisecond field: 5 becomes
            // 5000 ms.
            BluetoothStateManager.instance().getmBluetoothState().startScan((int)outTimeSecond*1000, scanListener);
            // Waits for onScanTimeout, which copies the results before counting down.
            latch.await();
        }catch (Exception e){
            e.printStackTrace();
            // If the scan cannot start or the wait is interrupted, the status is -1 and deviceList
            // is left untouched.
            setResult(-1, "连接超时");
        }
        return serviceStatus;
    }

    /**
     * Stops only while the state type is 6, so calling it when idle does nothing; an
     * ErrorStateException is printed, not thrown.
     */
    public void stopScan(){
        // 6: 正在扫描
        if(BluetoothStateManager.instance().getmBluetoothState().getStateType() == 6) {
            try {
                BluetoothStateManager.instance().getmBluetoothState().stopScan();
            } catch (ErrorStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes seconds and stores milliseconds, clamped: 90 gives 60000, 1 gives 3000, 10 gives
     * 10000, and the bounds 3 and 60 give 3000 and 60000.
     */
    public void setOutTimeSecond(int outTimeSecond) {
        //最多60秒，最少3秒
        if (outTimeSecond>60) {
            this.outTimeSecond = 60000;
        }else if (outTimeSecond<3){
            this.outTimeSecond = 3000;
        }else {
            this.outTimeSecond = outTimeSecond*1000;
        }
    }

    /**
     * 连接外部设备的函数，默认查找本库下的所有设备，并建立连接
     * @return 连接结果，0为成功建立连接，其他值为建立连接失败
     */
    public synchronized ServiceStatus connect(){

        // When Bluetooth is off, returns at once with obuCode and serviceCode -1 and touches no
        // other state.
        if (!BluetoothObuHandler.getInstance().isBluetoothOpen()) {
            serviceStatus = new ServiceStatus();
            serviceStatus.setObuCode(-1);
            serviceStatus.setServiceCode(-1);
            serviceStatus.setMessage("蓝牙未打开");
            return serviceStatus;
        }

        // A scan that is already running is stopped first. If stopping fails because no scan is
        // running, that is only logged.
        if(BluetoothStateManager.instance().getmBluetoothState().getStateType() == 6) {
            try {
                BluetoothStateManager.instance().getmBluetoothState().stopScan();
            }
            catch ( ErrorStateException e )
            {
                LogHelper.LogW( TAG, "蓝牙未扫描时关闭蓝牙扫描");
            }
        }
        try {
            // Clearing obuName and obuAddress makes scanCallback2 take the first device named with
            // the "CG" prefix. islock is raised before the scan thread starts, so a callback that
            // fires early still finds a waiter to release.
            serviceStatus = null;
            this.obuName = null;
            this.obuAddress = null;
            islock = true;
            // The scan runs on its own thread. If startScan rejects the request in the current
            // state, that thread reports -1 and releases the wait itself.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        BluetoothStateManager.instance().getmBluetoothState().startScan(outTimeSecond, scanCallback2);
                    } catch (ErrorStateException e) {
                        e.printStackTrace();
                        setResult(-1, "蓝牙未断开");
                        unlock("connect");
                    }
                    String currentThreadName = Thread.currentThread().toString();
                    LogHelper.LogD("BluetoothBoxAPI.connect", currentThreadName );
                }
            }).start();

            // Blocks on lock, not on the latch, until connectCallback reports an outcome or
            // scanCallback2 times out after outTimeSecond ms. connect holds the instance monitor
            // while waiting on the separate lock object, so callbacks can still reach unlock.
            lock("connect");

        } catch (Exception e) {
            serviceStatus = new ServiceStatus();
            serviceStatus.setObuCode(-1);

            // The message depends on whether Bluetooth has been switched off in the meantime.
            if (!BluetoothObuHandler.getInstance().isBluetoothOpen()) {
                serviceStatus.setMessage("手机蓝牙未打开");
            }else {
                serviceStatus.setMessage("蓝牙未断开");
            }
            e.printStackTrace();
        }
        // serviceStatus was nulled above, so this is whatever a callback stored during the wait,
        // or null if the wait ended without one.
        return serviceStatus;
    }

    /**
     * 与指定的蓝牙设备建立连接的函数
     * @return 连接结果，0为成功建立连接，其他值为建立连接失败
     */
    public synchronized ServiceStatus connect( BluetoothDevice device){
        if (!BluetoothObuHandler.getInstance().isBluetoothOpen()) {
            serviceStatus = new ServiceStatus();
            serviceStatus.setObuCode(-1);
            serviceStatus.setServiceCode(-1);
            serviceStatus.setMessage("蓝牙未打开");
            return serviceStatus;
        }

        if(BluetoothStateManager.instance().getmBluetoothState().getStateType() == 6) {
            try {
                BluetoothStateManager.instance().getmBluetoothState().stopScan();
            }
            catch ( ErrorStateException e )
            {
                LogHelper.LogW( TAG, "蓝牙未扫描时关闭蓝牙扫描");
            }
        }
        try {

            serviceStatus = null;
            // Starts a 100 ms scan whose results and timeout are ignored; the given device is then
            // connected directly instead of being found by scanning.
            BluetoothStateManager.instance().getmBluetoothState().startScan(100, noOpScanCallback);

            // A new latch is installed before connect so connectCallback counts down this wait's
            // latch. await has no timeout of its own; any connectCallback outcome ends it, and the
            // connect timeout is 5000 ms.
            latch = new CountDownLatch(1);
            BluetoothStateManager.instance().getmBluetoothState().connect(device, 5000, connectCallback);
            latch.await();

        } catch (Exception e) {

            serviceStatus = new ServiceStatus();
            serviceStatus.setObuCode(-1);
            if (!BluetoothObuHandler.getInstance().isBluetoothOpen()) {
                serviceStatus.setMessage("手机蓝牙未打开");
            }else {
                serviceStatus.setMessage("蓝牙未断开");
            }

            e.printStackTrace();
        }
        return serviceStatus;
    }

    /**
     * 指定设备建立连接的函数
     * @param obuName 设备名称
     * @param obuAddress 设备地址
     * @return 连接结果，0为成功建立连接，其他值为建立连接失败
     */
    public synchronized ServiceStatus connect(String obuName, String obuAddress) {

        if (!BluetoothObuHandler.getInstance().isBluetoothOpen()) {
            serviceStatus = new ServiceStatus();
            serviceStatus.setObuCode(-1);
            serviceStatus.setServiceCode(-1);
            serviceStatus.setMessage("蓝牙未打开");
            return serviceStatus;
        }

        if (BluetoothStateManager.instance().getmBluetoothState().getStateType() == 6) {
            try {
                BluetoothStateManager.instance().getmBluetoothState().stopScan();
            } catch ( ErrorStateException e )
            {
                LogHelper.LogW( TAG, "蓝牙未扫描时关闭蓝牙扫描");
            }
        }
        try {

            serviceStatus = null;
            // Stored for scanCallback2. A null obuName falls back to the "CG" prefix rule, and a
            // null obuAddress accepts any address.
            this.obuName = obuName;
            this.obuAddress = obuAddress;

            latch = new CountDownLatch(1);
            // The latch is released by connectCallback, or by scanCallback2 when the scan times
            // out after outTimeSecond ms.
            BluetoothStateManager.instance().getmBluetoothState().startScan(outTimeSecond, scanCallback2);
            latch.await();

        } catch (Exception e) {
            serviceStatus = new ServiceStatus();
            serviceStatus.setObuCode(-1);
            if (!BluetoothObuHandler.getInstance().isBluetoothOpen()) {
                serviceStatus.setMessage("手机蓝牙未打开");
            }else {
                serviceStatus.setMessage("蓝牙未断开");
            }

            e.printStackTrace();
        }
        return serviceStatus;
    }

    /**
     * 本状态的外部设备关闭当前已经建立的连接
     * @return  连接结果，0为成功断开连接，其他值为失败
     */
    public ServiceStatus disconnect() {
        try {
            serviceStatus = null;
            // islock is raised before the request so that an early disConnectCallback still
            // releases lock. The wait ends with code 0 on disconnect, or -1 on timeout or error.
            islock = true;
            BluetoothStateManager.instance().getmBluetoothState().disconnect(disConnectCallback);
            lock("disconnect");

            LogHelper.LogD(TAG, "断开连接返回" );

        }catch (Exception e) {
            serviceStatus = new ServiceStatus();
            serviceStatus.setObuCode(-1);
            serviceStatus.setMessage("当前蓝牙未连接");

            LogHelper.LogW(TAG, "断开蓝牙失败:"+e.getMessage());
        }
        return serviceStatus;
    }

    /**
     * 发送协议数据
     * @param channel    发送的通道
     * @param data       要发送的数据
     * @return  发送的结果，错误码0为可以通过获取包打开包查看详细数据
     *              根据数据通道，数据为返回结果的数据，否则为空
     */
    public synchronized SendResult send(String channel, String data) {

        // channel and data are hex strings joined before conversion, so send("D2", "0100")
        // transmits the bytes D2 01 00.
        String command = channel + data;

        sendResult = new SendResult();
        sendResult.setSendChannel(channel);
        sendResult.setSendData(data);

        // The reply timeout is a third of outTimeSecond: the default 20000 gives 6666 ms and the
        // 60000 maximum gives 20000 ms. The slot that the other overload fills from retryCount is
        // fixed at 3 here.
        int sendTimeout = outTimeSecond/3;
        try {
            islock = true;
            BluetoothStateManager.instance().getmBluetoothState().send(Utils.hexStringTobytes(command), 10, 3, 3, sendTimeout, 400, receiver, sendCmdCallback);
            // Blocks until receiver or sendCmdCallback releases it; the returned object then holds
            // the reply or an error code.
            lock("send");

        }
        catch (Exception e) {
            // A request that cannot be issued is recorded in serviceStatus, not in the returned
            // sendResult, and unlock clears islock so it does not stay raised.
            serviceStatus = new ServiceStatus();
            serviceStatus.setObuCode(-1);
            serviceStatus.setMessage("当前蓝牙状态不能发送数据");

            unlock("send");
            e.printStackTrace();
        }

        return sendResult;
    }

    /**
     * 发送数据
     * @param channel  设备通道
     * @param data 发送的内容
     * @param retryCount 重试的次数 defaut 3
     * @param sendTimeout 发送的超时时间
     * @return 发送的结果，错误码0为可以通过获取包打开包查看详细数据
     *          根据数据通道，数据为返回结果的数据，否则为空
     */
    public synchronized SendResult send(String channel, String data, int retryCount, int sendTimeout){

        String command = channel + data;

        sendResult = new SendResult();
        sendResult.setSendChannel(channel);
        sendResult.setSendData(data);

        try {
            islock = true;
            // Same call as the other overload, except that the retry count and reply timeout come
            // from the caller instead of 3 and outTimeSecond/3.
            BluetoothStateManager.instance().getmBluetoothState().send(Utils.hexStringTobytes(command), 10, retryCount, 3, sendTimeout, 400, receiver, sendCmdCallback);
            lock("send");
        }
        catch (Exception e) {
            serviceStatus = new ServiceStatus();
            serviceStatus.setObuCode(-1);
            serviceStatus.setMessage("当前蓝牙状态不能发送数据");
            e.printStackTrace();
        }
        return sendResult;
    }

    /**
     * Static and volatile, shared by every blocking call: a waiter sets it to true before issuing
     * its request and keeps waiting while it stays true, and unlock sets it to false.
     */
    private static volatile boolean islock = false;
    /**
     * unlock acts only when the caller has set islock before issuing its request, so a callback
     * that fires while no request is pending is dropped rather than remembered. It clears the flag
     * before notifying, so only the first of several callbacks for one request wakes the waiter.
     */
    private void unlock( String fromTag) {
        synchronized (lock) {
            if ( islock )
            {
                islock = false;
                LogHelper.LogW( TAG, "[" + fromTag + "] >>>>>>>>>>> unlock <<<<<<<<<<<<");
                lock.notify();
            }
        }
    }

    /**
     * The caller blocks until unlock clears islock. An interrupt is caught and logged, and the method
     * then returns as if it had been released.
     */
    private void lock(String fromTag) throws InterruptedException {
        synchronized (lock) {
            LogHelper.LogW(TAG, "[" + fromTag + "]>>>>>>>>>>> lock <<<<<<<<<<<<");
            try {
                while (islock) {
                    lock.wait();
                }
            }catch (InterruptedException e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Monitor used only by lock and unlock. It is separate from the instance monitor that the
     * synchronized methods hold while they wait.
     */
    private final Object lock = new Object();
    /**
     * Static result slot that transCommand's callbacks write and transCommand reads after the
     * wait; it is reset to 0 before each request.
     */
    private static int transCommandResult = 0;

    /**
     * Returns the number of bytes written to recvCmd. Errors are -1 for a short or null send
     * buffer or a failed send call, -2 for an empty receive buffer or a receive timeout, and -3
     * when the reply does not fit. If a connection callback ends the wait instead, the result
     * is -2 on disconnect, -1 on timeout and -3 on error.
     */
    public synchronized int transCommand(byte[] sendCmd, int sendLen, byte[] recvCmd) {

        // Only sendLen bytes are sent, so a larger buffer is accepted. A negative sendLen passes
        // this check, but the array allocation below then throws, and the catch returns -1.
        if (sendCmd == null || sendCmd.length < sendLen) {
            LogHelper.LogD(TAG, "发送数据为空");
            return -1;
        }

        if (recvCmd == null || recvCmd.length < 1) {
            LogHelper.LogD(TAG, "接收缓冲区为空");
            return -2;
        }

        transCommandResult = 0;
        try {
            // Copies just the first sendLen bytes; a sendLen of 0 sends an empty array.
            byte[] sendData = new byte[sendLen];
            System.arraycopy(sendCmd, 0, sendData, 0, sendLen);
            islock = true;
            // Unlike send, this uses its own reply and connection callbacks and a fixed 5000 ms
            // timeout.
            BluetoothStateManager.instance().getmBluetoothState().send(sendData,
                    10, 3, 3, 5000, 400,
                    new Receiver() {

                        @Override
                        public boolean onRecv(String channel, byte[] data) { //接收信息
                            // The reply is rebuilt as the channel followed by the data: channel
                            // "B4" with data {0x90, 0x00} becomes the bytes B4 90 00, which are
                            // copied into recvCmd with result 3.
                            byte[] buffer = Utils.hexStringTobytes((channel + Utils.bytesToHexString(data)).toUpperCase());
                            // When the reply does not fit, recvCmd is left unchanged and the
                            // result is -3.
                            if (recvCmd.length < buffer.length) {
                                transCommandResult = -3;

                            }else {
                                System.arraycopy(buffer, 0, recvCmd, 0, buffer.length);
                                transCommandResult = buffer.length;
                            }

                            unlock("transCommand&onRecv");

                            return true;
                        }

                        @Override
                        public boolean onSendTimeout(byte[] bytes) { //接收信息超时
                            transCommandResult = -2;

                            unlock("transCommand&onSendTimeout");
                            return false;
                        }
                    },
                    new ConnectCallback() {
                        @Override
                        public void onConnect() {

                        }

                        @Override
                        public void onDisconnect() {  //连接异常

                            transCommandResult = -2;
                            if ( callback != null )
                            {
                                callback.onDisconnect();
                            }
                            unlock("transCommand&onDisconnect");
                        }

                        @Override
                        public void onTimeout() {   //连接异常

                            transCommandResult = -1;
                            unlock("transCommand&onTimeout");
                        }

                        @Override
                        public void onError(String s) { //连接异常

                            transCommandResult = -3;
                            unlock("transCommand&onError");
                        }
                    });

            // Waits on lock until one of the callbacks above releases it.
            lock("transCommand");

        } catch (Exception e) {
            e.printStackTrace();

            return -1;
        }
        // A positive value is the number of reply bytes copied into recvCmd.
        return transCommandResult;
    }

    /**
     * Passing false removes the listener whatever the second argument is. Card insertion is
     * reported as "1" and removal as "0".
     */
    public void setCardCheckListener(boolean islistener, OnCardCheckListener onCardCheckListener) {
        if (islistener){
            this.onCardCheckListener = onCardCheckListener;
        }else {
            this.onCardCheckListener=null;
        }
    }

    /**
     * Passing false removes the listener whatever the second argument is. Placement is reported as
     * "1" and removal as "0".
     */
    public void setObuActionListener(boolean islistener, OnObuActionListener onObuActionListener){
        if (islistener){
            this.onObuActionListener = onObuActionListener;
        }else {
            this.onObuActionListener=null;
        }

    }
    /**
     * Passing null turns off the C4 LED event.
     */
    public void setOnObuFlashLedListener(OnObuFlashLedListener onObuFlashLedListener){
        this.onObuFlashLedListener = onObuFlashLedListener;
    }

    /**
     * Fills in name and address, then queries the connected device with three send calls in order.
     * A non-zero code from any call, or a reply failing its length, channel or 9000 check, makes
     * the whole method return null. VerId and Version are fixed strings, not read from the device.
     */
    public DeviceInformation getDeviceInformation()
    {
        DeviceInformation deviceInformation = new DeviceInformation();
        // After the default connect() obuName is null, and the device its scan connected is named.
        boolean scanned = obuName == null && localBluetoothDevice != null;
        deviceInformation.setDevName( scanned ? localBluetoothDevice.getName() : obuName );
        deviceInformation.setDevAddress( scanned ? localBluetoothDevice.getAddress() : obuAddress );
        deviceInformation.setVerId( "1001" );
        deviceInformation.setVersion("V1.0.01");

        SendResult sendResult = getInstance().send( "D2","0100");
        if ( sendResult.getErrCode() != 0 )
        {
            return null;
        }
        // Battery is taken from hex characters 2 and 3 of the reply: RecvData "0164" gives 0x64 =
        // 100, stored as "100%".
        int battery = Integer.parseInt( sendResult.getRecvData().substring( 2, 4), 16 );
        deviceInformation.setBattery( battery + "%");

        // Its reply must be at least 10 hex characters long and end with 9000 before the next
        // command is sent.
        SendResult sendResult2 = getInstance().send( "A4","010700A40000023F00" );
        if ( sendResult2.getErrCode() != 0 )
        {
            return null;
        }
        if (sendResult2.getRecvData() == null || sendResult2.getRecvData().length() < 10 || !sendResult2.getRecvData().endsWith( "9000") )
        {
            return null;
        }
        // Its reply must arrive on channel B4, be at least 22 hex characters long and end with
        // 9000.
        SendResult sendResult3 = getInstance().send( "A4","010500B0810A08");
        if ( sendResult3.getErrCode() != 0 )
        {
            return null;
        }
        if ( sendResult3.getRecvData() == null || sendResult3.getRecvData().length() < 22 || !sendResult3.getRecvChannel().equalsIgnoreCase( "B4" ) || !sendResult3.getRecvData().endsWith( "9000") )
        {
            return null;
        }
        // Sn is hex characters 6 to 21: 16 characters, or 8 bytes, following the first three reply
        // bytes.
        deviceInformation.setSn( sendResult3.getRecvData().substring( 6, 22 ));
        return deviceInformation;

    }



}
