/*
 * Shows one employee, identified by the "emId" intent extra, and lets the user edit or deregister
 * them. The department list is fetched once when the screen opens, and the employee is loaded from
 * onResume. The department picker opens only after the employee is loaded, only when that employee
 * allows department changes, and only when the list arrived. Saving checks the fields and then
 * sends an UpdateEmReq. The top-right button deletes the employee after a confirmation. Both
 * successful writes close the screen.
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
import com.evsavex.etc.app.databinding.ActivityPeopleInfoBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.UpdateEmReq;
import com.evsavex.etc.common.bean.UserInfo;

import java.util.List;

public class PeopleInfoActivity extends StaffTopBarBaseActivity {
    /**
     * Stays null until getDeptList succeeds; the picker click checks it before use.
     */
    private List<DeptInfo> list;
    private ActivityPeopleInfoBinding binding;
    private UserInfo userInfo;
    /**
     * Starts from the "deptId" extra and is replaced only by a picker choice. It is sent in the
     * update even when the department was never changed.
     */
    private String deptId;

    @Override
    public int getContentView() {
        return R.layout.activity_people_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityPeopleInfoBinding) getContentViewBinding();
        setTitle("员工信息");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        deptId = getIntentString("deptId");
        // Tapping this button calls onRightMenuClick.
        setTopRightButton("注销");
        getDeptList();
        binding.dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until the employee has loaded and only work if that employee's
                // department may be changed.
                if (userInfo != null && userInfo.realmGet$isUpdateDept()) {
                    if (!StringUtils.isListEmpty(list)) {
                        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Only the first picker column is used, because setPicker gets a
                                // single list, so options1 indexes straight into list.
                                DeptInfo deptInfo = list.get(options1);
                                deptId = deptInfo.id;
                                binding.dept.setText(deptInfo.name);
                            }
                        }).build();
                        pickerView.setPicker(list);
                        pickerView.show();
                    } else {
                        showMessage("获取部门信息失败");
                    }
                }
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked in this order: department, name, ID card, phone, then
                // phone format. The first failure shows its message and nothing is sent.
                String dept = binding.dept.getText();
                String name = binding.name.getText();
                String phone = binding.phone.getText();
                String idCard = binding.idcard.getText();
                if (StringUtils.isEmpty(dept)) {
                    showMessage("请输入部门");
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    showMessage("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(idCard)) {
                    showMessage("请输入身份证号码");
                    return;
                }
                if (StringUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(phone)) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                // The loading dialog is hidden in both callbacks, so it cannot stay on screen
                // after the request ends.
                showLoadingDialog();
                UpdateEmReq req = new UpdateEmReq();
                req.mobileNumber = phone;
                req.name = name;
                // The request uses the stored deptId, not the text shown; the text is only checked
                // for being non-empty.
                req.deptId = deptId;
                req.idCard = idCard;
                req.emId = getIntentString("emId");
                Api.getInstance(mContext).updateEm(req).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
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
            }
        });
    }

    @Override
    public void onRightMenuClick(View v) {
        DialogBaseManager.showYesNoDialog(mContext, "确认注销该员工？", "注销", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button triggers the delete, so choosing cancel leaves
                // everything unchanged.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showLoadingDialog();
                    Api.getInstance(mContext).deleteEm(getIntentString("emId")).subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(Object o) {
                            hideLoadingDialog();
                            showMessage("注销成功");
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

    @Override
    public void onResume() {
        super.onResume();
        // The employee is loaded on resume until it has loaded once, so unsaved edits are kept
        // when returning to the screen.
        if (userInfo == null) {
            getData();
        }
    }

    private void getDeptList() {
        // getData also shows a loading dialog; each request hides it in its own callbacks.
        showLoadingDialog();
        Api.getInstance(mContext).getDeptList().subscribe(new FilterSubscriber<List<DeptInfo>>(mContext) {
            @Override
            public void onNext(List<DeptInfo> deptInfos) {
                hideLoadingDialog();
                list = deptInfos;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void getData() {
        showLoadingDialog();
        Api.getInstance(mContext).getEmployee(getIntentString("emId")).subscribe(new FilterSubscriber<UserInfo>(mContext) {
            @Override
            public void onNext(UserInfo userInfo) {
                hideLoadingDialog();
                // A null employee leaves userInfo unset, so the next onResume asks again.
                if (userInfo != null) {
                    PeopleInfoActivity.this.userInfo = userInfo;
                    // The "more" arrow shows only when the department can be changed, matching the
                    // check in the click handler.
                    if (userInfo.realmGet$isUpdateDept()) {
                        binding.dept.setImgMore(true);
                    } else {
                        binding.dept.setImgMore(false);
                    }
                    binding.dept.setText(PeopleInfoActivity.this.userInfo.realmGet$deptName());
                    binding.name.setText(PeopleInfoActivity.this.userInfo.realmGet$name());
                    binding.phone.setText(PeopleInfoActivity.this.userInfo.realmGet$mobileNumber());
                    binding.idcard.setText(PeopleInfoActivity.this.userInfo.realmGet$idCard());
                    // A value of 1 shows the agreement as signed; any other value shows it as not
                    // signed.
                    binding.commitment.setText(userInfo.signComplianceAgreement==1?"已签署":"未签署");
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
