/*
 * Builds a centered, non-cancelable confirmation dialog with an optional title and divider,
 * content and up to two buttons. Texts given to the constructor are applied once in onCreate.
 * Either button closes the dialog first and then tells the listener which side was tapped.
 */
package com.evsavex.etc.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogConfirmBinding;

/**
 * @description: 二次确认
 */
public class ConfirmDialog extends Dialog {

    private DialogConfirmBinding binding;

    /**
     * When these run, the dialog has already been dismissed by the button's click handler.
     */
    public interface OnCommonTipsClickListener {
        void onLeftClick();

        void onRightClick();
    }

    private OnCommonTipsClickListener mListener;
    private CharSequence mTitle;
    private CharSequence mContent;
    private Activity mContext;
    private CharSequence mLeft;
    private CharSequence mRight;

    /**
     * context must be an Activity for this cast. The texts are only stored here and take effect
     * when onCreate runs.
     */
    public ConfirmDialog(Context context, CharSequence title, CharSequence content, String left, String right) {
        super(context, R.style.centerDialog);
        this.mContext = (Activity) context;
        this.mContent = content;
        this.mTitle = title;
        this.mLeft = left;
        this.mRight = right;
    }

    @Override
    public void show() {
        // Does not show the dialog when the activity is null, finishing or destroyed.
        if (null != mContext && !mContext.isFinishing() && !mContext.isDestroyed())
            super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_confirm, null, false);
        setContentView(binding.getRoot());

        if (!TextUtils.isEmpty(mContent)) {
            // A plain string is parsed as HTML. A styled CharSequence keeps its spans, and
            // LinkMovementMethod makes its links tappable.
            if (mContent instanceof String) {
                binding.tvContent.setText(Html.fromHtml(String.valueOf(mContent)));
            } else {
                binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvContent.setText(mContent);
            }
        }

        // With no left label, the left button is hidden and only the right one remains.
        if (!TextUtils.isEmpty(mLeft)) {
            binding.btnLeft.setText(mLeft);
        } else {
            binding.btnLeft.setVisibility(View.GONE);
        }

        // A non-empty title makes both the title and the divider line visible. Otherwise both keep
        // their layout visibility.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(mTitle);
            binding.vLine.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mContent)) {
            binding.tvContent.setVisibility(View.GONE);
        }

        // An empty right label keeps the button's layout text rather than hiding it.
        if (!TextUtils.isEmpty(mRight)) {
            binding.btnRight.setText(mRight);
        }

        // The back key and outside taps are ignored, so the dialog closes only through its
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initEvent();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 30 dp of decor padding on each side, with a MATCH_PARENT width, insets the dialog by
        // that amount from both screen edges.
        int padding = DensityUtil.dip2px(mContext, 30f);
        window.getDecorView().setPadding(padding, 0, padding, 0);

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    private void initEvent() {
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so anything the listener opens or finishes
                // happens after this dialog is already closing.
                dismiss();
                if (mListener != null) {
                    mListener.onLeftClick();
                }
            }
        });
        binding.btnRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onRightClick();
                }
            }
        });
    }

    /**
     * Needs the binding, so call it only after the dialog has been shown. The visibility follows
     * whether the new text is empty.
     */
    public void setContent(String content) {
        binding.tvContent.setText(Html.fromHtml(content));

        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
        }
    }

    public void setOnCommonTipsClickListener(OnCommonTipsClickListener listener) {
        this.mListener = listener;
    }
}
