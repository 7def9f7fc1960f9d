package com.dalviza.blecardsdk.libaries.card_service.service;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import com.dalviza.blecardsdk.libaries.card_service.bean.CardConsumeRecord;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardInformation;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardOwner;
import com.dalviza.blecardsdk.libaries.card_service.bean.CardTransactionRecord;
import com.dalviza.blecardsdk.libaries.card_service.service.forwx24.Wx24SDKServiceInterfaces;
import com.dalviza.blecardsdk.libaries.card_service.service.forwx33.Wx33SDKServiceInterfaces;

import etc.obu.service.Device;
import etc.obu.service.DeviceInformation;
import etc.obu.service.ObuInfoBasic;
import etc.obu.service.OnCardCheckListener;
import etc.obu.service.OnObuActionListener;
import etc.obu.service.OnObuFlashLedListener;
import etc.obu.service.ServiceStatus;

import java.util.List;

/**
 * api服务提供
 */

public interface ServiceInterfaces extends
        Wx24SDKServiceInterfaces
        , Wx33SDKServiceInterfaces {

    /**
     * 初始化
     */
    public void initialize();

    /**
     * 断开连接 (释放蓝牙连接等...)
     */
    public void releaseLocalContext();


    /** 扫描蓝牙设备
     * @param scanDevices 返回的扫描的新的蓝牙设备清单
     * @param timeOut 超时时间
     * @param context 上下文
     * @return  ServiceStatus 返回执行结果
     */
    public ServiceStatus getScanResult(List<Device> scanDevices, long timeOut, Activity context);

    /**
     * 连接指定的蓝牙设备
     *
     * @param deviceName    连接设备名称
     * @param deviceAddress 连接设备的MAC地址
     * @return ServiceStatus 返回执行结果
     */
    public ServiceStatus connectDevice(String deviceName, String deviceAddress);
    /**
     * Returns ServiceStatus like the address-and-name overload. This interface mixes two result
     * styles: ServiceStatus returns, and int returns where 0 means success and anything else means
     * failure. It also inherits the WX24 and WX33 SDK method sets, so an implementation must
     * provide both.
     */
    public ServiceStatus connectDevice(BluetoothDevice device);
    public ServiceStatus connectDevice();

    /**
     * Release device
     *
     * @return ServiceStatus
     */
    public ServiceStatus disconnectDevice();

    /**
     * 获取序列号
     *
     * @return ServiceStatus 返回执行结果
     */
    public ServiceStatus getSerialNumber();

    /**
     * 通过CAN接口执行命令，如若返回响应数据，可调用getRecvDatalen()与getRecvData()函数获取返回数据
     *
     * @param enDataIn 是否数据加密
     * @param dataId   扩展
     * @param cmd      指令内容
     * @param length   指令长度
     * @return ServiceStatus 返回执行结果
     */
    public ServiceStatus transCommand(boolean enDataIn, byte dataId, byte[] cmd, int length, byte[] response);

    /**
     * OBU初始化专用
     *
     * @param initliteBool 是否进行脱机交易初始化  布尔    [true-需要脱机初始化；false-不需要脱机初始化]
     * @return ServiceStatus 返回执行结果
     */
    public ServiceStatus initiateOBU(boolean initliteBool, String cardId, String esamId);

    /**
     * 模块复位
     *
     * @param resetType 复位类型  0: 模块复位；1: 模块低功耗复位；2:模块进入休眠复位
     * @return int 是否执行成功  0:成功  其它：失败
     */
    public int ModuleReset(byte resetType);

    /**
     * 预充值商户TAC计算指令
     *
     * @param mac2 终端返回MAC2
     * @return ServiceStatus 返回执行结果
     */
    public ServiceStatus loadCreditWriteCard(String mac2);

    /**
     * 预充值读卡机TAC计算指令
     *
     * @param tradeNo    交易序列号
     * @param terminalNo 终端机编号
     * @return ServiceStatus 返回执行结果
     */
    ServiceStatus loadCreditGetMac1(String tradeNo, String cardId, int credit, String terminalNo, String pinCode, String procType, String keyIndex);

    /**
     * 预充值商户TAC计算指令
     *
     * @param keyIndex 写入密钥索引  integer  [0x00~0xFF]
     * @param lpKeyIn  写入密钥值
     * @return int 是否执行成功  0:成功  其它：失败
     */
    public int intAuthDev(int keyIndex, String lpKeyIn, String mac);

    /**
     * 外部认证服务器指令
     *
     * @param keyIndex 认证密钥索引  integer  [0x00~0xFF]
     * @param lpKeyIn  认证密钥值
     * @return int 是否执行成功  0:成功  其它：失败
     */
    public int extAuthDev(String mac, int keyIndex, String lpKeyIn, int keyLen);

    /**
     * 设置超时时间
     *
     * @param timeOut 通信回调函数超时时间(单位：秒)
     */
    public void setTimeOutSecond(int timeOut);

    /**
     * 控制支付设备灯状态和数量
     *
     * @param num      灯亮数量	integer  [0 - 10]
     * @param lightNum 各种灯状态	integer  [0x01~0xFF]
     * @return int 是否执行成功  0:成功  其它：失败
     */
    public int sendLightNums(int num, int lightNum);

    /**
     * 监听OBU操作
     *
     * @param add            OBU设备编码
     */
    int startObuActionListener(boolean add, OnObuActionListener onObuActionLis);


    /**
     * 监听OBU操作(载具)
     */
    public int startObuFlashLedListener(OnObuFlashLedListener onObuFlashLedLis);

    /**
     * 监听卡操作
     */
    int startCardCheckListener(boolean add, int second, OnCardCheckListener onCardCheckLis);

    /**
     * 通过SCardHandle句柄获取系统当前状态
     *
     * @return int 是否执行成功  0:成功  其它：失败
     */
    public int QryReaderState();

    /**
     * 通过SCardHandle句柄获取设备基本信息
     *
     * @param obuInfoBasic obu信息
     * @return int 是否执行成功  0:成功  其它：失败
     */
    public int QryReaderInfo(ObuInfoBasic obuInfoBasic);

    /**
     * 密钥写入指令
     *
     * @param key      密钥
     * @param keyIndex 密钥索引
     * @return int 是否执行成功  0:成功  其它：失败
     */
    public int writeKey(String key, int keyIndex);

    /**
     * 给设备发送APDU透传指令
     *
     * @param index        卡座索引 0xFF:标签卡 0x00:ICC 0x01:ESAM
     * @param apduCom      需要发送的指令
     * @param recvBuffer   返回结果
     * @return int 是否执行成功  0:成功  其它：失败
     */
    public int SendReaderApdu(byte index, String apduCom, String[] recvBuffer);

    /**
     * 外部认证服务器指令
     *
     * @param retBuffer  0x00正常，其
     * @param DRVersion  驱动版本
     * @return int 是否执行成功  0:成功  其它：失败
     */
    int CheckReader(byte[] retBuffer, int DRVersion);

    /**
     * OBU设备读卡
     *
     * @param scardId 卡号
     */
    public ServiceStatus getCardInformation(CardInformation scardId);

    /**
     * OBU设备读卡Information
     */
    public DeviceInformation getDeviceInformation();

    /**
     * 卡操作(ICC)
     */
    public ServiceStatus cardCommand(String icc, String command);

    /**
     * 卡操作(ESAM)
     */
    public ServiceStatus esamCommand(String esam, String command);


    /**
     * ESAM读取复位
     */
    public ServiceStatus esamReset();

    /**
     * 卡读取复位
     */
    public ServiceStatus cardReset();


    /**
     * Records are written into the caller's list; the return value carries only the status.
     */
    public ServiceStatus readCardTransactionRecord(String cardNo, int type, List<CardTransactionRecord> records);

    /**
     * Fills the passed CardOwner in place; the return value carries only the status.
     */
    public ServiceStatus readCardOwnerRecord(String cardNo, CardOwner cardOwner);

    /**
     * Consume records are appended to the caller's list rather than returned.
     */
    public ServiceStatus readCardConsumeRecord(int type, List<CardConsumeRecord> consumeRecords);


}
