/*
 * Shows a popup guide with two entries, each built from two strings and an image, listed one per
 * row. On creation the content scales in from nothing while the background fades in over 200 ms.
 * Closing plays the reverse animation and removes the fragment only when that animation ends.
 * dismiss is overridden to start the closing animation, so the close icon and any caller of
 * dismiss take the same animated path.
 */
package com.evsavex.etc.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.library.dialog.BaseDialogFragment;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogFragmentBleGuideBinding;
import com.evsavex.etc.app.item.BleGuideItem;

public class OpenBleGuideDialog extends BaseDialogFragment {




    /**
     * Set in onCreateView. Both animation methods read its views, so they can only run after it
     * has been inflated.
     */
    DialogFragmentBleGuideBinding viewBind;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewBind = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_ble_guide, null, false);


        // A grid with a single column places each guide entry on its own row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        viewBind.rvData.setLayoutManager(layoutManager);


        viewBind.rvData.addItem(new BleGuideItem("中国交通蓝牙OBU激活","快速插卡-拔卡-插卡",R.mipmap.image_obu_ble_jt));

        viewBind.rvData.addItem(new BleGuideItem("万科科技蓝牙OBU激活","快速插卡-拔卡-插卡",R.mipmap.image_obu_ble_wk));


        viewBind.ivClose.setOnClickListener(view -> {
            animClose();
        });

        animStart();

        return viewBind.getRoot();
    }


    /**
     * All three animators start together over 200 ms: the content grows from scale 0 to 1 on both
     * axes while the background goes from transparent to opaque.
     */
    private void animStart(){
        AnimatorSet animator = new AnimatorSet();
        animator.play(ObjectAnimator.ofFloat(viewBind.rlContent, "scaleX",0.0F, 1.0F)).
                with(ObjectAnimator.ofFloat(viewBind.rlContent, "scaleY", 0.0F, 1.0F)).
                with(ObjectAnimator.ofFloat(viewBind.viewBackground, "alpha", 0.0f, 1.0f));
        animator.setDuration(200);
        animator.start();
    }
    private void animClose(){

        AnimatorSet animator = new AnimatorSet();
        animator.play(ObjectAnimator.ofFloat(viewBind.rlContent, "scaleX", 1.0F, 0.0F)).
                with(ObjectAnimator.ofFloat(viewBind.rlContent, "scaleY", 1.0F, 0.0F)).
                with(ObjectAnimator.ofFloat(viewBind.viewBackground, "alpha", 1.0f, 0.0f));
        animator.setDuration(200);
        // Only the end callback acts; the fragment is removed once the content has shrunk and the
        // background has faded out.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // dismissAllowingStateLoss is called instead of dismiss, which here would start
                // this animation again. It also works when the fragment's state has already been
                // saved.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();

    }


    /**
     * Every dismiss request goes through the closing animation; the actual removal happens in that
     * animation's end callback.
     */
    @Override
    public void dismiss() {
        animClose();
    }
}
