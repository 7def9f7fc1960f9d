/*
 * Reads the device version from the card handler and reports a seven-character slice around its
 * first ".". The version is first decoded from hex to text. If decoding throws, the raw version
 * string is searched instead. A version too short around the dot reports -1.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.util.HexUtil;

import norsalin.obu.service.ServiceStatus;

public class Wx33GetQLDeviceTypeHandler extends BaseServiceHandler {

    public Wx33GetQLDeviceTypeHandler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler, ServiceStatus serviceStatusOut) {
        super(mCountDownLatch, absCardHandler, "区分齐鲁新旧设备CC指令", serviceStatusOut);
    }

    @Override
    public void execute() {
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        absCardHandler.jlgetDeveiceVersionWithCallBack("区分齐鲁新旧设备CC指令", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap objs, String message) {
                if (code == 0) {
                    String version = (String) objs.get("JL_KEY_DEVICE_VERSION");
                    String value = version;
                    // value starts as the raw version, so a failed HexToAsciSting call leaves the
                    // undecoded text in place instead of stopping the handler.
                    try {
                        value = HexUtil.HexToAsciSting(version);
                        CZLogUtil.loge("区分齐鲁新旧设备返回 " + value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int mPosition = value.indexOf(".");
                    // Starts two characters before the first "." and takes 7. For example,
                    // "AB12.3456" has the dot at 4 and gives "12.3456". With no "." or too few
                    // surrounding characters, an error status is bound instead.
                    if (mPosition < 2 || mPosition + 5 > value.length()) {
                        // A version with no dot, or one too short around it, returns here with -1
                        // instead of letting substring throw inside the callback.
                        bindServiceStatus(-1, "设备版本格式错误");
                        return;
                    }
                    // Later dots stay inside the slice: "XV1.2.34" has its first dot at 3 and
                    // gives "V1.2.34".
                    String tempData = value.substring(mPosition - 2, mPosition - 2 + 7);
                    CZLogUtil.loge("区分齐鲁新旧设备CC指令: " + tempData + "---" + mPosition);
                    // On success the message is just the slice, with the callback's code 0.
                    bindServiceStatus(code, tempData);
                }else{
                    // Failure codes from the version request are passed on with the handler's
                    // message.
                    bindServiceStatus(code, message);
                }
            }
        });
    }
}
