/*
 * Send result of the init response frame; on failure it ends the connection attempt as
 * HandshakeCallback does, and also clears the manager's completeOnWrite flag.
 */
package app.ble;

import com.example.hebei_sdk.invoke.ArtcInterface;

/**
 * 微信协议初始化响应的发送结果：写完即连接成功（由 BleManager2 的 completeOnWrite 处理），失败时断开并通知
 */
public class PairingCallback implements ArtcInterface.BleSendDataCallBack {
    private final Object frameHandler;

    public PairingCallback(Object frameHandler) {
        this.frameHandler = frameHandler;
    }

    @Override
    public void onSuccess(byte[] data) {
        BleManager2.appendLog("初始化响应已送达：" + BytesUtil.toHex(data));
    }

    @Override
    public void onFail(String errMsg) {
        BleManager2.appendLog("微信协议配对失败：" + errMsg + "，" + frameHandler);
        BleManager2 manager = BleManager2.getInstance();
        // Cleared before disconnecting, so a finished write is no longer taken as a successful
        // connection for this attempt.
        manager.completeOnWrite = false;
        manager.disconnect();
        if (manager.connectCallback != null) {
            manager.connectCallback.onFail("微信协议配对失败");
        }
    }
}
