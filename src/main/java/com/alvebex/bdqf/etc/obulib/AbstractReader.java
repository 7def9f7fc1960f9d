package com.alvebex.bdqf.etc.obulib;

import android.bluetooth.BluetoothDevice;

/**
 * 抽象读卡器
 */
public abstract class AbstractReader {

    /**
     * 推送事件监听
     */
    public interface IEventListener {

        /**
         * 推送消息事件
         *
         * @param pData 数据
         * @param nSize 数据长度
         */
        void onPushEvent(byte[] pData, int nSize);
    }

    /** 操作成功 */
    public static final int ERROR_SUCCESS = 0x00;
    /** 服务启动 */
    public static final int ERROR_SERVICE_START = 0x10;
    /** 服务断开 */
    public static final int ERROR_SERVICE_DISCONNECTED = 0x11;
    /** 数据包格式错误 */
    public static final int ERROR_PACKET_FORMAT = 0x12;
    /** 缓冲区溢出 */
    public static final int ERROR_BUFFER_OVERFLOW = 0x13;
    /** 正在进行读写操作 */
    public static final int ERROR_IO_PENDING = 0x14;
    /** 操作超时 */
    public static final int ERROR_TIMEOUT = 0x15;
    /** BLE设备初始化失败 */
    public static final int ERROR_BLE_INIT = 0x16;
    /** 连接GATT失败 */
    public static final int ERROR_BLE_GATT_CONNECT_START = 0x17;
    /** GATT服务断开 */
    public static final int ERROR_BLE_GATT_DISCONNECTED = 0x18;
    /** BLE查找服务项错误 */
    public static final int ERROR_BLE_DISCOVER_SERVICES = 0x19;
    /** 查找BLE服务失败 */
    public static final int ERROR_BLE_DISCOVER_SERVICES_FAILED = 0x1a;
    /** 数据链路层数据格式错误 */
    public static final int ERROR_LLC_FORMAT = 0x1b;
    /** 写入数据失败 */
    public static final int ERROR_IO_WRITE = 0x1c;
    /** OBU属性不可读 */
    public static final int ERROR_CHARACTERISTIC_PROPERTY = 0x1d;
    /** OBU属性没有找到 */
    public static final int ERROR_CHARACTERISTIC_NOT_FOUND = 0x1e;
    /** LLC层数据包丢失 */
    public static final int ERROR_LLC_LOST_PACKET = 0x1f;

    /** 未知错误代码 */
    public static final int ERROR_UNKNOWN = 0xff;

    /** 没有找到服务器 */
    public static final int ERROR_AS_NO_HOST = 0x21;
    /** 端口错误 */
    public static final int ERROR_AS_PORT = 0x22;
    /** IO异常 */
    public static final int ERROR_AS_IO = 0x23;
    /** 无效设备 */
    public static final int ERROR_INVALID_DEVICE = 0x24;
    /** 设备关闭 */
    public static final int ERROR_DEVICE_CLOSED = 0x25;
    /** 连接设备失败 */
    public static final int ERROR_CONNECT_DEVICE = 0x26;
    /** 读写操作中断 */
    public static final int ERROR_OPERATE_INTERRUPT = 0x27;

    /** 读卡器错误最大值 */
    public static final int READER_MAX_ERROR = 0x80;


    /**
     * Receives pushed data; stays null until setOnEventListener is called.
     */
    protected IEventListener mEventListener = null;

    /**
     * 设置事件监听
     *
     * @param pListener 事件监听
     */
    void setOnEventListener(IEventListener pListener) {
        // Package-private, so only classes in this package can install the listener. A later call
        // replaces the earlier one.
        mEventListener = pListener;
    }

    /**
     * 打开OBU连接
     *
     * @param obudev 蓝牙设备
     * @return 错误代码
     */
    public abstract int openObu(BluetoothDevice obudev);

    /**
     * 判断是否连接读卡器
     *
     * @return 是否连接读卡器
     */
    public abstract boolean isOpen();

