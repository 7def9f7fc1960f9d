/*
 * Shows short toasts through one static Toast. Each new message cancels the previous toast before
 * the new one is shown.
 */
package com.base.library.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 文本提示。只保留一个 Toast，新消息替换旧消息。
 */
public class ToastManager {

    /**
     * Holds the last shown toast so the next call can cancel it.
     */
    private static Toast toast;

    public static void showMessage(Context context, String msg) {
        // A null context or a null or empty message is ignored.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used so the static field does not hold on to an Activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showMessage(Context context, int resId) {
        if (context == null) {
            return;
        }
        // An unknown resId makes getString throw Resources.NotFoundException.
        showMessage(context, context.getString(resId));
    }
}
