package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import cn.jpush.android.service.JCommonService;
import cn.jpush.android.service.JPushMessageService;

/**
 * Stand-in for JPush's JPushInterface. init() registers this install: it keeps one registration
 * id (made on first init, stored in the app's preferences) and tells the app's JPushMessageService
 * through onRegister. The ACTION_ and EXTRA_ names are those a push is delivered to JCommonService with.
 */
public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** The link an opened notification leads to (the sender's intent URI). */
    public static final String EXTRA_INTENT_URI = "cn.jpush.android.INTENT_URI";
    private static final String PREFS = "cn.jpush.android.registration";
    private static final String KEY_ID = "registration_id";

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        String registrationId = id;
        new Handler(Looper.getMainLooper()).post(() -> {
            JPushMessageService receiver = JCommonService.messageService(app);
            if (receiver != null) {
                receiver.onRegister(app, registrationId);
            }
        });
    }

    /** Empty until init() has registered this install. */
    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ID, "");
    }
}