    /**
     * 关闭连接
     *
     * @return 错误代码
     */
    public abstract int closeObu();

    /** 强制关闭连接 */
    public abstract void abortObu();

    /**
     * 判断设备状态
     *
     * @return 是否连接设备
     */
    public abstract boolean isDeviceOpen();

    /**
     * 发送读取命令
     *
     * @param cmd        指令码
     * @param subcmd     子命令码
     * @param outData    数据
     * @param offset     偏移
     * @param outSize    数据长度
     * @param ackPackage 获取通道命令操作结果
     * @return 操作结果错误码
     */
    public abstract int commonChannel(byte cmd, byte subcmd, byte[] outData, int offset,
                                      int outSize, OBUFrame.ResponseObuFrame ackPackage);

    /**
     * 握手
     *
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int handshake(OBUFrame.ResponseObuFrame ackPackage) {
        // Handshake sends command 0xa2 with subcommand 0xff and no payload. A null buffer goes
        // with offset 0 and length 0, so commonChannel must accept null when the length is zero.
        return commonChannel((byte) 0xa2, (byte) 0xff, null, 0, 0, ackPackage);
    }

    //------------------------------------------------------------------------------

    /**
     * 与PICC通道交互
     *
     * @param subcmd        指令码
     * @param outData       提交数据
     * @param outOffset     提交数据偏移
     * @param outDataLength 提交数据大小
     * @param ackPackage    操作结果反馈
     * @return 错误码
     */
    public int PICCChannel(byte subcmd, byte[] outData, int outOffset,
                           int outDataLength, OBUFrame.ResponseObuFrame ackPackage) {
        // Every channel helper goes through commonChannel. The helpers differ only in the command
        // byte and in whether the caller supplies the subcommand. PICC uses 0xA3 with the caller's
        // subcommand.
        return commonChannel((byte) 0xA3, subcmd, outData, outOffset,
                outDataLength, ackPackage);
    }

    /**
     * 与PICC通道交互
     *
     * @param subcmd     指令码
     * @param outData    提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int PICCChannel(byte subcmd, byte[] outData,
                           OBUFrame.ResponseObuFrame ackPackage) {
        // Sends the whole array. A null array throws NullPointerException here, before
        // commonChannel is reached.
        return PICCChannel(subcmd, outData, 0, outData.length, ackPackage);
    }

    /**
     * 与PICC通道交互
     *
     * @param subcmd     指令码
     * @param psOutData  提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int PICCChannel(byte subcmd, String psOutData,
                           OBUFrame.ResponseObuFrame ackPackage) {
        // The hex text is converted first. The length of the result is read, so the conversion
        // must return an array.
        byte[] outData = HexConvert.hex2Bytes(psOutData);
        return PICCChannel(subcmd, outData, 0, outData.length, ackPackage);
    }

    //------------------------------------------------------------------------------

    /**
     * 与SE通道交互
     *
     * @param subcmd        指令码
     * @param outData       提交数据
     * @param outOffset     提交偏移
     * @param outDataLength 提交数据长度
     * @param ackPackage    操作结果反馈
     * @return 错误码
     */
    public int SEChannel(byte subcmd, byte[] outData, int outOffset, int outDataLength,
                         OBUFrame.ResponseObuFrame ackPackage) {
        // SE uses command 0xA4 with the caller's subcommand, in the same way as the PICC channel.
        return commonChannel((byte) 0xA4, subcmd, outData, outOffset,
                outDataLength, ackPackage);
    }


