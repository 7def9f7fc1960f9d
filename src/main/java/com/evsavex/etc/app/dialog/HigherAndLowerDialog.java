/*
 * Shows a full-screen panel that slides up from the bottom edge while its background fades in, and
 * lists user levels with a separator row between each pair. The level list must be handed in
 * through setListUserLevel before onCreateView runs. onCreateView builds the view, fills the list
 * once and wires both buttons. Every way out, whether the two buttons or a dismiss call, goes
 * through close, which plays the reverse animation once and then removes the fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.UserLevel;
import com.evsavex.etc.app.databinding.DialogHigherAndLowerBinding;

import java.util.List;

public class HigherAndLowerDialog extends BaseDialogFragment {

    List<UserLevel> listUserLevel;
    /**
     * Should be called before the view is created; initViewData adds no rows while this list is
     * null.
     */
    public void setListUserLevel(List<UserLevel> listUserLevel){
        this.listUserLevel = listUserLevel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title is done on the dialog before any content is set, because a window
        // feature has to be requested before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back key-down events and their repeats are consumed here; only the ACTION_UP
                // event is left to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()!=KeyEvent.ACTION_UP){
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }




    DialogHigherAndLowerBinding binding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        // Inflated without a parent; the returned root becomes the fragment's view, and
        // initViewData needs binding set before it runs.
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_higher_and_lower,null,false);
        initViewData();
        initListener();
        return binding.getRoot();
    }

    public void initViewData(){
        int screenHeight = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        // Background alpha goes from 0 to 1 while the panel's y moves from the screen height, just
        // off the bottom edge, to 0, both over the same 200 ms.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground,"alpha",0,1)).with(ObjectAnimator.ofFloat(binding.viewLayout,"y",screenHeight,0));
        animatorSet.setDuration(200);
        animatorSet.start();

        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        binding.rvData.setAdapter(new DefaultAdapter(getActivity()));
        // The null check in the loop condition makes a missing list give an empty view. Rows
        // alternate between level and separator, so 3 levels give level, separator, level,
        // separator, level: 5 rows.
        for (int i = 0; listUserLevel != null && i < listUserLevel.size(); i++) {
            ((DefaultAdapter)binding.rvData.getAdapter()).addItem(listUserLevel.get(i),R.layout.item_dialog_hegher_and_lower,BR.item);
            // A separator follows a level only if another level comes after it, so none trails the
            // last row; it is bound with true under BR.isSuperior.
            if (listUserLevel.size()>i+1){
                ((DefaultAdapter)binding.rvData.getAdapter()).addItem(true,R.layout.item_dialog_hegher_and_lower_interval,BR.isSuperior);
            }
        }

    }

    public void initListener(){
        binding.btnNext.setOnClickListener(view -> {
            close();
        });

        binding.ivClose.setOnClickListener(view -> {
            close();
        });
    }

    /**
     * Set once and never cleared, so a shown instance can close only once.
     */
    boolean isClose;
    public void close(){
        // Stops a second tap or dismiss call from starting another exit animation.
        if (isClose){
            return;
        }
        isClose = true;

        int screenHeight = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground,"alpha",1,0)).with(ObjectAnimator.ofFloat(binding.viewLayout,"y",0,screenHeight));
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removal waits until the slide-out finishes; the state-loss variant allows it
                // even after state has been saved.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled animation still dismisses, so the dialog cannot be left open and
                // half hidden.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();;
    }

    @Override
    public void dismiss() {
        // Sends outside dismiss calls through the animated close instead of removing the fragment
        // at once.
        close();
    }
}
