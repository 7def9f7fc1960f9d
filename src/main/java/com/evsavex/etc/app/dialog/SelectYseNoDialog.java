/*
 * Shows a full-width sheet at the bottom with two choices (the man and woman views) and a cancel
 * button. A choice passes the tapped view's trimmed text and its tag, parsed as an integer, to the
 * listener and then dismisses.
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
import com.evsavex.etc.app.databinding.DialogSelectYesBinding;

public class SelectYseNoDialog extends Dialog implements View.OnClickListener {


    private Context mContext;
    private IOnClickListener mListener;
    private DialogSelectYesBinding binding;

    public SelectYseNoDialog(Context context, IOnClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with the constructor's context and set as content before the
        // window is adjusted.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_select_yes, null, false);
        setContentView(binding.getRoot());

        binding.man.setOnClickListener(this);
        binding.woman.setOnClickListener(this);

        binding.tvCancel.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );

        // Bottom gravity, zero decor padding and MATCH_PARENT width make the sheet span the screen
        // edge to edge at the bottom, while its height wraps the content.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {

        // With no listener, taps on either choice do nothing and the dialog stays open.
        if (mListener != null) {
            TextView textView = (TextView) v;
            // Each choice view must be a TextView whose tag reads as an integer, because
            // Integer.valueOf throws NumberFormatException on anything else.
            mListener.onSelect(textView.getText().toString().trim(), Integer.valueOf(v.getTag().toString()));
            dismiss();
        }

    }

    public interface IOnClickListener {
        void onSelect(String content, int position);
    }
}
