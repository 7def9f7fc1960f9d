/*
 * Asks in a centered dialog for the OBU serial text that the prompt describes and hands non-empty
 * input to an OnInput callback. Back presses and outside taps do not cancel it, so only its
 * buttons close it.
 */
package com.evsavex.etc.app.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.library.dialog.CenterDialog;
import com.base.library.manager.ToastManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogInputObuBinding;

public class InputOBUDialog extends CenterDialog {


    private Activity mContext;
    private OnInput onInput;
    /**
     * Only stores the context; no button listeners or callback are set on this path.
     */
    public InputOBUDialog(@NonNull Activity context, int resId) {
        super(context, resId);
        mContext = context;
    }

    public InputOBUDialog(Activity context, OnInput onInput) {
        super(context,R.layout.dialog_input_obu);
        this.mContext = context;
        this.onInput = onInput;
        DialogInputObuBinding binding = (DialogInputObuBinding) getViewBinding();
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = binding.num.getText().toString();
                // Empty input shows a prompt and keeps the dialog open.
                if (StringUtils.isEmpty(str)){
                    ToastManager.showMessage(mContext,"请输入OBU序列号后四位");
                }else {
                    // Dismissal happens only after the callback receives the text; with no
                    // callback set, valid input leaves the dialog open.
                    if (onInput != null){
                        onInput.input(str);
                        dismiss();
                    }
                }
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Together these two calls make the buttons the only way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface OnInput{
        void input(String str);
    }
}
