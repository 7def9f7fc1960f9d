/*
 * Collects an employee's signing details, submits them, then opens a web page for signing and
 * checks the outcome. initContentView prepares the form. initContentData registers the result
 * observers in initSSQ and then asks the view model for stored details to prefill the form. The
 * flow runs in order: onSendSign validates the fields and calls employeeApplySign. The apply
 * result opens SignWebActivity with REQUEST_CODE_SIGN. onActivityResult then queries the contract
 * state. The state observer either moves on to the success screen, reports failure, or closes the
 * screen.
 */
package com.evsavex.etc.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivitySignFillInBinding;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.MyClickableSpan;
import com.evsavex.etc.app.view.AllCapTransformationMethod;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.SignViewModel;

/*
签约协议*/
public class SSQSignFillInActivity extends StaffTopBarBaseActivity {

    ActivitySignFillInBinding binding;
    private static final int REQUEST_CODE_SIGN = 101;
    SignViewModel signViewModel;
    String id;

    @Override
    public int getContentView() {
        return R.layout.activity_sign_fill_in;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySignFillInBinding) getContentViewBinding();
        signViewModel = getViewModel(SignViewModel.class);
        // The "id" intent extra feeds both the details query in initContentData and every apply
        // request, so it must be present before the screen is used.
        id = getIntentString("id");


        setTitle("签约协议");
        // Each required-field label gets its first asterisk coloured red; labels without an
        // asterisk are left as they are.
        setForceTag(binding.tvNameText);
        setForceTag(binding.tvBlankAccountNameText);
        setForceTag(binding.tvBlankNameText);
        setForceTag(binding.tvBlankNoText);
        setForceTag(binding.tvIDNoText);
        setForceTag(binding.tvPhoneText);

