/*
 * Receives JPush push callbacks and mostly adds logging on top of the library's handling. Custom
 * messages and arrived notifications go to the superclass first and are then logged. Command
 * results with cmd 10000 and extras are unpacked to log a vendor push token together with a
 * readable platform name. Opened notifications are ignored without calling super, and the
 * remaining callbacks only forward to the superclass.
 */
package com.evsavex.etc.app.service;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

public class JPushService extends JPushMessageService {
    public static final String TAG = "JPushService";

    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e(TAG, "收到自定义消息" + customMessage.toString());
    }

    /**
     * Does not call super, so the base class's handling of an opened notification is skipped.
     */
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Log.e(TAG, "收到通知" + notificationMessage.toString());
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
    }

    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
        // Only command 10000 carrying extras goes further; a null message or any other command is
        // just logged above.
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            if (cmdMessage.extra != null) {
                String token = cmdMessage.extra.getString("token");
                int platformType = cmdMessage.extra.getInt("platform");
                // A platform code with no case below, such as 7, keeps this default name.
                String platformName = "unkown";
                switch (platformType) {
                    case 2:
                        platformName = "华为";
                        break;
                    case 3:
                        platformName = "魅族";
                        break;
                    case 1:
                        platformName = "小米";
                        break;
                    case 4:
                        platformName = "OPPO";
                        break;
                    case 5:
                        platformName = "VIVO";
                        break;
                    case 8:
                        platformName = "FCM";
                        break;
                    case 6:
                        platformName = "ASUS";
                        break;
                    default:
                        break;
                }
                Log.e(TAG, "获取到 " + platformName + " 的token:" + token);
            }
        }
    }
}