    /**
     * 与SE通道交互
     *
     * @param subcmd     指令码
     * @param outData    提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int SEChannel(byte subcmd, byte[] outData,
                         OBUFrame.ResponseObuFrame ackPackage) {
        // Sends the whole array; a null array fails on .length before anything is sent.
        return SEChannel(subcmd, outData, 0, outData.length, ackPackage);
    }

    /**
     * 与SE通道交互
     *
     * @param subcmd     指令码
     * @param psOutData  提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int SEChannel(byte subcmd, String psOutData,
                         OBUFrame.ResponseObuFrame ackPackage) {
        // The converted bytes must not be null, because their length is read here.
        byte[] outData = HexConvert.hex2Bytes(psOutData);
        return SEChannel(subcmd, outData, 0, outData.length, ackPackage);
    }

    //------------------------------------------------------------------------------

    /**
     * OBU BLE 通信开关
     *
     * @param outData       提交数据
     * @param outOffset     提交偏移
     * @param outDataLength 提交数据长度
     * @param ackPackage    操作结果反馈
     * @return 错误码
     */
    public int BLEChannel(byte[] outData, int outOffset, int outDataLength,
                          OBUFrame.ResponseObuFrame ackPackage) {
        // Commands with no subcommand of their own pass 0xFF in that slot. This applies to BLE,
        // CA, updateCA, resetSE, resetPICC and getRecord.
        return commonChannel((byte) 0xA5, (byte) 0xFF, outData, outOffset,
                outDataLength, ackPackage);
    }


    /**
     * OBU BLE 通信开关
     *
     * @param outData    提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int BLEChannel(byte[] outData, OBUFrame.ResponseObuFrame ackPackage) {
        // Whole-array form; outData must be non-null.
        return BLEChannel(outData, 0, outData.length, ackPackage);
    }


    /**
     * OBU BLE 通信开关
     *
     * @param psOutData  提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int BLEChannel(String psOutData, OBUFrame.ResponseObuFrame ackPackage) {
        // Hex-string form; the converted array's length is used as the payload size.
        byte[] outData = HexConvert.hex2Bytes(psOutData);
        return BLEChannel(outData, 0, outData.length, ackPackage);
    }

    //------------------------------------------------------------------------------

    /**
     * 与CA通道交互
     *
     * @param outData       提交数据
     * @param outOffset     提交偏移
     * @param outDataLength 提交数据长度
     * @param ackPackage    操作结果反馈
     * @return 错误码
     */
    public int CAChannel(byte[] outData, int outOffset, int outDataLength,
                         OBUFrame.ResponseObuFrame ackPackage) {
        // CA channel: command 0xA6, subcommand fixed at 0xFF.
        return commonChannel((byte) 0xA6, (byte) 0xFF, outData, outOffset,
                outDataLength, ackPackage);
    }

    /**
     * 与CA通道交互
     *
     * @param outData    提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int CAChannel(byte[] outData, OBUFrame.ResponseObuFrame ackPackage) {
        // Whole-array form; outData must be non-null.
        return CAChannel(outData, 0, outData.length, ackPackage);
    }

    /**
     * 与CA通道交互
     *
     * @param psOutData  提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int CAChannel(String psOutData, OBUFrame.ResponseObuFrame ackPackage) {
        // Hex-string form; the converted array must be non-null.
        byte[] outData = HexConvert.hex2Bytes(psOutData);
        return CAChannel(outData, 0, outData.length, ackPackage);
    }

    //------------------------------------------------------------------------------

    /**
     * 更新CA
     *
     * @param outData       提交数据
     * @param outOffset     提交偏移
     * @param outDataLength 提交数据长度
     * @param ackPackage    操作结果反馈
     * @return 错误码
     */
    public int updateCA(byte[] outData, int outOffset, int outDataLength,
                        OBUFrame.ResponseObuFrame ackPackage) {
        // updateCA: command 0xA7, subcommand fixed at 0xFF.
        return commonChannel((byte) 0xA7, (byte) 0xFF, outData, outOffset,
                outDataLength, ackPackage);
    }


