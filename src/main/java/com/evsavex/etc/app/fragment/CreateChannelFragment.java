/*
 * Form screen that creates a channel under a chosen parent department. The parent department
 * starts as the logged-in user's department, and initData loads the department list in the
 * background so a picker can replace that choice. On confirm the form fields are checked in a
 * fixed order, the first failure is shown as a message, and a CreateChannelReq is sent; success
 * closes the hosting activity.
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
import com.evsavex.etc.app.databinding.FragmentCreateChannelBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.CreateChannelReq;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.util.List;

public class CreateChannelFragment extends BaseFragment {
    private FragmentCreateChannelBinding binding;
    private UserInfo userInfo;
    /**
     * Id of the chosen parent department; starts as the current user's department and is replaced
     * by a picker choice.
     */
    private String pdeptId;
    /**
     * Department choices for the picker; null until getDeptList succeeds, and left unchanged if it
     * fails.
     */
    private List<DeptInfo> list;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding= (FragmentCreateChannelBinding) getViewDataBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_channel;
    }

    @Override
    public void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userInfo=UserManager.getInstance(mContext).getCurUser();
        // Without a logged-in user, pdeptId and the parent department text stay empty until a
        // department is picked.
        if(userInfo!=null){
            pdeptId=userInfo.realmGet$deptId();
            binding.parentDept.setText(userInfo.realmGet$deptName());
        }


        getDeptList();



        binding.parentDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the list has loaded, or after loading failed, shows an error
                // instead of opening the picker.
                if(!StringUtils.isListEmpty(list)){
                    OptionsPickerView optionsPickerView=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Only the first picker column is used; options1 indexes list
                            // directly.
                            DeptInfo deptInfo=list.get(options1);
                            pdeptId=deptInfo.id;
                            binding.parentDept.setText(deptInfo.name);

                        }
                    }).build();
                    optionsPickerView.setPicker(list);
                    optionsPickerView.show();

                }else {
                    showMessage("获取部门信息失败");
                }
            }
        });


        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String channel = binding.channel.getText();
                String name = binding.name.getText();
                String phone = binding.phone.getText();
                String parentDept = binding.parentDept.getText();
                String idCard = binding.idcard.getText();
                Log.d("tag", "新建渠道");

                // Checks run in this order and stop at the first failure: channel name, parent
                // department, name, phone present, phone format, ID card.
                if (StringUtils.isEmpty(channel)) {
                    showMessage("请输入渠道名称");
                    return;
                }
                // Checks the shown department text rather than pdeptId.
                if (StringUtils.isEmpty(parentDept)) {
                    showMessage("请选择所属部门");
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    showMessage("请输入姓名");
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
                if (StringUtils.isEmpty(idCard)) {
                    showMessage("请输入身份证号码");
                    return;
                }
                showLoadingDialog();

                CreateChannelReq req=new CreateChannelReq();
                // The channel field goes to req.name and the person's name to managerName.
                req.mobile=phone;
                req.name=channel;
                req.managerName=name;
                req.pdeptId=pdeptId;
                req.managerIdCard=idCard;


                Api.getInstance(mContext).createChannel(req).subscribe(new FilterSubscriber<Object>(mContext){
                    @Override
                    public void onNext(Object object) {
                        hideLoadingDialog();
                        showMessage("创建成功");
                        // Closes the hosting activity after a successful create; getActivity()
                        // must still be attached when the reply arrives.
                        getActivity().finish();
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


    /**
     * Loads the department choices for the picker while a loading dialog is shown, and on failure
     * shows the error message.
     */
    private void getDeptList() {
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

}
