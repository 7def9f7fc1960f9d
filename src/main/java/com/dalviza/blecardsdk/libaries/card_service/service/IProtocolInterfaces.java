package com.dalviza.blecardsdk.libaries.card_service.service;

import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;

/**
 * Card and device operations for one protocol; JuLiProtocolCardFactory picks the implementation
 * from SDKConfig. Every result comes through ResultCallBack, with status 0 on success and -1 on
 * failure, and with data keyed by the constants in Keys. taskName labels the queued task and its
 * callback step, so it appears in logs and result messages. Operations marked 特有 belong to
 * particular protocols. The pure 24 handler only logs them and never calls the callback, so a
 * caller must not block waiting for their result.
 */
public interface IProtocolInterfaces {

    /**
     * 重启设备
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlResetDeveiceWithCallBack(String taskName,
                                    ResultCallBack callBack);

    /**
     * 复位并激活ICC卡
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlICCResetWithCallBack(String taskName,
                                ResultCallBack callBack);

    /**
     * 复位并激活ESAM卡
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlESAMResetWithCallBack(String taskName,
                                 ResultCallBack callBack);

    /**
     * 往ICC卡发送指令
     *
     * @param taskName  任务名
     * @param plainText 明文
     * @param callBack  回调
     */
    void jlsendICCPlainText(String taskName,
                            String plainText
            , ResultCallBack callBack);

    /**
     * 往ESAM卡发送指令
     *
     * @param taskName  任务名
     * @param plainText 明文
     * @param callBack  回调
     */
    void jlsendESAMPlainText(String taskName,
                             String plainText
                            , ResultCallBack callBack);

    /**
     * 往ICC发送密文指令
     *
     * @param taskName   任务名
     * @param cipherText 密文
     * @param callBack   回调
     */
    void jlsendICCCipherText(String taskName,
                             String cipherText
                            , ResultCallBack callBack);

    /**
     * 往ESAM发送密文指令
     *
     * @param taskName   任务名
     * @param cipherText 密文
     * @param callBack   回调
     */
    void jlsendESAMCipherText(String taskName,
                              String cipherText
            , ResultCallBack callBack);

    /**
     * 获取电池百分比
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlgetBatteyCountWithCallBack(String taskName,
                                      ResultCallBack callBack);

    /**
     * 获取MAC地址(特有，微信+33协议)
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlgetBleMacWithCallBack(String taskName,
                                 ResultCallBack callBack);

    /**
     * 获取SN号和随机数(特有，微信+24协议)
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlgetSNAndRandomWithCallBack(String taskName,
                                      ResultCallBack callBack);

    /**
     * 获取设备信息(不同于硬件版本SN号)
     * (适用设备包括微信、微信+24设备 )
     * 返回字段如下
     * JLDeviceInfo.java
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlgetDevInformationCallBack(String taskName,
                                     ResultCallBack callBack);

    /**
     * 获取设备程序版本
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlgetDeveiceVersionWithCallBack(String taskName, ResultCallBack callBack);

    /**
     * 设置MAC地址(特有，设置正式的mac)
     *
     * @param taskName 任务名
     * @param mac      MAC address
     * @param callBack 回调
     */
    void jlSetMAC(String taskName, String mac, ResultCallBack callBack);

    /**
     * 设置SN号(特有，设置正式的SN号)
     *
     * @param taskName 任务名
     * @param sn       SN号
     * @param callBack 回调
     */
    void jlSetSN(String taskName, String sn, ResultCallBack callBack);

    /**
     * 固件升级(特有)
     *
     * @param taskName 任务名
     * @param filePath 文件路径
     * @param callBack 回调
     */
    void jlUpDateKey(String taskName, String filePath, ResultCallBack callBack);

    /**
     * 初始化外部认证(特有，微信协议)
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlinitAuthWithMac(String taskName, String mac, ResultCallBack callBack);

    /**
     * 设备认证(特有)
     *
     * @param taskName 任务名
     * @param callBack 回调
     */
    void jlShakeHandsWithCallBack(String taskName, ResultCallBack callBack);
}
