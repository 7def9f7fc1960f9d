/*
 * Turns an asynchronous Bluetooth LE card-reader manager into blocking calls. Most public methods
 * start one scan, connect, disconnect or write through the ArtcBleManager singleton, then poll the
 * volatile canReturn flag every 20 ms until a callback sets it. Callbacks put their outcome into
 * the shared defaultStatus object or into a one-element array, and the method returns that value
 * once the wait ends. Card methods build hex command strings, pack them with ArtcTools.makeTLV and
 * ArtcSendData, and unpack replies with ArtcReceiveData and ArtcTools.resolveTPDUs, treating a
 * 9000 state code as success. canReturn and defaultStatus are single fields on one shared
 * instance, so calls must run one at a time and on a thread other than the one that delivers
 * callbacks.
 */
package com.altator.development.artcblelib.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.altator.development.artcblelib.ble.ArtcBleManager;
import com.altator.development.artcblelib.ble.ArtcConnectCallbak;
import com.altator.development.artcblelib.ble.ArtcReceiveData;
import com.altator.development.artcblelib.ble.ArtcScanCallback;
import com.altator.development.artcblelib.ble.ArtcSendData;
import com.altator.development.artcblelib.ble.ArtcWriteCallback;
import com.altator.development.artcblelib.tools.ArtcTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Only one instance exists, and it is reached through sharedBleSDK; the private constructor keeps
 * other code from creating more.
 */
public class ArtcBleSDK {
    /**
     * Holds the result of the call in progress. Each blocking method replaces it with a new
     * ServiceStatus, and its callbacks fill in serviceCode and serviceInfo. Callbacks read this
     * field when they fire, so a callback that arrives late writes into whatever object the
     * current call created.
     */
    private ServiceStatus defaultStatus;
    /**
     * Handoff flag between a waiting method and its callback. It is cleared before a request and
     * set by the callback that ends it. It is volatile so the polling thread sees a write made on
     * the callback thread.
     */
    private volatile boolean canReturn = false;
    /**
     * Set by onConnected and cleared by onDisconnected in the connect callbacks below, and
     * reported by getConnectStatus. Nothing else in this class changes it.
     */
    private boolean isConnectBleDevice = false;
    /**
     * Marks that a disconnect was requested, so onDisconnected knows to report a result and
     * release the waiting call. A disconnect nobody asked for only clears isConnectBleDevice.
     * Either that callback or the disconnect timeout resets it.
     */
    private boolean callDisconnect = false;

    private ArtcBleSDK() {}

    /**
     * The nested holder is initialized only when sharedBleSDK first reads it, so the JVM's class
     * initialization builds the single instance lazily and only once.
     */
    private static class ArtcBleSDKHandler
    {
        public static ArtcBleSDK bleSDK = new ArtcBleSDK();
    }

    public static ArtcBleSDK sharedBleSDK()
    {
        return ArtcBleSDKHandler.bleSDK;
    }

    /**
     * Hands the activity to the shared manager. All scanning, connecting and writing below goes
     * through that manager.
     */
    public void initialize(Activity activity)
    {
        ArtcBleManager.sharedBleManager().initialize(activity);
    }

