/*
 * A sliding confirmation sheet for a settlement's commission bank details. The user either
 * confirms them or asks for a change with a written reason. Each choice sends settlementId to the
 * server, shows a toast, calls OnConfirmSuccess and closes with a slide-out animation. The bank
 * data may arrive before or after the view exists, so setCommissionBankBean and onCreateView both
 * bind it and enable the confirm button. Every dismiss path goes through close(), which the
 * isClose flag limits to one run.
 */
package com.evsavex.etc.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.manager.ToastManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.CommissionBankBean;
import com.evsavex.etc.app.databinding.DialogCommissionBankConfirmBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class CommissionBankConfirmDialog extends BaseDialogFragment {
    DialogCommissionBankConfirmBinding binding;
    CommissionBankBean commissionBankBean;
    String settlementId;
    boolean isClose = false;
    OnConfirmSuccess onConfirmSuccess;

    /**
     * If the view does not exist yet, only the field is set, and onCreateView binds it later.
     */
    public void setCommissionBankBean(CommissionBankBean commissionBankBean) {
        this.commissionBankBean = commissionBankBean;
        if (binding != null && commissionBankBean != null) {
            binding.setData(commissionBankBean);
            binding.btnConfirm.setEnabled(true);
        }
    }

    /**
     * Must be set before either button is tapped, because both requests send it.
     */
    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_commission_bank_confirm, null, false);
        initView();
        initListener();
        if (commissionBankBean != null) {
            binding.setData(commissionBankBean);
            binding.btnConfirm.setEnabled(true);
        }
        return binding.getRoot();
    }

    /**
     * The button shows two lines, with the second at 0.6 of the normal size. The sheet slides from
     * the screen height up to y 0 over 200 ms while the background fades in.
     */
    private void initView() {
        SpannableString sp = new SpannableString("确认\n以上信息无误");
        TextSpanUtil.setRelativeTextSize(sp, 0.6f, "以上信息无误");
        binding.btnConfirm.setText(sp);
        int height = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animator = ObjectAnimator.ofFloat(binding.viewLayout, "y", height, 0);
        animatorSet.play(animator);
        animatorSet.setDuration(200);
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(200);
        animatorSet.start();
        binding.viewBackground.startAnimation(fadeIn);
    }

    public void initListener() {
        binding.ivClose.setOnClickListener(view -> {
            close();
        });

        binding.btnChangeInfo.setOnClickListener(view -> {
            // An empty reason shows a hint and returns without sending any request.
            if (binding.etReason.getText().length() == 0) {
                ToastManager.showMessage(getActivity(), "请填写申请原因详情");
                return;
            }
            showLoadingDialog();
            Api.getInstance(getActivity())
                    .req(Api.getInstance(getContext()).getService().changeBankBySettlement(settlementId, binding.etReason.getText().toString()))
                    .subscribe(new FilterSubscriber<Object>(getActivity()) {
                        @Override
                        public void onNext(Object o) {
                            hideDialog();
                            ToastManager.showMessage(getActivity(), "提交成功");
                            if (onConfirmSuccess != null) {
                                onConfirmSuccess.onChange();
                            }
                            close();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideDialog();
                            ToastManager.showMessage(getActivity(), error);
                        }
                    });
        });

        // The confirm button stays disabled until bank data is bound, so this runs only when data
        // is present.
        binding.btnConfirm.setOnClickListener(view -> {
            showLoadingDialog();
            Api.getInstance(getActivity())
                    .req(Api.getInstance(getContext()).getService().confirmBankBySettlement(settlementId))
                    .subscribe(new FilterSubscriber<Object>(getActivity()) {
                        @Override
                        public void onNext(Object o) {
                            hideDialog();
                            ToastManager.showMessage(getActivity(), "提交成功");
                            if (onConfirmSuccess != null) {
                                onConfirmSuccess.onSuccess();
                            }
                            close();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideDialog();
                            ToastManager.showMessage(getActivity(), error);
                        }
                    });
        });
    }

    /**
     * Sends every dismiss request through the animated close instead of removing the fragment at
     * once.
     */
    @Override
    public void dismiss() {
        close();
    }

    /**
     * isClose is never reset, so a later call does nothing while the close is animating or after
     * it ends. The sheet slides back to the screen height and the background fades out, both over
     * 200 ms.
     */
    public void close() {
        if (isClose) {
            return;
        }
        isClose = true;
        int height = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator animator = ObjectAnimator.ofFloat(binding.viewLayout, "y", 0, height);
        animatorSet.play(animator);
        animatorSet.setDuration(200);
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(200);
        binding.viewBackground.startAnimation(fadeOut);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the fragment only after the slide-out ends. The state-loss variant
                // avoids an exception if the activity state has already been saved.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
        animatorSet.start();
    }

    public void setOnConfirmSuccess(OnConfirmSuccess onConfirmSuccess) {
        this.onConfirmSuccess = onConfirmSuccess;
    }

    /**
     * onChange follows a successful change request, and onSuccess follows a successful
     * confirmation.
     */
    public interface OnConfirmSuccess {

        void onChange();

        void onSuccess();

    }
}
