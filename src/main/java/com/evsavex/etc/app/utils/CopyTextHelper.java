/*
 * Keeps one lazily created helper that holds the system ClipboardManager and places plain text on
 * the clipboard under the label "content".
 */
package com.evsavex.etc.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyTextHelper {

    /**
     * Static and assigned in the constructor, so the clipboard service comes from the Context
     * given on the first getInstance call. Later contexts are ignored.
     */
    static private ClipboardManager manager;
    private static CopyTextHelper instance;

    private CopyTextHelper(Context context) {
        manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public synchronized static CopyTextHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CopyTextHelper(context);
        }
        return instance;
    }

    /**
     * 复制文字。
     *
     * @param copyText
     */
    public void copyText(String copyText) {
        ClipData clipData = ClipData.newPlainText("content", copyText);
        manager.setPrimaryClip(clipData);
    }
}
