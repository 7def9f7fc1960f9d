package com.altator.development.artcblelib.ble;

/**
 * Description: 连接回调
 */
public interface ArtcConnectCallbak {

    /**连接设备成功*/
    void onConnected();
    /**连接设备超时*/
    void onConnectOvertime();
    /**连接设备失败*/
    void onConnectFailure(String error);
    /**连接已断开*/
    void onDisconnected();

}
