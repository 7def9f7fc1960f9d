/*
 * Runs the SDK's blocking Bluetooth card, secure-module and OBU operations and returns each
 * outcome as a ServiceStatus. Most public operations follow one pattern: reject the call with a
 * tipWait status if the busy flag is set, set the flag, submit a handler or BLE call to
 * ThreadPoolManager, block the calling thread on a CZCountDownLatch, then clear the flag in
 * finally. Card work goes through handler classes that receive the latch, absCardHandler, the
 * caller's arguments and the status object. Scanning goes through BleManager, and connecting and
 * disconnecting go through BluetoothHandler. Because each call blocks until its latch is released
 * or awaiting throws, callers wait for the full operation.
 */
package com.dalviza.blecardsdk.libaries.card_service.service;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.text.TextUtils;

import com.dalviza.blecardsdk.libaries.ble.conn.BleGattCallback;
import com.dalviza.blecardsdk.libaries.ble.data.ScanResult;
import com.dalviza.blecardsdk.libaries.ble.exception.BleException;
import com.dalviza.blecardsdk.libaries.ble.scan.IOnRequestPermissionsResult;
import com.dalviza.blecardsdk.libaries.ble.scan.ListScanCallback;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardConsumeRecord;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardInformation;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardOwner;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardTransactionRecord;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.CardCommandHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.CardConsumeRecordHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.CardInformationHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.CardOwnerHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.CardTransactionRecordHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.CreditGetMac1Handler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.CreditWriteCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.EsamCommandHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.GetSerialNumberHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.ObuActivityHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.ObuSystemInfoHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.ResetCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.ResetEsamHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.TransCommandHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.Wx24AuthInitHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.Wx24CheckAuthHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.Wx24GetOffLineRequestContentHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.handler.Wx33InitA2Handler;
import com.dalviza.blecardsdk.libaries.command_mode.base.ThreadPoolManager;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionException;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandStack;
import com.dalviza.blecardsdk.libaries.common.CZCountDownLatch;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.sdk_config.SDKConfig;

import etc.obu.service.BleManager;
import etc.obu.service.DecodeTLV;
import etc.obu.service.Device;
import etc.obu.service.DeviceInformation;
import etc.obu.service.EncodingUtil;
import etc.obu.service.ObuInfoBasic;
import etc.obu.service.OnCardCheckListener;
import etc.obu.service.OnObuActionListener;
import etc.obu.service.OnObuFlashLedListener;
import etc.obu.service.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

/****************************
 * 描 述: SDK 蓝牙的逻辑实现
 ****************************/
public class JuLiBleSDK implements JLContext, IOnRequestPermissionsResult, ServiceInterfaces {

    private static final String TAG = JLContext.class.getSimpleName();

    /**
     * Context given at construction; scanning passes it to BleManager.getInstance, and the two
     * Wx24 authentication handlers receive it through getApplicationContext.
     */
    private final Context mApplicationContext;
    /**
     * Busy flag used by the blocking operations: each one returns a tipWait status while it is
     * set, sets it before starting, and clears it in finally. disconnectDevice and the delegating
     * getters do not read it.
     */
    private boolean isTaskRunning;
    /**
     * Handed to every command handler; it is read inside each worker Runnable, so the value in
     * place when the worker starts is the one the handler gets.
     */
    private AbsCardHandler absCardHandler;
    /**
     * Created in the constructor and replaceable through the setter; connection, disconnection,
     * the connect timeout, permission results and the command sender all go through it.
     */
    private BluetoothHandler bluetoothHandler;
    /**
     * Name filter handed to BluetoothHandler.connectDevice by the no-argument connectDevice; the
     * matching itself happens in that handler.
     */
    private final String[] mFilterName = {"jl", "sd", "juli"};

    /**
     * Builds the BluetoothHandler from this instance and the given context, and starts idle; no
     * scan or connection begins here.
     */
    public JuLiBleSDK(Context applicationContext) {
        super();
        mApplicationContext = applicationContext;
        bluetoothHandler = new BluetoothHandler(this, applicationContext);
        isTaskRunning = false;
    }

    public AbsCardHandler getAbsCardHandler() {
        return absCardHandler;
    }

    public void setAbsCardHandler(AbsCardHandler absCardHandler) {
        this.absCardHandler = absCardHandler;
    }

