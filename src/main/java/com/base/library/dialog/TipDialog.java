/*
 * Shows a small centered tip that the user cannot cancel, built by the nested Builder from an icon
 * type and a text. create picks a Lottie layout for the type, sets the tip text and attaches an
 * end listener. For success and failure that listener notifies the dialog's AnimationListener and
 * then dismisses the dialog; a loading or plain tip stays open until the caller dismisses it.
 * onCreate narrows the window to wrap its content, so the tip is only as wide as its layout.
 */
package com.base.library.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.airbnb.lottie.LottieAnimationView;
import com.base.library.R;
import com.base.library.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        this(context, R.style.centerDialog);
    }

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Neither back nor an outside touch closes the tip, so only code or the end-of-animation
        // listener can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialogWidth();
    }

    private void initDialogWidth() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Only the width is changed; the height stays as the theme sets it.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Builds a TipDialog whose content is a Lottie layout chosen by icon type. The default type is
     * ICON_TYPE_NOTHING, which like ICON_TYPE_INFO shows the tip without an animation.
     */
    public static class Builder {
        @IntDef(value = {
                ICON_TYPE_NOTHING,
                ICON_TYPE_LOADING, ICON_TYPE_SUCCESS,
                ICON_TYPE_FAIL, ICON_TYPE_INFO
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface IconType {
        }

        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        @IconType
        private int mCurrentIconType;
        private Context mContext;
        private String mTipWord;

        public Builder(Context context) {
            this.mContext = context;
            this.mCurrentIconType = ICON_TYPE_NOTHING;
        }

        public Builder setIconType(@IconType int iconType) {
            mCurrentIconType = iconType;
            return this;
        }

        public Builder setTipWord(String tipWord) {
            mTipWord = tipWord;
            return this;
        }

        public TipDialog create() {
            // Each call creates a new dialog and a new view, so one Builder can produce several
            // independent tips.
            final TipDialog dialog = new TipDialog(mContext);
            View view = null;
            switch (mCurrentIconType) {
                case ICON_TYPE_LOADING:
                    view = LayoutInflater.from(mContext).inflate(R.layout.layout_lottie_loading, null);
                    break;
                case ICON_TYPE_SUCCESS:
                    view = LayoutInflater.from(mContext).inflate(R.layout.layout_lottie_right, null);
                    break;
                case ICON_TYPE_FAIL:
                    view = LayoutInflater.from(mContext).inflate(R.layout.layout_lottie_wrong, null);
                    break;
                default:
                    // Info and nothing have no icon of their own: the tip alone, the animation hidden.
                    view = LayoutInflater.from(mContext).inflate(R.layout.layout_lottie_loading, null);
                    view.findViewById(R.id.animation_view).setVisibility(View.GONE);
                    break;
            }
            ((LottieAnimationView) view.findViewById(R.id.animation_view)).addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // mCurrentIconType and dialog.animationListener are read when the animation
                    // ends, not when create ran. A later setIconType on the Builder therefore
                    // changes which branch runs, and setAnimationListener may be called after
                    // create. Loading has no case here, so a finished loading animation leaves the
                    // dialog open.
                    switch (mCurrentIconType) {
                        case ICON_TYPE_SUCCESS:
                            if (dialog.animationListener != null) {
                                dialog.animationListener.onSuccessEnd();
                            }
                            dialog.dismiss();
                            break;
                        case ICON_TYPE_FAIL:
                            if (dialog.animationListener != null) {
                                dialog.animationListener.onFailEnd();
                            }
                            dialog.dismiss();
                            break;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            TextView tipView = view.findViewById(R.id.tv_tips);
            // Layouts without a tv_tips view skip the text. A null or empty tip word, as judged by
            // StringUtils.isEmpty, hides the view.
            if (tipView != null) {
                tipView.setText(mTipWord);
                tipView.setVisibility(StringUtils.isEmpty(mTipWord) ? View.GONE : View.VISIBLE);
            }
            dialog.setContentView(view);
            return dialog;
        }
    }

    /**
     * Each TipDialog holds its own listener, released together with the dialog.
     */
    private AnimationListener animationListener;

    public void setAnimationListener(AnimationListener listener) {
        animationListener = listener;
    }

    public interface AnimationListener {
        void onSuccessEnd();

        void onFailEnd();
    }

}
