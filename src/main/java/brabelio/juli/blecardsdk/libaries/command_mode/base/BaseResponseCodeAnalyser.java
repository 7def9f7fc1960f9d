/*
 * Base type for response analysers, plus the factory that picks one. analyse takes the response
 * string, the command it answers and a callback for the result. getInstance picks the Pure24 or Wx
 * analyser by the type of that command first, and only when it is neither kind does it use the
 * protocol currently held by ProtocolFactory.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.base;

import android.util.Log;

import brabelio.juli.blecardsdk.libaries.card_service.service.JLContext;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ResponseCodeAnalyser;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base.WxResponseCodeAnalyser;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.ProtocolFactory;
import brabelio.juli.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_Protocol;

/**
 * 响应翻译基类:
 */
public abstract class BaseResponseCodeAnalyser {

	private static final String TAG = "BaseResponseCodeAnalyser";
	
	/**
	 * 解析响应内容:
	 * 
	 */
	public abstract void analyse(String targetStr, BaseXXXCommand curCommand, CommandSender.IResponseHandleResult resultCallback);

	
	
	/**
	 * 依据即时使用的指令和协议提供解析实例:
	 */
	public static BaseResponseCodeAnalyser getInstance(JLContext jlcontext, BaseXXXCommand preCommand,String deviceMac){
		if(preCommand instanceof Pure24_BaseCommand){
			// Pure24协议:
			return Pure24_ResponseCodeAnalyser.getInstance(jlcontext);
		}else if(preCommand instanceof BaseWxCommand){
			// 微信协议:
			return WxResponseCodeAnalyser.getInstance(jlcontext);
		}else{
			// 无法从指令判断时,根据当前协议分析:
			Log.d(TAG, "preCommand为空,重新分析协议");
			// A null preCommand lands here, since instanceof is false for null, and so does any
			// other command type such as ActionCommand; any protocol other than Pure24_Protocol
			// gets the Wx analyser.
			if (ProtocolFactory.getProtocol() instanceof Pure24_Protocol) {
				// Pure24协议:
				return Pure24_ResponseCodeAnalyser.getInstance(jlcontext);
			} else {
				// 微信协议:
				return WxResponseCodeAnalyser.getInstance(jlcontext);
			}
		}
	}
}