    public BluetoothHandler getBluetoothHandler() {
        return bluetoothHandler;
    }

    /**
     * Later calls, including the delegating getters near the end, use the new handler; this setter
     * does not disconnect whatever the old handler holds.
     */
    public void setBluetoothHandler(BluetoothHandler bluetoothHandler) {
        this.bluetoothHandler = bluetoothHandler;
    }

    /**
     * 释放SDk资源
     */
    @Override
    public void releaseLocalContext() {
        CZLogUtil.loge(this, "释放资源");
    }


    /**
     * 扫描蓝牙设备
     *
     * @param timeout 扫描超时时间
     */

    private ArrayList<Device> tempList = new ArrayList<>();
    /**
     * Status object shared across calls: getCardInformation fills and returns this same instance
     * each time, and intAuthDevData returns it for empty arguments, so a caller holding an earlier
     * result sees it change on later calls. tempList above collects scan results between the scan
     * callback and the copy into the caller's list.
     */
    private ServiceStatus serviceStatusOut = new ServiceStatus();

    /**
     * Scans for devices and fills the caller's list; the calling thread waits until onScanComplete
     * releases the latch or awaiting throws ActionException.
     */
    @Override
    public ServiceStatus getScanResult(List<Device> list, final long timeout, Activity activity) {
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            // Released only by onScanComplete; this uses the single-argument CZCountDownLatch
            // constructor, unlike the record and transparent-command reads, which pass a computed
            // limit.
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // timeout goes to ListScanCallback and the activity goes to scanDevice; the
                    // BleManager is obtained from the application context, not from the activity.
                    BleManager.getInstance(mApplicationContext).scanDevice(new ListScanCallback(timeout) {
                        @Override
                        public void onScanComplete(ScanResult[] results) {
                            // Each result becomes a Device holding name, address and RSSI.
                            // getName() returns null for a device whose name is not available, and
                            // that null is stored as it is. An empty results array leaves tempList
                            // empty but still reports code 0.
                            for (ScanResult scanResult : results) {
                                String deviceName = scanResult.getDevice().getName();
                                String deviceMac = scanResult.getDevice().getAddress();
                                int signal = scanResult.getRssi();

                                Device device = new Device();
                                device.setAddress(deviceMac);
                                device.setDeviceName(deviceName);
                                device.setRssi(signal);
                                tempList.add(device);
                            }
                            serviceStatus.setServiceCode(0);
                            serviceStatus.setServiceInfo("扫描完成！");
                            latch.countDown();
                        }


                    }, activity);
                }
            });
            // If awaiting throws ActionException, its properties are copied onto the status, and
            // the copy below still runs with whatever tempList holds at that point.
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
            // The caller's list is cleared and then refilled, so it holds only this scan's
            // devices. tempList is emptied so the next scan starts from nothing.
            list.clear();
            list.addAll(tempList);
            tempList.clear();
        } finally {
            // Clearing the flag in finally means an exception thrown anywhere above still lets
            // later calls run instead of getting tipWait.
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 根据mac地址连接设备
     *
     * @param macAddress 设备蓝牙address
     * @return ServiceStatus
     */

    @Override
    public ServiceStatus connectDevice(final String deviceName, String macAddress) {
        // Resolves the address through the default adapter and delegates to
        // connectDevice(BluetoothDevice), which applies the busy check. getRemoteDevice throws
        // IllegalArgumentException for a malformed address, and nothing here catches it.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(macAddress);
        return connectDevice(bluetoothDevice);
    }

    /**
     * 根据BluetoothDevice连接设备
     *
     * @param device device
     * @return ServiceStatus
     */

    @Override
    public ServiceStatus connectDevice(final BluetoothDevice device) {
        // Blocking connect to a known device: after the busy check it drops any current link,
        // starts the connection on a worker thread, and waits on the latch.
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            // Called while isTaskRunning is already set; this works because disconnectDevice does
            // not check the flag.
            disconnectDevice();
            final CZCountDownLatch latch = new CZCountDownLatch(1);

            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The device is wrapped in a ScanResult, the type
                    // BluetoothHandler.connectDevice takes. The callbacks below write into the
                    // status that is returned.
                    bluetoothHandler.connectDevice(new ScanResult(device), new BleGattCallback() {
                        @Override
                        public void onConnectError(BleException exception) {
                            serviceStatus.setServiceCode(-1);
                            serviceStatus.setServiceInfo("蓝牙连接异常");
                            serviceStatus.setMessage(exception.toString());
                            latch.countDown();
                        }

                        // Only records success and leaves the latch closed. The wait ends when
                        // onDeviceVersion reports, when an error or disconnect arrives, or when
                        // awaiting throws.
                        @Override
                        public void onConnectSuccess(BluetoothGatt gatt, int status) {
                            serviceStatus.setServiceCode(0);
                            serviceStatus.setMessage("蓝牙连接成功");
                            CZLogUtil.logd(this, "设备已经连接成功，正在寻找服务。。。");
                        }

                        @Override
                        public void onDisConnected(BluetoothGatt gatt, int status, BleException exception) {
                            serviceStatus.setServiceCode(-1);
                            serviceStatus.setServiceInfo("蓝牙断开连接");
                            serviceStatus.setMessage(exception.toString());
                            latch.countDown();
                        }

                        @Override
                        public void onDeviceVersion(String deviceVersion) {
                            serviceStatus.setServiceCode(0);
                            serviceStatus.setServiceInfo(deviceVersion);
                            CZLogUtil.logd(this, "新老设备标识：" + deviceVersion);
                            latch.countDown();
                        }
                    });

                }
            });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            try {
                // Pauses 800 ms after the wait ends, whichever callback or exception ended it, so
                // each call takes at least that long.
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 断开连接
     *
     * @return ServiceStatus
     */

    @Override
    public ServiceStatus disconnectDevice() {
        // Locks on the class object, so disconnects from any instance run one at a time. The
        // returned status reports code 0 once bluetoothHandler.disconnectDevice returns.
        synchronized (JuLiBleSDK.class) {
            bluetoothHandler.disconnectDevice();
            return new ServiceStatus(0, "断开蓝牙成功");
        }
    }

    /**
     * 蓝牙操作超时时间
     *
     * @param timeOutSecond 秒
     */
    @Override
    public void setTimeOutSecond(int timeOutSecond) {
        // Converts seconds to milliseconds, for example 10 becomes 10000. The int product
        // overflows for inputs above 2147483.
        bluetoothHandler.setConnectTimeOutMiliSecond(timeOutSecond * 1000);
    }

    /**
     * 接触式读卡信息
     */

    @Override
    public ServiceStatus getCardInformation(CardInformation cardInfo) {
        // Works on the shared serviceStatusOut instead of a fresh status: a busy call marks that
        // same instance with tipWait and returns it, which also changes the object an earlier
        // caller may still hold.
        if (this.isTaskRunning) {
            serviceStatusOut.tipWait();
            return serviceStatusOut;
        }
        try {
            this.isTaskRunning = true;
            // Each card task starts from an emptied CommandStack singleton, cleared on the calling
            // thread before the worker is submitted, so nothing left from an earlier task is there
            // when the handler runs.
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    CZLogUtil.tempLogd(JuLiBleSDK.this, "子线程开始执行");
                    // cardInfo and serviceStatusOut are passed to the handler by reference; the
                    // caller reads them only after the latch wait below returns.
                    CardInformationHandler cardInformationHandler = new CardInformationHandler(latch, absCardHandler, cardInfo, serviceStatusOut);
                    cardInformationHandler.execute();
                }
            });
            try {
                // When awaiting throws ActionException, its properties are copied onto the status,
                // so a failed wait still returns a filled status instead of propagating the
                // exception.
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatusOut);
            }
            serviceStatusOut.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatusOut;
    }

    /**
     * 充值获取mac1
     **/

    @Override
    public ServiceStatus loadCreditGetMac1(final String tradeNo, final String cardId, final int credit, final String terminalNo,
                                           final String pinCode, final String procType, final String keyIndex) {
        // All seven arguments go unchanged to CreditGetMac1Handler on the worker thread; this
        // method validates none of them.
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            CreditGetMac1Handler creditGetMac1Handler = new CreditGetMac1Handler(latch, absCardHandler,
                                    tradeNo, cardId, credit, terminalNo, pinCode, procType, keyIndex, serviceStatus);
                            creditGetMac1Handler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 写卡mac2
     *
     * @param mac2 充值校验符
     **/
    @Override
    public ServiceStatus loadCreditWriteCard(final String mac2) {
        // mac2 is passed unchanged to CreditWriteCardHandler; the busy check, stack clearing,
        // latch wait and finally reset match the other card operations.
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            CreditWriteCardHandler creditWriteCardHandler = new CreditWriteCardHandler(latch, absCardHandler, mac2, serviceStatus);
                            creditWriteCardHandler.execute();

                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 读交易记录
     **/

    @Override
    public ServiceStatus readCardTransactionRecord(final String pinCode, final int maxLength, List<CardTransactionRecord> lCardTransactionRecord) {
        ServiceStatus serviceStatus = new ServiceStatus();
        // The count check runs before the busy check, so a non-positive maxLength is rejected with
        // code -1 even while another task is running.
        if (maxLength <= 0) {
            serviceStatus.setServiceCode(-1);
            serviceStatus.setServiceInfo("交易记录最小不能少于1条");
            return serviceStatus;
        }
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            int overTime;
            // 超时时间按每50条记录的读取时间估算，另加5秒
            if (SDKConfig.deviceType == 1) {
                // Type 1 allows 20 s per 50 records and type 2 allows 15 s, each plus 5 s. For
                // maxLength 100 that is 100/50*20*1000+5000 = 45000 ms on type 1 and 35000 ms on
                // type 2. Float division keeps partial batches: 10 records on type 1 give
                // 0.2*20000+5000 = 9000 ms.
                overTime = (int) (maxLength / 50.0F * 20.0F * 1000.0F + 5000.0F);
            } else if (SDKConfig.deviceType == 2) {
                overTime = (int) (maxLength / 50.0F * 15.0F * 1000.0F + 5000.0F);
            } else {
                // Any other deviceType fails here; the return is inside try, so finally still
                // clears the busy flag.
                serviceStatus.setServiceCode(-1);
                serviceStatus.setServiceInfo("设备类型不符，请尝试重新连接");
                return serviceStatus;
            }
            CommandStack.getInstance().clear();
            CZLogUtil.loge(this, "交易记录--超时时间-->>>> " + overTime + "ms");
            // The computed overTime is passed to the latch, unlike the single-argument latches
            // used by most other operations here.
            final CZCountDownLatch latch = new CZCountDownLatch(1, overTime);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // pinCode is trimmed on the worker thread, and the caller's record
                            // list is passed to the handler by reference.
                            CardTransactionRecordHandler cardTransactionRecordHandler = new CardTransactionRecordHandler(latch, absCardHandler,
                                    pinCode.trim(), maxLength, lCardTransactionRecord, serviceStatus);
                            cardTransactionRecordHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 读消费记录
     **/
    @Override
    public ServiceStatus readCardConsumeRecord(final int maxLength, List<CardConsumeRecord> cardConsumeRecordList) {
        ServiceStatus serviceStatus = new ServiceStatus();
        // maxLength is checked before the busy flag, as in the transaction read, but this read
        // uses the single-argument latch instead of one sized by the record count.
        if (maxLength <= 0) {
            serviceStatus.setServiceCode(-1);
            serviceStatus.setServiceInfo("消费信息最小不能少于1条");
            return serviceStatus;
        }
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            CardConsumeRecordHandler cardConsumeRecordHandler = new CardConsumeRecordHandler(latch, absCardHandler,
                                    maxLength, cardConsumeRecordList, serviceStatus);
                            cardConsumeRecordHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }


    /**
     * 读卡人信息
     **/

    @Override
    public ServiceStatus readCardOwnerRecord(final String keyPwd, CardOwner cardOwner) {
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // keyPwd and the caller's cardOwner go straight to CardOwnerHandler;
                            // the caller reads cardOwner after the wait returns.
                            CardOwnerHandler cardOwnerHandler = new CardOwnerHandler(latch, absCardHandler, keyPwd, cardOwner, serviceStatus);
                            cardOwnerHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 接触式卡指令应答
     **/
    @Override
    public ServiceStatus cardCommand(final String taskName, final String cos) {
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // taskName and cos are passed unchanged to CardCommandHandler;
                            // esamCommand has the same flow and differs only in the handler class
                            // it builds.
                            CardCommandHandler cardCommandHandler = new CardCommandHandler(latch, absCardHandler, taskName, cos, serviceStatus);
                            cardCommandHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 透传指令应答
     **/
    @Override
    public ServiceStatus transCommand(final boolean encode, final byte cmd, byte[] requestData, int Length, byte[] responseData) {
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            // Holds the TLV item count used to size the wait below; it stays 0 only if parsing
            // yields no items.
            int overTimeTlvBytesCount = 0;
            try {
                // The request is turned into hex, and the first 8 hex characters, which are 4
                // bytes, are skipped. The remainder is parsed as TLV and its item count sets the
                // timeout. A request shorter than 4 bytes, or a remainder that fails to parse,
                // lands in the catch and returns code -1; the return is inside the outer try, so
                // the busy flag is still reset.
                String tlvBytes = EncodingUtil.bytesToHexString(requestData);
                String tag25_tlvData = tlvBytes.substring(8);
                // 超时时间设置为 tvl数据量 * 单条tlv的读写时间
                overTimeTlvBytesCount = DecodeTLV.getTVL(tag25_tlvData).size();
            } catch (Exception e) {
                e.printStackTrace();
                serviceStatus.setServiceCode(-1);
                serviceStatus.setServiceInfo("原数据错误：" + e.getMessage());
                return serviceStatus;
            }
            // 1500 ms per TLV item plus 3000 ms: 4 items give 4*1500+3000 = 9000 ms, and a count
            // of 0 gives 3000 ms.
            final int countDown = overTimeTlvBytesCount * 1500 + 3000;
            final CZCountDownLatch latch = new CZCountDownLatch(1, countDown);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // requestData, Length and responseData reach the handler as given;
                            // responseData is the caller's own array, so what it holds after the
                            // call depends on the handler.
                            TransCommandHandler cardCommandHandler = new TransCommandHandler(latch, absCardHandler,
                                    encode, cmd, requestData, Length, responseData, serviceStatus);
                            cardCommandHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 蓝牙连接服务
     **/
    @Override
    public ServiceStatus connectDevice() {
        // Same flow as connectDevice(BluetoothDevice), but no device is given: BluetoothHandler
        // chooses one using mFilterName.
        final ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            disconnectDevice();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The callbacks mirror the ones above: error, disconnect and device
                            // version release the latch, while onConnectSuccess only records code
                            // 0 and a message.
                            bluetoothHandler.connectDevice(mFilterName, new BleGattCallback() {
                                @Override
                                public void onConnectError(BleException exception) {
                                    serviceStatus.setServiceCode(-1);
                                    serviceStatus.setServiceInfo("蓝牙连接异常");
                                    serviceStatus.setMessage(exception.toString());
                                    latch.countDown();
                                }

                                @Override
                                public void onConnectSuccess(BluetoothGatt gatt, int status) {
                                    serviceStatus.setServiceCode(0);
                                    serviceStatus.setMessage("蓝牙连接成功");
                                    CZLogUtil.logd(this, "设备已经连接成功，正在寻找服务。。。");
                                }

                                @Override
                                public void onDisConnected(BluetoothGatt gatt, int status, BleException exception) {
                                    serviceStatus.setServiceCode(-1);
                                    serviceStatus.setServiceInfo("蓝牙断开连接");
                                    serviceStatus.setMessage(exception.toString());
                                    latch.countDown();
                                }

                                @Override
                                public void onDeviceVersion(String deviceVersion) {
                                    serviceStatus.setServiceCode(0);
                                    serviceStatus.setServiceInfo(deviceVersion);
                                    CZLogUtil.logd(this, "新老设备标识：" + deviceVersion);
                                    latch.countDown();
                                }
                            });

                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            try {
                // Pauses 800 ms after the wait, as the device-specific connect does, whatever the
                // outcome.
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 获取当前连接蓝牙对象
     *
     * @return deviceInformation
     */
    @Override
    public DeviceInformation getDeviceInformation() {
        // Fills name and address from the connected device, then runs getSerialNumber and stores
        // its service info as the SN. An exception from any step is printed, and the object is
        // returned with only the fields set before it.
        DeviceInformation deviceInformation = new DeviceInformation();
        try {
//获取蓝牙名称
            String bleName = bluetoothHandler.getConnectDevice().getDevice().getName();

//获取MAC地址
            String macAddress = bluetoothHandler.getConnectDevice().getDevice().getAddress();

            deviceInformation.setAddress(macAddress);
            deviceInformation.setDeviceName(bleName);

            String sn;
//获取SN
            ServiceStatus serviceStatus = getSerialNumber();
            // getSerialNumber has its own busy check; if another task is running, the info from
            // its tipWait status is stored as the SN.
            sn = serviceStatus.getServiceInfo();

            deviceInformation.setSn(sn);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInformation;
    }

    /**
     * 获取序列号
     **/
    @Override
    public ServiceStatus getSerialNumber() {
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // SDKConfig.IS_PROTOCOL_33 is read on the worker thread and selects
                            // one of two handlers. Both receive the same latch and status, so the
                            // caller sees one result either way.
                            if (SDKConfig.IS_PROTOCOL_33) {
                                ObuSystemInfoHandler obuSystemInfoHandler = new ObuSystemInfoHandler(latch, absCardHandler, serviceStatus);
                                obuSystemInfoHandler.execute();
                            } else {
                                GetSerialNumberHandler obuSystemInfoHandler = new GetSerialNumberHandler(latch, absCardHandler, serviceStatus);
                                obuSystemInfoHandler.execute();
                            }
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 接触式卡复位
     */
    @Override
    public ServiceStatus cardReset() {
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Builds a fresh ResetCardHandler for each call; the reset outcome
                            // comes back only through the status object.
                            ResetCardHandler resetCardHandler = new ResetCardHandler(latch, absCardHandler, serviceStatus);
                            resetCardHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;

    }

    /**
     * 安全模块复位
     */
    @Override
    public ServiceStatus esamReset() {
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Same flow as cardReset but builds ResetEsamHandler; the two resets
                            // do not share any state other than the busy flag and CommandStack.
                            ResetEsamHandler resetEsamHandler = new ResetEsamHandler(latch, absCardHandler, serviceStatus);
                            resetEsamHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 安全模块指令应答
     */
    @Override
    public ServiceStatus esamCommand(final String taskName, final String cos) {
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // taskName and cos go unchanged to EsamCommandHandler, as in
                            // cardCommand.
                            EsamCommandHandler esamCommandHandler = new EsamCommandHandler(latch, absCardHandler, taskName, cos, serviceStatus);
                            esamCommandHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * OBU激活，无密钥时使用默认指令
     */
    @Override
    public ServiceStatus initiateOBU(final boolean isHavaKey, final String taskName, final String cos) {
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // With a key, the caller's cos is sent. Without one, the caller's cos
                            // is ignored and the fixed command string below is passed instead.
                            // taskName and isHavaKey reach the handler in both branches.
                            if (isHavaKey) {
                                ObuActivityHandler obuActivityHandler = new ObuActivityHandler(latch
                                        , absCardHandler, isHavaKey, taskName, cos, serviceStatus);
                                obuActivityHandler.execute();
                            } else {
                                ObuActivityHandler obuActivityHandler = new ObuActivityHandler(latch, absCardHandler, isHavaKey, taskName, "0059000001", serviceStatus);
                                obuActivityHandler.execute();
                            }

                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 获取SN
     */
    @Override
    public ServiceStatus getDeviceSN() {
        final ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Runs Wx24GetOffLineRequestContentHandler and returns its status;
                            // unlike most operations here, the result is not printed before
                            // returning.
                            Wx24GetOffLineRequestContentHandler wx24GetOffLineRequestContentHandler = new Wx24GetOffLineRequestContentHandler(latch, absCardHandler, serviceStatus);
                            wx24GetOffLineRequestContentHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * 校验认证数据
     */
    @Override
    public ServiceStatus checkAuthData(final String deviceSN, final String authData) {
        final ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // deviceSN and authData pass unchecked to Wx24CheckAuthHandler with
                            // the application context; only intAuthDevData checks for empty
                            // values.
                            Wx24CheckAuthHandler wx24CheckAuthHandler = new Wx24CheckAuthHandler(latch, absCardHandler, deviceSN, authData, getApplicationContext(), serviceStatus);
                            wx24CheckAuthHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    @Override
    public ServiceStatus intAuthDevData(final String deviceSN, final String authData, final String requestData) {
        // Runs before the busy check. TextUtils.isEmpty treats null and empty alike. A failing
        // call writes code -3 into the shared serviceStatusOut and returns that instance, not a
        // fresh one. requestData is not checked.
        if (TextUtils.isEmpty(deviceSN) || TextUtils.isEmpty(authData)) {
            serviceStatusOut.setServiceCode(-3);
            serviceStatusOut.setServiceInfo("传入传入的参数为空");
            return serviceStatusOut;
        }
        final ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // deviceSN, authData, requestData and the application context go to
                            // Wx24AuthInitHandler, which writes its result into the local status.
                            Wx24AuthInitHandler wx24AuthInitHandler = new Wx24AuthInitHandler(latch, absCardHandler, deviceSN, authData, requestData
                                    , getApplicationContext(), serviceStatus);
                            wx24AuthInitHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }
    /*
     * *************************************
     *
     *      接口方法，函数的回调
     *
     * *************************************
     */

    @Override
    public ScanResult getConnectDevice() {
        // These getters forward to bluetoothHandler, so after setBluetoothHandler they report the
        // new handler's connection, sender and observer.
        return bluetoothHandler.getConnectDevice();
    }

    @Override
    public CommandSender getCommandSender() {
        return bluetoothHandler.getCommandSender();
    }

    @Override
    public CommandSender.ISendResultObserver getCommandSendResultObserver() {
        return bluetoothHandler.getCommandSendResultObserver();
    }

    /**
     * 获取App全局的Context
     *
     * @return Application Context.
     */
    @Override
    public Context getApplicationContext() {
        // Returns the context given to the constructor; the Wx24 handlers receive it through this
        // method.
        return mApplicationContext;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results reach bluetoothHandler only if the host passes its own callback to
        // this method; the arguments are forwarded unchanged.
        bluetoothHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initialize() {
        CZLogUtil.loge(this, "初始化");
    }

    @Override
    public ServiceStatus initializeCommand() {
        // Runs Wx33InitA2Handler under the same busy check, stack clearing and latch wait as the
        // card operations; initialize above only writes a log line.
        ServiceStatus serviceStatus = new ServiceStatus();
        if (this.isTaskRunning) {
            serviceStatus.tipWait();
            return serviceStatus;
        }
        try {
            this.isTaskRunning = true;
            CommandStack.getInstance().clear();
            final CZCountDownLatch latch = new CZCountDownLatch(1);
            ThreadPoolManager.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            Wx33InitA2Handler wx24AuthInitHandler = new Wx33InitA2Handler(latch, absCardHandler, serviceStatus);
                            wx24AuthInitHandler.execute();
                        }
                    });
            try {
                latch.awaiting();
            } catch (ActionException ex) {
                ex.printStackTrace();
                ex.copyProperty(serviceStatus);
            }
            serviceStatus.print();
        } finally {
            this.isTaskRunning = false;
        }
        return serviceStatus;
    }

    /**
     * Each method from here to the end returns -1 without touching Bluetooth state, the command
     * stack or the busy flag.
     */
    @Override
    public int QryReaderState() {
        return -1;
    }

    @Override
    public int SendReaderApdu(byte readerChannel, String strAduHEX, String[] response) {
        return -1;
    }

    @Override
    public int CheckReader(byte[] readerVersionByte, int deviceType) {
        return -1;
    }

    @Override
    public int ModuleReset(byte resetMod) {
        return -1;
    }

    @Override
    public int QryReaderInfo(ObuInfoBasic obuInfoBasic) {
        return -1;
    }

    @Override
    public int startCardCheckListener(boolean isOpen, int time, OnCardCheckListener onBluetoothONCardListener) {
        return -1;
    }

    @Override
    public int writeKey(String deviceNumber, int hasKey) {
        return -1;
    }

    @Override
    public int intAuthDev(int keyIndex, String diverFactor, String authData) {
        return -1;
    }

    @Override
    public int extAuthDev(String key, int keyIndex, String diverFactor, int formatSystem) {
        return -1;
    }

    @Override
    public int startObuActionListener(boolean isOpen, OnObuActionListener vehicleDrivingListener) {
        return -1;
    }

    @Override
    public int startObuFlashLedListener(OnObuFlashLedListener onObuFlashLedListener) {
        return -1;
    }

    @Override
    public int sendLightNums(int lightNum, int cycle) {
        return -1;
    }
}
