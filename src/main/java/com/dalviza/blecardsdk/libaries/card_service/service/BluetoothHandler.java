/*
 * Manages the Bluetooth link to a card device and feeds its traffic into the SDK's command
 * pipeline. Connecting goes through BleManager with a wrapping callback. That callback records the
 * connected device and resets CommandSender.isShakeSuccess on error or disconnect. After service
 * discovery it picks the WX or 24 protocol from the fee7 or fee9 service, writes static SDKConfig
 * fields and installs a card handler on JuLiBleSDK. The observer registered in the constructor
 * hands received data to BaseResponseCodeAnalyser with the command on top of CommandStack, and
 * pops that command when analysis finishes.
 */
package com.dalviza.blecardsdk.libaries.card_service.service;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.dalviza.blecardsdk.libaries.ble.conn.BleCharacterCallback;
import com.dalviza.blecardsdk.libaries.ble.conn.BleGattCallback;
import com.dalviza.blecardsdk.libaries.ble.data.ScanResult;
import com.dalviza.blecardsdk.libaries.ble.exception.BleException;
import com.dalviza.blecardsdk.libaries.ble.scan.IOnRequestPermissionsResult;
import com.dalviza.blecardsdk.libaries.ble.scan.ListScanCallback;
import com.dalviza.blecardsdk.libaries.ble.utils.BleLog;
import com.dalviza.blecardsdk.libaries.command_mode.base.BaseResponseCodeAnalyser;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandStack;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ShakeCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.TaskForPure24;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.sdk_config.SDKConfig;

import etc.obu.service.BleManager;

import java.util.EmptyStackException;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Acts as the JLContext for card handlers, through getCommandSender, getApplicationContext and
 * getConnectDevice, while also serving the SDK's scan and connect calls.
 */
public class BluetoothHandler implements IOnRequestPermissionsResult, ISDKBluetoothService,JLContext {
    private static final String TAG = "BluetoothHandler";
    protected CommandSender commandSender;
    private Context mApplicationContext;
    /**
     * Default connect timeout of 20000 ms, passed to BleManager by both connectDevice variants.
     * The four-argument overload overwrites it, and the new value stays for every later connect.
     */
    private long connectTimeOutMiliSecond = 20000;
    private boolean autoConnect = false;
    /**
     * Passed to every analysis; onFinish removes the finished command from the top of CommandStack
     * so the next one becomes the target for incoming data.
     */
    private CommandSender.IResponseHandleResult responseHandleResult = new CommandSender.IResponseHandleResult() {

        @Override
        public void onFinish() {
            try {
                CommandStack.getInstance().pop();
            } catch (Exception e) {
                // An empty stack is expected when nothing is pending, so only other exceptions are
                // printed.
                if (e instanceof EmptyStackException || e instanceof NoSuchElementException) {
                    //ignore
                } else {
                    e.printStackTrace();
                }
            }

        }
    };
    /**
     * Set when a connection succeeds and cleared on connect error or disconnect. getConnectDevice
     * is therefore null whenever no link is up.
     */
    private ScanResult connectScanResult;
    /**
     * Registered with BleManager in the constructor; onChange handles data received from the
     * device and onWrite handles completed writes.
     */
    private CommandSender.ISendResultObserver commandSendResultObserver = new CommandSender.ISendResultObserver() {
        @Override
        public void onChange(String data, int changeType) {
            BaseXXXCommand baseXXXCommand = null;
            try {
                // lastElement reads the top command without removing it; removal happens only in
                // responseHandleResult.onFinish.
                baseXXXCommand = CommandStack.getInstance().lastElement();
                if (baseXXXCommand instanceof BaseWxCommand) {
                    // WX commands skip notifications whose changeType is 1, and 24-protocol
                    // commands skip those whose changeType is 0. A skipped notification returns
                    // before analysis, so the command stays on the stack.
                    if (changeType == 1) {
                        return;
                    }
                } else if (baseXXXCommand instanceof Pure24_BaseCommand) {
                    if (changeType == 0) {
                        return;
                    }
                }
                CZLogUtil.logOnChangeReceiveDataFromBle(BluetoothHandler.this, changeType, data);
            } catch (Exception e) {
                if (e instanceof EmptyStackException || e instanceof NoSuchElementException) {
                    //ignore
                } else {
                    e.printStackTrace();
                }
            }

            // Reached when the top command accepts this changeType or is of neither type. It is
            // also reached when the stack was empty, in which case the command passed is null.
            BaseResponseCodeAnalyser.getInstance(BluetoothHandler.this, baseXXXCommand, data).
                    analyse(data, baseXXXCommand, responseHandleResult);
        }

        @Override
        public void onWrite() {
            BaseXXXCommand baseXXXCommand = null;
            try {
                baseXXXCommand = CommandStack.getInstance().lastElement();
                // A command that expects a reply is finished later by onChange; any other command
                // is analysed with null data as soon as the write completes.
                if (baseXXXCommand.isNeedResponse()) {
                    return;
                }
            } catch (Exception e) {
                // Unlike onChange, only EmptyStackException is silenced here; in either case
                // analysis below still runs.
                if (e instanceof EmptyStackException) {
                    //ignore
                } else {
                    e.printStackTrace();
                }
            }

            BaseResponseCodeAnalyser.getInstance(BluetoothHandler.this, baseXXXCommand, null).
                    analyse(null, baseXXXCommand, responseHandleResult);
        }
    };
    private BleManager bleManager;
    private JuLiBleSDK juLiBleSDK;

