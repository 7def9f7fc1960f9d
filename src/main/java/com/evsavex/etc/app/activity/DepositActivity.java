/*
 * Loads deposit settings with Api.getDeposit and fills the amount field, the default pick-type
 * radio group and two switches from them. On confirm it writes the edited values back into the
 * same DepositBean and sends it with Api.saveDeposit. Saving depends on the load having finished,
 * because the loaded bean is reused as the request.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.DepositBean;
import com.evsavex.etc.app.databinding.ActivityDepositBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class DepositActivity extends StaffTopBarBaseActivity {
    /**
     * Set only by a successful load and reused as the save request, so saving is refused while it
     * is still null.
     */
    private DepositBean mDeposit;

    private ActivityDepositBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_deposit;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityDepositBinding) getContentViewBinding();
        setTitle("押金设置");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        Api.getInstance(mContext).getDeposit().subscribe(new FilterSubscriber<DepositBean>(mContext) {
            @Override
            public void onNext(DepositBean response) {
                mDeposit = response;
                // The stored price is converted with fen2yuan for display, and yuan2fen reverses
                // that conversion on save.
                binding.edit.setText(StringUtils.fen2yuan(response.pickSelfPrice));
                binding.rg.check(response.defPickType == 1 ? R.id.self : R.id.post);
                binding.youjiOpen.setChecked(response.pickExpress == 1);
                binding.zitiOpen.setChecked(response.pickSelf == 1);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        binding.btnSure.setOnClickListener(v -> {
            if (mDeposit == null) {
                showMessage("押金设置未加载，请稍后重试");
                return;
            }
            String amount = binding.edit.getText().toString().trim();
            if (StringUtils.isEmpty(amount)) {
                showMessage("请输入金额");
                return;
            }
            // Any failure while converting or parsing the amount, for example text that is not a
            // number, stops the save and shows a message.
            try {
                mDeposit.pickSelfPrice = Integer.valueOf(StringUtils.yuan2fen(amount));
            } catch (Exception e) {
                showMessage("请输入正确的金额");
                return;
            }
            // Flags use 1 for selected or on and 2 otherwise, matching the load step, which reads
            // 1 as selected.
            mDeposit.defPickType = binding.rg.getCheckedRadioButtonId() == R.id.self ? 1 : 2;
            mDeposit.pickExpress = binding.youjiOpen.isChecked() ? 1 : 2;
            mDeposit.pickSelf = binding.zitiOpen.isChecked() ? 1 : 2;
            Api.getInstance(mContext).saveDeposit(mDeposit).subscribe(new FilterSubscriber<Object>(mContext) {
                @Override
                public void onNext(Object response) {
                    showMessage("设置成功");
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showMessage(error);
                }
            });
        });
    }
}
