/*
 * Sends each OBU operation to one of seven vendor managers, chosen by the static type field, and
 * turns each vendor's reply into the shared ObuResult shape of status, message, data and, in some
 * branches, plateNumber and tag. A caller first passes a scanned Bluetooth device name to checkBle
 * or checkBleForHB. The first vendor list that has an entry matching the start of the name,
 * ignoring case, sets type, and every later operation reads it. Each operation method takes the
 * branch whose tag equals type, calls that vendor's manager and maps its emissions one by one with
 * concatMap; when no branch matches it returns null. Static helpers also turn hex and BCD text
 * into bytes, digit strings and a GetCmdReq.
 */
package com.evsavex.etc.app.manager;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.app.StaffConfig;
import com.evsavex.etc.app.bean.ObuDeviceInfo;
import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.request.GetCmdReq;
import com.evsavex.etc.app.utils.LogUtil;
import com.genvict.obusdk.data.DeviceInformation;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.nio.ByteBuffer;

/**
 * OBU各种操作管理
 */
public class ObuManager {
    /**
     * Vendor tag shared by every dispatch method below and written only by the check methods. It
     * starts as "WJ", so operations run before any name check take the WJ branch, and a name that
     * matches no list leaves the previous tag in place. It is a single static value for the whole
     * process, so checking a second device name also changes the branch used for any device
     * already connected.
     */
    public static String type = "WJ";


    /**
     * Parses a hex dump of card data into a request. Expected byte layout: 8 bytes printed only, 2
     * bytes skipped, 2 bytes network number, 8 bytes internal card number, 4 bytes start date, 4
     * bytes end date, then 12 bytes of plate text in GB2312. That is 40 bytes, or 80 hex digits
     * once spaces are removed. Any exception is caught, including a BufferUnderflowException on
     * shorter input and a NumberFormatException on a non-hex pair; null is then returned instead of
     * a partly filled request. cosProvider is always 1.
     */
    public static GetCmdReq getCmdReq(String str) {
        // Created before the try so that cosProvider is set first, but if any step below throws,
        // the whole object is dropped and the caller gets null.
        GetCmdReq req = new GetCmdReq();
        req.cosProvider = 1;
        try {
            // Spaces are removed first so that a dump written as "14 01 ..." parses the same as
            // "1401...". hexStr2Byte reads strictly in character pairs, and Integer.parseInt
            // rejects a pair containing a space.
            String hex = str.replace(" ", "");
            hex = hex.trim();
            // Each buffer.get below moves the position forward, so the fields must be read in
            // exactly this order. A read past the end throws BufferUnderflowException, which ends
            // in the catch below.
            ByteBuffer buffer = ByteBuffer.wrap(hexStr2Byte(hex));
            // Bytes 0 to 7 are only printed as digits and are stored nowhere in req.
            byte[] bytes = new byte[8];
            buffer.get(bytes);
            System.out.println(bcd2Str(bytes));
            // 跳过两个字节
            buffer.get();
            buffer.get();
            // The two single gets above move the position from 8 to 10, so the network number is
            // taken from bytes 10 and 11.
            bytes = new byte[2];
            buffer.get(bytes);
            // Example: network number bytes 0x14 0x01 give "1401", and 0x01 0x23 give "0123".
            String etcNetNo = bcd2Str(bytes);
            req.netId = etcNetNo;
            System.out.println("卡片网络编号：" + etcNetNo);

            // Bytes 12 to 19 hold the internal number: eight bytes, so sixteen digits when every
            // nibble is 0 to 9.
            bytes = new byte[8];
            buffer.get(bytes);
            String etcoverheadNo = bcd2Str(bytes);
            System.out.println("卡内部编号：" + etcoverheadNo);

            // Bytes 20 to 23 become enableTime, for example 0x12 0x34 0x56 0x78 gives "12345678".
            bytes = new byte[4];
            buffer.get(bytes);
            String startTime = bcd2Str(bytes);
            req.enableTime = startTime;
            System.out.println("开始时间：" + startTime);

            // The same 4-byte array is refilled from bytes 24 to 27. Reusing it does not affect
            // startTime, because that value was already turned into its own String.
            buffer.get(bytes);
            String endTime = bcd2Str(bytes);
            req.expireTime = endTime;
            System.out.println("结束时间：" + endTime);

            // Bytes 28 to 39 are decoded as GB2312 only for the printout; the plate is not copied
            // into req. An UnsupportedEncodingException from that decode would also be caught
            // below.
            bytes = new byte[12];
            buffer.get(bytes);
            System.out.println("车牌号：" + new String(bytes, "GB2312"));

            // Joins the two converted strings, leading zeros kept, so real BCD always gives a
            // 20-digit card number. Example: "1401" + "2300000000000001".
            String etcno = etcNetNo + etcoverheadNo;
            req.etcNo = etcno;
            System.out.println("卡号：" + etcno);
        } catch (Exception e) {
            return null;
        }
        return req;
    }

