/*
 * Builds a form screen for adding a person to a department. Setup fills the department field with
 * the current user's department, loads the department list in the background, and wires a picker
 * handler and a confirm handler. A picker choice replaces `deptId` and the shown name. On confirm,
 * all four fields must be non-empty and the phone must pass a mobile-format check; the values then
 * go out as a `CreateEmReq` through `Api.createEm`. A successful response closes the host
 * activity. The handlers and callbacks share state only through `list` and `deptId`.
 */
package com.evsavex.etc.app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.BaseFragment;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.DeptInfo;
import com.evsavex.etc.app.databinding.FragmentCreatePeopleBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.CreateEmReq;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.util.List;

public class CreatePeopleFragment extends BaseFragment {


    private FragmentCreatePeopleBinding binding;
    private UserInfo userInfo;
    /**
     * Department options, assigned only when `getDeptList` succeeds. It stays null before that or
     * after a failure, and the picker handler treats that as unavailable.
     */
    private List<DeptInfo> list;
    /**
     * Department id sent as `req.deptId`. It defaults to the current user's department and is
     * overwritten by each picker selection.
     */
    private String deptId;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The click handlers set up in `initData` use this binding, so `initView` has to come
        // first.
        binding = (FragmentCreatePeopleBinding) getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_people;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no current user, `deptId` and the field text are left unset, and the user must pick
        // a department.
        userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo != null){
            deptId = userInfo.realmGet$deptId();
            binding.dept.setText(userInfo.realmGet$deptName());
        }
        getDeptList();
        binding.dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty list means the fetch has not finished or has failed. No picker
                // is shown then, only a failure message.
                if (!StringUtils.isListEmpty(list)){
                    OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // With a single-level picker, `options1` is the row index in `list`.
                            // For example, the first row maps to `list.get(0)`.
                            DeptInfo info = list.get(options1);
                            deptId = info.id;
                            binding.dept.setText(info.name);
                        }
                    }).build();
                    pickerView.setPicker(list);//一级选择器
                    pickerView.show();
                }else{
                    showMessage("获取部门信息失败");
                }
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dept = binding.dept.getText();
                String name = binding.name.getText();
                String mobile = binding.phone.getText();
                String idcard = binding.idcard.getText();
                Log.e("tag", "新建人员");
                // The checks run in order and stop at the first problem, so one message is shown
                // per tap. The department check tests the displayed name rather than `deptId`.
                if (StringUtils.isEmpty(dept)){
                    showMessage("请输入部门");
                    return;
                }
                if (StringUtils.isEmpty(name)){
                    showMessage("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(mobile)){
                    showMessage("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(idcard)){
                    showMessage("请输入身份证号码");
                    return;
                }
                // The format check runs only after all fields are filled. An empty phone therefore
                // gets the "enter phone number" message, not the "invalid number" one.
                if (!StringUtils.isMobile(mobile)){
                    showMessage("请输入正确的手机号");
                    return;
                }
                // The dialog shown here is hidden by whichever callback fires.
                showLoadingDialog();
                CreateEmReq req = new CreateEmReq();
                req.mobileNumber = mobile;
                req.name = name;
                req.deptId = deptId;
                req.idCard = idcard;
                Api.getInstance(mContext).createEm(req).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object s) {
                        hideLoadingDialog();
                        showMessage("创建成功");
                        // Success ends the host activity.
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // `super.onError` is called first, and only then is `error` shown.
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
            }
        });
    }

    /**
     * Requests the department list behind a loading dialog. On success it sets `list`; on failure
     * it hides the dialog and shows the subscriber's error, leaving `list` unchanged.
     */
    private void getDeptList() {
        showLoadingDialog();
        Api.getInstance(mContext).getDeptList().subscribe(new FilterSubscriber<List<DeptInfo>>(mContext) {
            @Override
            public void onNext(List<DeptInfo> deptInfos) {
                hideLoadingDialog();
                // The response reference is kept directly, with no copy.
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


}
