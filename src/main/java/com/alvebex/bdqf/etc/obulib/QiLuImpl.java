/*
 * Runs a Bluetooth LE OBU reader for card and secure-element work. initialize must come first to
 * obtain the adapter. connectDevice then scans for a matching device, or reuses the cached one,
 * and opens and handshakes it through a VirtualReader. After that, the card and query methods send
 * hex commands packed into a TLV and unpack the TLV reply. Connection state is shared through
 * mDevice, mReader and mPowerOn. Results are ServiceStatus objects: 0 means success, -1 a
 * transport or reply-shape failure, -2 a card status word other than success, and -3 no device or
 * no power.
 */
package com.alvebex.bdqf.etc.obulib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Also registers itself as the reader's event listener when connectDevice builds a new reader.
 */
public class QiLuImpl implements IQiLu, AbstractReader.IEventListener {

    private static final String TAG = QiLuImpl.class.getSimpleName();
    private static final String AAR_VERSION_STR = "V1.0.3.0";

    public static final int ERR_OK = 0;
    public static final int ERR_BLE_NO_SUPPORT = 129;
    public static final int ERR_NOT_QIANFANG = 130;
    public static final int ERR_NO_BLE_DEVICE = 131;
    public static final int ERR_PARAM = 132;
    public static final int ERR_AUTH_MAC = 133;
    public static final int ERR_ESAM_CHANNEL = 134;

    public static final int DEFAULT_TIMEOUT_VALUE = 5000;
    private AbstractReader mReader = null;
    private Context mContext = null;
    private BluetoothAdapter mAdapter = null;
    private BluetoothDevice mDevice = null;
    /**
     * Monitor that hands the device found on the scan callback thread back to connectDevice, which
     * waits on it.
     */
    private Object mLock = new Object();
    private String mMacFilter = "";

    public static final int SE_CHINNEL_TYPE_SE = 0;
    public static final int SE_CHANNEL_TYPE_ESAM = 1;
    /**
     * Reset to SE on every connect, so getDeviceInformation sends the switch command once per
     * connection before using the ESAM.
     */
    private int mSEChannelType = SE_CHINNEL_TYPE_SE;

    private boolean mFlashing = false;
    /**
     * Gates all card and ESAM methods; set only after a successful handshake and cleared by
     * disconnectDevice, while mDevice stays cached.
     */
    private boolean mPowerOn = false;
    private String mBleName = "";
    private String mBleMac = "";

    private boolean mNewDevice = false;
    /**
     * Fixed at construction; only turns debug logging on or off.
     */
    private final boolean VDBG;

    public QiLuImpl(Context context) {
        this(context, false);
    }

    public QiLuImpl(Context context, boolean vdbg){
        VDBG = vdbg;
        this.mContext = context;
    }

    @Override
    public void onPushEvent(byte[] frame, int status) {
        // Only logs when a non-empty frame arrives with a non-zero status; the event is otherwise
        // dropped.
        if (frame != null && frame.length >= 1) {
            if (status != 0 && VDBG) {
                Log.d(TAG, "推送事件，OBU状态错误!");
            }
        }
    }

    protected ServiceStatus BuildServiceStatus(int serviceCode, String serviceInfo, int obuCode, String obuInfo, String message){
        ServiceStatus ret = new ServiceStatus();
        ret.ServiceCode = serviceCode;
        ret.ServiceInfo = serviceInfo;
        ret.ObuCode = obuCode;
        ret.ObuInfo = obuInfo;
        ret.Message = message;
        return ret;
    }
    @Override
    public void initialize() {
        // Leaves mAdapter null if the service is missing, which makes connectDevice fail with its
        // not-initialized status.
        BluetoothManager bluetoothManager = (BluetoothManager)mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if(bluetoothManager != null) {
            mAdapter = bluetoothManager.getAdapter();
        }
    }

    @Override
    public ServiceStatus connectDevice() {
        // Passing null name and MAC forces a fresh scan, because an empty name always fails the
        // reuse check below.
        return connectDevice(null, null);
    }

    @Override
    public int connectDevice(String devName) {
        return connectDevice(devName, null).ServiceCode;
    }

