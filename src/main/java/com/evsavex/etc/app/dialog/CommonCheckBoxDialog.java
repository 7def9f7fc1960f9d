/*
 * Builds a centered, non-cancelable dialog with a title, content, optional sub-text, an optional
 * checkbox and up to two buttons. It stores all texts at construction, or through setCheckBoxText,
 * and applies them once in onCreate. Button taps report the checkbox's current state to the
 * listener and do not close the dialog.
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
import com.evsavex.etc.app.databinding.DialogCommonCheckboxBinding;

/**
 * @description: 复选框样式的弹窗
 */
public class CommonCheckBoxDialog extends Dialog {
    private DialogCommonCheckboxBinding binding;


    /**
     * Both callbacks receive the checkbox state at the moment of the tap. Neither click dismisses
     * the dialog, so the listener has to do it.
     */
    public interface OnCommonTipsClickListener {
        void onLeftClick(boolean isChecked);

        void onRightClick(boolean isChecked);
    }

    private OnCommonTipsClickListener mListener;
    private String mTitle;
    private CharSequence mContent;
    private Activity mContext;
    private CharSequence mLeft;
    private CharSequence mRight;
    private CharSequence checkBoxText;
    private String mSub;

    /**
     * context must be an Activity because it is cast here and later checked for finishing or
     * destroyed state.
     */
    public CommonCheckBoxDialog(Context context, String title, CharSequence content, String sub, String
            left, String right) {
        super(context, R.style.centerDialog);
        this.mContext = (Activity) context;
        this.mContent = content;
        this.mTitle = title;
        this.mLeft = left;
        this.mRight = right;
        this.mSub = sub;
    }

    /**
     * Takes effect only if called before the first show, since onCreate reads it once. A null or
     * empty value leaves the checkbox as the layout defines it.
     */
    public void setCheckBoxText(CharSequence checkBoxText) {
        this.checkBoxText = checkBoxText;
    }

    @Override
    public void show() {
        // Showing is skipped when the activity is null, finishing or destroyed.
        if (null != mContext && !mContext.isFinishing() && !mContext.isDestroyed())
            super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_common_checkbox, null, false);
        setContentView(binding.getRoot());

        if (!TextUtils.isEmpty(mContent)) {
            // Plain strings are parsed as HTML. Any other CharSequence, such as a SpannableString,
            // is shown as it is, with LinkMovementMethod so its clickable spans respond to taps.
            if (mContent instanceof String) {
                binding.tvContent.setText(Html.fromHtml(String.valueOf(mContent)));
            } else {
                binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvContent.setText(mContent);
            }
        }

        // The sub-text is also parsed as HTML and is hidden entirely when empty.
        if (!TextUtils.isEmpty(mSub)) {
            binding.tvSub.setVisibility(View.VISIBLE);
            binding.tvSub.setText(Html.fromHtml(mSub));
        } else {
            binding.tvSub.setVisibility(View.GONE);
        }

        // An empty left label hides the left button and leaves a single-button dialog. An empty
        // right label keeps the right button with its layout text.
        if (!TextUtils.isEmpty(mLeft)) {
            binding.btnLeft.setText(mLeft);
        } else {
            binding.btnLeft.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mTitle)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(mTitle);
        }
        if (TextUtils.isEmpty(mContent)) {
            binding.tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mRight)) {
            binding.btnRight.setText(mRight);
        }

        if (!TextUtils.isEmpty(checkBoxText)) {
            binding.cbCheck.setText(checkBoxText);
            binding.cbCheck.setVisibility(View.VISIBLE);
        }

        // Neither the back key nor a tap outside closes the dialog, so the listener is the only
        // way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initEvent();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 30 dp of padding on each side of the decor view, with a MATCH_PARENT width, leaves a 30
        // dp margin between the dialog and each screen edge.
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
                if (mListener != null) {
                    mListener.onLeftClick(binding.cbCheck.isChecked());
                }
            }
        });
        binding.btnRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightClick(binding.cbCheck.isChecked());
                }
            }
        });
    }

    /**
     * Works only after onCreate has inflated the binding. Unlike the constructor content, this
     * always parses HTML and also sets visibility to match.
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
