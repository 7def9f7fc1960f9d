/*
 * Decides once per connection context whether a set of compatibility hooks is active, then sends
 * each hook either to its own handling or back to the caller's fallback. The flag is computed in
 * the constructor from SDKConfig and the connected device name, and every public method reads only
 * that flag and its own arguments. Callers get the instance through getInstance, and each hook
 * reports through CallBack, where accept carries a value and except tells the caller to take its
 * normal path.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.compatible;

import com.dalviza.blecardsdk.libaries.card_service.service.JLContext;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxAuthResponseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import com.dalviza.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import com.dalviza.blecardsdk.libaries.sdk_config.SDKConfig;

public class QiLuCompatibler {
    private static volatile QiLuCompatibler instance ;

    /**
     * Fixed at construction. It is true only when the wrapper protocol is DOUBLE3 and either the
     * area equals "齐鲁" or the device name starts with "SD_BT_WX".
     */
    private boolean ifHandle = false ;

    private JLContext jlContext ;

    private QiLuCompatibler(JLContext jlContext){
        this.jlContext = jlContext ;


        if (SDKConfig.PROTOCAL_WX_WRAPPER == SDKConfig.WxWrapperProtocol.DOUBLE3){
            if(!SDKConfig.AREA.equals("齐鲁")&&!jlContext.getConnectDevice().getDevice().getName().startsWith("SD_BT_WX")){
                ifHandle = false ;
            }else ifHandle = true ;
        }else ifHandle = false ;



    }

    /**
     * A later call with a different non-null context builds a new instance for it; a null context
     * keeps the current one.
     */
    public static QiLuCompatibler getInstance(JLContext jlContext){
        if (instance==null||(jlContext!=null&&instance.jlContext!=jlContext)){
            synchronized (QiLuCompatibler.class){
                if (instance==null||(jlContext!=null&&instance.jlContext!=jlContext)) instance = new QiLuCompatibler(jlContext);
            }
        }
        return instance ;
    }



    /**
     * When the hooks are active, this sends the handshake reply itself and never calls back.
     * Otherwise only except is called.
     */
    public void authResponse(CallBack callBack){
        if (ifHandle) qiLuAuthResponse(jlContext);
        else callBack.except();
    }

    private void qiLuAuthResponse(JLContext jlContext){
        new TaskForWx24.Builder().taskName("微信握手").commandSender(jlContext.getCommandSender())
                .addCommand(new WxAuthResponseCommand("齐鲁,微信登录响应","0A06080012024F4B1200"))
                .build().create().execute();
    }



    public void a3_set_data(String content,int cmdNum, CallBack callBack){
        if (ifHandle &&(cmdNum == 1)) callBack.accept(content);
        else callBack.except();
    }

    public boolean a3_get_data(String content,int cmdNum){
        return ifHandle &&(cmdNum == 1);
    }

    public void a3_get_cosArray(String frameTotalData,CallBack callBack){
        if (ifHandle){
            callBack.accept(TlvUtil.getSendTlv(frameTotalData));
        }else{
            callBack.except();
        }
    }





    public interface CallBack<T>{
        void  accept(T t) ;
        void except() ;
    }

}
