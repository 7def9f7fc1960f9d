/*
 * Hands a phone number to the system dialer without placing the call.
 */
package com.base.library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 电话
 */
public class PhoneUtils {

    /**
     * 打开拨号界面并填入号码（不直接拨出，无需 CALL_PHONE 权限）
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Required when the context is not an Activity, because starting an activity from any
        // other context without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