    /**
     * 更新CA
     *
     * @param outData    提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int updateCA(byte[] outData, OBUFrame.ResponseObuFrame ackPackage) {
        // Whole-array form; outData must be non-null.
        return updateCA(outData, 0, outData.length, ackPackage);
    }


    /**
     * 更新CA
     *
     * @param psOutData  提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int updateCA(String psOutData, OBUFrame.ResponseObuFrame ackPackage) {
        // Hex-string form; the converted array must be non-null.
        byte[] outData = HexConvert.hex2Bytes(psOutData);
        return updateCA(outData, 0, outData.length, ackPackage);
    }

    //------------------------------------------------------------------------------

    /**
     * 复位SE
     *
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int resetSE(OBUFrame.ResponseObuFrame ackPackage) {
        // Like handshake, resetSE sends no payload: a null buffer, offset 0, length 0.
        return commonChannel((byte) 0xA8, (byte) 0xFF, null, 0, 0, ackPackage);
    }

    //------------------------------------------------------------------------------

    /**
     * 复位PICC
     *
     * @param outData       提交数据
     * @param outOffset     提交偏移
     * @param outDataLength 提交数据长度
     * @param ackPackage    操作结果反馈
     * @return 错误码
     */
    public int resetPICC(byte[] outData, int outOffset, int outDataLength,
                         OBUFrame.ResponseObuFrame ackPackage) {
        // Unlike resetSE, resetPICC carries a payload. It uses command 0xA9 with subcommand 0xFF.
        return commonChannel((byte) 0xA9, (byte) 0xFF, outData, outOffset,
                outDataLength, ackPackage);
    }

    /**
     * 复位PICC
     *
     * @param outData    提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int resetPICC(byte[] outData, OBUFrame.ResponseObuFrame ackPackage) {
        // Whole-array form; outData must be non-null.
        return resetPICC(outData, 0, outData.length, ackPackage);
    }

    /**
     * 复位PICC
     *
     * @param psOutData  提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int resetPICC(String psOutData, OBUFrame.ResponseObuFrame ackPackage) {
        // Hex-string form; the converted array must be non-null.
        byte[] outData = HexConvert.hex2Bytes(psOutData);
        return resetPICC(outData, 0, outData.length, ackPackage);
    }

    //------------------------------------------------------------------------------

    /**
     * 与MF1通道交互
     *
     * @param subcmd        指令码
     * @param outData       提交数据
     * @param outOffset     提交数据偏移
     * @param outDataLength 提交数据大小
     * @param ackPackage    操作结果反馈
     * @return 错误码
     */
    public int MF1Channel(byte subcmd, byte[] outData, int outOffset,
                          int outDataLength, OBUFrame.ResponseObuFrame ackPackage) {
        // MF1 uses command 0xAA with the caller's subcommand.
        return commonChannel((byte) 0xAA, subcmd, outData, outOffset,
                outDataLength, ackPackage);
    }

    /**
     * 与MF1通道交互
     *
     * @param subcmd     指令码
     * @param outData    提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int MF1Channel(byte subcmd, byte[] outData,
                          OBUFrame.ResponseObuFrame ackPackage) {
        // Whole-array form; outData must be non-null.
        return MF1Channel(subcmd, outData, 0, outData.length, ackPackage);
    }

    /**
     * 与MF1通道交互
     *
     * @param subcmd     指令码
     * @param outData    提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int MF1Channel(byte subcmd, String outData,
                          OBUFrame.ResponseObuFrame ackPackage) {
        // The string parameter is hex text. It is converted before sending, and the result must be
        // non-null.
        byte[] hData = HexConvert.hex2Bytes(outData);
        return MF1Channel(subcmd, hData, 0, hData.length, ackPackage);
    }

    //------------------------------------------------------------------------------

    /**
     * 获取OBU记录
     *
     * @param outData       提交数据
     * @param outOffset     提交数据偏移
     * @param outDataLength 提交数据大小
     * @param ackPackage    操作结果反馈
     * @return 错误码
     */
    public int getRecord(byte[] outData, int outOffset, int outDataLength,
                         OBUFrame.ResponseObuFrame ackPackage) {
        // getRecord: command 0xAB, subcommand fixed at 0xFF.
        return commonChannel((byte) 0xAB, (byte) 0xFF, outData, outOffset,
                outDataLength, ackPackage);
    }