    /**
     * Turns the adapter off, and a Timer turns it back on 500 ms later and then sets canReturn.
     * The caller polls every 20 ms, so it returns after about 25 polls. The task cancels its own
     * Timer so the timer thread ends after this single run.
     */
    public void reloadBluetooth()
    {
        // Cleared before the timer is scheduled, so a flag left set by an earlier call cannot end
        // this wait early.
        canReturn = false;
        BluetoothAdapter.getDefaultAdapter().disable();
        final Timer timer = new Timer();
        timer.schedule( new TimerTask() {
            @Override
            public  void run()
            {
                BluetoothAdapter.getDefaultAdapter().enable();
                timer.cancel();
                 canReturn = true;
            }
        },500);

        // Waits only until the timer task has called enable(). That call returns before the
        // adapter is actually on, so the adapter may still be starting when this method returns.
        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Scans for the span given by scanTime and appends each newly seen device to the caller's
     * list. Returns code 0 when the scan runs its full time, or -1 with the manager's error text
     * when the scan cannot start. resultList is both input and output: an address already in it,
     * including one the caller put there, is not added again.
     */
    public ServiceStatus getScanResult(List<Device> resultList, long scanTime)
    {
        defaultStatus = new ServiceStatus();
        canReturn = false;
        // The callback closes over resultList and writes into it directly, so the caller's list
        // grows while this thread waits.
        ArtcBleManager.sharedBleManager().scanBleDevice(scanTime, new ArtcScanCallback() {
            @Override
            public void onStartScanFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = error;
                canReturn = true;
            }

            @Override
            public void onOvertime() {
                // Here, reaching the end of the scan time is the normal finish and counts as
                // success. The connect methods treat the same event as a timeout failure.
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "搜索完成";
                canReturn = true;
            }

            @Override
            public void onScanBlueDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
                // Linear search by address. If one address reports three times, the list gets one
                // entry, holding the name and rssi from the first report.
                boolean isContain = false;
                for (Device defaultDevice : resultList) {
                    if (defaultDevice.getAddress().equals(device.getAddress()))
                    {
                        isContain = true;
                        break;
                    }
                }
                // device.getName() can be null for a device that advertises no name, and that null
                // is stored as it is.
                if (!isContain) {
                    Device defaultDevice = new Device();
                    defaultDevice.deviceName = device.getName();
                    defaultDevice.address = device.getAddress();
                    defaultDevice.rssi = rssi;
                    resultList.add(defaultDevice);
                }
            }
        });
        // Blocks until onStartScanFailure or onOvertime sets canReturn. Device reports never end
        // the wait, so the call always takes the whole scan time unless the scan fails to start.
        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return defaultStatus;
    }

    /**
     * Drops any current link, then scans for up to 20 s with a 20 s connect limit. There is no
     * filter by name or address: every device report triggers connectBleDevice. The result is 0 on
     * connect, and -1 on connect failure, connect timeout, scan start failure or scan timeout.
     */
    public ServiceStatus connectDevice()
    {
        // Runs first so any previous link is closed and callDisconnect is back to false before the
        // new connect callbacks can see it. When no onDisconnected arrives, this step adds about 2
        // s.
        disconnectDevice();
        defaultStatus = new ServiceStatus();
        canReturn = false;
        // If the scan reports no device within 20 * 1000, it ends in onOvertime, which is a
        // failure here.
        ArtcBleManager.sharedBleManager().scanBleDevice(20 * 1000, new ArtcScanCallback() {
            @Override
            public void onStartScanFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = error;
                canReturn = true;
            }

            @Override
            public void onOvertime() {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = "搜索超时";
                canReturn = true;
            }

            @Override
            public void onScanBlueDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
                // Each device report starts its own connect attempt with its own callback object,
                // and all of them write the same shared fields.
                ArtcBleManager.sharedBleManager().connectBleDevice(device, 20 * 1000, new ArtcConnectCallbak() {
                    @Override
                    public void onConnected() {
                        // Set before canReturn, so getConnectStatus already reports connected when
                        // the caller wakes.
                        isConnectBleDevice = true;
                        defaultStatus.serviceCode = 0;
                        defaultStatus.serviceInfo = "连接成功";
                        canReturn = true;
                    }

                    @Override
                    public void onConnectFailure(String error) {
                        defaultStatus.serviceCode = -1;
                        defaultStatus.serviceInfo = error;
                        canReturn = true;
                    }

                    @Override
                    public void onConnectOvertime() {
                        defaultStatus.serviceCode = -1;
                        defaultStatus.serviceInfo = "连接超时";
                        canReturn = true;
                    }

                    // Also fires when this link is lost later, long after connectDevice has
                    // returned. Only while callDisconnect is set does it write a result and set
                    // canReturn; that is how disconnectDevice learns the link is down. It writes
                    // through the defaultStatus field, so the result lands in the object
                    // disconnectDevice created.
                    @Override
                    public void onDisconnected() {
                        isConnectBleDevice = false;
                        if (callDisconnect) {
                            defaultStatus.serviceCode = 0;
                            defaultStatus.serviceInfo = "连接断开";
                            callDisconnect = false;
                            canReturn = true;
                        }
                    }
                });
            }
        });

        // Blocks the caller until one of the callbacks above sets canReturn. The callbacks must
        // therefore run on another thread, or this loop never ends. An interrupt is only printed,
        // and the wait continues.
        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return defaultStatus;
    }



    //下面调用打开读卡器
    public int OpenReader(String Name)
    {
        // Same flow as connectDevice(), but only a device whose name equals Name exactly is
        // connected, and only serviceCode is returned: 0 on connect, -1 otherwise. With a null
        // Name, or with no device of that name in range, the call waits out the full 20 s scan and
        // returns -1.
        disconnectDevice();
        defaultStatus = new ServiceStatus();
        canReturn = false;
        ArtcBleManager.sharedBleManager().scanBleDevice(20 * 1000, new ArtcScanCallback() {
            @Override
            public void onStartScanFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = error;
                canReturn = true;
            }

            @Override
            public void onOvertime() {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = "搜索超时";
                canReturn = true;
            }

            @Override
            public void onScanBlueDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {

                // Tested before equals, so a null Name skips every device instead of throwing. A
                // device whose name is null simply fails the equals.
                if (Name == null) {
                    return;
                }
                if (!Name.equals(device.getName())) {
                    return;
                }
                ArtcBleManager.sharedBleManager().connectBleDevice(device, 20 * 1000, new ArtcConnectCallbak() {
                    @Override
                    public void onConnected() {
                        isConnectBleDevice = true;
                        defaultStatus.serviceCode = 0;
                        defaultStatus.serviceInfo = "连接成功";
                        canReturn = true;
                    }

                    @Override
                    public void onConnectFailure(String error) {
                        defaultStatus.serviceCode = -1;
                        defaultStatus.serviceInfo = error;
                        canReturn = true;
                    }

                    @Override
                    public void onConnectOvertime() {
                        defaultStatus.serviceCode = -1;
                        defaultStatus.serviceInfo = "连接超时";
                        canReturn = true;
                    }

                    @Override
                    public void onDisconnected() {
                        isConnectBleDevice = false;
                        if (callDisconnect) {
                            defaultStatus.serviceCode = 0;
                            defaultStatus.serviceInfo = "连接断开";
                            callDisconnect = false;
                            canReturn = true;
                        }
                    }
                });
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The message text is dropped. Callers of this method see only 0 or -1.
        return defaultStatus.serviceCode;
    }
    /**
     * Connects only to a device that matches both Name and Address exactly. A null in either
     * argument makes every report return early, so the call ends with the 20 s scan timeout and
     * code -1.
     */
    public ServiceStatus connectDevice(String Name,String Address) {
        disconnectDevice();
        defaultStatus = new ServiceStatus();
        canReturn = false;
        ArtcBleManager.sharedBleManager().scanBleDevice(20 * 1000, new ArtcScanCallback() {
            @Override
            public void onStartScanFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = error;
                canReturn = true;
            }

            @Override
            public void onOvertime() {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = "搜索超时";
                canReturn = true;
            }

            @Override
            public void onScanBlueDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
                if (Name == null) {
                    return;
                }
                if (Address == null) {
                    return;
                }
                if (!Name.equals(device.getName())) {
                    return;
                }
                if (!Address.equals(device.getAddress())) {
                    return;
                }



                ArtcBleManager.sharedBleManager().connectBleDevice(device, 20 * 1000, new ArtcConnectCallbak() {
                    @Override
                    public void onConnected() {
                        isConnectBleDevice = true;
                        defaultStatus.serviceCode = 0;
                        defaultStatus.serviceInfo = "连接成功";
                        canReturn = true;
                    }

                    @Override
                    public void onConnectFailure(String error) {
                        defaultStatus.serviceCode = -1;
                        defaultStatus.serviceInfo = error;
                        canReturn = true;
                    }

                    @Override
                    public void onConnectOvertime() {
                        defaultStatus.serviceCode = -1;
                        defaultStatus.serviceInfo = "连接超时";
                        canReturn = true;
                    }

                    @Override
                    public void onDisconnected() {
                        isConnectBleDevice = false;
                        if (callDisconnect) {
                            defaultStatus.serviceCode = 0;
                            defaultStatus.serviceInfo = "连接断开";
                            callDisconnect = false;
                            canReturn = true;
                        }
                    }
                });
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return defaultStatus;

    }

    /**
     * Asks the manager to drop the link, then waits for onDisconnected from the connect callbacks.
     * If that never comes, the loop ends by itself: sumTime grows by 20 per pass and reaches 2000
     * on the 100th pass. The method then clears callDisconnect and reports code 0 anyway, so a
     * call with no open link returns after about 2 s.
     */
    public ServiceStatus disconnectDevice()
    {
        callDisconnect = true;
        defaultStatus = new ServiceStatus();
        canReturn = false;
        ArtcBleManager.sharedBleManager().disconnectBleDevice();

        int sumTime = 0;
        while (!canReturn) {
            // sumTime counts sleeps, not clock time, so the real wait can run somewhat longer than
            // 2 s.
            sumTime += 20;
            try {
                // Tested before the sleep, so the pass that reaches 2000 sets canReturn, and the
                // loop exits after that one last sleep.
                if (sumTime >= 2 *1000) {
                    callDisconnect = false;
                    defaultStatus.serviceCode = 0;
                    defaultStatus.serviceInfo = "连接断开";
                    canReturn = true;
                }
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The callback path and the timeout path both set code 0, so callers cannot tell from the
        // code which one ended the wait.
        return defaultStatus;
    }

    //下面调用关闭读卡器
    public int CloseReader()
    {
        // Same as disconnectDevice, but returns only serviceCode and waits 5000 ms of counted
        // sleeps, 250 passes of 20 ms, before treating the link as closed.
        callDisconnect = true;
        defaultStatus = new ServiceStatus();
        canReturn = false;
        ArtcBleManager.sharedBleManager().disconnectBleDevice();

        int sumTime = 0;
        while (!canReturn) {
            sumTime += 20;
            try {
                if (sumTime >= 5 *1000) {
                    callDisconnect = false;
                    defaultStatus.serviceCode = 0;
                    defaultStatus.serviceInfo = "连接断开";
                    canReturn = true;
                }
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return defaultStatus.serviceCode;
    }

    /**
     * Sends three card commands in one frame on channel 01. When all of them succeed, cardinfo is
     * filled from the second and third responses. The reply is checked in this order: payload
     * present and at least 4 characters, block 0 equal to 00, combined state code 9000, then
     * exactly three responses. The first check that fails sets -1 with its own message.
     */
    public ServiceStatus getCardInformation(CardInformation cardinfo)
    {
        defaultStatus = new ServiceStatus();
        canReturn = false;
        ArrayList<String> tlvs = new ArrayList<String>();
        tlvs.add("00A40000021001");
        tlvs.add("00B095002B");
        tlvs.add("805C000204");
        // makeTLV packs the three strings, in list order, into one payload. makeC2SendData turns
        // that payload into the byte arrays that writeDataToBleDevice sends.
        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(tlvs));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> responseBlocks = ArtcReceiveData.explainC2B2Data(response);
                // Starts empty, so a reply that is not exactly four blocks fails the length test
                // below. That also means responseBlocks.get(0) is only reached on a four-block
                // list.
                String tlvKey = "";
                if (responseBlocks.size() == 4) {
                    tlvKey = responseBlocks.get(3);
                }
                if (tlvKey.length() < 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读取卡片信息失败，tlv指令数据错误";
                    canReturn = true;
                    return;
                }
                if (!responseBlocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = -1;
                    // The error text carries the last four characters of the payload; for example,
                    // a payload ending in 1234 yields 1234.
                    defaultStatus.serviceInfo = "读取卡片信息失败:" + tlvKey.substring(tlvKey.length() - 4);
                    canReturn = true;
                    return;
                }
                ArrayList<String> apdus = ArtcTools.resolveTPDUs(tlvKey);
                // checkApdusState reduces the response list to a single code. Anything other than
                // 9000, compared without case, fails the read.
                String succCode = ArtcTools.checkApdusState(apdus);
                if(!succCode.equalsIgnoreCase("9000")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读取卡片信息失败，错误码：" + succCode;
                    canReturn = true;
                    return;
                }
                if (apdus.size() != 3) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读取卡片信息失败，tlv指令解析错误";
                    canReturn = true;
                    return;
                }
                // The response to the first command is not passed on. The second and third hold
                // the data makeCardInfomation uses.
                cardinfo.makeCardInfomation(apdus.get(1), apdus.get(2));
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "读取卡片信息成功";
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return defaultStatus;
    }

    public ServiceStatus loadCreditGetMac1(String CardId, int loadCredit, String poscode, String pinCode, String loadType, String keyIndex)
    {
        // canReturn is cleared here, but the validation returns below never wait on it.
        defaultStatus = new ServiceStatus();
        canReturn = false;
        // Validation failures return at once without touching the device. Only serviceInfo is set;
        // serviceCode keeps whatever a new ServiceStatus starts with. CardId must be 20
        // characters, poscode 12, pinCode and keyIndex non-empty with an even length, loadType
        // "01" or "02", and loadCredit above zero.
        if (CardId == null || CardId.length() != 20) {
            defaultStatus.serviceInfo = "卡号输入错误";
            return defaultStatus;
        }
        if (loadCredit <= 0) {
            defaultStatus.serviceInfo = "圈存金额输入错误";
            return defaultStatus;
        }
        if (pinCode == null || pinCode.length() == 0 || (pinCode.length() % 2) != 0) {
            defaultStatus.serviceInfo = "PIN码输入错误";
            return defaultStatus;
        }
        if ( poscode == null || poscode.length() != 12) {
            defaultStatus.serviceInfo = "终端机编号输入错误";
            return defaultStatus;
        }
        if (loadType == null || (!loadType.equals("01") && !loadType.equals("02"))) {
            defaultStatus.serviceInfo = "交易类型输入错误";
            return defaultStatus;
        }
        if (keyIndex == null || keyIndex.length() == 0 || (keyIndex.length() % 2) != 0) {
            defaultStatus.serviceInfo = "密钥索引号输入错误";
            return defaultStatus;
        }

        ArrayList<String> tlvs = new ArrayList<String>();
        tlvs.add("00a40000021001");
        // The byte count of pinCode goes in front of it, which is half its hex length. A 6-digit
        // pinCode gives a count of 3.
        tlvs.add("00200000" + ArtcTools.bytesToHexString(ArtcTools.intToHighBytes(pinCode.length() / 2, 1)) + pinCode);
        // The command carries loadType and keyIndex as given, then loadCredit as four bytes from
        // intToHighBytes written out as hex, then the 12-character poscode.
        tlvs.add("805000" + loadType + "0b" + keyIndex + ArtcTools.bytesToHexString(ArtcTools.intToHighBytes(loadCredit, 4)) + poscode);
        // The three commands go out in one frame, so a failure of an earlier command shows up only
        // in the combined reply checks below.
        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(tlvs));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> responseBlocks = ArtcReceiveData.explainC2B2Data(response);
                String tlvKey = "";
                if (responseBlocks.size() == 4) {
                    tlvKey = responseBlocks.get(3);
                }
                // Same reply checks, in the same order, as getCardInformation, with the messages
                // for this step.
                if (tlvKey.length() < 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "圈存初始化失败，tlv指令数据错误";
                    canReturn = true;
                    return;
                }
                if (!responseBlocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "圈存初始化失败:" + tlvKey.substring(tlvKey.length() - 4);
                    canReturn = true;
                    return;
                }
                ArrayList<String> apdus = ArtcTools.resolveTPDUs(tlvKey);
                String succCode = ArtcTools.checkApdusState(apdus);
                if(!succCode.equalsIgnoreCase("9000")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "圈存初始化失败，错误码：" + succCode;
                    canReturn = true;
                    return;
                }
                if (apdus.size() != 3) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "圈存初始化失败，tlv指令解析错误";
                    canReturn = true;
                    return;
                }
                // The third response, together with CardId and loadCredit, feeds LoadCreditGetMac.
                // Its text form is returned in serviceInfo, so callers read the result there and
                // not from a separate field.
                LoadCreditGetMac mac = new LoadCreditGetMac();
                mac.makeLoadCreditGetMac(CardId, loadCredit, apdus.get(2));
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = mac.toString();
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return defaultStatus;
    }

    /**
     * Sends loadMac2 behind a fixed prefix as a single command. Success needs the usual reply
     * checks and exactly one response. If loadMac2 is null or not exactly 22 characters, the call
     * returns at once with only serviceInfo set.
     */
    public ServiceStatus loadCreditWriteCard(String loadMac2)
    {
        defaultStatus = new ServiceStatus();
        canReturn = false;
        if (loadMac2 == null || loadMac2.length() != 22) {
            defaultStatus.serviceInfo = "Mac2输入错误";
            return defaultStatus;
        }
        ArrayList<String> tlvs = new ArrayList<String>();
        tlvs.add("805200000b" + loadMac2);
        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(tlvs));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> responseBlocks = ArtcReceiveData.explainC2B2Data(response);
                String tlvKey = "";
                if (responseBlocks.size() == 4) {
                    tlvKey = responseBlocks.get(3);
                }
                if (tlvKey.length() < 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "圈存写卡失败，tlv指令数据错误";
                    canReturn = true;
                    return;
                }
                if (!responseBlocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "圈存写卡失败:" + tlvKey.substring(tlvKey.length() - 4);
                    canReturn = true;
                    return;
                }
                ArrayList<String> apdus = ArtcTools.resolveTPDUs(tlvKey);
                String succCode = ArtcTools.checkApdusState(apdus);
                if(!succCode.equalsIgnoreCase("9000")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "圈存写卡失败，错误码：" + succCode;
                    canReturn = true;
                    return;
                }
                // One command gives one response; any other count fails even when the state code
                // was 9000.
                if (apdus.size() != 1) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "圈存写卡失败，tlv指令解析错误";
                    canReturn = true;
                    return;
                }
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "圈存写卡成功";
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return defaultStatus;
    }

    /**
     * Reads up to 50 records in two phases. First, one frame with two commands, the second
     * carrying PinCode. Then up to five frames of at most ten record reads each, adding every
     * parsed record to recordList. If a frame after the PIN step fails but recordList already
     * holds entries, the call is turned into a success, so a partial read returns code 0.
     */
    public ServiceStatus readCardTransactionRecord(String PinCode, int recordNum , List<CardTransactionRecord> recordList){
        defaultStatus = new ServiceStatus();
        canReturn = false;
        if (PinCode == null || PinCode.length() == 0 || (PinCode.length() % 2) != 0) {
            defaultStatus.serviceInfo = "PIN码输入错误";
            return defaultStatus;
        }
        // Out-of-range counts become the maximum: 0, -3 and 50 all read 50 records, while 49 stays
        // 49.
        if (recordNum <= 0 || recordNum >= 50) {
            recordNum = 50;
        }

        ArrayList<String> tlvs18 = new ArrayList<String>();
        // Records are numbered from 1, and each command carries its index as one byte from
        // ArtcTools. recordNum 3 gives three commands, for indexes 1, 2 and 3.
        for (int i = 1; i <= recordNum; ++i) {
            String readTlv = "00b2" + ArtcTools.intToBigEndianHexString(i, 1) + "c400";
            tlvs18.add(readTlv);
        }

        ArrayList<String> tlvs00 = new ArrayList<String>();
        tlvs00.add("00a40000021001");
        // Same layout as the PIN command in loadCreditGetMac1: the byte count, then PinCode
        // itself.
        tlvs00.add("00200000" + ArtcTools.bytesToHexString(ArtcTools.intToHighBytes(PinCode.length() / 2, 1)) + PinCode);

        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(tlvs00));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> responseBlocks = ArtcReceiveData.explainC2B2Data(response);
                String tlvKey = "";
                if (responseBlocks.size() == 4) {
                    tlvKey = responseBlocks.get(3);
                }
                if (tlvKey.length() < 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "圈存写卡失败，tlv指令数据错误";
                    canReturn = true;
                    return;
                }
                if (!responseBlocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "PIN认证失败";
                    canReturn = true;
                    return;
                }
                ArrayList<String> apdus = ArtcTools.resolveTPDUs(tlvKey);
                String succCode = ArtcTools.checkApdusState(apdus);
                // Only the combined state code is checked in this step, not the number of
                // responses.
                if(!succCode.equalsIgnoreCase("9000")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "PIN认证失败，错误码：" + succCode;
                    canReturn = true;
                    return;
                }
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "PIN认证成功";
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Record reads run only after the PIN frame succeeds. A failure there returns its status
        // and leaves recordList untouched.
        if (defaultStatus.serviceCode != 0) {
            return defaultStatus;
        }

        // Each batch below repeats the same steps: take up to ten commands from the front of
        // tlvs18, send them as one frame, wait, then stop on failure or when tlvs18 is empty. Five
        // copies cover the 50-record maximum; for example, 23 records go out as 10, 10 and 3, and
        // the call returns after the third batch.
        canReturn = false;
        ArrayList<String> needSend = new ArrayList<String>();
        // Taking from the front keeps record order. Removing each command means the next batch
        // starts where this one ended.
        while (true) {
            if (needSend.size() >= 10) {
                break;
            }
            if (tlvs18.size() <= 0) {
                break;
            }
            String readStr = tlvs18.get(0);
            needSend.add(readStr);
            tlvs18.remove(0);
        }

        ArrayList<byte[]> needSendData = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(needSend));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(needSendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo  = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                // Logs the raw reply of the first batch only; the later batches do not log.
                Log.i("reponse", response);
                ArrayList<String> blocks = ArtcReceiveData.explainC2B2Data(response);
                // A reply that is not four blocks, or whose payload holds no responses, fails the
                // batch with nothing added.
                if (blocks.size() != 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误1";
                    canReturn = true;
                    return;
                }
                ArrayList<String> tpdus = ArtcTools.resolveTPDUs(blocks.get(3));
                if (tpdus.size() == 0){
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误2";
                    canReturn = true;
                    return;
                }
                // Block 0 sets the batch code, but the responses are parsed below either way, so
                // records read before an error in the same frame are kept.
                if (blocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = 0;
                } else {
                    defaultStatus.serviceCode = -1;
                }
                // Only the final response is tested. If three responses come back and only the
                // last lacks the 9000 ending, two records are added; responses before the last are
                // parsed as they are.
                if (!tpdus.get(tpdus.size() - 1).endsWith("9000")) {
                    tpdus.remove(tpdus.size() - 1);
                }
                for (String tpdu : tpdus) {
                    CardTransactionRecord cardTransactionRecord = new CardTransactionRecord();
                    cardTransactionRecord.makeCardTransactionReocord(tpdu);
                    recordList.add(cardTransactionRecord);
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // recordList.size() counts every entry, including any the caller passed in, so a non-empty
        // list turns a failed batch into code 0.
        if (defaultStatus.serviceCode != 0) {
            if (recordList.size() > 0) {
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "读取008文件记录成功";
            }
            return defaultStatus;
        }
        // An empty tlvs18 means every requested record has been sent, so the call ends with the
        // code from this batch.
        if (tlvs18.size() == 0) {
            defaultStatus.serviceInfo =  "读0018文件成功";
            return defaultStatus;
        }

        // Second batch, covering records 11 to 20 at most.
        canReturn = false;
        needSend = new ArrayList<String>();
        while (true) {
            if (needSend.size() >= 10) {
                break;
            }
            if (tlvs18.size() <= 0) {
                break;
            }
            String readStr = tlvs18.get(0);
            needSend.add(readStr);
            tlvs18.remove(0);
        }

        ArrayList<byte[]> needSendData1 = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(needSend));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(needSendData1, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo  = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> blocks = ArtcReceiveData.explainC2B2Data(response);
                if (blocks.size() != 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误1";
                    canReturn = true;
                    return;
                }
                ArrayList<String> tpdus = ArtcTools.resolveTPDUs(blocks.get(3));
                if (tpdus.size() == 0){
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误2";
                    canReturn = true;
                    return;
                }
                if (blocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = 0;
                } else {
                    defaultStatus.serviceCode = -1;
                }
                if (!tpdus.get(tpdus.size() - 1).endsWith("9000")) {
                    tpdus.remove(tpdus.size() - 1);
                }
                for (String tpdu : tpdus) {
                    CardTransactionRecord cardTransactionRecord = new CardTransactionRecord();
                    cardTransactionRecord.makeCardTransactionReocord(tpdu);
                    recordList.add(cardTransactionRecord);
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (defaultStatus.serviceCode != 0) {
            if (recordList.size() > 0) {
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "读取0018文件记录成功";
            }
            return defaultStatus;
        }
        if (tlvs18.size() == 0) {
            defaultStatus.serviceInfo =  "读0018文件成功";
            return defaultStatus;
        }

        // Third batch, covering records 21 to 30 at most.
        canReturn = false;
        needSend = new ArrayList<String>();
        while (true) {
            if (needSend.size() >= 10) {
                break;
            }
            if (tlvs18.size() <= 0) {
                break;
            }
            String readStr = tlvs18.get(0);
            needSend.add(readStr);
            tlvs18.remove(0);
        }

        ArrayList<byte[]> needSendData2 = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(needSend));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(needSendData2, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo  = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> blocks = ArtcReceiveData.explainC2B2Data(response);
                if (blocks.size() != 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误1";
                    canReturn = true;
                    return;
                }
                ArrayList<String> tpdus = ArtcTools.resolveTPDUs(blocks.get(3));
                if (tpdus.size() == 0){
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误2";
                    canReturn = true;
                    return;
                }
                if (blocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = 0;
                } else {
                    defaultStatus.serviceCode = -1;
                }
                if (!tpdus.get(tpdus.size() - 1).endsWith("9000")) {
                    tpdus.remove(tpdus.size() - 1);
                }
                for (String tpdu : tpdus) {
                    CardTransactionRecord cardTransactionRecord = new CardTransactionRecord();
                    cardTransactionRecord.makeCardTransactionReocord(tpdu);
                    recordList.add(cardTransactionRecord);
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (defaultStatus.serviceCode != 0) {
            if (recordList.size() > 0) {
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "读取0018文件记录成功";
            }
            return defaultStatus;
        }
        if (tlvs18.size() == 0) {
            defaultStatus.serviceInfo =  "读0018文件成功";
            return defaultStatus;
        }

        // Fourth batch, covering records 31 to 40 at most.
        canReturn = false;
        needSend = new ArrayList<String>();
        while (true) {
            if (needSend.size() >= 10) {
                break;
            }
            if (tlvs18.size() <= 0) {
                break;
            }
            String readStr = tlvs18.get(0);
            needSend.add(readStr);
            tlvs18.remove(0);
        }

        ArrayList<byte[]> needSendData3 = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(needSend));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(needSendData3, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo  = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> blocks = ArtcReceiveData.explainC2B2Data(response);
                if (blocks.size() != 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误1";
                    canReturn = true;
                    return;
                }
                ArrayList<String> tpdus = ArtcTools.resolveTPDUs(blocks.get(3));
                if (tpdus.size() == 0){
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误2";
                    canReturn = true;
                    return;
                }
                if (blocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = 0;
                } else {
                    defaultStatus.serviceCode = -1;
                }
                if (!tpdus.get(tpdus.size() - 1).endsWith("9000")) {
                    tpdus.remove(tpdus.size() - 1);
                }
                for (String tpdu : tpdus) {
                    CardTransactionRecord cardTransactionRecord = new CardTransactionRecord();
                    cardTransactionRecord.makeCardTransactionReocord(tpdu);
                    recordList.add(cardTransactionRecord);
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (defaultStatus.serviceCode != 0) {
            if (recordList.size() > 0) {
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "读取0018文件记录成功";
            }
            return defaultStatus;
        }

        if (tlvs18.size() == 0) {
            defaultStatus.serviceInfo =  "读取0018文件记录成功";
            return defaultStatus;
        }

        // Fifth and last batch, covering records 41 to 50 at most.
        canReturn = false;
        needSend = new ArrayList<String>();
        while (true) {
            if (needSend.size() >= 10) {
                break;
            }
            if (tlvs18.size() <= 0) {
                break;
            }
            String readStr = tlvs18.get(0);
            needSend.add(readStr);
            tlvs18.remove(0);
        }

        ArrayList<byte[]> needSendData4 = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(needSend));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(needSendData4, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo  = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> blocks = ArtcReceiveData.explainC2B2Data(response);
                if (blocks.size() != 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误1";
                    canReturn = true;
                    return;
                }
                ArrayList<String> tpdus = ArtcTools.resolveTPDUs(blocks.get(3));
                if (tpdus.size() == 0){
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0018文件失败，tlv数据错误2";
                    canReturn = true;
                    return;
                }
                if (blocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = 0;
                } else {
                    defaultStatus.serviceCode = -1;
                }
                if (!tpdus.get(tpdus.size() - 1).endsWith("9000")) {
                    tpdus.remove(tpdus.size() - 1);
                }
                for (String tpdu : tpdus) {
                    CardTransactionRecord cardTransactionRecord = new CardTransactionRecord();
                    cardTransactionRecord.makeCardTransactionReocord(tpdu);
                    recordList.add(cardTransactionRecord);
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (defaultStatus.serviceCode != 0) {
            if (recordList.size() > 0) {
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "读取0018文件记录成功";
            }
            return defaultStatus;
        }

        // Reached only after the fifth batch, which always empties tlvs18 because 50 is the
        // largest count allowed.
        defaultStatus.serviceInfo =  "读取0018文件记录成功";
        return defaultStatus;
    }

    /**
     * Reads up to 10 records in the same way as readCardTransactionRecord, but with a different
     * command suffix, batches of five, and no PIN. Counts of 0 or less, or 10 and above, become
     * 10. Seven records, for example, go out as 5 and then 2.
     */
    public ServiceStatus readCardConsumeRecord(int recordNum , List<CardConsumeRecord> recordList){
        defaultStatus = new ServiceStatus();
        canReturn = false;

        if (recordNum <= 0 || recordNum >= 10) {
            recordNum = 10;
        }

        ArrayList<String> tlvs19 = new ArrayList<String>();
        for (int i = 1; i <= recordNum; ++i) {
            String readTlv = "00b2" + ArtcTools.intToBigEndianHexString(i, 1) + "cc00";
            tlvs19.add(readTlv);
        }

        ArrayList<String> tlvs00 = new ArrayList<String>();
        // The first frame holds just this one command, and its reply must pass before any record
        // is read.
        tlvs00.add("00a40000021001");

        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(tlvs00));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                // A write failure in this step reports a fixed message in place of the manager's
                // error text.
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = "选取文件目录失败";
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> responseBlocks = ArtcReceiveData.explainC2B2Data(response);
                String tlvKey = "";
                if (responseBlocks.size() == 4) {
                    tlvKey = responseBlocks.get(3);
                }
                if (tlvKey.length() < 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读取卡片信息失败，tlv指令数据错误";
                    canReturn = true;
                    return;
                }
                // This step checks the state code before block 0 and sets the code from block 0
                // only after that check passes, the reverse of the order the other card methods
                // use.
                ArrayList<String> apdus = ArtcTools.resolveTPDUs(tlvKey);
                String succCode = ArtcTools.checkApdusState(apdus);
                if(!succCode.equalsIgnoreCase("9000")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读取卡片信息失败，错误码：" + succCode;
                    canReturn = true;
                    return;
                }
                if (responseBlocks.get(0).equalsIgnoreCase("00")) {
                    defaultStatus.serviceCode = 0;
                } else {
                    defaultStatus.serviceCode = -1;
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Any failure in the first step returns here with recordList untouched.
        if (defaultStatus.serviceCode != 0) {
            return defaultStatus;
        }

        canReturn = false;
        ArrayList<String> needSend = new ArrayList<String>();
        while (true) {
            // Batches hold five commands here, so two batches cover the 10-record maximum.
            if (needSend.size() >= 5) {
                break;
            }
            if (tlvs19.size() <= 0) {
                break;
            }
            String readStr = tlvs19.get(0);
            needSend.add(readStr);
            tlvs19.remove(0);
        }

        ArrayList<byte[]> needSendData = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(needSend));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(needSendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo  = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> blocks = ArtcReceiveData.explainC2B2Data(response);
                if (blocks.size() != 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0019文件失败，tlv数据错误1";
                    canReturn = true;
                    return;
                }
                ArrayList<String> tpdus = ArtcTools.resolveTPDUs(blocks.get(3));
                if (tpdus.size() == 0){
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0019文件失败，tlv数据错误2";
                    canReturn = true;
                    return;
                }
                if (blocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = 0;
                } else {
                    defaultStatus.serviceCode = -1;
                }
                // Same rule as for the other record file: only a final response without the 9000
                // ending is dropped.
                if (!tpdus.get(tpdus.size() - 1).endsWith("9000")) {
                    tpdus.remove(tpdus.size() - 1);
                }
                for (String tpdu : tpdus) {
                    CardConsumeRecord cardConsumeRecord = new CardConsumeRecord();
                    cardConsumeRecord.makeCardConsumeRecord(tpdu);
                    recordList.add(cardConsumeRecord);
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // As in readCardTransactionRecord, a non-empty recordList, including entries the caller
        // passed in, turns a failed batch into code 0.
        if (defaultStatus.serviceCode != 0) {
            if (recordList.size() > 0) {
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "读取0019文件记录成功";
            }
            return defaultStatus;
        }

        // With recordNum 5 or less, the first batch empties tlvs19 and the call ends here.
        if (tlvs19.size() == 0) {
            defaultStatus.serviceInfo = "读取0019文件记录成功";
            return defaultStatus;
        }


        canReturn = false;
        needSend = new ArrayList<String>();
        while (true) {
            if (needSend.size() >= 5) {
                break;
            }
            if (tlvs19.size() <= 0) {
                break;
            }
            String readStr = tlvs19.get(0);
            needSend.add(readStr);
            tlvs19.remove(0);
        }

        ArrayList<byte[]> needSendData1 = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(needSend));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(needSendData1, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo  = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> blocks = ArtcReceiveData.explainC2B2Data(response);
                if (blocks.size() != 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0019文件失败，tlv数据错误1";
                    canReturn = true;
                    return;
                }
                ArrayList<String> tpdus = ArtcTools.resolveTPDUs(blocks.get(3));
                if (tpdus.size() == 0){
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0019文件失败，tlv数据错误2";
                    canReturn = true;
                    return;
                }
                if (blocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = 0;
                } else {
                    defaultStatus.serviceCode = -1;
                }
                if (!tpdus.get(tpdus.size() - 1).endsWith("9000")) {
                    tpdus.remove(tpdus.size() - 1);
                }
                for (String tpdu : tpdus) {
                    CardConsumeRecord cardConsumeRecord = new CardConsumeRecord();
                    cardConsumeRecord.makeCardConsumeRecord(tpdu);
                    recordList.add(cardConsumeRecord);
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (defaultStatus.serviceCode != 0) {
            if (recordList.size() > 0) {
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "读取0019文件记录成功";
            }
            return defaultStatus;
        }
        // Reached after the second batch, which empties tlvs19 because 10 is the largest count
        // allowed.
        defaultStatus.serviceInfo = "读取0019文件记录成功";
        return defaultStatus;
    }


    /**
     * Sends two commands in one frame and fills cardOwner from the second response. Here block 0
     * is checked before the block count, then the state code, then the requirement of exactly two
     * responses.
     */
    public ServiceStatus readCardOwnerRecord(String pinCode , CardOwner cardOwner)
    {
        defaultStatus = new ServiceStatus();
        canReturn = false;
        ArrayList<String> tlvs = new ArrayList<String>();
        tlvs.add("00a40000023f00");
        tlvs.add("00b0960037");

        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(tlvs));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                defaultStatus.serviceCode = -1;
                defaultStatus.serviceInfo = error;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> blocks = ArtcReceiveData.explainC2B2Data(response);
                if (!blocks.get(0).equals("00")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0016文件失败";
                    canReturn = true;
                    return;
                }
                if (blocks.size() != 4) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0016文件失败，tlv数据错误1";
                    canReturn = true;
                    return;
                }
                ArrayList<String> tpdus = ArtcTools.resolveTPDUs(blocks.get(3));
                String succCode = ArtcTools.checkApdusState(tpdus);
                if(!succCode.equalsIgnoreCase("9000")) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0016文件失败，错误码：" + succCode;
                    canReturn = true;
                    return;
                }
                if (tpdus.size() != 2) {
                    defaultStatus.serviceCode = -1;
                    defaultStatus.serviceInfo = "读0016文件失败，tlv数据错误2";
                    canReturn = true;
                    return;
                }
                // The first response is not passed on. Only the second carries the data
                // makeCardOwner uses.
                cardOwner.makeCardOwner(tpdus.get(1));
                defaultStatus.serviceCode = 0;
                defaultStatus.serviceInfo = "读0016文件成功";
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return defaultStatus;
    }


    /**
     * Builds a DeviceInformation from the connected device's name and address and a fixed version
     * string, then sends three C5 queries one after another: battery, serial, and version id. A
     * failed or malformed query leaves its field unset, and the method still goes on to the next
     * query.
     */
    public DeviceInformation getDeviceInformation() {

        canReturn = false;
        DeviceInformation deviceInformation = new DeviceInformation();
        // mConectedDevice is read straight from the manager before any query is sent.
        deviceInformation.DevName = ArtcBleManager.sharedBleManager().mConectedDevice.getName();
        deviceInformation.DevAddress = ArtcBleManager.sharedBleManager().mConectedDevice.getAddress();
        deviceInformation.Version = "ShanDong QL Artc_1023 V13 2018";
        ArrayList<byte[]> battery = ArtcSendData.makeC5SendData("800103");
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(battery, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> infos = ArtcReceiveData.explainC5B5Data(response);
                // Needs a 00 status, three blocks, and a third block of at least ten characters.
                // The battery value is the block's last two hex characters kept as text; a block
                // ending in 5A gives 5A.
                if (infos.get(0).equalsIgnoreCase("00") &&  infos.size() == 3 && infos.get(2).length() >= 10) {
                    deviceInformation.Battery = infos.get(2).substring(infos.get(2).length() - 2);
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        // canReturn is cleared again before each query, because the previous callback left it set.
        canReturn = false;
        ArrayList<byte[]> sn = ArtcSendData.makeC5SendData("800102");
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sn, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> infos = ArtcReceiveData.explainC5B5Data(response);
                if (infos.get(0).equalsIgnoreCase("00") && infos.size() == 3 && infos.get(2).length() >= 40) {
                    // The serial is characters 8 to 39 of the third block, which is 32 hex
                    // characters or 16 bytes, decoded as GBK text. The block must hold at least 40
                    // characters.
                    deviceInformation.Sn = ArtcTools.hexToStringGBK(infos.get(2).substring(8, 40));
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        canReturn = false;
        ArrayList<byte[]> version = ArtcSendData.makeC5SendData("800107");
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(version, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> infos = ArtcReceiveData.explainC5B5Data(response);
                // Unlike the other two queries, this one reads the raw response, not a parsed
                // block. Its last four hex characters are split into two one-byte pieces, each
                // decoded as GBK and joined with a dot, so a response ending in 3132 gives 1.2.
                if (infos.get(0).equalsIgnoreCase("00") && response.length() >= 20) {
                    deviceInformation.VerId = ArtcTools.hexToStringGBK(response.substring(response.length() - 4, response.length() - 2)) + "." + ArtcTools.hexToStringGBK(response.substring(response.length() - 2));
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The object is returned even when all three queries failed, with only name, address and
        // version string set.
        return deviceInformation;
    }


    /**
     * Sends one command on channel 01 and returns the first response, or null on write failure, a
     * non-00 status, a reply not in four blocks, or an empty response list. It does the same as
     * sendObuCmd with ICC_CHANNEL and leaves defaultStatus untouched.
     */
    public String cardCommand(final String command) {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals, but it still needs to set the result.
        final String[] firstResponse = {null};
        canReturn = false;
        ArrayList<String> tlvs = new ArrayList<String>();
        tlvs.add(command);

        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData("01", ArtcTools.makeTLV(tlvs));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                firstResponse[0] = null;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> responseBlocks = ArtcReceiveData.explainC2B2Data(response);
                if (!responseBlocks.get(0).equalsIgnoreCase("00")) {
                    firstResponse[0] = null;
                    canReturn = true;
                    return;
                }

                if (responseBlocks.size() !=4) {
                    firstResponse[0] = null;
                    canReturn = true;
                    return;
                }

                ArrayList<String> blocks = ArtcTools.resolveTPDUs(responseBlocks.get(3));
                if (blocks.size() == 0) {
                    firstResponse[0] = null;
                    canReturn = true;
                    return;
                }

                // Only the first response is returned; any further responses in the payload are
                // ignored.
                firstResponse[0] = blocks.get(0);
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return firstResponse[0];
    }

    /**
     * Same as cardCommand, but on channel 02, which matches sendObuCmd with ESAM_CHANNEL.
     */
    public String esamCommand(final String command) {
        final String[] firstResponse = {null};
        canReturn = false;
        ArrayList<String> tlvs = new ArrayList<String>();
        tlvs.add(command);

        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData("02", ArtcTools.makeTLV(tlvs));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                firstResponse[0] = null;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> responseBlocks = ArtcReceiveData.explainC2B2Data(response);
                if (!responseBlocks.get(0).equalsIgnoreCase("00")) {
                    firstResponse[0] = null;
                    canReturn = true;
                    return;
                }

                if (responseBlocks.size() !=4) {
                    firstResponse[0] = null;
                    canReturn = true;
                    return;
                }

                ArrayList<String> blocks = ArtcTools.resolveTPDUs(responseBlocks.get(3));
                if (blocks.size() == 0) {
                    firstResponse[0] = null;
                    canReturn = true;
                    return;
                }

                firstResponse[0] = blocks.get(0);
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return firstResponse[0];
    }

    /**
     * Maps the channel name to its code, for example SE_CHANNEL to 08, and otherwise works like
     * cardCommand. An unknown name returns null before anything is sent. Names are compared
     * exactly, so icc_channel counts as unknown.
     */
    public String sendObuCmd(String channel, final String command) {
        String channelCode = "";
        if (channel.equals("ICC_CHANNEL")){
            channelCode = "01";
        }else if (channel.equals("SE_CHANNEL")){
            channelCode = "08";
        }else if (channel.equals("ESAM_CHANNEL")){
            channelCode = "02";
        }else{
            return null;
        }
        final String[] firstResponse = {null};
        canReturn = false;
        ArrayList<String> tlvs = new ArrayList<String>();
        tlvs.add(command);

        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData(channelCode, ArtcTools.makeTLV(tlvs));
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                firstResponse[0] = null;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> responseBlocks = ArtcReceiveData.explainC2B2Data(response);
                if (!responseBlocks.get(0).equalsIgnoreCase("00")) {
                    firstResponse[0] = null;
                    canReturn = true;
                    return;
                }

                if (responseBlocks.size() !=4) {
                    firstResponse[0] = null;
                    canReturn = true;
                    return;
                }

                ArrayList<String> blocks = ArtcTools.resolveTPDUs(responseBlocks.get(3));
                if (blocks.size() == 0) {
                    firstResponse[0] = null;
                    canReturn = true;
                    return;
                }

                firstResponse[0] = blocks.get(0);
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return firstResponse[0];
    }

    /**
     * Releases the manager and drops the last result. Each later method that reports through
     * defaultStatus builds a new ServiceStatus before writing to it.
     */
    public void releaseLocalContext() {
        ArtcBleManager.sharedBleManager().release();
        defaultStatus = null;
    }

    /**
     * Sends a C4 query with value 0x2 and maps the first parsed block: 04 gives 1, 05 gives 0, and
     * anything else, or a write failure, gives -1.
     */
    public int qryReaderState()
    {
        canReturn = false;
        final int[] result = {-1};
        ArrayList<byte[]> qryData = ArtcSendData.makeC4SendData(0x2);
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(qryData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                result[0] = -1;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> resultData =  ArtcReceiveData.explainC4B4Data(response);
                if (resultData.get(0).equals("04")) {
                    result[0] = 1;
                } else if (resultData.get(0).equals("05")){
                    result[0] = 0;
                } else {
                    result[0] = -1;
                }
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result[0];
    }

    /**
     * Returns -1 at once, sending nothing, when flag is not 0 or 1 or times is not positive; flag
     * 2 or times 0 are both refused.
     */
    public int sendLightNums(int times, int flag) {
        if (flag == 0 || flag == 1) {
        } else {
            return -1;
        }
        if (times <= 0) {
            return -1;
        }
        final int[] result = {-1};
        canReturn = false;
        // The payload is built by hand, not with makeTLV: two fixed fields, flag as one byte, a
        // fixed field, then times as one byte. For flag 1 and times 3, the byte fields carry 01
        // and 03. It is sent on channel 03.
        String tlvs = "8005" + "8103" + ArtcTools.intToBigEndianHexString(flag, 1) + "02" + ArtcTools.intToBigEndianHexString(times, 1);
        ArrayList<byte[]> sendData = ArtcSendData.makeC2SendData("03", tlvs);
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                result[0] = -1;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> resultData =  ArtcReceiveData.explainC2B2Data(response);
                // Only block 0 decides the result: 00 gives 0, anything else gives -1.
                if (resultData.get(0).equals("00")) {
                    result[0] = 0;
                    canReturn = true;
                } else {
                    result[0] = -1;
                    canReturn = true;
                }
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result[0];
    }

    /**
     * Sends a fixed CF frame. Returns 0 when the first block is E2, or when the first block is 00,
     * there are exactly three blocks, and the third is 00. Every other reply, and a write failure,
     * gives -1.
     */
    public int intAuthDev(){
        canReturn = false;
        final int[] result = {-1};
        String text = "01020304050607080900112233445566" + "0102030405060708" + "03" + "DE3957";
        ArrayList<byte[]> sendData = ArtcSendData.makeCFSendData(text);
        ArtcBleManager.sharedBleManager().writeDataToBleDevice(sendData, new ArtcWriteCallback() {
            @Override
            public void onWriteFailure(String error) {
                result[0] = -1;
                canReturn = true;
            }

            @Override
            public void onWriteResponse(String response) {
                ArrayList<String> reList = ArtcReceiveData.explainCFBFData(response);
                // E2 is checked first, without case, and skips the other checks, so an E2 reply
                // counts as success whatever its block count.
                if (reList.get(0).equalsIgnoreCase("E2")) {
                    result[0] = 0;
                    canReturn = true;
                    return;
                }
                if (!reList.get(0).equals("00")) {
                    result[0] = -1;
                    canReturn = true;
                    return;
                }
                if (reList.size() != 3) {
                    result[0] = -1;
                    canReturn = true;
                    return;
                }
                if (reList.get(2).equalsIgnoreCase("00")) {
                    result[0] = 0;
                    canReturn = true;
                    return;
                }
                result[0] = -1;
                canReturn = true;
            }
        });

        while (!canReturn) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result[0];
    }

    /**
     * Reads only the flag and sends no query to the device: 0 from onConnected until
     * onDisconnected, -1 otherwise. Only the onDisconnected callback clears the flag.
     */
    public int getConnectStatus(){
        if (isConnectBleDevice) {
            return 0;
        }else {
            return -1;
        }
    }
}
