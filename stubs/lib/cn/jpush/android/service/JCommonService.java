package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.IBinder;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JCommonService, the SDK's own service that the app subclasses and
 * declares. The push channel (here: whoever starts this service with one of JPushInterface's
 * ACTION_* intents and EXTRA_* extras) delivers through it to the app's JPushMessageService.
 * An opened notification that carries a link (EXTRA_INTENT_URI) is then opened with ACTION_VIEW,
 * the link followed by "?JMessageExtra=" and the message, as JPush's vendor channels open it.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            JPushMessageService receiver = messageService(this);
            if (receiver != null) {
                receiver.onMessage(this, message);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)
                || JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
            message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            JPushMessageService receiver = messageService(this);
            if (receiver == null) {
                return START_NOT_STICKY;
            }
            if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
                receiver.onNotifyMessageArrived(this, message);
            } else {
                receiver.onNotifyMessageOpened(this, message);
                String link = intent.getStringExtra(JPushInterface.EXTRA_INTENT_URI);
                if (link != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link + "?JMessageExtra=" + Uri.encode(message.toString())))
                            .setPackage(getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }
        return START_NOT_STICKY;
    }

    /** A new instance of the app's declared JPushMessageService subclass, or null when it declares none. */
    public static JPushMessageService messageService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services == null ? new ServiceInfo[0] : services) {
                Class<?> type = Class.forName(service.name);
                if (JPushMessageService.class.isAssignableFrom(type)) {
                    return (JPushMessageService) type.getDeclaredConstructor().newInstance();
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
