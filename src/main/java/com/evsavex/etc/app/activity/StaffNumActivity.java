/*
 * Lets a staff user view and set their bank employee number, stored as an EmpCfg record of
 * business type 1. initContentData wires the submit button and calls empQuery. The query's answer
 * decides whether the page is in add or edit mode and fills the fields. submit checks the two
 * inputs and then calls either the update or the create endpoint, depending on that mode. Each
 * successful save runs empQuery again, so the fields and the mode follow the server's latest
 * record.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.EmpCfg;
import com.evsavex.etc.app.databinding.ActivityStaffNumBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class StaffNumActivity extends StaffTopBarBaseActivity {

    private ActivityStaffNumBinding binding;
    /**
     * Set by the latest empQuery answer and read by submit to choose updateCfg or empCfg. It stays
     * false until the first answer arrives, so a submit before then takes the create path.
     */
    private boolean isUpdate = false;

    @Override
    public int getContentView() {
        return R.layout.activity_staff_num;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityStaffNumBinding) getContentViewBinding();
        setTitle("银行员工编号");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        //查询现有的
        empQuery();
    }

    //查询员工配置信息
    private void empQuery(){
        Api.getInstance(mContext).empQuery(1)
                .subscribe(new FilterSubscriber<EmpCfg>(mContext) {
                    @Override
                    public void onNext(EmpCfg empCfg) {
                        // A record counts as existing only if both no and pairNo are non-empty. A
                        // record with a number but no pairNo is treated as absent, and the page
                        // opens as an empty add form.
                        if(empCfg == null || StringUtils.isEmpty(empCfg.no) || StringUtils.isEmpty(empCfg.pairNo)){
                            //没编号进行添加
                            isUpdate = false;
                            binding.name.setEnabled(true);
                            binding.inNum.setEnabled(true);
                            binding.num.setEnabled(true);
                            binding.btnSubmit.setVisibility(View.VISIBLE);
                            // In add mode the paired number field is hidden and cleared; it is
                            // shown only when the server has returned a pairNo.
                            binding.num.setVisibility(View.GONE);

                            binding.name.setText("");
                            binding.inNum.setText("");
                            binding.num.setText("");
                        }else{
                            //已有编号进行编辑
                            isUpdate = true;
                            binding.name.setEnabled(true);
                            binding.inNum.setEnabled(true);
                            // In edit mode the paired number is shown but disabled, because submit
                            // reads only name and inNum, so this field is for display only.
                            binding.num.setEnabled(false);
                            binding.btnSubmit.setVisibility(View.VISIBLE);
                            binding.num.setVisibility(View.VISIBLE);

                            binding.name.setText(empCfg.name);
                            binding.inNum.setText(empCfg.no);
                            binding.num.setText(empCfg.pairNo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed query leaves the fields and isUpdate as they were, so a later
                        // submit still follows the previous answer's mode.
                        showMessage(error);
                    }
                });
    }

    private void submit(){
        String name = binding.name.getText();
        String inNum = binding.inNum.getText();

        if(StringUtils.isEmpty(name)){
            showMessage("请输入姓名");
            return;
        }
        if(StringUtils.isEmpty(inNum)){
            showMessage("请输入银行员工编号");
            return;
        }

        // Only name, no and biz are set, so pairNo is never sent on either request. biz 1 matches
        // the type that empQuery(1) reads back.
        EmpCfg empCfg = new EmpCfg();
        empCfg.name = name;
        empCfg.no = inNum;
        empCfg.biz = 1;

        // Each branch hides the dialog in both onNext and onError, so any finished request closes
        // it.
        showLoadingDialog();
        if(isUpdate){
            Api.getInstance(mContext).updateCfg(empCfg)
                    .subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object orderBean) {
                            hideLoadingDialog();
                            showMessage("更新成功");
                            // Re-querying after success refreshes the form and can switch the
                            // mode. For example, once a create has stored a record whose no and
                            // pairNo come back non-empty, the next answer puts the page in edit
                            // mode.
                            empQuery();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });
        }else{
            Api.getInstance(mContext).empCfg(empCfg)
                    .subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object orderBean) {
                            hideLoadingDialog();
                            showMessage("提交成功");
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