    @Override
    public ServiceStatus connectDevice(String bleName, String bleMac) {
        if (mAdapter == null) {
            return BuildServiceStatus(-1,"操作失败", -1, "操作失败", "未初始化");
        }

        // The name is upper-cased, but every later comparison ignores case anyway; a null MAC
        // becomes empty, meaning any address.
        mBleName = (bleName != null) ? bleName.toUpperCase() : "";
        if(bleMac != null) {
            mBleMac = bleMac;
        } else {
            mBleMac = "";
        }

        // Rescans unless a cached device matches. For example, with cached device "OBU1", calling
        // with name "obu1" and no MAC skips the scan; adding a MAC that differs from the cached
        // address forces a rescan.
        if(mDevice == null
                || mBleName.isEmpty()
                || (!mBleMac.isEmpty() && (!mDevice.getName().equalsIgnoreCase(mBleName) || !mDevice.getAddress().equalsIgnoreCase(mBleMac)))
                || (mBleMac.isEmpty() && !mDevice.getName().equalsIgnoreCase(mBleName))) {
            if(VDBG) {
                Log.d(TAG, "开始扫描设备...");
            }
            // Cleared first, so a timeout leaves it null and the not-found status below is
            // returned.
            mDevice = null;
            BluetoothLeScanner scanner = mAdapter.getBluetoothLeScanner();
            if(scanner == null) {
                return BuildServiceStatus(-1,"操作失败", -1, "操作失败", "蓝牙未开启");
            }
            final ScanCallback callback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    // Results are accepted only with the all-matches callback type, which is what
                    // the builder uses when a name filter is set.
                    if(callbackType != ScanSettings.CALLBACK_TYPE_ALL_MATCHES) {
                        Log.e(TAG, "LE Scan has already started");
                        return;
                    }
                    ScanRecord rec = result.getScanRecord();
                    if(rec == null) {
                        return;
                    }
                    BluetoothDevice device = result.getDevice();
                    if (VDBG) {
                        Log.d(TAG, "DEV: " + device.getName());
                    }
                    // The callback rechecks name and address itself, so a device passing only one
                    // of the two scan filters is still rejected.
                    if (device.getName() == null
                            ||( !mBleName.isEmpty() && !device.getName().equalsIgnoreCase(mBleName) ) ) {
                        return;
                    }

                    if (VDBG) {
                        Log.d(TAG, "DEV.MAC:" + device.getAddress().toUpperCase());
                    }

                    if(device.getAddress() == null
                            ||(!mBleMac.isEmpty() && !device.getAddress().equalsIgnoreCase(mBleMac)) ){
                        return;
                    }

                    // A device is taken only if its advertised service UUIDs include the OBU
                    // service; a record with no UUID list never matches.
                    boolean has_match = false;
                    List<ParcelUuid> uuids = rec.getServiceUuids();
                    if(uuids != null) {
                        for (ParcelUuid uuid : uuids) {
                            if(uuid.getUuid().toString().equals(ObuGattAttributes.OBU_SERVICE)) {
                                has_match = true;
                            }
                        }
                    }
                    if(!has_match) {
                        return;
                    }
                    // Publishes the device under the lock and wakes connectDevice; later matches
                    // before stopScan simply overwrite it.
                    synchronized(mLock) {
                        mDevice = device;
                        mLock.notify();
                    }
                }
            };
            // With no name given, the filter list stays empty and every advertisement reaches the
            // callback, which then relies on the UUID check alone.
            ScanSettings.Builder ssb = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
            List<ScanFilter> filters = new ArrayList<>();
            if( !mBleName.isEmpty() ) {
                ssb.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
                
                ScanFilter name = new ScanFilter.Builder().setDeviceName(mBleName).build();
                filters.add(name);
                if( !mBleMac.isEmpty() ) {
                    ScanFilter addr = new ScanFilter.Builder().setDeviceAddress(mBleMac).build();
                    filters.add(addr);
                }
            }

            scanner.startScan(filters, ssb.build(), callback);

            synchronized (mLock) {
                try {
                    // Waits at most DEFAULT_TIMEOUT_VALUE milliseconds (5000), or less if a match
                    // notifies first.
                    mLock.wait(DEFAULT_TIMEOUT_VALUE);
                } catch (InterruptedException e) {
                }
            }
            scanner.stopScan(callback);