        SpannableString spannableString = new SpannableString("我已阅读并同意《ETC发行与推广合作协议》");
        // Indices 7 to 21 cover the bracketed agreement title: the string has 21 characters, and
        // "《" sits at index 7, so the span runs from "《" through the closing "》".
        TextSpanUtil.setSpanClick(spannableString, 7, 21, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {

                LaunchUtil.launchActivityByUrl(mContext, "https://agreement.example/agreement.html");
            }
        });
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 7, 21);
        binding.cbAgreement.setText(spannableString);
        // Without LinkMovementMethod the text view would not pass touches to the clickable span,
        // and the agreement link would do nothing.
        binding.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        binding.etName.addTextChangedListener(new LimitInputTextWatcher(binding.etName, "[^\\u4E00-\\u9FA5^·•]"));
        binding.etIDCode.setTransformationMethod(new AllCapTransformationMethod());

    }

    /**
     * Colours only the first "*" in the label red, keeping the existing text. For "*姓名", indexOf
     * gives 0, so the span covers [0, 1). Text with no asterisk returns before any span is built.
     */
    public void setForceTag(TextView textView) {
        String text = textView.getText().toString();
        if (text.indexOf("*") < 0) {
            return;
        }
        int start = text.indexOf("*");

        SpannableString spannableString = new SpannableString(textView.getText());
        TextSpanUtil.setSpanColor(spannableString, Color.RED, start, start + 1);

        textView.setText(spannableString);
    }


    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The observers are registered before the details query is sent, so the prefill result has
        // a listener waiting for it.
        initSSQ();
        signViewModel.queryEmployeeSignDetails(mContext, id);
        binding.btnNext.setOnClickListener(v -> {
            onSendSign();
        });
    }

    public void onSendSign() {
        // Checks run top to bottom and stop at the first failure, showing only that field's
        // message, so the user fixes one field at a time.
        if (binding.etName.getText().length() == 0) {
            showMessage("请输入姓名");
            return;
        }
        // A one-character name is rejected here, and a name of two or more characters passes.
        if (binding.etName.getText().length() < 2) {
            showMessage("姓名长度必须大于2位");
            return;
        }
        if (binding.etIDCode.getText().length() == 0) {
            showMessage("请输入本人身份证号码");
            return;
        }
        // Only lengths of exactly 15 or 18 pass. For example, a 17-character entry is rejected,
        // and content beyond length is not checked.
        if (binding.etIDCode.getText().length() != 15
            &&  binding.etIDCode.getText().length() != 18) {
            showMessage("请输入正确的身份证号码");
            return;
        }
        if (binding.etBlankAccountName.getText().length() == 0) {
            showMessage("请输入持卡人姓名");
            return;
        }
        if (binding.etBlankNo.getText().length() == 0) {
            showMessage("请输入银行卡号");
            return;
        }
        // Card numbers of 16 to 19 characters inclusive pass. For example, 15 or 20 characters
        // show the error.
        if (binding.etBlankNo.getText().length() < 16
            || binding.etBlankNo.getText().length() > 19) {
            showMessage("请输入正确的银行卡号");
            return;
        }
        if (!binding.cbAgreement.isChecked()) {
            showMessage("请阅读并同意《ETC发行与推广合作协议》");
            return;
        }


        // Bank name, phone and email have no checks above and are sent as typed, possibly empty.
        String name = binding.etName.getText().toString();

        String idCode = binding.etIDCode.getText().toString();

        String blankName = binding.etBlankName.getText().toString();

        String blankAccountName = binding.etBlankAccountName.getText().toString();

        String blankNo = binding.etBlankNo.getText().toString();

        String phone = binding.etPhone.getText().toString();

        String eMail = binding.etEMail.getText().toString();

        // The loading dialog is not hidden when the request succeeds. It stays up through the
        // signing page until a failed apply, the state query result or onActivityResult hides it.
        showLoadingDialog();
        signViewModel.employeeApplySign(mContext, id, name, idCode, blankName, blankAccountName, blankNo, phone, eMail);

    }

    public void initSSQ() {
        // Prefills every field except the name from the stored details, turning null values into
        // empty strings.
        signViewModel.queryEmployeeSignDetailsLD.observe(this, data -> {

            binding.etIDCode.setText(data.idCard == null ? "" : data.idCard);
            binding.etBlankName.setText(data.bankName == null ? "" : data.bankName);
            binding.etBlankAccountName.setText(data.bankAccountName == null ? "" : data.bankAccountName);
            binding.etBlankNo.setText(data.bankAccountCard == null ? "" : data.bankAccountCard);
            binding.etPhone.setText(data.mobileNumber == null ? "" : data.mobileNumber);
            binding.etEMail.setText(data.email == null ? "" : data.email);

        });
        // A missing result or an empty shortUrl counts as failure. The server's error text is
        // shown when present, otherwise a generic message.
        signViewModel.ApplySignLiveData.observe(this, data -> {
            if (data == null || TextUtils.isEmpty(data.shortUrl)) {
                hideLoadingDialog();
                showMessage(data == null || TextUtils.isEmpty(data.error) ? "提交签约信息失败" : data.error);
                return;
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.shortUrl);
                // The request code lets onActivityResult recognise the return from the signing
                // page.
                RouterManager.next(mContext, SignWebActivity.class, bundle, REQUEST_CODE_SIGN);

            }

        });
        // A null state result closes the screen with a note that checking continues.
        signViewModel.QuerySignStateLiveData.observe(this, data -> {

            binding.btnNext.setEnabled(true);
            hideLoadingDialog();
            if (data == null) {
                showMessage("正在查询签约结果，如签约成功则不再提示");
                finish();
            } else {

                // States 2, 3 and 5 count as success. State 1 produces no message and leaves the
                // user on the form. Any other state reports failure.
                if (data.state == 2 || data.state == 3 || data.state == 5) {
                    RouterManager.next(mContext, SSQSignSuccessActivity.class);
                    finish();
                } else if (data.state != 1) {
                    showMessage("签约失败");
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the signing page, including back
        // navigation, triggers a state query.
        if (requestCode == REQUEST_CODE_SIGN) {
            // The contractId comes from the last apply result kept in ApplySignLiveData. Without
            // one, the screen just resets the dialog and button.
            if (signViewModel.ApplySignLiveData.getValue() != null) {
                showLoadingDialog();
                signViewModel.querySignState(mContext, signViewModel.ApplySignLiveData.getValue().contractId);
            } else {
                hideLoadingDialog();
                binding.btnNext.setEnabled(true);
            }
        }
    }
}
