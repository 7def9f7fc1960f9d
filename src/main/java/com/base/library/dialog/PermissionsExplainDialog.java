/*
 * Shows a permission explanation whose panel slides down from above the screen while its
 * background fades in, then slides back up as the background fades out when closed. Every dismiss
 * call goes through that closing animation, and the fragment is removed with
 * dismissAllowingStateLoss only once the animation ends. setExplain must be called before the view
 * is created, because the text is applied only during inflation.
 */
package com.base.library.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.R;
import com.base.library.utils.DensityUtil;

public class PermissionsExplainDialog extends BaseDialogFragment {

    CharSequence explain;

    public void setExplain(CharSequence explain) {
        this.explain = explain;
    }

    View bgView;

    View viewLayout;

    View rootView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated without a parent, so the layout params declared on its root are
        // not applied here.
        rootView = inflater.inflate(R.layout.dialog_permissons_explain, null);

        initView();

        return rootView;
    }

    /**
     * 初始化view
     */
    public void initView() {

        if (explain != null) {
            TextView tvExplain = rootView.findViewById(R.id.tvExplain);
            tvExplain.setText(explain);
        }

        //获取屏幕高度
        int screenHeight = DensityUtil.getScreenHeight(getContext());

        viewLayout = rootView.findViewById(R.id.viewLayout);


        bgView = rootView.findViewById(R.id.viewBackground);


        // Over 200 ms the panel's y goes from minus the screen height to 0, so it starts fully off
        // screen at the top, while the backdrop's alpha goes from 0 to 1.
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(viewLayout, "y", -screenHeight, 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(bgView, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(yAnimator).with(alphaAnimator);
        animatorSet.setDuration(200);
        animatorSet.start();


    }

    /**
     * 带动画关闭弹窗
     */
    public void closeDialog() {
        //获取屏幕高度
        int screenHeight = DensityUtil.getScreenHeight(getContext());

        // Both animations start from the current y and alpha rather than fixed values, so the
        // close runs from wherever the panel and backdrop are.
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(viewLayout, "y", viewLayout.getY(), -screenHeight);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(bgView, "alpha", bgView.getAlpha(), 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(yAnimator).with(alphaAnimator);
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // dismissAllowingStateLoss is used here instead of dismiss because dismiss is
                // overridden below to call closeDialog, and calling it would start the close
                // animation again.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();


    }

    @Override
    public void dismiss() {
        closeDialog();
    }
}
