/*
 * Chooses a card handler from the protocol values in SDKConfig, which must already be set, as
 * BluetoothHandler does during service discovery.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service;

import android.util.Log;

import brabelio.juli.blecardsdk.libaries.card_service.service.forpure24.Pure24ProtocolCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.forwx24.Wx24ProtocolCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.forwx33.Wx33ProtocolCardHandler;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.sdk_config.SDKConfig;

public class JuLiProtocolCardFactory {
    private static final String TAG = "JuLiProtocolCardFactory";

    /**
     * "PROTOCAL_24" gives Pure24ProtocolCardHandler. "PROTOCAL_WX" uses the wrapper setting: TWO4
     * gives Wx24ProtocolCardHandler and DOUBLE3 gives Wx33ProtocolCardHandler. For example,
     * PROTOCAL "PROTOCAL_WX" with DOUBLE3 yields Wx33. Matching ignores case.
     */
    public static AbsCardHandler create(JLContext juLiContext) {
        Log.e(TAG, "PROTOCAL = " + SDKConfig.PROTOCAL + "PROTOCAL_WX_WRAPPER =" + SDKConfig.PROTOCAL_WX_WRAPPER);
        AbsCardHandler absCardHandler = null;
        if (SDKConfig.PROTOCAL.equalsIgnoreCase("PROTOCAL_24")) {
            absCardHandler = new Pure24ProtocolCardHandler(juLiContext);
            CZLogUtil.logd(TAG,"###############启用纯24协议###############");
        } else if (SDKConfig.PROTOCAL.equalsIgnoreCase("PROTOCAL_WX")) {
            if (SDKConfig.PROTOCAL_WX_WRAPPER == SDKConfig.WxWrapperProtocol.TWO4) {
                absCardHandler = new Wx24ProtocolCardHandler(juLiContext);
                CZLogUtil.logd(TAG,"###############启用微信+24协议###############");
            } else if (SDKConfig.PROTOCAL_WX_WRAPPER == SDKConfig.WxWrapperProtocol.DOUBLE3) {
                absCardHandler = new Wx33ProtocolCardHandler(juLiContext);
                CZLogUtil.logd(TAG,"###############启用微信+33协议###############");
            }
        }
        // Null when PROTOCAL matches neither value, or when PROTOCAL_WX comes with another
        // wrapper.
        return absCardHandler;
    }
}
