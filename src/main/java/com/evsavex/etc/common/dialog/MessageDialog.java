/*
 * Centered modal dialog that shows a title, body text and tips, and closes when its confirm button
 * is pressed. The four-argument constructor fills the dialog_message binding and turns off both
 * back-button and outside-touch cancellation, while the two-argument constructor only passes the
 * given layout to CenterDialog and keeps the activity.
 */
package com.evsavex.etc.common.dialog;

import android.app.Activity;
import android.view.View;

import com.base.library.dialog.CenterDialog;
import com.evsavex.etc.common.R;
import com.evsavex.etc.common.databinding.DialogMessageBinding;

public class MessageDialog extends CenterDialog {

    private Activity mContext;

    public MessageDialog(Activity context, int layout) {
        super(context, layout);
        mContext = context;
    }

    public MessageDialog(Activity context, String title, String text, String tips) {
        super(context, R.layout.dialog_message);
        mContext = context;

        // The binding is a DialogMessageBinding because dialog_message is passed to super above.
        DialogMessageBinding viewBinding = getViewBinding();
        viewBinding.tvTitle.setText(title);
        viewBinding.tvContent.setText(text);
        viewBinding.tips.setText(tips);

        viewBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Without these two calls, the back key or a tap outside could close the dialog without
        // the button being pressed.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
