/*
 * Contract each OBU back end meets: connect and disconnect a Bluetooth device, send card-side and
 * OBU-side commands, select directories, and read card, OBU and device data, each returned as an
 * RxJava Observable of ObuResult. The create methods turn the string carried in ObuResult data
 * back into typed beans. A back end's readers and its create methods therefore have to agree on
 * that string's format. getDeviceType names the back end in use, and the credit-load and
 * transaction-record calls cover card top-up and history reads.
 */
package com.evsavex.etc.app.etc;

import android.bluetooth.BluetoothDevice;

import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ETCCreditForLoadResult;
import com.evsavex.etc.app.etc.bean.ETCObuInfo;
import com.evsavex.etc.app.etc.bean.ETCTransactionRecord;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * OBU管理器
 */
public interface IObuManage {
    // 设备是否连接
    boolean isConnected();

    // 连接设备
    Observable<ObuResult> connectDevice(BluetoothDevice device);

    //断开连接
    void disconnectDevice();

    // 执行命令
    Observable<ObuResult> etcCommand(String command);

    // 执行命令
    Observable<ObuResult> obuCommand(String command);

    // 获取ETC设备随机数
    Observable<ObuResult> getEtcRandom();

    // 获取OBU随机数
    Observable<ObuResult> getObuRandom();

    // 读取设备信息
    Observable<ObuResult> getDeviceInformation();

    // 读取卡信息
    Observable<ObuResult> getCardInformation();

    // 读取OBU信息
    Observable<ObuResult> getObuInfo();

    // 进入ETC 0015目录
    Observable<ObuResult> inEtc0015();

    // 进入ETC 0016目录
    Observable<ObuResult> inEtc0016();

    // 进入ETC DF01目录
    Observable<ObuResult> inEtcDF01();

    // 进入Obu 0015目录
    Observable<ObuResult> inObu0015();

    // 进入Obu 0016目录
    Observable<ObuResult> inObu0016();

    // 进入Obu DF01目录
    Observable<ObuResult> inObuDF01();

    ObuData createObuData(String data);

    ETCCardInfo createEtcCardInfo(String data);

    ETCObuInfo createETCObuInfo(String data);

    ETCCreditForLoadResult createEtcCreditForLoadResult(String data);

    List<ETCTransactionRecord> createEtcTransactionRecords(String data);

    String getPinCode(String cardVersion);

    // 获取当前设备类型
    String getDeviceType();

    // MAC1认证
    Observable<ObuResult> loadCreditGetMac1(int credit, String cardId, String terminalNo, String pinCode);

    // 圈存写卡
    Observable<ObuResult> loadCreditWriteCard(String mac);

    // 读取卡交易记录
    Observable<ObuResult> readCardTransactionRecord(String pinCode, int maxNumber);
}
