/*
 * Lets the user view and submit a name and staff number saved as an EmpCfg record with biz value
 * 3. On start it queries the existing record: if one with biz 3 and a non-empty number comes back,
 * it fills the fields and sets isUpdate; otherwise it clears them. Submit checks both fields, then
 * sends the same EmpCfg to updateCfg or empCfg depending on isUpdate. After a successful submit it
 * queries again, so the flag and the fields follow what the server holds.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.EmpCfg;
import com.evsavex.etc.app.databinding.ActivityStaffJsNumBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

/**
 * 交行员工工号
 */
public class  StaffJSNumActivity extends StaffTopBarBaseActivity {

    private ActivityStaffJsNumBinding binding;

    /**
     * Chooses the submit endpoint. Only empQuery sets it, so it stays false until a query returns
     * a saved record, and a failed query leaves it unchanged.
     */
    private boolean isUpdate = false;   //是否已有更新

    @Override
    public int getContentView() {
        return R.layout.activity_staff_js_num;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityStaffJsNumBinding) getContentViewBinding();
        setTitle("交行员工编号");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        empQuery();
    }

    private void empQuery() {
        Api.getInstance(mContext)
                .empQuery(3)
                .subscribe(new FilterSubscriber<EmpCfg>(mContext) {
                    @Override
                    public void onNext(EmpCfg empCfg) {
                        // Both branches enable the fields and show the button; they differ only in
                        // the flag and in whether the fields are filled or cleared. A record with
                        // another biz value or an empty number counts as none.
                        if (empCfg != null && empCfg.biz == 3 && !StringUtils.isEmpty(empCfg.no)) {
                            isUpdate = true;
                            binding.name.setEnabled(true);
                            binding.inNum.setEnabled(true);
                            binding.btnSubmit.setVisibility(View.VISIBLE);
                            binding.name.setText(empCfg.name);
                            binding.inNum.setText(empCfg.no);
                        } else {
                            isUpdate = false;
                            binding.name.setEnabled(true);
                            binding.inNum.setEnabled(true);
                            binding.btnSubmit.setVisibility(View.VISIBLE);
                            binding.name.setText("");
                            binding.inNum.setText("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });
    }

    private void submit() {
        String nameStr = binding.name.getText();
        String inNumStr = binding.inNum.getText();

        // The name is checked before the number, so when both are empty only the name prompt
        // appears.
        if (StringUtils.isEmpty(nameStr)) {
            showMessage("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(inNumStr)) {
            showMessage("请输入交行员工编号");
            return;
        }

        EmpCfg cfg = new EmpCfg();
        cfg.name = nameStr;
        cfg.no = inNumStr;
        cfg.biz = 3;

        // Each callback of whichever call runs below hides this dialog.
        showLoadingDialog();

        if (isUpdate) {
            Api.getInstance(mContext)
                    .updateCfg(cfg)
                    .subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object orderBean) {
                            hideLoadingDialog();
                            showMessage("更新成功");
                            // Re-querying refreshes the fields and isUpdate, so once the saved
                            // record comes back, the next submit goes to updateCfg.
                            empQuery();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });
        } else {
            Api.getInstance(mContext)
                    .empCfg(cfg)
                    .subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object orderBean) {
                            hideLoadingDialog();
                            showMessage("提交成功");
                            // After a first submit, this query normally finds the new record and
                            // switches later submits to the update path.
                            empQuery();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });
        }
    }
}
