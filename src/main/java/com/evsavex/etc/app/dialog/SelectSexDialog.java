/*
 * Shows a bottom sheet with two choices and a cancel button. A choice calls the listener with its
 * label and fixed index and then closes the sheet, while cancel only closes it.
 */
package com.evsavex.etc.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogSelectSexBinding;

/**
 * Bottom sheet choosing the sex: 男 gives index 0, 女 index 1 (the codes of BankSignReq.sex).
 */
public class SelectSexDialog extends Dialog {

    private final Context mContext;
    /**
     * May be null, in which case a choice just closes the sheet.
     */
    private final IOnClickListener mListener;

    public SelectSexDialog(Context context, IOnClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSelectSexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_select_sex, null, false);
        setContentView(binding.getRoot());
        binding.man.setText("男");
        binding.woman.setText("女");
        binding.tvCancel.setText("取消");
        binding.man.setOnClickListener(v -> select("男", 0));
        binding.woman.setOnClickListener(v -> select("女", 1));
        binding.tvCancel.setOnClickListener(v -> dismiss());

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Zero decor padding together with the MATCH_PARENT width lets the sheet reach both screen
        // edges, and bottom gravity anchors it at the bottom.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    private void select(String sex, int index) {
        if (mListener != null) {
            // Runs before dismiss, so the listener gets the choice while the dialog is still
            // showing.
            mListener.onSelect(sex, index);
        }
        dismiss();
    }

    public interface IOnClickListener {
        void onSelect(String sex, int index);
    }
}
