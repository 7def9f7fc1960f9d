package brabelio.juli.blecardsdk.libaries.protocol_mode.compatible;

import brabelio.juli.blecardsdk.libaries.card_service.service.JLContext;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.commands.WxAuthResponseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.TaskForWx24;
import brabelio.juli.blecardsdk.libaries.protocol_mode.wxprotocol.wrapper33.base.TlvUtil;
import brabelio.juli.blecardsdk.libaries.sdk_config.SDKConfig;

/**
 * 齐鲁兼容类
 * 仅在微信3.3协议下，且地区为齐鲁或设备名以SD_BT_WX开头时，才按齐鲁方式处理
 */
public class QiLuCompatibler {
    /**
     * Decided from the config and from the device connected when the instance is created; a new
     * instance is created when a different non-null jlContext is passed.
     */
    private static volatile QiLuCompatibler instance;
    private boolean ifHandle = false;
    private JLContext jlContext;

    private QiLuCompatibler(JLContext jlContext){
        this.jlContext=jlContext;
        if (SDKConfig.PROTOCAL_WX_WRAPPER== SDKConfig.WxWrapperProtocol.DOUBLE3){
            ifHandle = SDKConfig.AREA.equalsIgnoreCase("齐鲁")
                    ||jlContext.getConnectDevice().getDevice().getName().startsWith("SD_BT_WX");
        }else {
            ifHandle =false;
        }
    }

    /**
     * Later calls with the same or a null jlContext return the existing instance; a different
     * jlContext creates a new instance with its device name and command sender.
     */
    public static QiLuCompatibler getInstance(JLContext jlContext) {
        if (instance==null||(jlContext!=null&&instance.jlContext!=jlContext)){
            synchronized (QiLuCompatibler.class){
                if (instance==null||(jlContext!=null&&instance.jlContext!=jlContext)){
                    instance=new QiLuCompatibler(jlContext);
                }
            }
        }
        return instance;
    }

    /**
     * 齐鲁模式下发送微信登录响应，否则回调except
     */
    public void authResponse(CallBack callBack){
        if (ifHandle){
            // On this path callBack is never invoked, neither accept nor except.
            qiLuAuthResponse(jlContext);
        }else {
            // When not handled, nothing is sent and the caller falls back through except().
            callBack.except();
        }
    }



    /**
     * 齐鲁微信握手：发送固定的微信登录响应 0A06080012024F4B1200
     */
    private void qiLuAuthResponse(JLContext jlContext){
        new TaskForWx24.Builder()
                .taskName("微信握手")
                .commandSender(jlContext.getCommandSender())
                .addCommand(new WxAuthResponseCommand("齐鲁,微信登录响应","0A06080012024F4B1200"))//齐鲁的写死
                .build().create().execute();
    }


    /**
     * 齐鲁模式且type==1时，把data交给callBack.accept，否则回调except
     */
    public void a3_set_data(String data,int type,CallBack callBack){
        if (ifHandle&&type==1){
            callBack.accept(data);
        }else {
            callBack.except();
        }
    }

    /**
     * 齐鲁模式且type==1时返回true
     */
    public boolean a3_get_data(String data,int type){
        if (ifHandle&&type==1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 齐鲁模式下把data转换成tlv后回调accept，否则回调except
     */
    public void a3_get_cosArray(String data,CallBack callBack){
        if (ifHandle){
            // accept receives the result of TlvUtil.getSendTlv, not the raw data.
            callBack.accept(TlvUtil.getSendTlv(data));
        }else {
            callBack.except();
        }
    }

    public interface CallBack<T>{
        void accept(T data);
        void except();
    }
}
