/*
 * Asks the connected card handler for the device serial and a random value, then builds the
 * request string for the new offline authentication. On success the reply becomes
 * "a_deviceSN=<serial>&a_requestData=<device random><session random in hex>", where the second
 * random comes from EnCryptUtil.jlRequestSesRand. On failure the handler's code and message are
 * passed on unchanged.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;
import brabelio.util.EnCryptUtil;

import norsalin.obu.service.ServiceStatus;

public class Wx24GetOffLineRequestContentHandler extends BaseServiceHandler {

    public Wx24GetOffLineRequestContentHandler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(mCountDownLatch, absCardHandler, "获取sn和随机数（新的脱机认证）", serviceStatusOut);
    }

    @Override
    public void execute() {
        CZLogUtil.logd(this,"获取sn和随机数（新的脱机认证） 准备执行"
                + "+ Thread:" + Thread.currentThread().getName());
        // With no card handler the method binds -1 and returns at once, so no device exchange
        // starts.
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlgetSNAndRandomWithCallBack("获取sn和随机数（新的脱机认证）", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap objs, String message) {
                if (code == 0) {
                    String a_deviceSN = "a_deviceSN=" + DataTransfer.asciiToString2((String) objs.get("JL_KEY_WX24_SN"));
                    // The device random comes first and the newly generated session random follows
                    // it directly, with no separator.
                    String a_requestData = "&a_requestData=" + (String) objs.get("JL_KEY_WX24_RANDOM") + DataTransfer.bytes2HexString(EnCryptUtil.getInstance().jlRequestSesRand());
                    bindServiceStatus(code, a_deviceSN + a_requestData);
                }else{
                    bindServiceStatus(code, message);
                }
                // This runs after the status is bound on both branches, so the printed status
                // shows this result.
                serviceStatusOut.print();
            }
        });
    }
}
