/*
 * Shows a centred, full-width dialog with a text box and two buttons whose texts are set in code
 * after inflation. Send trims the input and refuses a blank one with a toast, leaving the dialog
 * open. Otherwise it passes the text to the optional listener and dismisses. The listener is read
 * when send is clicked, so it may be set after the dialog is shown.
 */
package com.evsavex.etc.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.base.library.manager.ToastManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogCommissionFeedbackBinding;

/**
 * Lets the employee write an objection to a commission settlement. 发送 hands the trimmed text to
 * the listener (an empty text is refused) and closes the dialog.
 */
public class CommissionFeedbackDialog extends Dialog {

    private final Context mContext;
    private OnSendFeedbackListener listener;

    public CommissionFeedbackDialog(Context context) {
        super(context, R.style.centerDialog);
        this.mContext = context;
    }

    public void setOnSendFeedbackListener(OnSendFeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the size comes from the window attributes applied at the end
        // of onCreate.
        DialogCommissionFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_commission_feedback, null, false);
        setContentView(binding.getRoot());
        binding.etFeedback.setHint("请输入您对本次结算的意见");
        binding.btnCancel.setText("取消");
        binding.btnSend.setText("发送");
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSend.setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, so it is refused like no input
            // at all.
            String content = binding.etFeedback.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastManager.showMessage(mContext, "请输入反馈内容");
                return;
            }
            // With no listener the text is dropped, yet the dialog still closes.
            if (listener != null) {
                listener.onSendFeedback(content);
            }
            dismiss();
        });

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public interface OnSendFeedbackListener {
        void onSendFeedback(String content);
    }
}
