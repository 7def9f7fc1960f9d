/*
 * Builds a form screen for creating a department under a chosen parent department. When its data
 * is set up, it fills the parent field with the current user's department, starts loading the
 * department list, and wires two click handlers. The parent-field handler opens a one-level picker
 * over the loaded list and swaps `pdeptId` and the shown name for the choice. The confirm handler
 * checks the inputs, sends a `CreateDeptReq` through `Api.createDept`, and closes the host
 * activity on success. The loaded `list` and `pdeptId` are the state shared between the handlers
 * and the async callbacks.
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
import com.evsavex.etc.app.databinding.FragmentCreateDeptBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.CreateDeptReq;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.util.List;

public class CreateDeptFragment extends BaseFragment {

    private FragmentCreateDeptBinding binding;
    private UserInfo userInfo;
    /**
     * Department options, set only by a successful `getDeptList` response. It is null until then,
     * so the picker refuses to open before the list has loaded.
     */
    private List<DeptInfo> list;
    /**
     * Parent department id sent with the request. It starts as the current user's department and
     * changes only when a picker choice is made.
     */
    private String pdeptId;

    @Override
    public void initView(Bundle savedInstanceState) {
        // `initData` reads `binding`, so this assignment must run before it.
        binding = (FragmentCreateDeptBinding) getViewDataBinding();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_dept;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Prefilling means a parent is already set without opening the picker. With no current
        // user, both the id and the shown name stay unset.
        userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo != null){
            pdeptId = userInfo.realmGet$deptId();
            binding.parentDept.setText(userInfo.realmGet$deptName());
        }
        getDeptList();
        binding.parentDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers both a list that has not arrived yet and a failed or empty fetch; in
                // those cases the user only gets a "failed to get department info" message.
                if (!StringUtils.isListEmpty(list)){
                    OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Only one level is set, so `options1` is a direct index into `list`.
                            // For example, picking the third entry reads `list.get(2)` and takes
                            // its id and name.
                            DeptInfo info = list.get(options1);
                            pdeptId = info.id;
                            binding.parentDept.setText(info.name);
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

                String name = binding.dept.getText();
                String managerName = binding.name.getText();
                String mobile = binding.phone.getText();
                String deptName = binding.parentDept.getText();
                String idcard = binding.idcard.getText();
                Log.d("tag", "新建部门");
                // Only the department name and the shown parent name are required. Manager name,
                // phone and ID card are sent as typed, even when empty.
                if (StringUtils.isEmpty(name)){
                    showMessage("请输入部门名称");
                    return;
                }
                // This checks the displayed parent text, not `pdeptId`.
                if (StringUtils.isEmpty(deptName)){
                    showMessage("请选择所属部门");
                    return;
                }
                // The loading dialog opens before the request and is hidden in both the success
                // and the error callback.
                showLoadingDialog();
                CreateDeptReq req = new CreateDeptReq();
                req.mobile = mobile;
                req.name = name;
                req.managerName = managerName;
                req.pdeptId = pdeptId;
                req.managerIdCard = idcard;

                Api.getInstance(mContext)
                        .createDept(req)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object s) {
                                hideLoadingDialog();
                                showMessage("创建成功");
                                // On success the whole host activity closes, not just this
                                // fragment.
                                getActivity().finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base `onError` runs first, and `error` is read after it.
                                super.onError(e);
                                hideLoadingDialog();
                                showMessage(error);
                            }
                        });
            }
        });

    }

    /**
     * Fetches the department options that the parent picker needs, behind a loading dialog. On
     * success it stores the response in `list`; on failure it shows the subscriber's error text
     * and leaves `list` as it was.
     */
    private void getDeptList() {
        showLoadingDialog();
        Api.getInstance(mContext).getDeptList().subscribe(new FilterSubscriber<List<DeptInfo>>(mContext) {
            @Override
            public void onNext(List<DeptInfo> deptInfos) {
                hideLoadingDialog();
                // The response list is stored as received, with no copy or filtering.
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
