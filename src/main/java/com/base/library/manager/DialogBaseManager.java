/*
 * Static helpers for dialogs. showProgress builds an indeterminate MaterialDialog. The yes/no
 * variants all end in showTitleYesNoDialog, which shows a CommonTipsDialog and turns its left and
 * right clicks into the standard DialogInterface button codes for one listener. Every method shows
 * the dialog and returns it so the caller can dismiss it later.
 */
package com.base.library.manager;

import android.content.Context;
import android.content.DialogInterface;


import com.afollestad.materialdialogs.MaterialDialog;
import com.base.library.dialog.CommonTipsDialog;

/**
 * 通用提示框。按钮回调的 which 为 DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE；
 * 第一个按钮文字为确定（positive），第二个为取消（negative），为空时不显示该按钮。
 */
public class DialogBaseManager {

    /**
     * progress(true, 0) makes the bar indeterminate. A null title or content becomes an empty
     * string.
     */
    public static MaterialDialog showProgress(Context context, String title, String content, boolean cancelable) {
        return new MaterialDialog.Builder(context)
                .title(title == null ? "" : title)
                .content(content == null ? "" : content)
                .progress(true, 0)
                .cancelable(cancelable)
                .show();
    }

    public static CommonTipsDialog showYesNoDialog(Context context, CharSequence content, String yes, String no,
                                                   DialogInterface.OnClickListener listener) {
        // Same as showTitleYesNoDialog with a null title.
        return showTitleYesNoDialog(context, null, content, yes, no, listener);
    }

    public static CommonTipsDialog showTitleYesDialog(Context context, String title, CharSequence content, String yes,
                                                      DialogInterface.OnClickListener listener) {
        // A null "no" text leaves only the "yes" button.
        return showTitleYesNoDialog(context, title, content, yes, null, listener);
    }

    /**
     * The "no" button stands on the left, "yes" on the right; a null "no" shows only "yes".
     */
    public static CommonTipsDialog showTitleYesNoDialog(Context context, String title, CharSequence content, String yes, String no,
                                                        DialogInterface.OnClickListener listener) {
        // Passes null as the fourth argument, "no" as the fifth and "yes" as the sixth. The
        // listener below maps the left click to negative and the right click to positive.
        final CommonTipsDialog dialog = new CommonTipsDialog(context, title, content, null, no, yes);
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            // The dialog itself is passed to the listener as its DialogInterface. With a null
            // listener, both clicks do nothing here.
            @Override
            public void onLeftClick() {
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }

            @Override
            public void onRightClick() {
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
