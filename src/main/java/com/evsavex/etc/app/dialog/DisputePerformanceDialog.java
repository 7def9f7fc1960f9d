/*
 * Shows a full-screen bottom panel that slides up while its background fades in and slides down
 * again before the fragment is removed. Both buttons and any dismiss call go through close(),
 * which runs its exit animation only once. The back key cannot close it.
 */
package com.evsavex.etc.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogDisputePerformanceBinding;

public class DisputePerformanceDialog extends BaseDialogFragment {


    DialogDisputePerformanceBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window title so that only the inflated layout is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes every back-key event except ACTION_UP. The press never reaches the
                // dialog's own key handling, so back does not close it.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() != KeyEvent.ACTION_UP)) {
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_dispute_performance, null, false);
        initViewData();
        initListener();
        return binding.getRoot();
    }

    public void initViewData() {
        int height = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades the background alpha from 0 to 1 while the panel's y moves from the screen height
        // to 0. Both run together over 200 ms.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0f, 1.0f)).with(ObjectAnimator.ofFloat(binding.viewLayout, "y", height, 0));
        animatorSet.setDuration(200);


        animatorSet.start();
    }

    public void initListener() {

        // The next button and the close icon behave the same way: each only plays the exit
        // animation.
        binding.btnNext.setOnClickListener(view -> {
            close();
        });

        binding.ivClose.setOnClickListener(view -> {
            close();
        });
    }

    @Override
    public void dismiss() {
        close();
    }

    /**
     * Never reset, so after the first close every later call returns immediately.
     */
    boolean isClose = false;

    public void close() {
        if (isClose) return;
        isClose = true;
        int height = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        // Mirror of the entry animation: the background fades from 1 to 0 and the panel drops from
        // y=0 to the screen height.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 1.0f, 0f)).with(ObjectAnimator.ofFloat(binding.viewLayout, "y", 0, height));
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // dismissAllowingStateLoss is used because dismiss would come back into close and
                // return early on isClose.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled exit animation still removes the fragment, so the dialog cannot stay
                // half-closed.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }
}
