/*
 * Shows a bottom panel where the user checks or edits an enterprise's name, bank card number and
 * bank name, then submits them for a settlement. The panel slides up over a fading-in background
 * and slides back down before the fragment is removed. The caller supplies the prefill bean and
 * settlement id through setters. Confirm validates the three fields, posts them with the bean's id
 * and the settlement id, and reports success through OnConfirmSuccess. Every way of closing goes
 * through close(), which runs only once.
 */
package com.evsavex.etc.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.manager.ToastManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.CommissionBankBean;
import com.evsavex.etc.app.databinding.DialogCommissionEnterpriseBankConfirmBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

import java.util.HashMap;
import java.util.Map;

public class CommissionEnterpriseBankConfirmDialog extends BaseDialogFragment {


    DialogCommissionEnterpriseBankConfirmBinding binding;

    CommissionBankBean commissionBankBean;

    String settlementId;

    /**
     * The bean may arrive before or after the view exists, so both this setter and onCreateView
     * call initViewData, and whichever runs second fills the fields.
     */
    public void setCommissionBankBean(CommissionBankBean commissionBankBean) {
        this.commissionBankBean = commissionBankBean;
        initViewData();
    }

    public void setSettlementId(String settlementId) {
        // Sent unchanged as the settlementId request parameter; nothing here checks it.
        this.settlementId = settlementId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_commission_enterprise_bank_confirm, null, false);
        initView();
        // initListener runs before initViewData so the text watchers already see the prefilled
        // text and show the clear icons for fields that are not empty.
        initListener();
        initViewData();
        return binding.getRoot();
    }

    private void initView() {

        // The button shows two lines, and TextSpanUtil scales the second line to 0.6 of the base
        // text size.
        SpannableString spannableString = new SpannableString("确认\n以上信息无误");
        TextSpanUtil.setRelativeTextSize(spannableString, 0.6f, "以上信息无误");
        binding.btnConfirm.setText(spannableString);
        int height = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides the panel in from the bottom: its y goes from the screen height to 0 over 200 ms
        // while the background fades in. For example, with a height of 1920 the panel starts at
        // y=1920, just below the visible area.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewLayout, "y", height, 0));
        animatorSet.setDuration(200);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        animatorSet.start();
        binding.viewBackground.startAnimation(animation);

    }

    public void initListener() {
        binding.ivClose.setOnClickListener(view -> close());

        // Each field toggles its own clear icon, and each icon empties its own field. The pairs
        // must match, or clearing one field would hide the wrong icon.
        binding.etBankName.addTextChangedListener(new TextWatcherEmpty(binding.ivEmptyBankName));
        binding.etBankNo.addTextChangedListener(new TextWatcherEmpty(binding.ivEmptyBankNo));
        binding.etName.addTextChangedListener(new TextWatcherEmpty(binding.ivEmptyName));

        binding.ivEmptyName.setOnClickListener(new OnEmptyClickListener(binding.etName));
        binding.ivEmptyBankNo.setOnClickListener(new OnEmptyClickListener(binding.etBankNo));
        binding.ivEmptyBankName.setOnClickListener(new OnEmptyClickListener(binding.etBankName));

        binding.btnCancel.setOnClickListener(view -> {
            close();
        });

        binding.btnConfirm.setOnClickListener(view -> {
            // Checks the name, then the card number, then the bank name, and stops at the first
            // empty field, so only one toast appears. For example, a filled name with an empty
            // card number shows the card-number message and sends nothing. Whitespace-only text
            // counts as filled.
            if (binding.etName.getText().length() == 0) {
                ToastManager.showMessage(getActivity(), "请填写企业名称");
                return;
            }
            if (binding.etBankNo.getText().length() == 0) {
                ToastManager.showMessage(getActivity(), "请填写银行卡号");
                return;
            }
            if (binding.etBankName.getText().length() == 0) {
                ToastManager.showMessage(getActivity(), "请填写银行卡及开户行名称");
                return;
            }

            // The request takes the record id from the prefill bean and the rest from the current
            // field text, so edits made in the dialog replace the prefilled values.
            Map<String, String> params = new HashMap<String, String>();
            params.put("id", commissionBankBean.id);
            params.put("settlementId", settlementId);
            params.put("bankAccount", binding.etBankNo.getText().toString());
            params.put("bank", binding.etBankName.getText().toString());
            params.put("enterpriseName", binding.etName.getText().toString());

            showLoadingDialog();
            Api.getInstance(getActivity()).req(Api.getInstance(getContext()).getService().confirmBankBySettlement(params)).subscribe(new FilterSubscriber<Object>(getActivity()) {
                @Override
                public void onNext(Object o) {
                    hideDialog();
                    ToastManager.showMessage(getActivity(), "提交成功");
                    // The success callback fires before the exit animation starts, while the
                    // dialog is still attached.
                    if (onConfirmSuccess != null) {
                        onConfirmSuccess.onSuccess();
                    }
                    close();
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first so FilterSubscriber's own failure handling happens
                    // before the loading dialog is hidden and the message is shown.
                    super.onError(e);
                    hideDialog();
                    ToastManager.showMessage(getActivity(), error);
                }
            });

        });

    }

    public void initViewData() {
        // Does nothing until both the bean and the view binding exist.
        if (commissionBankBean == null || binding == null) {
            return;
        }
        binding.etName.setText(commissionBankBean.enterpriseName);
        binding.etBankName.setText(commissionBankBean.bank);
        binding.etBankNo.setText(commissionBankBean.bankAccount);
    }

    class OnEmptyClickListener implements View.OnClickListener {
        EditText editText;

        public OnEmptyClickListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onClick(View view) {
            if (editText != null) {
                // Clearing with setText("") fires the field's TextWatcherEmpty, which then hides
                // the icon that was tapped.
                editText.setText("");
            }
        }
    }

    class TextWatcherEmpty implements TextWatcher {
        ImageView ivEmpty;

        public TextWatcherEmpty(ImageView ivEmpty) {
            this.ivEmpty = ivEmpty;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Visibility follows the current text length on every change, including programmatic
            // setText calls.
            if ((charSequence.length() > 0) && (ivEmpty != null)) {
                ivEmpty.setVisibility(View.VISIBLE);
            } else if ((charSequence.length() == 0) && (ivEmpty != null)) {
                ivEmpty.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public void dismiss() {
        // Sending dismiss into close makes every dismissal play the exit animation instead of
        // removing the dialog at once.
        close();
    }

    /**
     * Set once and never reset, so another close, cancel or dismiss call during the exit animation
     * is ignored.
     */
    boolean isClose = false;

    public void close() {
        if (isClose) return;
        isClose = true;
        int height = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        // Reverses the entry animation: the panel moves from y=0 down to the screen height while
        // the background fades out, both over 200 ms.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewLayout, "y", 0, height));
        animatorSet.setDuration(200);
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(200);
        binding.viewBackground.startAnimation(animation);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // dismissAllowingStateLoss removes the fragment itself. Calling dismiss here would
                // re-enter close, which returns early because isClose is already true, and the
                // dialog would stay on screen.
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

    /**
     * Optional; called only after a successful submission.
     */
    OnConfirmSuccess onConfirmSuccess;

    public void setOnConfirmSuccess(OnConfirmSuccess onConfirmSuccess) {
        this.onConfirmSuccess = onConfirmSuccess;
    }

    public interface OnConfirmSuccess {
        void onSuccess();
    }
}