    public BluetoothHandler(JuLiBleSDK juLiBleSDK, Context context) {
        CZLogUtil.logd(this, "BluetoothHandler正在初始化....................");
        this.juLiBleSDK = juLiBleSDK;
        this.mApplicationContext = context;
        bleManager = BleManager.getInstance(context);
        // The observer is attached before the CommandSender singleton is fetched, so data arriving
        // from BleManager already reaches CommandStack processing.
        bleManager.setCommandSendResultObserver(commandSendResultObserver);
        commandSender = CommandSender.getInstance(context);
        CZLogUtil.logd(this, "BluetoothHandler初始化完毕....................");
    }

    @Override
    public void scanDevice(ListScanCallback callback, Activity activity) {
        CZLogUtil.logd(this,"扫描设备");
        bleManager.scanDevice(callback,activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        bleManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void connectDevice(final ScanResult scanResult, final BleGattCallback bleGattCallback) {
        CZLogUtil.logd(this,"连接设备");
        bleManager.connectDevice(scanResult,
                getConnectTimeOutMiliSecond(),
                isAutoConnect(),
                new BleGattCallback() {
                    @Override
                    public void onConnectError(BleException e) {
                        // Clearing the handshake flag on a failed connect means the next
                        // connection must complete a handshake again.
                        CommandSender.isShakeSuccess = false;
                        connectScanResult = null;
                        if (bleGattCallback != null) {
                            bleGattCallback.onConnectError(e);
                        }
                        CZLogUtil.loge(this,"连接设备失败："+e.getDescription());
                    }

                    @Override
                    public void onConnectSuccess(BluetoothGatt gatt, int status) {
                        // Stored before forwarding, so the caller's onConnectSuccess can already
                        // read it through getConnectDevice.
                        connectScanResult = scanResult;
                        if (bleGattCallback != null) {
                            bleGattCallback.onConnectSuccess(gatt, status);
                        }

                        String deviceName = gatt.getDevice().getName();
                        // The wrapper protocol and area are chosen from SDKConfig.IS_PROTOCOL_33
                        // alone, not from the connected device; both connect paths apply the same
                        // rule.
                        if (SDKConfig.IS_PROTOCOL_33) {
                            SDKConfig.PROTOCAL_WX_WRAPPER = SDKConfig.WxWrapperProtocol.DOUBLE3;
                            SDKConfig.AREA = "齐鲁";
                        } else {
                            SDKConfig.AREA = "通用";
                            SDKConfig.PROTOCAL_WX_WRAPPER = SDKConfig.WxWrapperProtocol.TWO4;
                        }
                        CZLogUtil.logd(this, "连接设备连接成功：\n" +
                                "设备名称：" + scanResult.getDevice().getName() + "\n" +
                                "MAC地址：" + scanResult.getDevice().getAddress() + "\n");

                    }

                    @Override
                    public void onDisConnected(BluetoothGatt gatt, int status, BleException e) {
                        CommandSender.isShakeSuccess = false;
                        connectScanResult = null;
                        if (bleGattCallback != null) {
                            bleGattCallback.onDisConnected(gatt, status, e);
                        }
                        CZLogUtil.loge(this,"设备断开连接："+e.getDescription());
                    }

                    @Override
                    public void onDeviceVersion(String version) {
                        if (bleGattCallback != null) {
                            bleGattCallback.onDeviceVersion(version);
                        }
                    }

                    @Override
                    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                        if (bleGattCallback != null) {
                            bleGattCallback.onServicesDiscovered(gatt, status);
                        }
                        CZLogUtil.logd(this,"发现服务");
                        // 协议区分
                        protocolDiffer(gatt);
                    }

                    // fee7 is tested before fee9, so a device that offers both takes the WX path.
                    private void protocolDiffer(BluetoothGatt gatt) {
                        BleLog.d(TAG, "device = " + gatt.getDevice().getName());

                        if (BluetoothHandler.this.hasService(gatt, "fee7")) {
                            // deviceType 2 marks WX and 1 marks the 24 protocol. These are static
                            // SDKConfig values, so they stay set for the rest of the SDK until the
                            // next discovery changes them.
                            SDKConfig.deviceType = 2;
                            //wx
                            onDeviceVersion("03");

                            SDKConfig.UUID_SERVICE = "0000fee7-0000-1000-8000-00805f9b34fb";
                            SDKConfig.PROTOCAL = "PROTOCAL_WX";

                            TaskForWx24.init();

                            // Indication is enabled on the WX service. Its callbacks only log, so
                            // a failure does not stop the flow, and no handshake task is started
                            // on this path.
                            BluetoothHandler.this.bleManager.indicate(
                                    "0000fee7-0000-1000-8000-00805f9b34fb",
                                    gatt,
                                    new BleCharacterCallback() {
                                        @Override
                                        public void onSuccess(BluetoothGattCharacteristic characteristic) {
                                            BleLog.d("BluetoothHandler", "indicate onSuccess");
                                        }

                                        @Override
                                        public void onFailure(BleException exception) {
                                            BleLog.d("BluetoothHandler", "indicate onFailure");
                                        }

                                        @Override
                                        public void onInitiatedResult(boolean result) {
                                            BleLog.d("BluetoothHandler", "indicate onInitiatedResult");
                                        }
                                    }
                            );
                            CZLogUtil.tempLogd(TAG, "onServicesDiscovered: -thread " + Thread.currentThread().getName());

                        } else if (BluetoothHandler.this.hasService(gatt, "fee9")) {
                            SDKConfig.deviceType = 1;
                            //24
                            onDeviceVersion("01");

                            SDKConfig.UUID_SERVICE = "0000fee9-0000-1000-8000-00805f9b34fb";
                            SDKConfig.PROTOCAL = "PROTOCAL_24";
                            // Notification is enabled on the fee9 service, and the handshake task
                            // below is started right away, without waiting for notify onSuccess.
                            BluetoothHandler.this.bleManager.notify(
                                    SDKConfig.UUID_SERVICE,
                                    gatt,
                                    new BleCharacterCallback() {
                                        @Override
                                        public void onSuccess(BluetoothGattCharacteristic characteristic) {
                                            BleLog.d("BluetoothHandler", "notify onSuccess");
                                        }

                                        @Override
                                        public void onFailure(BleException exception) {
                                            BleLog.d("BluetoothHandler", "notify onFailure");
                                        }

                                        @Override
                                        public void onInitiatedResult(boolean result) {
                                            BleLog.d("BluetoothHandler", "notify onInitiatedResult");
                                        }
                                    });
                            // The first build() returns a Builder again. The shake command is
                            // added to it, and build().create().execute() then runs a task with
                            // that single command.
                            TaskForPure24.Builder builder = new TaskForPure24.Builder().
                                    taskName("握手").
                                    commandSender(CommandSender.getInstance(mApplicationContext)).
                                    build();
                            builder.addCommand(new Pure24_ShakeCommand("握手","000001FF"),false);
                            builder.build().create().execute();

                            CZLogUtil.tempLogd(TAG, "onServicesDiscovered: -thread " + Thread.currentThread().getName());

                        } else {
                            //暂时不支持的协议，
                            onDeviceVersion("设备可能已断开，请尝试重新连接");
                        }
                        // Runs on every branch, including the unsupported one, so a new card
                        // handler replaces the old one after each service discovery.
                        juLiBleSDK.setAbsCardHandler(JuLiProtocolCardFactory.create(juLiBleSDK));
                    }
                });
    }

    @Override
    public void connectDevice(ScanResult scanResult, boolean autoConnect, BleGattCallback bleGattCallback) {
        // autoConnect is stored on the handler, so it also applies to later calls of the
        // two-argument overload.
        setAutoConnect(autoConnect);
        connectDevice(scanResult, bleGattCallback);
    }

    @Override
    public void connectDevice(ScanResult scanResult, int millisecond, boolean autoConnect, BleGattCallback bleGattCallback) {
        setConnectTimeOutMiliSecond(millisecond);
        setAutoConnect(autoConnect);
        connectDevice(scanResult, bleGattCallback);
    }

    /**
     * The analyser always works against the top of CommandStack, so clearing it here keeps
     * leftover commands from being matched with data from the next connection.
     */
    @Override
    public void disconnectDevice() {
        //每次断开连接时清除队列中的所有命令
        CommandStack.getInstance().clear();
        bleManager.disconnectDevice();
    }

    @Override
    public void connectDevice(String[] deviceNameFilter, final BleGattCallback bleGattCallback) {
        CZLogUtil.logd(this,"连接设备");
        bleManager.connectDeviceWithFilterName(deviceNameFilter,
                getConnectTimeOutMiliSecond(),
                isAutoConnect(),
                new BleGattCallback() {
                    @Override
                    public void onConnectError(BleException e) {
                        // The current gatt is cleared on connect error and on disconnect, and set
                        // again on connect success and on service discovery.
                        bleManager.setCurGatt(null);
                        CommandSender.isShakeSuccess = false;
                        connectScanResult = null;
                        if (bleGattCallback != null) {
                            bleGattCallback.onConnectError(e);
                        }
                        CZLogUtil.loge(this,"连接设备失败："+e.getDescription());
                    }

                    @Override
                    public void onConnectSuccess(BluetoothGatt gatt, int status) {
                        bleManager.setCurGatt(gatt);
                        // With no scan result supplied, one is built from the connected device so
                        // that getConnectDevice and the log below work the same as in the other
                        // variant.
                        connectScanResult = new ScanResult(gatt.getDevice());
                        if (bleGattCallback != null) {
                            bleGattCallback.onConnectSuccess(gatt, status);
                        }

                            if (SDKConfig.IS_PROTOCOL_33) {
                                SDKConfig.PROTOCAL_WX_WRAPPER = SDKConfig.WxWrapperProtocol.DOUBLE3;
                                SDKConfig.AREA = "齐鲁";
                            } else {
                                SDKConfig.AREA = "通用";
                                SDKConfig.PROTOCAL_WX_WRAPPER = SDKConfig.WxWrapperProtocol.TWO4;
                            }

                        CZLogUtil.logd(this, "连接设备连接成功：\n" +
                                "设备名称：" + connectScanResult.getDevice().getName() + "\n" +
                                "MAC地址：" + connectScanResult.getDevice().getAddress() + "\n");

                    }

                    @Override
                    public void onDisConnected(BluetoothGatt gatt, int status, BleException e) {
                        bleManager.setCurGatt(null);
                        CommandSender.isShakeSuccess = false;
                        connectScanResult = null;
                        if (bleGattCallback != null) {
                            bleGattCallback.onDisConnected(gatt, status, e);
                        }
                        CZLogUtil.loge(this,"设备断开连接："+e.getDescription());
                    }

                    @Override
                    public void onDeviceVersion(String version) {
                        if (bleGattCallback != null) {
                            bleGattCallback.onDeviceVersion(version);
                        }
                    }

                    @Override
                    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                        bleManager.setCurGatt(gatt);
                        if (bleGattCallback != null) {
                            bleGattCallback.onServicesDiscovered(gatt, status);
                        }
                        CZLogUtil.logd(this,"发现服务");
                        // 协议区分
                        protocolDiffer(gatt);
                    }

                    // Repeats the protocol selection of the ScanResult variant line for line; a
                    // change to either must be made in both.
                    private void protocolDiffer(BluetoothGatt gatt) {
                        BleLog.d(TAG, "device = " + gatt.getDevice().getName());

                        // In this overload the fee7 branch reports device version 03 through
                        // onDeviceVersion.
                        if (BluetoothHandler.this.hasService(gatt, "fee7")) {
                            SDKConfig.deviceType = 2;
                            //wx
                            onDeviceVersion("03");

                            SDKConfig.UUID_SERVICE = "0000fee7-0000-1000-8000-00805f9b34fb";
                            SDKConfig.PROTOCAL = "PROTOCAL_WX";

                            TaskForWx24.init();

                            BluetoothHandler.this.bleManager.indicate(
                                    "0000fee7-0000-1000-8000-00805f9b34fb",
                                    gatt,
                                    new BleCharacterCallback() {
                                        @Override
                                        public void onSuccess(BluetoothGattCharacteristic characteristic) {
                                            BleLog.d("BluetoothHandler", "indicate onSuccess");
                                        }

                                        @Override
                                        public void onFailure(BleException exception) {
                                            BleLog.d("BluetoothHandler", "indicate onFailure");
                                        }

                                        @Override
                                        public void onInitiatedResult(boolean result) {
                                            BleLog.d("BluetoothHandler", "indicate onInitiatedResult");
                                        }
                                    }
                            );
                            CZLogUtil.tempLogd(TAG, "onServicesDiscovered: -thread " + Thread.currentThread().getName());

                        } else if (BluetoothHandler.this.hasService(gatt, "fee9")) {
                            SDKConfig.deviceType = 1;
                            //24
                            onDeviceVersion("01");

                            SDKConfig.UUID_SERVICE = "0000fee9-0000-1000-8000-00805f9b34fb";
                            SDKConfig.PROTOCAL = "PROTOCAL_24";
                            BluetoothHandler.this.bleManager.notify(
                                    SDKConfig.UUID_SERVICE,
                                    gatt,
                                    new BleCharacterCallback() {
                                        @Override
                                        public void onSuccess(BluetoothGattCharacteristic characteristic) {
                                            BleLog.d("BluetoothHandler", "notify onSuccess");
                                        }

                                        @Override
                                        public void onFailure(BleException exception) {
                                            BleLog.d("BluetoothHandler", "notify onFailure");
                                        }

                                        @Override
                                        public void onInitiatedResult(boolean result) {
                                            BleLog.d("BluetoothHandler", "notify onInitiatedResult");
                                        }
                                    });
                            TaskForPure24.Builder builder = new TaskForPure24.Builder().
                                    taskName("握手").
                                    commandSender(CommandSender.getInstance(mApplicationContext)).
                                    build();
                            builder.addCommand(new Pure24_ShakeCommand("握手","000001FF"),false);
                            builder.build().create().execute();

                            CZLogUtil.tempLogd(TAG, "onServicesDiscovered: -thread " + Thread.currentThread().getName());

                        } else {
                            //暂时不支持的协议，
                            onDeviceVersion("设备可能已断开，请尝试重新连接");
                        }
                        juLiBleSDK.setAbsCardHandler(JuLiProtocolCardFactory.create(juLiBleSDK));
                    }
                });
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
     * Matches by substring, so a short ID such as "fee7" matches
     * "0000fee7-0000-1000-8000-00805f9b34fb". An all-lowercase or all-uppercase argument matches
     * either case; a mixed-case argument can fail. A null gatt, or one with no services, returns
     * false.
     */
    public  boolean hasService(BluetoothGatt gatt, String uuid) {
        //所有的服务
        List<BluetoothGattService> services;
        if (gatt != null) {
            //所有的服务通道
            services = gatt.getServices();
        } else {
            return false;
        }
        BluetoothGattService service;
        for (int j = 0; j < services.size(); j++) {
            service = services.get(j);
            String serviceStr = service.getUuid().toString();
            if (serviceStr.toLowerCase().contains(uuid) || serviceStr.toUpperCase().contains(uuid)) {
                return true;
            }
        }
        return false;
    }
}
