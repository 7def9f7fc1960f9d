/*
 * Shows a full-screen panel that lists user levels, one row per UserLevel with a separator row
 * between neighbours. It slides up from the bottom as the background fades in, and slides back
 * down before dismissing. setListUserLevel must be called before the view is created, because
 * initViewData reads the list straight away. The next button, the close button and dismiss() all
 * go through close(), which runs the exit animation only once.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.UserLevel;
import com.evsavex.etc.app.databinding.DialogHigherAndLowerBinding;
import com.evsavex.etc.app.item.ItemDialogSubordinateForComplaint;

import java.util.List;

public class SubordinateForComplaintDialog extends BaseDialogFragment {


    DialogHigherAndLowerBinding binding;

    List<UserLevel> listUserLevel;

    public void setListUserLevel(List<UserLevel> listUserLevel) {
        this.listUserLevel = listUserLevel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Consumes every back-key event except key-up and returns false only for ACTION_UP, so
        // only that action reaches the dialog's default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_higher_and_lower, null, false);
        initViewData();
        initListener();
        return binding.getRoot();
    }

    public void initViewData() {
        int screenHeight = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        // The layout's y moves from screenHeight to 0, so the panel ends up covering the whole
        // screen, over 200 ms.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0, 1)).with(ObjectAnimator.ofFloat(binding.viewLayout, "y", screenHeight, 0));
        animatorSet.setDuration(200);
        animatorSet.start();


        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvData.setAdapter(new DefaultAdapter(getActivity()));

        // Separator rows are added only between entries. For 3 levels the list is level,
        // separator, level, separator, level, which is 5 rows in all, and an empty list leaves it
        // empty.
        for (int i = 0; i < listUserLevel.size(); i++) {
            ((DefaultAdapter) binding.rvData.getAdapter()).addItem(new ItemDialogSubordinateForComplaint(listUserLevel.get(i)));

            // The separator row uses the interval layout and passes false along with the
            // BR.isSuperior variable id.
            if (listUserLevel.size() > i + 1) {
                ((DefaultAdapter) binding.rvData.getAdapter()).addItem(false, R.layout.item_dialog_hegher_and_lower_interval, BR.isSuperior);
            }
        }

    }

    public void initListener() {
        binding.btnNext.setOnClickListener(view -> {
            close();
        });
        binding.ivClose.setOnClickListener(view -> close());
    }

    /**
     * A latch, so repeated close() calls start only one exit animation.
     */
    boolean isClose;

    /**
     * Reverses the entrance and then calls dismissAllowingStateLoss, which does not go back
     * through the overridden dismiss() and so is not stopped by the isClose latch.
     */
    public void close() {
        if (isClose) {
            return;
        }

        isClose = true;

        int screenHeight = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 1, 0)).with(ObjectAnimator.ofFloat(binding.viewLayout, "y", 0, screenHeight));
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }


    /**
     * Sends every dismiss() through the animated close().
     */
    @Override
    public void dismiss() {
        close();
    }

}