            if(mDevice == null) {
                return BuildServiceStatus(21,"", 0, "", "未找到设备");
            }
        } else {
            if(VDBG) {
                Log.d(TAG, "使用缓存设备...");
            }
        }
        // Any earlier reader is closed before a new one is created, so only one reader is open at
        // a time.
        if(mReader != null) {
            disconnectDevice();
        }
        mReader = new VirtualReader(mContext, VDBG);
        mReader.setOnEventListener(this);
        int status = mReader.openObu(mDevice);
        if(status != 0) {
            return BuildServiceStatus(status,"", 0, "", "=打开obu失败");
        }
        mSEChannelType = SE_CHINNEL_TYPE_SE;
        OBUFrame.ResponseObuFrame resp = new OBUFrame.ResponseObuFrame();
        // A handshake failure closes the just-opened reader and returns the reader's own status
        // code.
        status = mReader.handshake(resp);
        if(status != 0) {
            mReader.closeObu();
            return BuildServiceStatus(status,"", 0, "", "=设备握手失败");
        }
        mPowerOn = true;
        mFlashing = false;
        // The result of the card reset is not checked; success is reported once the handshake has
        // passed.
        mReader.resetPICC("", resp);
        return BuildServiceStatus(0,"", 0, "", "成功");
    }

    @Override
    public boolean isConnect() {
        if(mReader == null) {
            return false;
        }
        return mReader.isDeviceOpen();
    }

    @Override
    public ServiceStatus disconnectDevice() {
        // mDevice is kept, so a later connectDevice with the same name can reuse it without
        // scanning.
        mPowerOn = false;
        mFlashing = false;
        if (mReader != null) {
            mReader.closeObu();
        }
        mReader = null;
        return BuildServiceStatus(0,"", 0, "", "成功");
    }

    @Override
    public int CloseReader() {
        return disconnectDevice().ServiceCode;
    }

    @Override
    public ServiceStatus getCardInfoMation(CardInformation cardInformationResult){
        // Both checks are needed because mDevice survives disconnectDevice; after a disconnect
        // this returns -3 through the power check.
        if(mDevice == null){
            return BuildServiceStatus(-3,  "", 0, "", "设备未打开");
        }
        if(!mPowerOn){
            return BuildServiceStatus(-3,  "", 0, "", "设备未上电");
        }
        int status=0;

        String recode="";

        OBUFrame.ResponseObuFrame resp_ic = new OBUFrame.ResponseObuFrame();

        TLV tlv = new TLV();
        // Both APDUs travel in one TLV; the reply is parsed with the same TLV, and its second
        // child holds the file read.
        tlv.appendChildHex("00 A4 00 00 02 10 01", false, false);
        tlv.appendChildHex("00 B0 95 00 2B", false, false);
        status = mReader.PICCChannel((byte)0x00,tlv.toBytes(),resp_ic);
        if(status !=0){
            return BuildServiceStatus(-1,  "", 0, "", "发送失败");
        }
        // Any reply that does not split into exactly two children ends in the generic -1 at the
        // bottom.
        if( tlv.parse(resp_ic.mData,2) && tlv.getChildCount() == 2 ) {
            byte[] icInfo = tlv.getChild(1).getContent();
            recode = HexConvert.bytes2Hex(icInfo, icInfo.length-2, 2);
            // Success is ISO 7816 status 9000, or a first status byte of 61; the last two bytes
            // are always the status word.
            if ("9000".equals(recode) || "61".equals(HexConvert.byte2Hex(icInfo[icInfo.length - 2]))){

                if(VDBG){
                        Log.d(TAG, "icInfo:" + HexConvert.bytes2Hex(icInfo));
                }

                // Field layout by byte offset: 0-7 provider, 8 type, 9 version, 12-19 card number
                // (prefixed with "3701"), 20-23 signed date, 24-27 expiry, 28-39 plate, 40 user
                // type, 41 plate colour, 42 vehicle mode.
                cardInformationResult.setCardId("3701"+HexConvert.bytes2Hex(icInfo, 12, 8));
                cardInformationResult.setCardType(HexConvert.byte2Hex(icInfo[8]));
                cardInformationResult.setCardVersion(HexConvert.byte2Hex(icInfo[9]));
                cardInformationResult.setProvider(HexConvert.bytes2Hex(icInfo, 0, 8));
                cardInformationResult.setSignedDate(HexConvert.bytes2Hex(icInfo,20,4));
                cardInformationResult.setExpiredDate(HexConvert.bytes2Hex(icInfo,24,4));
                // Two zero bytes at the plate start mean no plate. Otherwise those two bytes are
                // decoded as one GB2312 character and bytes 30-39 are appended as text.
                if(0 == icInfo[28] && 0 == icInfo[29]){
                    cardInformationResult.setVehicleNumber("");
                }else{
                    byte[]plate = new byte[] { icInfo[28], icInfo[29] };
                    try {
                        cardInformationResult.setVehicleNumber(new String(plate, "GB2312")+HexConvert.bytes2String(icInfo,30,10));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                cardInformationResult.setUserType(HexConvert.byte2Hex(icInfo[40]));
                //牌照种类 0x00:蓝色0x01:黄色0x02:黑色0x03:白色
                String plateColor="";
                // Colour codes outside 0-3 leave the plate colour as an empty string.
                switch (icInfo[41]){
                    case 0:
                        plateColor="蓝色";
                        break;
                    case 1:
                        plateColor="黄色";
                        break;
                    case 2:
                        plateColor="黑色";
                        break;
                    case 3:
                        plateColor="白色";
                        break;
                }
                cardInformationResult.setPlateColor(plateColor);
                cardInformationResult.setVehicleMode(HexConvert.byte2Hex(icInfo[42]));

                // The same TLV is reused for the balance query, so the reply must now have exactly
                // one child.
                tlv.reset();
                tlv.appendChildHex("80 5C 00 02 04", false, false);
                status = mReader.PICCChannel((byte)0x00,tlv.toBytes(),resp_ic);
                if(status !=0){
                    return BuildServiceStatus(-1, "", 0, "", "发送失败");
                }
                if( tlv.parse(resp_ic.mData,2) && tlv.getChildCount() == 1 ) {
                    byte[] balanceInfo = tlv.getChild(0).getContent();
                    recode = HexConvert.bytes2Hex(balanceInfo, balanceInfo.length - 2, 2);
                    if ("9000".equals(recode)){
                        if (VDBG) {
                            Log.d(TAG, "balanceInfo:" + HexConvert.bytes2Hex(balanceInfo));
                        }
                        // The first four bytes are read as an unsigned big-endian number, for
                        // example 000003E8 gives 1000.
                        cardInformationResult.setBalance(Long.parseLong(HexConvert.bytes2Hex(balanceInfo, 0, 4), 16));
                    }else {
                        return BuildServiceStatus(-2, "recode:" + recode, -1, "", "读余额失败");
                    }
                    return BuildServiceStatus(0, "", 0, "", "获取卡数据成功");
                }
                return BuildServiceStatus(-1, "", 0, "", "发送错误");
            }else{
                return BuildServiceStatus(-2, "recode:" +recode, -1, "", "读取文件失败");
            }
        }
        return BuildServiceStatus(-1, "", 0, "", "发送错误");
    }

    @Override
    public ServiceStatus loadCreditGetMac1(String a_cid, int a_pt, String a_ix, String a_pk, String a_kv, String a_td) {
        if(mDevice == null){
            return BuildServiceStatus(-3,  "", 0, "", "设备未打开");
        }
        if(!mPowerOn){
            return BuildServiceStatus(-3,  "", 0, "", "设备未上电");
        }
        // Lengths are hex-character counts, so a pin of at most 16 characters is at most 8 bytes.
        if(a_cid.length()!=20 ){
            return BuildServiceStatus(-1,  "", -1, "", "参数错误，卡号为20位");
        }
        if(a_ix.length()!=12 ){
            return BuildServiceStatus(-1,  "", -1, "", "参数错误，终端机编号为12位");
        }
        if(a_pk.length()>16 ){
            return BuildServiceStatus(-1,  "", -1, "", "参数错误，pinCode最大8位");
        }
        int status=0;
        OBUFrame.ResponseObuFrame resp_ic = new OBUFrame.ResponseObuFrame();
        TLV tlv = new TLV();
        StringBuffer sb = new StringBuffer();
        /*开始执行圈存初始化*/
        tlv.appendChildHex("00"+"2000000"+(""+a_pk.length()/2)+a_pk, false, false);
        sb.append("80 50 00 ");
        // A one-character key version is left-padded to two hex digits, for example "1" becomes
        // "01".
        if (a_kv.length() == 1) {
            sb.append("0");
        }
        // The amount is written as eight hex digits, for example 1000 becomes "000003e8", followed
        // by the 12-character terminal id.
        sb.append(a_kv+"0B"+a_td+String.format("%08x",a_pt)+a_ix+"10");
        tlv.appendChildHex(sb.toString(), false, false);

        status =mReader.PICCChannel((byte)0x00,tlv.toBytes(),resp_ic);
        if(status !=0){
            return BuildServiceStatus(-1,  "", 0, "", "发送失败");
        }
        // The load-initialize response is the second child; its bytes supply every value in the
        // query string below.
        if( tlv.parse(resp_ic.mData,2) && tlv.getChildCount() == 2 ) {
            byte[] initload = tlv.getChild(1).getContent();
            String recode = HexConvert.bytes2Hex(initload, initload.length - 2, 2);
            if ("9000".equals(recode) || "61".equals(HexConvert.byte2Hex(initload[initload.length - 2]))){
                if(VDBG){
                    Log.d(TAG,"initload"+HexConvert.bytes2Hex(initload));
                }
                StringBuffer sb2 = new StringBuffer();
                sb2.append("a_cid=");
                // Takes the 16 card digits after the 4-character prefix of the 20-character card id.
                sb2.append(a_cid.substring(4,20));
                sb2.append("&a_pt=");
                sb2.append(a_pt);
                sb2.append("&a_rnd=");
                // ServiceInfo carries a query string for the caller: a_rnd is bytes 8-11, a_cbb is
                // bytes 0-3 as a decimal number, a_m1 is bytes 12-15 and a_on is bytes 4-5.
                sb2.append(HexConvert.bytes2Hex(initload, 8, 4));
                sb2.append("&a_cbb=");
                sb2.append(Long.parseLong(HexConvert.bytes2Hex(initload, 0, 4), 16));
                sb2.append("&a_m1=");
                sb2.append(HexConvert.bytes2Hex(initload, 12, 4));
                sb2.append("&a_on=");
                sb2.append(HexConvert.bytes2Hex(initload, 4, 2));

                return BuildServiceStatus(0,  sb2.toString(), 0, "", "圈存初始化成功");
            }else{
                return BuildServiceStatus(-2,  "recode:" +recode, -1, "", "圈存初始化失败");
            }
        }

        return BuildServiceStatus(-1,  "", 0, "", "发送错误");
    }

    @Override
    public ServiceStatus loadCreditWriteCard(String data) {
        if(mDevice == null){
            return BuildServiceStatus(-3,  "", 0, "", "设备未打开");
        }
        if(!mPowerOn){
            return BuildServiceStatus(-3,  "", 0, "", "设备未上电");
        }
        // data must be exactly 22 hex characters; it is wrapped with a fixed header and a trailing
        // "04" byte into a single APDU.
        if(data.length()!=22){
            return BuildServiceStatus(-1,  "", -1, "", "参数错误，为22位");
        }

        int status=0;
        OBUFrame.ResponseObuFrame resp_ic = new OBUFrame.ResponseObuFrame();
        TLV tlv = new TLV();
        /*圈存*/
        tlv.appendChildHex("80 52 00 00 0B"+data+"04", false, false);
        status =mReader.PICCChannel((byte)0x00,tlv.toBytes(),resp_ic);
        if(status !=0){
            return BuildServiceStatus(-1, "", 0, "", "发送失败");
        }
        // A single APDU was sent, so exactly one reply child is expected; other shapes give the
        // generic -1.
        if( tlv.parse(resp_ic.mData,2) && tlv.getChildCount() == 1 ) {
            byte[] creditload = tlv.getChild(0).getContent();
            String recode = HexConvert.bytes2Hex(creditload, creditload.length - 2, 2);
            if ("9000".equals(recode) || "61".equals(HexConvert.byte2Hex(creditload[creditload.length - 2]))){
                if(VDBG){
                    Log.d(TAG,"creditload"+HexConvert.bytes2Hex(creditload));
                }
             return BuildServiceStatus(0,  "", 0, "", "圈存成功");
            }else{
                return BuildServiceStatus(-2,  "recode:" +recode, -1, "", "圈存失败");
            }
        }

        return BuildServiceStatus(-1,  "", 0, "", "发送错误");
    }

    @Override
    public DeviceInformation getDeviceInformation(){
        if(mDevice == null){
            return null;
        }
        if(!mPowerOn){
            return null;
        }
        int status =0;
        OBUFrame.ResponseObuFrame resp_ic = new OBUFrame.ResponseObuFrame();
        DeviceInformation result = new DeviceInformation();
        String recode="";
        result.DevAddress = mDevice.getAddress();
        result.DevName = mDevice.getName();
        // The do-while(false) block lets any failed step break out and still return the partly
        // filled result, with address and name always set.
        do {
            status = mReader.BLEChannel("C1", resp_ic);
            if(status !=0){
                break;
            }
            // Version is the reply minus its first byte, and Battery is the reply's second byte.
            result.Version=HexConvert.bytes2Hex(resp_ic.mData, 1, resp_ic.mData.length - 1);
            status = mReader.BLEChannel("C2", resp_ic);
            if(status !=0){
                break;
            }
            result.Battery=HexConvert.byte2Hex(resp_ic.mData[1]);

            status = mReader.BLEChannel("C0", resp_ic);
            if(status !=0){
                break;
            }

            String sn = HexConvert.bytes2Hex(resp_ic.mData);
            // Sn keeps only the last 8 hex characters, that is the last 4 bytes of the reply.
            result.Sn = sn.substring(sn.length()-8, sn.length());

            // The channel switch is sent only once per connection; the flag is set only if it
            // succeeds.
            if( mSEChannelType != SE_CHANNEL_TYPE_ESAM ){
                status = mReader.BLEChannel("C501", resp_ic);
                if(status !=0){
                    break;
                }
                mSEChannelType = SE_CHANNEL_TYPE_ESAM;
            }

            TLV tlv = new TLV();
            tlv.appendChildHex("00 a4 00 00 02 3F 00", false, false);
            tlv.appendChildHex("00 B0 81 00 29 ", false, false);
            status = mReader.SEChannel((byte)0x00,tlv.toBytes(),resp_ic);
            if(status !=0){
                break;
            }
            // VerId is bytes 10-17 of the second reply child; any other status or shape leaves
            // VerId unset.
            if( tlv.parse(resp_ic.mData,2) && tlv.getChildCount() == 2 ) {
                byte[] systemInfo = tlv.getChild(1).getContent();
                 recode = HexConvert.bytes2Hex(systemInfo, systemInfo.length - 2, 2);
                if ("9000".equals(recode) || "61".equals(HexConvert.byte2Hex(systemInfo[systemInfo.length - 2]))) {
                    if (VDBG) {
                        Log.d(TAG, "systemInfo" + HexConvert.bytes2Hex(systemInfo));
                    }
                    result.VerId = HexConvert.bytes2Hex(systemInfo, 10, 8);
                }else{
                    break;
                }
            }else{
                break;
            }
        } while (false);
        return result;
    }

    @Override
    public ServiceStatus transCommand(boolean initSE, byte channel, byte[] sdInfo, int length, byte[] rvInfo){
        ByteArrayOutputStream out = new ByteArrayOutputStream(2048);
        // Sends raw bytes straight through the OBU link, bypassing the TLV and channel wrapping;
        // initSE and channel are not read. The cast holds because connectDevice only creates
        // VirtualReader instances.
        VirtualReader vr = (VirtualReader)mReader;
        int status = vr.mOBU.rawChannel(sdInfo, 0, length, out);
        if(status < 0){
            return BuildServiceStatus(-1, "失败", 0, "", "失败");
        }
        byte[] resp = out.toByteArray();
        // The reply is truncated to fit rvInfo, and any extra space in rvInfo is left untouched.
        System.arraycopy(resp, 0, rvInfo, 0, Math.min(resp.length, rvInfo.length));
        return BuildServiceStatus(0, "", 0, "", "成功");
    }

    @Override
    public void releaseLocalContext(){
        // After this, connectDevice reports not initialized until initialize is called again.
        mAdapter = null;
    }

    @Override
    public String cardCommand(String command){
        if(mDevice == null){
            return null;
        }
        if(!mPowerOn){
            return null;
        }
        OBUFrame.ResponseObuFrame resp_ic = new OBUFrame.ResponseObuFrame();
        TLV tlv = new TLV();
        // command is one hex APDU; the return is the hex reply including its status word, or null
        // on any check, send or shape failure.
        tlv.appendChildHex(command, false, false);
        int status = mReader.PICCChannel((byte)0x00,tlv.toBytes(),resp_ic);
        if(status !=0){
            return null;
        }
        if( tlv.parse(resp_ic.mData,2) && tlv.getChildCount() == 1 ) {
            byte[] response = tlv.getChild(0).getContent();
            return HexConvert.bytes2Hex(response);
        }
        return null;
    }

    @Override
    public String easmCommand(String command){
        if(mDevice == null){
            return null;
        }
        if(!mPowerOn){
            return null;
        }
        OBUFrame.ResponseObuFrame resp = new OBUFrame.ResponseObuFrame();
        TLV tlv = new TLV();
        tlv.appendChildHex(command, false, false);
        // Same as cardCommand, but routed to the secure element instead of the card.
        int status = mReader.SEChannel((byte)0x00,tlv.toBytes(),resp);
        if(status !=0){
            return null;
        }
        if( tlv.parse(resp.mData,2) && tlv.getChildCount() == 1 ) {
            byte[] response = tlv.getChild(0).getContent();
            return HexConvert.bytes2Hex(response);
        }
        return null;
    }
}
