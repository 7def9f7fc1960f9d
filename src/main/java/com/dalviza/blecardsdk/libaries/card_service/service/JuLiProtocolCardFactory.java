/*
 * Picks one card handler implementation from the static protocol settings in SDKConfig and hands
 * it the given context. PROTOCAL_24 selects the pure-24 handler, while PROTOCAL_WX defers to
 * PROTOCAL_WX_WRAPPER and picks the WX+24 handler for TWO4 or the WX+33 handler for DOUBLE3. A
 * debug log line records which one was enabled.
 */
package com.dalviza.blecardsdk.libaries.card_service.service;

import com.dalviza.blecardsdk.libaries.card_service.service.forpure24.Pure24ProtocolCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.forwx24.Wx24ProtocolCardHandler;
import com.dalviza.blecardsdk.libaries.card_service.service.forwx33.Wx33ProtocolCardHandler;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;
import com.dalviza.blecardsdk.libaries.sdk_config.SDKConfig;

/**
 * 根据SDKConfig中配置的协议创建对应的卡片处理器
 */

public class JuLiProtocolCardFactory {

    private static final String TAG = "JuLiProtocolCardFactory";

    public static AbsCardHandler create(JLContext jlContext) {

        /* 由于协议互不兼容，只能写if-else-*/
        AbsCardHandler ccs = null;

        if (SDKConfig.PROTOCAL.equals("PROTOCAL_24")) {//纯24
            CZLogUtil.logd(TAG, "###############启用纯24协议###############");
            ccs = new Pure24ProtocolCardHandler(jlContext);
        } else if (SDKConfig.PROTOCAL.equals("PROTOCAL_WX")) {//微信
            if (SDKConfig.PROTOCAL_WX_WRAPPER == SDKConfig.WxWrapperProtocol.TWO4) {//微信+24
                ccs = new Wx24ProtocolCardHandler(jlContext);
                CZLogUtil.logd(TAG, "###############启用微信+24协议###############");

            } else if (SDKConfig.PROTOCAL_WX_WRAPPER == SDKConfig.WxWrapperProtocol.DOUBLE3) {//微信+33
                ccs = new Wx33ProtocolCardHandler(jlContext);
                CZLogUtil.logd(TAG, "###############启用微信+33协议###############");
            }
        }

        // Null comes back when PROTOCAL matches neither string or the WX wrapper is neither value,
        // so callers must check the result before use.
        return ccs;
    }
}
