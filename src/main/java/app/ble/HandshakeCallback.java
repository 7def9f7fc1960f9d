/*
 * Send result of the login response frame: success is only logged, while failure tears down the
 * BLE connection through the BleManager2 singleton and reports the failure to its connect
 * callback.
 */
package app.ble;

import com.example.hebei_sdk.invoke.ArtcInterface;

/**
 * 微信协议登录响应的发送结果：发送失败或设备未再响应时，握手失败，断开连接并通知连接回调
 */
public class HandshakeCallback implements ArtcInterface.BleSendDataCallBack {
    /**
     * 收到登录请求时的数据帧处理者（仅用于日志）
     */
    private final Object frameHandler;

    public HandshakeCallback(Object frameHandler) {
        this.frameHandler = frameHandler;
    }

    @Override
    public void onSuccess(byte[] data) {
        BleManager2.appendLog("登录响应已送达：" + BytesUtil.toHex(data));
    }

    @Override
    public void onFail(String errMsg) {
        BleManager2.appendLog("微信协议握手失败：" + errMsg + "，" + frameHandler);
        BleManager2 manager = BleManager2.getInstance();
        // Disconnect first, so the connection is already down when the connect callback hears of
        // the failure.
        manager.disconnect();
        if (manager.connectCallback != null) {
            manager.connectCallback.onFail("微信协议握手失败");
        }
    }
}