    /**
     * 获取OBU记录
     *
     * @param outData       提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int getRecord(byte[] outData, OBUFrame.ResponseObuFrame ackPackage) {
        // Whole-array form; outData must be non-null.
        return getRecord(outData, 0, outData.length, ackPackage);
    }

    /**
     * 获取OBU记录
     *
     * @param outData       提交数据
     * @param ackPackage 操作结果反馈
     * @return 错误码
     */
    public int getRecord(String outData, OBUFrame.ResponseObuFrame ackPackage) {
        // Hex-string form; the converted array must be non-null.
        byte[] hData = HexConvert.hex2Bytes(outData);
        return getRecord(hData, 0, hData.length, ackPackage);
    }


    /**
     * Maps an error code to a readable message. Never returns null or an empty string, because
     * every code reaches a case or the default.
     */
    public String getErrorMessage(int nErrorCode) {
        String szMsg = "";
        // Negative codes are read by their magnitude, so -0x15 gives the same text as 0x15.
        // Integer.MIN_VALUE stays negative after negation and lands in the default branch.
        if (nErrorCode < 0)
            nErrorCode = -nErrorCode;

        switch (nErrorCode) {

            case ERROR_SUCCESS:
                szMsg = "操作成功!";
                break;
            case ERROR_SERVICE_START:
                szMsg = "启动本地服务失败!";
                break;
            case ERROR_SERVICE_DISCONNECTED:
                szMsg = "与本地服务断开!";
                break;
            case ERROR_PACKET_FORMAT:
                szMsg = "数据包格式错误!";
                break;
            case ERROR_BUFFER_OVERFLOW:
                szMsg = "缓冲区溢出!";
                break;
            case ERROR_IO_PENDING:
                szMsg = "正在进行读写操作!";
                break;
            case ERROR_TIMEOUT:
                szMsg = "操作超时!";
                break;
            // 0xff has its own text. READER_MAX_ERROR (0x80) has no case and falls to the default.
            case ERROR_UNKNOWN:
                szMsg = "未失错误!";
                break;
            case ERROR_BLE_INIT:
                szMsg = "BLE设备初始化失败!";
                break;
            case ERROR_BLE_GATT_CONNECT_START:
                szMsg = "连接GATT失败!";
                break;
            case ERROR_BLE_GATT_DISCONNECTED:
                szMsg = "GATT 服务断开!";
                break;
            case ERROR_BLE_DISCOVER_SERVICES:
                szMsg = "查找BLE服务项错误!";
                break;
            case ERROR_BLE_DISCOVER_SERVICES_FAILED:
                szMsg = "查找BLE服务失败!";
                break;
            case ERROR_LLC_FORMAT:
                szMsg = "数据链路层数据格式错误!";
                break;
            case ERROR_IO_WRITE:
                szMsg = "写入数据失败!";
                break;
            case ERROR_CHARACTERISTIC_PROPERTY:
                szMsg = "OBU属性不可读!";
                break;
            case ERROR_CHARACTERISTIC_NOT_FOUND:
                szMsg = "OBU属性没有找到!";
                break;
            case ERROR_LLC_LOST_PACKET:
                szMsg = "LLC层数据包丢失!";
                break;
            case ERROR_AS_NO_HOST:
                szMsg = "没有找到服务器!";
                break;
            case ERROR_AS_PORT:
                szMsg = "服务器端口错误!";
                break;
            case ERROR_AS_IO:
                szMsg = "连接到服务器!";
                break;

            case ERROR_INVALID_DEVICE:
                szMsg = "无效设备!";
                break;
            case ERROR_DEVICE_CLOSED:
                szMsg = "设备巳关闭!";
                break;
            case ERROR_CONNECT_DEVICE:
                szMsg = "连接设备失败";
                break;
            case ERROR_OPERATE_INTERRUPT:
                szMsg = "操作中断!";
                break;
            default:
                // Unlisted codes print as eight hex digits. For example 0x30 gives "未知错误代码
                // 00000030 !", and Integer.MIN_VALUE gives 80000000.
                szMsg = String.format("未知错误代码 %08x !", nErrorCode);
                break;
        }
        return szMsg;
    }
}
