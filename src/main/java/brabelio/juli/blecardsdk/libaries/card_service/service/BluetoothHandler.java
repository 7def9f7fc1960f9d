/*
 * Wraps BleManager so the SDK can scan, connect and disconnect a card reader over Bluetooth, and
 * keeps the shared SDK state in step with the link. Every connect path hands BleManager a
 * MyBleGattCallback, which updates SDKConfig, CommandSender.isShakeSuccess and the connected
 * device before or after forwarding each event to the caller's callback. When services are
 * discovered, it picks a protocol from the service UUIDs and device name, enables indicate or
 * notify, and installs the matching card handler. Command traffic comes back through
 * commandSendResultObserver. It reads the command on top of CommandStack and passes it to
 * BaseResponseCodeAnalyser, whose finish callback pops that command and restarts the heartbeat.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import brabelio.juli.blecardsdk.libaries.ble.conn.BleCharacterCallback;
import brabelio.juli.blecardsdk.libaries.ble.conn.BleGattCallback;
import brabelio.juli.blecardsdk.libaries.ble.data.ScanResult;
import brabelio.juli.blecardsdk.libaries.ble.exception.BleException;
import brabelio.juli.blecardsdk.libaries.ble.scan.IOnRequestPermissionsResult;
import brabelio.juli.blecardsdk.libaries.ble.scan.ListScanCallback;
import brabelio.juli.blecardsdk.libaries.ble.utils.BleLog;
import brabelio.juli.blecardsdk.libaries.command_mode.base.BaseResponseCodeAnalyser;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandStack;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.TaskForPure24;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.sdk_config.SDKConfig;
import brabelio.juli.blecardsdk.update.MsgHandler;
import brabelio.juli.blecardsdk.update.UpdateHeartController;

import norsalin.obu.service.BleManager;

import java.util.EmptyStackException;
import java.util.List;
import java.util.NoSuchElementException;

public class BluetoothHandler implements IOnRequestPermissionsResult, ISDKBluetoothService, JLContext {
    private static final String TAG = "BluetoothHandler";
    private final JuLiBleSDK juLiBleSDK;

    private final BleManager bleManager;
    private final Context mApplicationContext;
    /**
     * Default connect timeout of 15 s; the four-argument connectDevice overwrites it, and the new
     * value stays for later two-argument calls.
     */
    private long connectTimeOutMiliSecond = 15 * 1000;
    private boolean autoConnect = false;
    /**
     * Set in onConnectSuccess, cleared on connect error or disconnect, and returned by
     * getConnectDevice.
     */
    private ScanResult connectScanResult;

    public BluetoothHandler(JuLiBleSDK juLiBleSDK, Context context) {
        CZLogUtil.logd(this, "BluetoothHandler正在初始化....................");
        this.juLiBleSDK = juLiBleSDK;
        mApplicationContext = context;
        bleManager = BleManager.getInstance(mApplicationContext);
        // The observer field's initializer has already run before the constructor body, so a
        // non-null observer is registered here.
        bleManager.setCommandSendResultObserver(commandSendResultObserver);
        commandSender = CommandSender.getInstance(mApplicationContext);
        CZLogUtil.logd(this, "BluetoothHandler初始化完毕....................");

    }

    @Override
    public void scanDevice(ListScanCallback callback, Activity activity) {
        CZLogUtil.logd(this, "扫描设备");
        bleManager.scanDevice(callback, activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        bleManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void connectDevice(ScanResult scanResult, BleGattCallback bleGattCallback) {
        CZLogUtil.logd(this, "连接设备");
        // The caller's callback is always wrapped, so SDK state is updated on every connection
        // event before or after the caller sees it.
        bleManager.connectDevice(scanResult, getConnectTimeOutMiliSecond(), isAutoConnect(), new MyBleGattCallback(bleGattCallback));
    }

    @Override
    public void connectDevice(ScanResult device, int timeOut, boolean autoConnect, BleGattCallback bleGattCallback) {
        // Stored in fields rather than passed through, so they also apply to every later connect
        // call.
        setConnectTimeOutMiliSecond(timeOut);
        setAutoConnect(autoConnect);
        connectDevice(device, bleGattCallback);
    }

    @Override
    public void disconnectDevice() {
        // Only an app-initiated disconnect records the close time and stops the heartbeat and
        // MsgHandler; link loss and connect errors call just disconnectDeviceInner.
        disconnectDeviceInner();
        UpdateHeartController.getInstance().setLastAppHandCloseBleTime(System.currentTimeMillis());//记录主动停的时间
        UpdateHeartController.getInstance().stop();
        MsgHandler.getInstance().onDestroy();

    }

    private void disconnectDeviceInner() {
        // The stack is emptied first, so the observer, which reads the top of the stack, finds no
        // leftover command from this connection.
        CommandStack.getInstance().clear();
        bleManager.disconnectDevice();
        // -1 means no device type identified; protocolDiffer sets 1, 3 or 5 after service
        // discovery.
        SDKConfig.deviceType=-1;
    }

    @Override
    public void connectDevice(String[] filterNameString, BleGattCallback bleGattCallback) {
        CZLogUtil.logd(this, "连接设备");
        bleManager.connectDeviceWithFilterName(filterNameString, getConnectTimeOutMiliSecond(), isAutoConnect(), new MyBleGattCallback(bleGattCallback));
    }

    @Override
    public void connectDevice(String name, BleGattCallback bleGattCallback) {
        bleManager.scanNameAndConnect(name, getConnectTimeOutMiliSecond(), isAutoConnect(), new MyBleGattCallback(bleGattCallback));
    }

    /**
     * 升级用到的特征值初始化用
     * UPDATE 0000ff00-0000-1000-8000-00805f9b34fb
     *
     * @param bluetoothGatt
     */

    private void doSomeThingForUpdateService(BluetoothGatt bluetoothGatt) {
        // Runs only at the end of protocolDiffer, after a protocol was chosen; it prepares
        // MsgHandler with the application context before enabling indication on the update
        // service.
        Log.d(TAG, "doSomeThingForUpdateService: ");
        MsgHandler.getInstance().setmContext(mApplicationContext);
        MsgHandler.getInstance().init();
        bleManager.indicateForUpdate("0000ff00-0000-1000-8000-00805f9b34fb", bluetoothGatt,
               new BleCharacterCallback() {
                   @Override
                   public void onSuccess(BluetoothGattCharacteristic characteristic) {
                       BleLog.d(TAG, ">>>>>>>>>>>>>>>UPDATE indicate onSuccess");

                   }

                   @Override
                   public void onFailure(BleException exception) {
                       BleLog.d(TAG, ">>>>>>>>>>>>>>>>UPDATE indicate onFailure" + exception.toString());

                   }

                   @Override
                   public void onInitiatedResult(boolean result) {
                       BleLog.d(TAG, ">>>>>>>>>>>>>>>>>>UPDATE onInitiatedResult " + result);
                   }
               }, null);
    }

    public long getConnectTimeOutMiliSecond() {
        return connectTimeOutMiliSecond;
    }

    public void setConnectTimeOutMiliSecond(long connectTimeOutMiliSecond) {
        this.connectTimeOutMiliSecond = connectTimeOutMiliSecond;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    @Override
    public ScanResult getConnectDevice() {
        return connectScanResult;
    }


    @Override
    public CommandSender getCommandSender() {
        return commandSender;
    }

    @Override
    public CommandSender.ISendResultObserver getCommandSendResultObserver() {
        return commandSendResultObserver;
    }

    @Override
    public Context getApplicationContext() {
        return mApplicationContext;
    }

    /**
     * 判断是否包含UUID中带有指定字符串的service
     *
     * @param bluetoothGatt
     * @return
     */
    public boolean hasService(BluetoothGatt bluetoothGatt, String containerStr) {
        // Returns false for a null gatt or an empty service list. The UUID is matched in both
        // lower and upper case, so "fee7" matches "0000fee7-0000-1000-8000-00805f9b34fb".
        if (bluetoothGatt != null) {
            List<BluetoothGattService> bluetoothGattServices = bluetoothGatt.getServices();
            for (BluetoothGattService bluetoothGattService : bluetoothGattServices) {
                String serviceUUID = bluetoothGattService.getUuid().toString();
                if (serviceUUID.toLowerCase().contains(containerStr) || serviceUUID.toUpperCase().contains(containerStr)) {
                    return true;
                }
            }
        }
        return false;
    }


    protected final CommandSender commandSender;
    /**
     * Passed to the analyser on every response; onFinish removes the finished command and resumes
     * the heartbeat.
     */
    private final CommandSender.IResponseHandleResult responseHandleResult = new CommandSender.IResponseHandleResult() {
        @Override
        public void onFinish() {
            try {
                // An empty stack, such as after disconnectDeviceInner cleared it, is ignored
                // silently; other exceptions are only printed.
                CommandStack.getInstance().pop();//返回命令成功，移除该命令
            } catch (Exception exception) {
                if (!(exception instanceof EmptyStackException) && !(exception instanceof NoSuchElementException)) {
                    exception.printStackTrace();
                }
            } finally {
                // In finally, so the heartbeat restarts whether or not the pop succeeded.
                UpdateHeartController.getInstance().start();
            }
        }

    };

    private final CommandSender.ISendResultObserver commandSendResultObserver = new CommandSender.ISendResultObserver() {
        @Override
        public void onChange(String v, int execute_type) {
            Log.d(TAG, "onChange: " + v);
            BaseXXXCommand currentCommand = null;
            try {
                // An empty stack shows up as one of the two exceptions filtered below, which
                // leaves currentCommand null.
                currentCommand = CommandStack.getInstance().lastElement();
                // Data is dropped according to command type: a Wx command ignores execute_type 1
                // and a Pure24 command ignores 0. For example, a BaseWxCommand with execute_type 1
                // returns before anything is logged or analysed; other types go on.
                if (currentCommand instanceof BaseWxCommand) {/*判断此指令是否是微信那边的，过滤发送和接回*/
                    if (execute_type == 1) {
                        return;
                    }
                } else if (currentCommand instanceof Pure24_BaseCommand) {
                    if (execute_type == 0) {
                        return;
                    }
                }
                CZLogUtil.logOnChangeReceiveDataFromBle(BluetoothHandler.this, execute_type, v);
            } catch (Exception exception) {
                if (!(exception instanceof EmptyStackException) && !(exception instanceof NoSuchElementException)) {
                    exception.printStackTrace();
                }
            }
            // Reached with a null command when the stack was empty; only the early returns above
            // skip analysis.
            BaseResponseCodeAnalyser.getInstance(BluetoothHandler.this, currentCommand, v).analyse(v, currentCommand, responseHandleResult);
        }

        @Override
        public void onWrite() {
            BaseXXXCommand currentCommand = null;
            try {
                currentCommand = CommandStack.getInstance().lastElement();
                // Commands that expect a response are left for onChange to analyse once data
                // arrives.
                if (currentCommand.isNeedResponse()) {
                    return;
                }
            } catch (Exception exception) {
                if (!(exception instanceof EmptyStackException) && !(exception instanceof NoSuchElementException)) {
                    exception.printStackTrace();
                } else {
                    CZLogUtil.logd(this, "栈内元素为空");
                }
            }
            // 无需应答的指令写入后直接交给分析器处理
            BaseResponseCodeAnalyser.getInstance(BluetoothHandler.this, currentCommand, null).analyse(null, currentCommand, responseHandleResult);
        }
    };

    public boolean isConnected() {
        return bleManager.isConnected();
    }

    /**
     * Adapter that keeps SDK state in step with the connection and then forwards each event to the
     * wrapped callback, which may be null.
     */
    class MyBleGattCallback extends BleGattCallback {
        private BleGattCallback bleGattCallback;

        public MyBleGattCallback(BleGattCallback bleGattCallback) {
            this.bleGattCallback = bleGattCallback;
        }

        @Override
        public void onConnectError(BleException exception) {
            // Clears the current gatt, the handshake flag and the stored device before the caller
            // is told, so the caller sees the disconnected state.
            bleManager.setCurGatt(null);
            CommandSender.isShakeSuccess = false;
            connectScanResult = null;
            if (bleGattCallback != null) {
                bleGattCallback.onConnectError(exception);
            }
            // Also clears the command stack and resets deviceType through BleManager's disconnect.
            disconnectDeviceInner();
            SDKConfig.deviceType=-1;
            CZLogUtil.loge(this, "连接设备失败：" + exception.getDescription());
        }

        @Override
        public void onConnectSuccess(BluetoothGatt gatt, int status) {
            bleManager.setCurGatt(gatt);
            // Built from the gatt's device so getConnectDevice works from the moment of
            // connection.
            connectScanResult = new ScanResult(gatt.getDevice());
            if (bleGattCallback != null) {
                bleGattCallback.onConnectSuccess(gatt, status);
            }
            // A null name becomes "" so the prefix checks cannot throw. This is a first guess that
            // protocolDiffer revises: "QLJL1234" (length 8) gets DOUBLE3 and 齐鲁, while "QLJL12345"
            // (length 9) gets TWO4 and 通用 here.
            String device_name = gatt.getDevice().getName() == null ? "" : gatt.getDevice().getName();  //过滤设备名
            if (device_name.startsWith("SD_BT_WX") || device_name.startsWith("JLGD")
                    || (device_name.startsWith("QLJL") && device_name.length() == 8)) {
                    SDKConfig.PROTOCAL_WX_WRAPPER = SDKConfig.WxWrapperProtocol.DOUBLE3;
                    SDKConfig.AREA = "齐鲁";
            } else {
                SDKConfig.AREA = "通用";
                SDKConfig.PROTOCAL_WX_WRAPPER = SDKConfig.WxWrapperProtocol.TWO4;
            }
            CZLogUtil.logd(this, "连接设备连接成功：" + "\n设备名称：" + connectScanResult.getDevice().getName() + "\nMAC地址：" + connectScanResult.getDevice().getAddress() + "\n");

        }

        @Override
        public void onDisConnected(BluetoothGatt gatt, int status, BleException exception) {
            // Resets the same state as onConnectError, for a link lost after connecting.
            bleManager.setCurGatt(null);
            CommandSender.isShakeSuccess = false;
            connectScanResult = null;
            if (bleGattCallback != null) {
                bleGattCallback.onDisConnected(gatt, status, exception);
            }
            disconnectDeviceInner();
            SDKConfig.deviceType=-1;
            CZLogUtil.loge(this, "设备断开连接：" + exception.getDescription());

        }

        @Override
        public void onDeviceVersion(String deviceVersion) {
            if (bleGattCallback != null) {
                bleGattCallback.onDeviceVersion(deviceVersion);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            bleManager.setCurGatt(gatt);
            CZLogUtil.logd(this, "发现服务");
            // Runs before forwarding, so the caller's onServicesDiscovered already sees SDKConfig
            // and the card handler in place.
            protocolDiffer(gatt);
            if (bleGattCallback != null) {
                bleGattCallback.onServicesDiscovered(gatt, status);
            }
        }

        private void protocolDiffer(BluetoothGatt gatt) {
            // Locks on the class, so two discoveries cannot interleave their writes to the static
            // SDKConfig fields.
            synchronized (BluetoothHandler.class) {
                // Codes reported through onDeviceVersion: "03" SD_BT_WX, "04" QLJL, "02" other
                // fee7 device, "01" fee9 device.
                String result = "";//返回值为后两位的设备信息
                String device = gatt.getDevice().getName() == null ? "" : gatt.getDevice().getName();
                BleLog.d(TAG, "device = " + device);
                // fee7 is checked first, so a device exposing both fee7 and fee9 takes the Wx
                // path. Under fee7 a QLJL name of any length gets DOUBLE3.
                if (hasService(gatt, "fee7")) {//24新设备
                    if (device.startsWith("SD_BT_WX")) {
                        SDKConfig.deviceType=3;
                        SDKConfig.PROTOCAL_WX_WRAPPER = SDKConfig.WxWrapperProtocol.DOUBLE3;
                        SDKConfig.AREA = "齐鲁";
                        result = "03";
                    } else if (device.startsWith("QLJL")) {
                        SDKConfig.deviceType=3;
                        SDKConfig.PROTOCAL_WX_WRAPPER = SDKConfig.WxWrapperProtocol.DOUBLE3;
                        SDKConfig.AREA = "齐鲁";
                        result = "04";
                    }else{
                        SDKConfig.deviceType=5;
                        SDKConfig.AREA = "通用";
                        SDKConfig.PROTOCAL_WX_WRAPPER = SDKConfig.WxWrapperProtocol.TWO4;
                        result = "02";
                    }
                    CZLogUtil.loge(this, "(齐鲁新设备专用)接口名：intAuthDevOld()-->" + SDKConfig.deviceType);
                    // JuLiProtocolCardFactory reads PROTOCAL and PROTOCAL_WX_WRAPPER, which is why
                    // they are set before the factory call below.
                    SDKConfig.UUID_SERVICE = "0000fee7-0000-1000-8000-00805f9b34fb";
                    SDKConfig.PROTOCAL = "PROTOCAL_WX";
                    TaskForWx24.init();
                    bleManager.indicate("0000fee7-0000-1000-8000-00805f9b34fb", gatt, new BleCharacterCallback() {

                        @Override
                        public void onSuccess(BluetoothGattCharacteristic characteristic) {
                            BleLog.d(TAG, ">>>>>>>>>>>>>>>indicate onSuccess");

                        }

                        @Override
                        public void onFailure(BleException exception) {
                            BleLog.d(TAG, ">>>>>>>>>>>>>>>>indicate onFailure");

                        }

                        @Override
                        public void onInitiatedResult(boolean result) {
                            BleLog.d(TAG, ">>>>>>>>>>>>>>>>>>indicate onInitiatedResult");
                        }


                    });
                    CZLogUtil.tempLogd(TAG, "onServicesDiscovered: -thread " + Thread.currentThread().getName());
                } else if (hasService(gatt, "fee9")) {
                    // The fee9 path: notify on the service, then queue a handshake task.
                    // PROTOCAL_WX_WRAPPER is left as onConnectSuccess set it, which the factory
                    // ignores for PROTOCAL_24.
                    SDKConfig.deviceType=1;
                    result = "01";
                    SDKConfig.UUID_SERVICE = "0000fee9-0000-1000-8000-00805f9b34fb";
                    SDKConfig.PROTOCAL = "PROTOCAL_24";
                    bleManager.notify(SDKConfig.UUID_SERVICE, gatt, new BleCharacterCallback() {
                        @Override
                        public void onSuccess(BluetoothGattCharacteristic characteristic) {
                            BleLog.d(TAG, ">>>>>>>>>>>>notify onSuccess");
                        }

                        @Override
                        public void onFailure(BleException exception) {
                            BleLog.d(TAG, ">>>>>>>>>>>notify onFailure");
                        }

                        @Override
                        public void onInitiatedResult(boolean result) {
                            BleLog.d(TAG, ">>>>>>>>>>>>>notify onInitiatedResult");
                        }
                    });
                    // A one-command task built on the shared CommandSender and executed at once,
                    // right after notify is requested.
                    Pure24_ShakeCommand pure24_shakeCommand = new Pure24_ShakeCommand("握手", "000001FF");
                    TaskForPure24 shakeTask = new TaskForPure24.Builder().taskName("握手").commandSender(CommandSender.getInstance(mApplicationContext)).build();
                    shakeTask.addCommand(pure24_shakeCommand, false);
                    shakeTask.build().create().execute();
                    CZLogUtil.tempLogd(TAG, "onServicesDiscovered: -thread " + Thread.currentThread().getName());
                } else {
                    // With neither service present, a failure message is reported and the link
                    // closed; the return skips the factory, so the card handler is not replaced.
                    onDeviceVersion("区分版本失败：设备可能已断开，请尝试断开后重新连接");
                    disconnectDeviceInner();
                    return;
                }
                // Installs the handler for the protocol chosen above; juLiBleSDK serves as the
                // JLContext the handlers send through.
                juLiBleSDK.setAbsCardHandler(JuLiProtocolCardFactory.create(juLiBleSDK));
                onDeviceVersion(result);
                //初始化升级用的特征值
                doSomeThingForUpdateService(gatt);
            }
        }
    }


}
