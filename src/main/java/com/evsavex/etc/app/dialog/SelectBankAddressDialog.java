/*
 * Shows a full-width sheet at the bottom of the screen with two choices, man and woman, plus a
 * cancel button. Tapping a choice passes its trimmed text and its numeric tag to the listener and
 * then closes the sheet.
 */
package com.evsavex.etc.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogSelectBankAddressBinding;

public class SelectBankAddressDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private IOnClickListener mListener;

    private DialogSelectBankAddressBinding binding;

    public SelectBankAddressDialog(Context context, IOnClickListener listener) {
        // Both the context and the listener are kept. A null listener makes the two choices do
        // nothing and leaves the sheet open.
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_select_bank_address, null, false);
        setContentView(binding.getRoot());
        binding.man.setOnClickListener(this);
        binding.woman.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window win = getWindow();
        // Bottom gravity, no decor padding and MATCH_PARENT width make the sheet span the whole
        // bottom edge.
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // v must be a TextView whose tag is a numeric string; a tag such as "1" yields type 1.
            // A non-numeric tag throws a NumberFormatException, and a missing tag throws a
            // NullPointerException.
            mListener.onSelect(((TextView) v).getText().toString().trim(), Integer.valueOf(v.getTag().toString()));
            dismiss();
        }
    }

    public interface IOnClickListener {
        void onSelect(String gender, int type);
    }
}