    /**
     * 将 BCD 编码的 byte 数组转换为长度是原来 2 倍的数字字符串
     *
     * @param bytes BCD 编码的 byte 数组
     * @return 长度是原来 2 倍的数字字符串
     */
    public static String bcd2Str(byte[] bytes) {
        // The initial capacity allows two characters per byte, which is exact when every nibble is
        // a decimal digit.
        StringBuffer digits = new StringBuffer(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            // The mask is applied after the byte is promoted to int. A negative byte such as 0x9F
            // (-97) therefore becomes 0x90 before the unsigned shift and yields 9, not a
            // sign-extended value.
            digits.append((byte) ((bytes[i] & 0xf0) >>> 4));
            // The byte cast still widens to int inside append, so each nibble is written as a
            // decimal number. A nibble of 10 to 15 writes two characters, for example 0x3A gives
            // "3" then "10", that is "310", so input that is not BCD gives a longer string.
            digits.append((byte) (bytes[i] & 0x0f));
        }
        // Leading zeros are kept: {0x00, 0x12} gives "0012". An empty array gives "".
        return digits.toString();

    }

    /**
     * Turns hex text into bytes two characters at a time; for example "1A2b" gives {0x1A, 0x2B},
     * both letter cases parse, and an empty string gives an empty array. The input must have even
     * length and contain only hex digits. With an odd length the last ++i goes past the end and
     * charAt throws StringIndexOutOfBoundsException, and a non-hex pair throws
     * NumberFormatException; both propagate to the caller.
     */
    public static byte[] hexStr2Byte(String str) {
        // One output byte per two input characters; the division rounds down.
        ByteBuffer buffer = ByteBuffer.allocate(str.length() / 2);
        for (int i= 0; i < str.length(); i++) {
            String pair = str.charAt(i) + "";
            // The pre-increment makes each pass consume two characters: i points at the high
            // digit, ++i at the low digit, and the loop's own i++ then moves to the next pair.
            pair += str.charAt(++i);
            // Two hex digits always give a value from 0 to 255.
            int value = Integer.parseInt(pair, 16);
            value = value & 0xFF;
            // The cast keeps the low eight bits, so 0xC8 (200) is stored as byte -56. array()
            // returns the whole backing array, and the loop has filled all of it when the length
            // is even.
            buffer.put((byte) value);
        }
        return buffer.array();
    }

