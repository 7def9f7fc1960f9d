/*
 * Shows a tip that cannot be cancelled, with an optional title, body, sub line and one or two
 * buttons, laid out side by side or stacked. The constructor and the style setters only store
 * values. onCreate runs on the first show, inflates the chosen layout and applies all stored
 * values, so the setters must be called before that show. Either button dismisses the dialog and
 * then reports to the listener given to setOnCommonTipsClickListener.
 */
package com.base.library.dialog;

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

import com.base.library.R;
import com.base.library.utils.DensityUtil;

/**
 * 公共dialog
 */

public class CommonTipsDialog extends Dialog {

    private Activity mContext;


    private CharSequence mContent;

    private String mTitle;


    private CharSequence mLeft;
    private CharSequence mRight;
    private String mSub;
    TextView tvTitle;
    TextView tvContent;
    TextView tvSub;
    TextView btnLeft;
    TextView btnRight;

    /**
     * 左右按钮点击事件
     */
    private OnCommonTipsClickListener mListener;

    /**
     * The context must be an Activity, since the cast and the finishing check in show rely on it.
     */
    public CommonTipsDialog(Context context, String title, CharSequence content, String sub, String left, String right) {
        super(context, R.style.centerDialog);
        mContext = (Activity) context;
        mContent = content;
        mTitle = title;
        mLeft = left;
        mRight = right;
        mSub = sub;
    }

    @Override
    public void show() {
        if (null != mContext && !mContext.isFinishing() && !mContext.isDestroyed()) {
            super.show();
        }
    }

    private ViewDataBinding binding;

    private boolean isBtnVertical;

    public void setIsBtnVertical(boolean isBtnVertical) {
        this.isBtnVertical = isBtnVertical;
    }


    Drawable btnLeftBg;
    Drawable btnRightBg;
    int btnLeftTextColor;
    int btnRightTextColor;

    public void setBtnLeftBg(Drawable leftBg) {
        btnLeftBg = leftBg;
    }

    public void setBtnRightBg(Drawable rightBg) {
        btnRightBg = rightBg;
    }

    public void setBtnLeftTextColor(int color) {
        btnLeftTextColor = color;
    }

    public void setBtnRightTextColor(int color) {
        btnRightTextColor = color;
    }


    public void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvSub = view.findViewById(R.id.tv_sub);
        btnLeft = view.findViewById(R.id.btn_left);
        btnRight = view.findViewById(R.id.btn_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read only here, so changing it after the first show has no effect.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), isBtnVertical ? R.layout.dialog_common_tips_vertical : R.layout.dialog_common_tips, null, false);
        setContentView(binding.getRoot());

        initView(binding.getRoot());
        if (!TextUtils.isEmpty(mContent)) {
            // A plain String is parsed as HTML. Any other CharSequence, such as a Spannable with
            // clickable spans, is shown as is, and LinkMovementMethod makes its links respond to
            // taps.
            if (mContent instanceof String) {
                tvContent.setText(Html.fromHtml(String.valueOf(mContent)));
            } else {
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(mContent);
            }
        }
        if (!TextUtils.isEmpty(mSub)) {
            tvSub.setVisibility(View.VISIBLE);
            tvSub.setText(Html.fromHtml(mSub));
        } else {
            tvSub.setVisibility(View.GONE);
        }
        // An empty left label hides that button, but an empty right label leaves the right button
        // with the layout's own text.
        if (!TextUtils.isEmpty(mLeft)) {
            btnLeft.setText(mLeft);
        } else {
            btnLeft.setVisibility(View.GONE);
        }
        if (btnLeftBg != null) {
            btnLeft.setBackground(btnLeftBg);
        }
        if (btnRightBg != null) {
            btnRight.setBackground(btnRightBg);
        }
        // Zero counts as unset, so the color value 0 (fully transparent) cannot be applied through
        // these setters.
        if (btnLeftTextColor != 0) {
            btnLeft.setTextColor(btnLeftTextColor);
        }
        if (btnRightTextColor != 0) {
            btnRight.setTextColor(btnRightTextColor);
        }

        // The title is switched on only when one is given; without one it keeps whatever
        // visibility the layout declares.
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
        setCancelable(false);
        setCanceledOnTouchOutside(false);


        initEvent();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is full width minus 30dp of decor padding on each side, so on a screen 360dp
        // wide the dialog content gets 300dp.
        int sidePadding = DensityUtil.dip2px(mContext, 30);
        window.getDecorView().setPadding(sidePadding, 0, sidePadding, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initEvent() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closing.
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
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setContent(String content) {
        // tvContent is assigned only in onCreate, so this needs the dialog to have been shown
        // once. Unlike the constructor path, content here is always parsed as HTML.
        tvContent.setText(Html.fromHtml(content));
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnCommonTipsClickListener(OnCommonTipsClickListener listener) {
        this.mListener = listener;
    }

    public interface OnCommonTipsClickListener {
        void onLeftClick();

        void onRightClick();
    }

}
