/*
 * Chooses which response analyser decodes a device reply. The type of the command that was sent
 * decides first; when that command belongs to neither protocol family, the currently active
 * protocol decides instead. Subclasses implement analyse, which turns the reply string into a
 * result for the handler.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalviza.blecardsdk.libaries.card_service.service.JLContext;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.CommandSender;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_BaseCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forpure24protocol.base.Pure24_ResponseCodeAnalyser;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.BaseWxCommand;
import com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.base.WxResponseCodeAnalyser;
import com.dalviza.blecardsdk.libaries.protocol_mode.base.ProtocolFactory;
import com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.base.Pure24_Protocol;

public abstract class BaseResponseCodeAnalyser {
    private static final String TAG = "BaseResponseAnalyser";
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * A Pure24 command always gets the Pure24 analyser and a Wx command always gets the Wx
     * analyser; only when neither matches is the active protocol consulted.
     */
    public static BaseResponseCodeAnalyser getInstance(JLContext context, BaseXXXCommand preCommand, String responseData) {
        if (preCommand instanceof Pure24_BaseCommand) {
            return Pure24_ResponseCodeAnalyser.getInstance(context);
        } else if (preCommand instanceof BaseWxCommand) {
            return WxResponseCodeAnalyser.getInstance(context);
        } else {
            // Reached for null and also for any command outside both families, so this log line
            // covers more than the null case; any protocol that is not Pure24_Protocol then falls
            // back to the Wx analyser.
            Log.e(TAG, "preCommand == null");
            if (ProtocolFactory.getProtocol() instanceof Pure24_Protocol) {
                return Pure24_ResponseCodeAnalyser.getInstance(context);
            } else {
                return WxResponseCodeAnalyser.getInstance(context);
            }
        }
    }

    /**
     * 解析返回的指令
     */
    public abstract void analyse(String responseData, BaseXXXCommand preCommand, CommandSender.IResponseHandleResult handleResult);
}
