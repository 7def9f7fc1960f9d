/*
 * Lets a staff user view and set their employee number of business type 2, held as an EmpCfg
 * record with a name and a number. initContentData wires the submit button and runs empQuery,
 * whose answer picks add or edit mode and fills the two fields. submit checks both inputs and
 * sends either an update or a create request according to that mode. After each successful save
 * the page queries again, so its mode follows what the server now returns.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.EmpCfg;
import com.evsavex.etc.app.databinding.ActivityStaffQlNumBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class StaffQLNumActivity extends StaffTopBarBaseActivity {

    private ActivityStaffQlNumBinding binding;
    /**
     * Chosen by the latest empQuery answer and read by submit to pick the endpoint. It is false
     * before the first answer, so an early submit creates.
     */
    private boolean isUpdate = false;

    @Override
    public int getContentView() {
        return R.layout.activity_staff_ql_num;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityStaffQlNumBinding) getContentViewBinding();
        setTitle("齐鲁员工编号");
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
        Api.getInstance(mContext).empQuery(2)
                .subscribe(new FilterSubscriber<EmpCfg>(mContext) {
                    @Override
                    public void onNext(EmpCfg empCfg) {
                        // Edit mode needs the returned record to have biz 2 and a non-empty no. A
                        // record of another type, such as one with biz 1, is treated as absent, so
                        // the form opens empty for adding. pairNo is not checked here.
                        if(empCfg == null || empCfg.biz != 2 || StringUtils.isEmpty(empCfg.no)){
                            isUpdate = false;
                            //没编号进行添加
                            binding.name.setEnabled(true);
                            binding.inNum.setEnabled(true);
                            binding.btnSubmit.setVisibility(View.VISIBLE);

                            // Add mode clears both fields, so values left from an earlier answer
                            // do not carry over.
                            binding.name.setText("");
                            binding.inNum.setText("");
                        }else{
                            //已有编号进行编辑
                            isUpdate = true;
                            binding.name.setEnabled(true);
                            binding.inNum.setEnabled(true);
                            binding.btnSubmit.setVisibility(View.VISIBLE);

                            binding.name.setText(empCfg.name);
                            binding.inNum.setText(empCfg.no);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed query the current fields and isUpdate are kept unchanged.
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
            showMessage("请输入齐鲁员工编号");
            return;
        }

        EmpCfg empCfg = new EmpCfg();
        empCfg.name = name;
        empCfg.no = inNum;
        // biz 2 gives the saved record the type that the query's check accepts, so the next
        // empQuery can find it and switch to edit mode.
        empCfg.biz = 2;

        // The loading dialog is closed in both callbacks of each request, whether it succeeds or
        // fails.
        showLoadingDialog();
        // The mode from the last query decides the endpoint: an existing record is updated,
        // otherwise a new one is created.
        if(isUpdate){
            Api.getInstance(mContext).updateCfg(empCfg)
                    .subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object orderBean) {
                            hideLoadingDialog();
                            showMessage("更新成功");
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
                            // Querying again after a create lets the page pick up the new record
                            // and move into edit mode for the next submit.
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
