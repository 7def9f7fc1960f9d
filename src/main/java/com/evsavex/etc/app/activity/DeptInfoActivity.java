/*
 * Shows and edits one department identified by the deptId intent extra, which is used to fetch,
 * update and delete it. The department details are fetched in onResume. The list of possible
 * parent departments is fetched once when data is initialised and backs the parent picker. The
 * loaded or picked parent id is kept in pdeptId and sent with the update. The top-right button
 * asks for confirmation, then deletes the department and also finishes PeopleManagerActivity when
 * an instance of it exists.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.DeptInfo;
import com.evsavex.etc.app.databinding.ActivityDeptInfoBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.UpdateDeptReq;

import java.util.List;

public class DeptInfoActivity extends StaffTopBarBaseActivity {
    /**
     * Candidate parent departments from getDeptList; null until that call succeeds, and while it
     * is null or empty the picker is not shown.
     */
    private List<DeptInfo> list;
    /**
     * Parent id sent on update: first filled by getData, then replaced whenever the user picks a
     * row in the picker.
     */
    private String pdeptId;

    private ActivityDeptInfoBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_dept_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityDeptInfoBinding) getContentViewBinding();
        setTitle("部门信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTopRightButton("删除");
        getDeptList();
        binding.parentDept.setOnClickListener(v -> {
            if (!StringUtils.isListEmpty(list)) {
                OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the index of the chosen row in list, because the same list
                        // was passed to setPicker.
                        DeptInfo item = list.get(options1);
                        pdeptId = item.id;
                        binding.parentDept.setText(item.name);
                    }
                }).build();
                pickerView.setPicker(list);
                pickerView.show();
            } else {
                showMessage("获取部门信息失败");
            }
        });

        binding.btnSure.setOnClickListener(v -> {
            String deptName = binding.dept.getText();
            String managerName = binding.name.getText();
            String mobile = binding.phone.getText();
            // Only the department name is required; the manager name and phone are sent as
            // entered, even when empty.
            if (StringUtils.isEmpty(deptName)) {
                showMessage("请输入部门名称");
                return;
            }
            showLoadingDialog();
            UpdateDeptReq updateDeptReq = new UpdateDeptReq();
            updateDeptReq.mobile = mobile;
            updateDeptReq.name = deptName;
            updateDeptReq.managerName = managerName;
            updateDeptReq.deptId = getIntentString("deptId");
            updateDeptReq.pdeptId = pdeptId;
            Api.getInstance(mContext).updateDept(updateDeptReq).subscribe(new FilterSubscriber<Object>(mContext) {
                @Override
                public void onNext(Object response) {
                    hideLoadingDialog();
                    showMessage("更新成功");
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingDialog();
                    showMessage(error);
                }
            });
        });
    }

    @Override
    public void onRightMenuClick(View v) {
        DialogBaseManager.showYesNoDialog(mContext, "确认删除该部门？", "删除", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button starts the delete request.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showLoadingDialog();
                    Api.getInstance(mContext).deleteDept(getIntentString("deptId")).subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object response) {
                            hideLoadingDialog();
                            showMessage("删除成功");
                            // PeopleManagerActivity is finished too, through its static instance
                            // when one exists, so both screens close after a delete.
                            if (PeopleManagerActivity.instance != null) PeopleManagerActivity.instance.finish();
                            finish();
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
        });
    }

    /**
     * Fetches parent candidates once. On failure the error text is shown, and later taps on the
     * parent field show the load-failed message.
     */
    private void getDeptList() {
        Api.getInstance(mContext).getDeptList().subscribe(new FilterSubscriber<List<DeptInfo>>(mContext) {
            @Override
            public void onNext(List<DeptInfo> list) {
                DeptInfoActivity.this.list = list;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });

    }

    /**
     * Reloading in onResume refreshes the fields each time the screen returns to the foreground,
     * which also overwrites unsaved edits and the picked parent.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        showLoadingDialog();
        Api.getInstance(mContext).getDept(getIntentString("deptId")).subscribe(new FilterSubscriber<DeptInfo>(mContext) {
            @Override
            public void onNext(DeptInfo deptInfo) {
                hideLoadingDialog();
                // A null body leaves the fields and pdeptId as they were.
                if (deptInfo != null) {
                    pdeptId = deptInfo.pdeptId;
                    binding.dept.setText(deptInfo.name);
                    binding.name.setText(deptInfo.managerName);
                    binding.phone.setText(deptInfo.managerPhone);
                    binding.parentDept.setText(deptInfo.pdeptName);
                }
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
