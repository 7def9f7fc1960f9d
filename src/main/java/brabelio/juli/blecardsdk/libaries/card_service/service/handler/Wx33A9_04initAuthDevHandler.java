/*
 * Runs the device-authenticates-server step by handing a plaintext and a ciphertext to the card
 * handler. A successful exchange is then checked again on its work data. The reply counts only if
 * it ends in "00"; otherwise -1 is bound with the raw work data as the message.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

import norsalin.obu.service.ServiceStatus;

public class Wx33A9_04initAuthDevHandler extends BaseServiceHandler {

    /**
     * Both strings are stored as given and passed in this order to
     * initAuthDevForShangDongQiLuNewDevice.
     */
    private String plaintText, ciphertext;

    public Wx33A9_04initAuthDevHandler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler,
                                       String plaintText, String ciphertext, ServiceStatus serviceStatusOut) {
        super(mCountDownLatch, absCardHandler, "设备认证服务器", serviceStatusOut);
        this.plaintText = plaintText;
        this.ciphertext = ciphertext;
    }

    @Override
    public void execute() {
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        absCardHandler.initAuthDevForShangDongQiLuNewDevice("1.设备认证服务器", plaintText,
                ciphertext, new ResultCallBack() {
                    @Override
                    public void onResult(int code, JLMap map, String message) {
                        if (code == 0) {
                            // Transport success alone is not enough: a reply of "A1B200" passes,
                            // while "A1B201" is reported as -1 even though code was 0.
                            if (map.getWorkData().endsWith("00")) {
                                CZLogUtil.tempLogd(this, "设备认证服务器 成功: " + map.getWorkData());
                                bindServiceStatus(code, map.getWorkData());
                            } else {
                                CZLogUtil.tempLogd(this, "设备认证服务器 失败: " + map.getWorkData());
                                bindServiceStatus(-1, map.getWorkData());
                            }
                        } else {
                            // Failure codes from the exchange itself are passed on with the
                            // handler's message.
                            bindServiceStatus(code, message);
                        }
                    }
                });
    }
}