    /**
     * Decodes hex text into a UTF-8 string, for example "48 69" gives "Hi". Null or empty input
     * returns null rather than an empty string.
     */
    public static String hexStringToString(String hexString) {
        if(hexString == null||hexString.equals("")) {
            return null;
        }
        hexString = hexString.replace(" ", "");
        // A trailing odd character is dropped by the integer division, so "486" decodes only the
        // pair "48".
        int len = hexString.length() / 2;
        byte[] bytes = new byte[len];
        for(int i = 0; i < len; i++) {
            int start = i*2;
            int end = i*2+2;
            // A pair that fails to parse is only printed, and its slot keeps the default 0, so
            // decoding carries on instead of stopping.
            try {
                bytes[i]= (byte) (Integer.parseInt(hexString.substring(start, end), 16)&0xff);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // On success hexString is replaced by the decoded text. If the decode threw, the caller
        // would get back the hex string with its spaces removed.
        try {
            hexString = new String (bytes,"UTF-8");
            new String ();
        }catch (Exception e){
            e.printStackTrace();
        }
        return hexString;
    }

    /**
     * Tries the vendor lists in the fixed order QF, ARTC, JL, WJ, JY, CG, and || stops at the
     * first match. If a name fits entries in two lists, the earlier vendor wins and only its tag
     * is written to type. HBART names are not tried here; checkBleForHB handles them.
     */
    public static boolean checkBle(String deviceName) {
        return checkQfBle(deviceName) || checkArtcBle(deviceName) || checkJlBle(deviceName) || checkWjBle(deviceName) || checkJyBle(deviceName) || checkCgBle(deviceName);
    }

    /**
     * Separate entry point that tests only the HBART list, leaving type untouched for names
     * outside that list.
     */
    public static boolean checkBleForHB(String deviceName) {
        return checkHBArtBle(deviceName);
    }

    /**
     * A name matches when some list entry equals its first characters, ignoring case; for example
     * an entry "ab" would match "AB-1234" but not "A". A null or empty name returns false without
     * touching type. Checking the length first keeps substring from throwing on names shorter than
     * the entry.
     */
    public static boolean checkHBArtBle(String deviceName) {
        if (deviceName != null && deviceName.length() > 0) {
            for (String qfel : StaffConfig.hbartDeviceName) {
                if (deviceName.length() >= qfel.length()) {
                    // Comparing only the first qfel.length() characters makes this a prefix test,
                    // and the method returns on the first entry that matches.
                    if (qfel.equalsIgnoreCase(deviceName.substring(0, qfel.length()))) {
                        type = "HBART";
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same prefix rule as checkHBArtBle, applied to StaffConfig.qfDeviceName; a match sets type to
     * "QF".
     */
    private static boolean checkQfBle(String deviceName) {
        if (deviceName != null && deviceName.length() > 0) {
            for (String qfel : StaffConfig.qfDeviceName) {
                if (deviceName.length() >= qfel.length()) {
                    if (qfel.equalsIgnoreCase(deviceName.substring(0, qfel.length()))) {
                        type = "QF";
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same prefix rule, applied to StaffConfig.artcDeviceName; a match sets type to "ARTC".
     */
    private static boolean checkArtcBle(String deviceName) {
        if (deviceName != null && deviceName.length() > 0) {
            for (String qfel : StaffConfig.artcDeviceName) {
                if (deviceName.length() >= qfel.length()) {
                    if (qfel.equalsIgnoreCase(deviceName.substring(0, qfel.length()))) {
                        type = "ARTC";
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same prefix rule, applied to StaffConfig.jlDeviceName; a match sets type to "JL".
     */
    private static boolean checkJlBle(String deviceName) {
        if (deviceName != null && deviceName.length() > 0) {
            for (String qfel : StaffConfig.jlDeviceName) {
                if (deviceName.length() >= qfel.length()) {
                    if (qfel.equalsIgnoreCase(deviceName.substring(0, qfel.length()))) {
                        type = "JL";
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same prefix rule, applied to StaffConfig.cgDeviceName. It runs last in checkBle, so it is
     * reached only when the other five lists all failed.
     */
    private static boolean checkCgBle(String deviceName) {
        if (deviceName != null && deviceName.length() > 0) {
            for (String qfel : StaffConfig.cgDeviceName) {
                if (deviceName.length() >= qfel.length()) {
                    if (qfel.equalsIgnoreCase(deviceName.substring(0, qfel.length()))) {
                        type = "CG";
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same prefix rule, applied to StaffConfig.wjDeviceName. Writing "WJ" here is still needed
     * even though it is the starting value, because an earlier check may have changed type.
     */
    private static boolean checkWjBle(String deviceName) {
        if (deviceName != null && deviceName.length() > 0) {
            for (String qfel : StaffConfig.wjDeviceName) {
                if (deviceName.length() >= qfel.length()) {
                    if (qfel.equalsIgnoreCase(deviceName.substring(0, qfel.length()))) {
                        type = "WJ";
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same prefix rule, applied to StaffConfig.jyDeviceName; a match sets type to "JY".
     */
    private static boolean checkJyBle(String deviceName) {
        if (deviceName != null && deviceName.length() > 0) {
            for (String qfel : StaffConfig.jyDeviceName) {
                if (deviceName.length() >= qfel.length()) {
                    if (qfel.equalsIgnoreCase(deviceName.substring(0, qfel.length()))) {
                        type = "JY";
                        return true;
                    }
                }
            }
        }
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    //   OBU操作
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 连接设备
     */
    public static Observable<ObuResult> connectDevice(Context context, BluetoothDevice device) {
        // The log line is written before type is read, so it appears even when no branch matches
        // and null is returned.
        LogUtil.writeLog("---------------------设备开始连接----------------------------------");
        // Every branch maps each vendor reply to one ObuResult with concatMap plus
        // Observable.just, keeping the order of emissions. An exception thrown inside a lambda
        // reaches the subscriber as onError.
        if (type.equals("ARTC")) {
            return ArtcObuManager.connectDevice(context, device).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            // The WJ reply's ServiceInfo fills both message and data, so callers see the same text
            // in both fields.
            return WJObuManager.connectDevice(context, device).concatMap(item -> {
                WJObuManager.writeLog("万集设备连接,返回数据:" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.connectDevice(context, device).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            // JY connects by the device's address string instead of the BluetoothDevice. A null
            // data field is replaced by "", so data is never null in this branch.
            return JYObuManager.connectDevice(device.getAddress()).concatMap(item -> {
                JYObuManager.writeLog("金溢设备连接,返回数据:" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            // CG and JL read their replies through getters, not fields, and copy status, message
            // and info one to one.
            return CGObuManager.connectDevice(device).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.connectDevice(device).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + JLObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            // HBART needs context to be an Activity; any other Context fails the cast with
            // ClassCastException when this method is called. That manager already emits ObuResult,
            // so each item is passed on unchanged after logging.
            return HBArtcObuManager.connectDevice((Activity) context, device).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Callers must check for null, because an unknown type gives no Observable at all.
        return null;
    }

    /**
     * 断开设备
     */
    public static Observable<ObuResult> disconnectDevice(Context context) {
        // Same dispatch as connectDevice, with no log before the branch; only the WJ and JY
        // branches log the request.
        if (type.equals("ARTC")) {
            return ArtcObuManager.disconnectDevice().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            // This writeLog runs when the method is called, not when the stream is subscribed, so
            // the request is logged even if the Observable is never subscribed.
            WJObuManager.writeLog("关闭设备连接");
            return WJObuManager.disconnectDevice(context).concatMap(item -> {
                WJObuManager.writeLog("关闭设备连接,返回数据:" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.disconnectDevice().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("关闭设备连接");
            // JY disconnect needs no context or address; null reply data again becomes "".
            return JYObuManager.disconnectDevice().concatMap(item -> {
                JYObuManager.writeLog("关闭设备连接,返回数据:" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.disconnectDevice().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.disconnectDevice().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            // The Activity cast is repeated here, so disconnecting HBART also requires an Activity
            // context.
            return HBArtcObuManager.disconnectDevice((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null, the same as in connectDevice.
        return null;
    }

    /**
     * 读写卡指令
     * 下发读写卡指令
     */
    public static Observable<ObuResult> etcCommand(Context context, String data) {
        // data is handed to the vendor unchanged. ARTC, QF, JY, CG and JL do not use context; WJ
        // gets it, and HBART gets it cast to Activity.
        if (type.equals("ARTC")) {
            return ArtcObuManager.etcCommand(data).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            // The command text is logged at call time, before the vendor call is made.
            WJObuManager.writeLog("发送读写卡指令:" + data);
            return WJObuManager.etcCommand(context, data).concatMap(item -> {
                WJObuManager.writeLog("接收到读写卡指令,返回数据:" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.etcCommand(data).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("发送读写卡指令:" + data);
            return JYObuManager.etcCommand(data).concatMap(item -> {
                JYObuManager.writeLog("接收到读写卡指令,返回数据:" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.etcCommand(data).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            JLObuManager.writeLog("发送读写卡指令:" + data);
            // JL logs both the sent command and the raw reply before the status is replaced below.
            return JLObuManager.etcCommand(data).concatMap(item -> {
                JLObuManager.writeLog("接收到读写卡指令返回数据:" + JLObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                // For JL the vendor's own status is replaced: status becomes 0 only when the reply
                // text is non-empty and ends with "9000", otherwise -1. For example "AB129000"
                // gives 0 and "AB121234" gives -1.
                if (!StringUtils.isEmpty(result.data) && result.data.endsWith("9000")) {
                    result.status = 0;
                } else {
                    result.status = -1;
                }
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            return HBArtcObuManager.etcCommand((Activity) context, data).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }


    /**
     * 读写设备
     * 下发读写设备指令
     */
    public static Observable<ObuResult> obuCommand(Context context, String data) {
        // Same branch set and field mapping as etcCommand, but it calls each vendor's
        // device-command entry instead of the card one.
        if (type.equals("ARTC")) {
            return ArtcObuManager.obuCommand(data).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("发送读写设备指令:" + data);
            // WJ again gets context and copies ServiceInfo into both message and data.
            return WJObuManager.obuCommand(context, data).concatMap(item -> {
                WJObuManager.writeLog("接收到读写设备指令,返回数据:" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.obuCommand(data).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("发送读写设备指令:" + data);
            return JYObuManager.obuCommand(data).concatMap(item -> {
                JYObuManager.writeLog("接收到读写设备指令,返回数据:" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.obuCommand(data).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.obuCommand(data).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                // Same "9000" suffix rule as in etcCommand: a non-empty reply ending in "9000"
                // gives status 0, anything else gives -1.
                if (!StringUtils.isEmpty(result.data) && result.data.endsWith("9000")) {
                    result.status = 0;
                } else {
                    result.status = -1;
                }
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            return HBArtcObuManager.obuCommand((Activity) context, data).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }


    /**
     * 获取卡随机数
     */
    public static Observable<ObuResult> getEtcRandom(Context context) {
        // Fetches the card random value. Only CG and JL change the reply text or status; the other
        // branches copy it as is.
        if (type.equals("ARTC")) {
            return ArtcObuManager.getEtcRandom().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("获取卡随机数");
            // WJ logs both the request and the formatted reply.
            return WJObuManager.getEtcRandom(context).concatMap(item -> {
                WJObuManager.writeLog("获取卡随机数,返回数据:" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.getEtcRandom().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("获取卡随机数");
            return JYObuManager.getEtcRandom().concatMap(item -> {
                JYObuManager.writeLog("获取卡随机数,返回数据:" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.getEtcRandom().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                // The CG reply gets the literal "9000" appended, for example "ABCD" becomes
                // "ABCD9000"; status stays the vendor's code.
                result.data = item.getServiceInfo() + "9000";
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.getEtcRandom().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                // JL status is recomputed from the "9000" suffix, as in etcCommand.
                if (!StringUtils.isEmpty(result.data) && result.data.endsWith("9000")) {
                    result.status = 0;
                } else {
                    result.status = -1;
                }
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            return HBArtcObuManager.getEtcRandom((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }


    /**
     * 获取设备随机数
     */
    public static Observable<ObuResult> getObuRandom(Context context) {
        // Fetches the device random value, with the same per-vendor handling as getEtcRandom.
        if (type.equals("ARTC")) {
            return ArtcObuManager.getObuRandom().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("获取OBU随机数");
            return WJObuManager.getObuRandom(context).concatMap(item -> {
                WJObuManager.writeLog("获取OBU随机数,返回数据:" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.getObuRandom().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("获取OBU随机数");
            return JYObuManager.getObuRandom().concatMap(item -> {
                JYObuManager.writeLog("获取OBU随机数,返回数据:" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.getObuRandom().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                // CG again appends "9000" to the service info while keeping the vendor's status.
                result.data = item.getServiceInfo() + "9000";
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.getObuRandom().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                // JL status is recomputed from the "9000" suffix.
                if (!StringUtils.isEmpty(result.data) && result.data.endsWith("9000")) {
                    result.status = 0;
                } else {
                    result.status = -1;
                }
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            return HBArtcObuManager.getObuRandom((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }


    /**
     * 获取卡信息
     */
    public static Observable<ObuResult> getCardInformation(Context context) {
        // For ARTC, QF, CG and JL the status is always 0 and the message always "成功", since no
        // status is read from the reply; data gets the card id and plateNumber the vehicle number.
        if (type.equals("ARTC")) {
            return ArtcObuManager.getCardInformation().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = 0;
                result.message = "成功";
                result.data = item.getCardId();
                result.plateNumber = item.getVehicleNumber();
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("获取卡信息");
            // Besides data and plateNumber, WJ fills an ETCCardInfo in tag with every card field
            // listed below.
            return WJObuManager.getCardInformation(context).concatMap(item -> {
                WJObuManager.writeLog("获取卡信息,返回数据:" + item.toString());
                ObuResult result = new ObuResult();
                result.status = 0;
                result.message = "成功";
                result.data = item.getCardId();
                result.plateNumber = item.getVehicleNumber();
                //额外获取的信息
                ETCCardInfo cardInfo = new ETCCardInfo();
                cardInfo.cardId = item.getCardId();
                cardInfo.cardType = item.getCardType();
                cardInfo.cardVersion = item.getCardVersion();
                cardInfo.provider = item.getProvider();
                cardInfo.signedDate = item.getSignedDate();
                cardInfo.expiredDate = item.getExpiredDate();
                cardInfo.vehicleNumber = item.getVehicleNumber();
                cardInfo.userType = item.getUserType();
                cardInfo.plateColor = item.getPlateColor();
                // The vendor getter getVehicleMode feeds the vehicleModel field.
                cardInfo.vehicleModel = item.getVehicleMode();
                // The balance is stored in balanceInt as the vendor returns it, with no
                // conversion.
                cardInfo.balanceInt = item.getBalance();
                result.tag = cardInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.getCardInformation().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = 0;
                result.message = "成功";
                result.data = item.getCardId();
                result.plateNumber = item.getVehicleNumber();
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("JY");
            // Unlike the other vendors, JY takes status and message from the reply. When the reply
            // carries no card data, data, plateNumber and tag are left unset.
            return JYObuManager.getCardInformation().concatMap(item -> {
                JYObuManager.writeLog("获取卡信息,返回数据:" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                com.genvict.obusdk.data.CardInformation cardInfoTemp = item.getData();
                if (cardInfoTemp != null) {
                    result.data = cardInfoTemp.getCardId();
                    result.plateNumber = cardInfoTemp.getVehicleNumber();
                    //额外获取的信息
                    ETCCardInfo cardInfo = new ETCCardInfo();
                    cardInfo.cardId = cardInfoTemp.getCardId();
                    cardInfo.cardType = cardInfoTemp.getCardType();
                    cardInfo.cardVersion = cardInfoTemp.getCardVersion();
                    cardInfo.provider = cardInfoTemp.getProvider();
                    cardInfo.signedDate = cardInfoTemp.getSignedDate();
                    cardInfo.expiredDate = cardInfoTemp.getExpiredDate();
                    cardInfo.vehicleNumber = cardInfoTemp.getVehicleNumber();
                    cardInfo.userType = cardInfoTemp.getUserType();
                    cardInfo.plateColor = cardInfoTemp.getPlateColor();
                    cardInfo.vehicleModel = cardInfoTemp.getVehicleModel();
                    cardInfo.balanceInt = cardInfoTemp.getBalance();
                    // Card status is copied only in the JY branch; the WJ ETCCardInfo leaves it
                    // unset.
                    cardInfo.cardStatus = cardInfoTemp.getCardStatus();
                    result.tag = cardInfo;
                }
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.getCardInformation().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = 0;
                result.message = "成功";
                result.data = item.getCardId();
                result.plateNumber = item.getVehicleNumber();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.getCardInformation().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = 0;
                result.message = "成功";
                result.data = item.getCardId();
                result.plateNumber = item.getVehicleNumber();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            // HBART returns the card as JSON text in data. It is parsed into ETCCardInfo, then
            // data is replaced by cardId, plateNumber by vehicleNumber, and the whole object is
            // put in tag, all on the same ObuResult that is re-emitted. Its status and message are
            // kept as received.
            return HBArtcObuManager.getCardInformation((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                Gson gson = new Gson();
                ETCCardInfo etcCardInfo = gson.fromJson(item.data, ETCCardInfo.class);
                item.data = etcCardInfo.cardId;
                item.plateNumber = etcCardInfo.vehicleNumber;
                item.tag = etcCardInfo;
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }


    /**
     * 获取设备信息
     */
    public static Observable<ObuResult> getDeviceInformation(Context context) {
        // Most branches copy status, message and info directly; JY also builds an ObuDeviceInfo.
        if (type.equals("ARTC")) {
            return ArtcObuManager.getDeviceInformation().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("获取设备信息");
            return WJObuManager.getDeviceInformation(context).concatMap(item -> {
                WJObuManager.writeLog("获取设备信息,返回数据:" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.getDeviceInformation().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("获取设备信息");
            // JY puts the serial number in data and a five-field ObuDeviceInfo in tag. When the
            // reply has no data, both are left unset while status and message are still copied.
            return JYObuManager.getDeviceInformation().concatMap(item -> {
                JYObuManager.writeLog("获取设备信息,返回数据:" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                DeviceInformation deviceInfoTemp = item.getData();
                if (deviceInfoTemp != null) {
                    result.data = deviceInfoTemp.Sn;
                    //额外获取的信息
                    ObuDeviceInfo deviceInfo = new ObuDeviceInfo();
                    deviceInfo.sn = deviceInfoTemp.Sn;
                    deviceInfo.address = deviceInfoTemp.DevAddress;
                    deviceInfo.verId = deviceInfoTemp.VerId;
                    deviceInfo.version = deviceInfoTemp.Version;
                    deviceInfo.battery = deviceInfoTemp.Battery;
                    result.tag = deviceInfo;
                }
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.getDeviceInformation().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.getDeviceInformation().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            // HBART results pass through unchanged, apart from logging.
            return HBArtcObuManager.getDeviceInformation((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }

    /**
     * 获取OBU信息
     */
    public static Observable<ObuResult> getObuInfo(Context context) {
        // Only JY, WJ, ARTC and HBART have a branch here, so QF, CG and JL always get null.
        if (type.equals("JY")) {
            JYObuManager.writeLog("getObuInfo");
            return JYObuManager.getObuInfo(context).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                // JY parses the reply only on status 0. Its data is cast to String and read as
                // ObuData JSON; obuNo goes to data and the parsed object to tag. On any other
                // status, data and tag stay unset.
                if (item.getStatus() == 0) {
                    Gson gson = new Gson();
                    ObuData obuData = gson.fromJson((String) item.getData(), ObuData.class);
                    result.data = obuData.obuNo;
                    result.tag = obuData;
                }
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("getObuInfo");
            return WJObuManager.getObuInfo(context).concatMap(item -> {
                WJObuManager.writeLog("获取设备信息,返回数据:" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                // WJ applies the same rule to ServiceInfo: parse only when ServiceCode is 0. The
                // message keeps the raw text either way.
                if (item.ServiceCode == 0) {
                    Gson gson = new Gson();
                    ObuData obuData = gson.fromJson(item.getServiceInfo(), ObuData.class);
                    result.data = obuData.obuNo;
                    result.tag = obuData;
                }
                return Observable.just(result);
            });
        } else if (type.equals("ARTC")) {
            WJObuManager.writeLog("getObuInfo");
            return ArtcObuManager.getObuInfo(context).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.serviceInfo;
                // ARTC parses serviceInfo only when serviceCode is 0, with the same data and tag
                // layout as JY and WJ.
                if (item.serviceCode == 0) {
                    Gson gson = new Gson();
                    ObuData obuData = gson.fromJson(item.serviceInfo, ObuData.class);
                    result.data = obuData.obuNo;
                    result.tag = obuData;
                }
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            // HBART parses data as ObuData without checking status first, then replaces data with
            // obuNo and stores the object in tag.
            return HBArtcObuManager.getObuInfo((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                Gson gson = new Gson();
                ObuData obuData = gson.fromJson(item.data, ObuData.class);
                item.data = obuData.obuNo;
                item.tag = obuData;
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }

    /**
     * Plain pass-through for all seven vendors: status, message and info are copied, and JY's null
     * data becomes "".
     */
    public static Observable<ObuResult> inEtc0015(Context context) {
        if (type.equals("ARTC")) {
            return ArtcObuManager.inEtc0015().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("inEtc0015");
            // WJ gets context and fills message and data from ServiceInfo.
            return WJObuManager.inEtc0015(context).concatMap(item -> {
                WJObuManager.writeLog("inEtc0015,返回数据：" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.inEtc0015().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("inEtc0015");
            return JYObuManager.inEtc0015().concatMap(item -> {
                JYObuManager.writeLog("inEtc0015,返回数据：" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.inEtc0015().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.inEtc0015().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            return HBArtcObuManager.inEtc0015((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }


    /**
     * Same mapping as inEtc0015, calling each vendor's inEtc0016 entry.
     */
    public static Observable<ObuResult> inEtc0016(Context context) {
        if (type.equals("ARTC")) {
            return ArtcObuManager.inEtc0016().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("inEtc0016");
            return WJObuManager.inEtc0016(context).concatMap(item -> {
                WJObuManager.writeLog("inEtc0016,返回数据：" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.inEtc0016().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("inEtc0016");
            return JYObuManager.inEtc0016().concatMap(item -> {
                JYObuManager.writeLog("inEtc0016,返回数据：" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.inEtc0016().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.inEtc0016().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            return HBArtcObuManager.inEtc0016((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }

    /**
     * Same mapping as inEtc0015, calling each vendor's inObu0016 entry.
     */
    public static Observable<ObuResult> inObu0016(Context context) {
        if (type.equals("ARTC")) {
            return ArtcObuManager.inObu0016().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("inObu0016");
            return WJObuManager.inObu0016(context).concatMap(item -> {
                WJObuManager.writeLog("inObu0016,返回数据：" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.inObu0016().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("inObu0016");
            return JYObuManager.inObu0016().concatMap(item -> {
                JYObuManager.writeLog("inObu0016,返回数据：" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.inObu0016().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.inObu0016().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            return HBArtcObuManager.inObu0016((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }

    /**
     * Same mapping as inEtc0015, calling each vendor's inObuDF01 entry.
     */
    public static Observable<ObuResult> inObuDF01(Context context) {
        if (type.equals("ARTC")) {
            return ArtcObuManager.inObuDF01().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("inObuDF01");
            return WJObuManager.inObuDF01(context).concatMap(item -> {
                WJObuManager.writeLog("inObuDF01,返回数据：" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.inObuDF01().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("inObuDF01");
            return JYObuManager.inObuDF01().concatMap(item -> {
                JYObuManager.writeLog("inObuDF01,返回数据：" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.inObuDF01().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.inObuDF01().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            return HBArtcObuManager.inObuDF01((Activity) context).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }

    /**
     * 圈存MAC1获取
     */
    public static Observable<ObuResult> loadCreditGetMac1(Context context) {
        // Copies each vendor's reply into ObuResult unchanged. The HBART branch passes no context
        // to its manager, so this method needs no Activity.
        if (type.equals("ARTC")) {
            return ArtcObuManager.loadCreditGetMac1().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("loadCreditGetMac1");
            return WJObuManager.loadCreditGetMac1(context).concatMap(item -> {
                WJObuManager.writeLog("loadCreditGetMac1,返回数据：" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.loadCreditGetMac1().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("loadCreditGetMac1");
            return JYObuManager.loadCreditGetMac1().concatMap(item -> {
                JYObuManager.writeLog("loadCreditGetMac1,返回数据：" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.loadCreditGetMac1().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.loadCreditGetMac1().concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            return HBArtcObuManager.loadCreditGetMac1().concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }


    /**
     * 圈存写卡
     */
    public static Observable<ObuResult> loadCreditWriteCard(Context context, String mac) {
        // mac is passed to the vendor unchanged. WJ and JY also write it into their logs when the
        // method is called.
        if (type.equals("ARTC")) {
            return ArtcObuManager.loadCreditWriteCard(mac).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.serviceCode;
                result.message = item.message;
                result.data = item.serviceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("loadCreditWriteCard(mac=" + mac + ")");
            return WJObuManager.loadCreditWriteCard(context, mac).concatMap(item -> {
                WJObuManager.writeLog("loadCreditWriteCard,返回数据：" + WJObuManager.toStringServiceStatus(item));
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.ServiceInfo;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("QF")) {
            return QFObuManager.loadCreditWriteCard(mac).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.ServiceCode;
                result.message = item.Message;
                result.data = item.ServiceInfo;
                return Observable.just(result);
            });
        } else if (type.equals("JY")) {
            JYObuManager.writeLog("loadCreditWriteCard(mac=" + mac + ")");
            return JYObuManager.loadCreditWriteCard(mac).concatMap(item -> {
                JYObuManager.writeLog("loadCreditWriteCard,返回数据：" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                result.data = item.getData() != null ? item.getData().toString() : "";
                return Observable.just(result);
            });
        } else if (type.equals("CG")) {
            return CGObuManager.loadCreditWriteCard(mac).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("JL")) {
            return JLObuManager.loadCreditWriteCard(mac).concatMap(item -> {
                ObuResult result = new ObuResult();
                result.status = item.getServiceCode();
                result.message = item.getMessage();
                result.data = item.getServiceInfo();
                return Observable.just(result);
            });
        } else if (type.equals("HBART")) {
            // The HBART branch takes only mac, without context, and passes the reply through.
            return HBArtcObuManager.loadCreditWriteCard(mac).concatMap(item -> {
                JLObuManager.writeLog("设备连接,返回数据:" + item.toString());
                return Observable.just(item);
            });
        }
        // Unknown type gives null.
        return null;
    }

    /**
     * 获取OBU版本
     */
    public static Observable<ObuResult> getObuSysVersion(Context context) {
        // Only JY and WJ have a branch; any other type returns null.
        if (type.equals("JY")) {
            JYObuManager.writeLog("获取OBU版本");
            return JYObuManager.getObuSysInfo().concatMap(item -> {
                JYObuManager.writeLog("获取OBU版本,返回数据：" + item.toString());
                ObuResult result = new ObuResult();
                result.status = item.getStatus();
                result.message = item.getMessage();
                String data = item.getData() != null ? item.getData().toString() : "";
                // Keeps just the characters at index 18 and 19 of the JY reply; for example a
                // 24-character string gives its 19th and 20th characters. A shorter string,
                // including "" when data is null, throws StringIndexOutOfBoundsException, which
                // reaches the subscriber as onError.
                result.data = data.substring(18, 20);
                return Observable.just(result);
            });
        } else if (type.equals("WJ")) {
            WJObuManager.writeLog("获取OBU版本");
            return WJObuManager.getSysInfo(context).concatMap(item -> {
                WJObuManager.writeLog("获取OBU版本,返回数据：" + item.toString());
                ObuResult result = new ObuResult();
                // WJ status is always 0 and the message always "成功"; data is set to the reply's
                // contractType.
                result.status = 0;
                result.message = "成功";
                result.data = item.contractType;
                return Observable.just(result);
            });
        }
        // Any other type gives null.
        return null;
    }

}
