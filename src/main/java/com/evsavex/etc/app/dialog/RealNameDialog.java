/*
 * Shows a centred modal prompt with a title, content, sub text, left and right buttons, and a skip
 * link. The texts are passed to the constructor and applied in onCreate, where empty values hide
 * their views. Button backgrounds and text colours set through the setters are also applied there,
 * so they must be set before the first show. Any of the three buttons dismisses the dialog and
 * then calls the matching listener method.
 */
package com.evsavex.etc.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;

public class RealNameDialog extends Dialog {

    private ViewDataBinding binding;
    private OnCommonTipsClickListener mListener;

    private Activity mContext;

    TextView tvTitle;
    TextView tvContent;
    TextView tvSub;
    TextView btnLeft;
    TextView btnRight;
    TextView tvSkip;

    private CharSequence mContent;
    private String mTitle;
    private CharSequence mLeft;
    private CharSequence mRight;
    private String mSub;

    private CharSequence mSkip;

    Drawable btnLeftBg;
    Drawable btnRightBg;

    int btnLeftTextColor;
    int btnRightTextColor;

    public RealNameDialog(Context context, String title, CharSequence content, String sub, String left, String right, String skip) {
        super(context, R.style.centerDialog);
        // The context must be an Activity; any other Context makes this cast throw a
        // ClassCastException.
        mContext = (Activity) context;
        mContent = content;
        mTitle = title;
        mLeft = left;
        mRight = right;
        mSub = sub;
        mSkip = skip;
    }

    @Override
    public void show() {
        // Only shows while the activity is neither finishing nor destroyed. Otherwise the call
        // does nothing, and onCreate does not run.
        if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed())
            super.show();
    }

    public void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvSub = view.findViewById(R.id.tv_sub);
        btnLeft = view.findViewById(R.id.btn_left);
        btnRight = view.findViewById(R.id.btn_right);
        tvSkip = view.findViewById(R.id.tvSkip);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_real_name, null, false);
        setContentView(binding.getRoot());
        initView(binding.getRoot());

        // A plain String is parsed as HTML. Any other CharSequence, such as prebuilt spans, is
        // used as it is, with LinkMovementMethod so that clickable spans react to taps.
        if (!TextUtils.isEmpty(mContent)) {
            if (mContent instanceof String) {
                tvContent.setText(Html.fromHtml((String.valueOf(mContent))));
            } else {
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(mContent);
            }
        }

        // The sub text is parsed as HTML and hidden when empty.
        if (!TextUtils.isEmpty(mSub)) {
            tvSub.setVisibility(View.VISIBLE);
            tvSub.setText(Html.fromHtml(mSub));
        } else {
            tvSub.setVisibility(View.GONE);
        }

        // The left button and the skip link are hidden when their text is empty. The right button
        // is never hidden; with no text it keeps the label from the layout.
        if (!TextUtils.isEmpty(mLeft)) {
            btnLeft.setText(mLeft);
        } else {
            btnLeft.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mSkip)) {
            tvSkip.setText(mSkip);
        } else {
            tvSkip.setVisibility(View.GONE);
        }

        if (btnLeftBg != null) {
            btnLeft.setBackground(btnLeftBg);
        }
        if (btnRightBg != null) {
            btnRight.setBackground(btnRightBg);
        }
        // A colour of 0 means "not set", so a fully transparent colour (0x00000000) cannot be
        // applied through these setters.
        if (btnLeftTextColor != 0) {
            btnLeft.setTextColor(btnLeftTextColor);
        }
        if (btnRightTextColor != 0) {
            btnRight.setTextColor(btnRightTextColor);
        }

        // The title is only made visible here; with an empty title it keeps whatever visibility
        // the layout gives it.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitle);
        }
        if (TextUtils.isEmpty(mContent)) {
            tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mRight)) {
            btnRight.setText(mRight);
        }

        // Back presses and outside taps do not close the dialog; only the three buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initEvent();

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Combined with the MATCH_PARENT width, the 30 dp padding leaves a 30 dp margin on each
        // side of the screen.
        int marginWidth = DensityUtil.dip2px(mContext, 30);
        window.getDecorView().setPadding(marginWidth, 0, marginWidth, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initEvent() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener runs after the
                // dialog has started closing.
                dismiss();
                if (mListener != null) {
                    mListener.onLeftClick();
                }
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onRightClick();
                }
            }
        });
        tvSkip.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onSkipClick();
            }
        });
    }

    /**
     * tvContent is only assigned in onCreate, so this method works only after the dialog has been
     * shown. Unlike onCreate, it always parses its argument as HTML.
     */
    public void setContent(String st) {
        tvContent.setText(Html.fromHtml(st));
        if (TextUtils.isEmpty(st)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
    }

    public void setOnCommonTipsClickListener(OnCommonTipsClickListener onCommonTipsClickListener) {
        this.mListener = onCommonTipsClickListener;
    }

    public interface OnCommonTipsClickListener {
        void onLeftClick();

        void onRightClick();

        void onSkipClick();
    }

    /**
     * Read only in onCreate; calling these after the first show has no effect on the visible
     * buttons.
     */
    public void setBtnLeftBg(Drawable btnLeftBg) {
        this.btnLeftBg = btnLeftBg;
    }

    public void setBtnRightBg(Drawable btnRightBg) {
        this.btnRightBg = btnRightBg;
    }

    public void setBtnLeftTextColor(int btnLeftTextColor) {
        this.btnLeftTextColor = btnLeftTextColor;
    }

    public void setBtnRightTextColor(int btnRightTextColor) {
        this.btnRightTextColor = btnRightTextColor;
    }

}
