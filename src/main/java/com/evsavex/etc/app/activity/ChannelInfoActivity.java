/*
 * Shows and edits one sales channel, identified by the "channelId" extra. onResume reloads the
 * channel's details into the fields every time the screen is shown. initContentData fetches the
 * department list once into list, and the parent-department picker reads from it. Choosing a
 * department sets pdeptId, which save sends along with the trimmed name, manager name and phone.
 * The top-right button deletes the channel after a yes/no dialog. The update, delete and detail
 * requests hide their loading dialog in both onNext and onError.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.commission.CommissionRulesActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CompanyInfo;
import com.evsavex.etc.app.bean.DeptInfo;
import com.evsavex.etc.app.databinding.ActivityChannelInfoBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.UpdateChannelReq;

import java.util.List;

/**
 * Details of a sales channel ("channelId") opened from the people manager: name, manager, phone
 * and the parent department can be changed, the channel deleted, and its service-fee rules viewed.
 */
public class ChannelInfoActivity extends StaffTopBarBaseActivity {

    private ActivityChannelInfoBinding binding;
    /**
     * Departments offered by the picker. The field stays null until getDeptList's onNext assigns
     * it, which is why the picker click checks it first.
     */
    private List<DeptInfo> list;
    /**
     * Id of the department picked in this session. It is null until a pick is made, so a save
     * without a pick sends a null pdeptId.
     */
    private String pdeptId;

    @Override
    public int getContentView() {
        return R.layout.activity_channel_info;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("渠道信息");
        binding.channel.setHint("请输入渠道名称");
        binding.name.setHint("请输入负责人姓名");
        binding.phone.setHint("请输入负责人手机号");
        binding.parentDept.setName("上级部门");
        binding.commissionRules.setName("服务费规则");
        binding.btnSure.setText("保存");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        setTopRightButton("删除");
        getDeptList();
        binding.parentDept.setOnClickListener(v -> {
            // The picker opens only once a non-empty department list has arrived. A null or empty
            // list shows a message instead.
            if (StringUtils.isListEmpty(list)) {
                showMessage("获取部门信息失败");
                return;
            }
            OptionsPickerView<DeptInfo> pickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, view) -> {
                // options1 is the row index in list. For example, picking the third department
                // gives options1 = 2 and stores list.get(2).id.
                pdeptId = list.get(options1).id;
                binding.parentDept.setText(list.get(options1).name);
            }).build();
            pickerView.setPicker(list);
            pickerView.show();
        });
        binding.commissionRules.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The rules screen reads the id under the key "companyId", so the channel id is passed
            // under that name.
            bundle.putString("companyId", getIntentString("channelId"));
            RouterManager.next(mContext, CommissionRulesActivity.class, bundle);
        });
        binding.btnSure.setOnClickListener(v -> save());
    }

    private void save() {
        String name = binding.channel.getText().trim();
        String mobile = binding.phone.getText().trim();
        // Only the channel name is required. The phone is validated only when something was typed,
        // so an empty phone passes and is sent as an empty string.
        if (StringUtils.isEmpty(name)) {
            showMessage("请输入渠道名称");
            return;
        }
        if (!StringUtils.isEmpty(mobile) && !StringUtils.isPhoneMobile(mobile)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        UpdateChannelReq req = new UpdateChannelReq();
        req.channelId = getIntentString("channelId");
        req.name = name;
        req.managerName = binding.name.getText().trim();
        req.mobile = mobile;
        // This may still be null if no department was picked since the screen opened.
        req.pdeptId = pdeptId;
        showLoadingDialog();
        Api.getInstance(mContext).updateChannel(req).subscribe(new FilterSubscriber<Object>(mContext) {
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

    @Override
    public void onRightMenuClick(View v) {
        DialogBaseManager.showYesNoDialog(mContext, "确认删除该渠道？", "删除", "取消", (DialogInterface dialog, int which) -> {
            // Any button other than the positive one closes the dialog without deleting anything.
            if (which != DialogInterface.BUTTON_POSITIVE) return;
            showLoadingDialog();
            Api.getInstance(mContext).deleteChannel(getIntentString("channelId")).subscribe(new FilterSubscriber<Object>(mContext) {
                @Override
                public void onNext(Object o) {
                    hideLoadingDialog();
                    showMessage("删除成功");
                    // The list that showed the channel is closed with it.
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
        });
    }

    private void getDeptList() {
        Api.getInstance(mContext).getDeptList().subscribe(new FilterSubscriber<List<DeptInfo>>(mContext) {
            @Override
            public void onNext(List<DeptInfo> deptInfos) {
                // No loading dialog and no onError override are used here. If the request fails,
                // list stays null and later picker clicks report the failure.
                list = deptInfos;
            }
        });
    }

    /**
     * The details reload each time the screen shows, overwriting unsaved edits.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLoadingDialog();
        Api.getInstance(mContext).getCompany(getIntentString("channelId")).subscribe(new FilterSubscriber<CompanyInfo>(mContext) {
            @Override
            public void onNext(CompanyInfo info) {
                hideLoadingDialog();
                // A null body only hides the dialog and leaves the fields as they were. Null
                // fields inside a body are shown as empty text.
                if (info == null) return;
                binding.channel.setText(info.name == null ? "" : info.name);
                binding.name.setText(info.managerName == null ? "" : info.managerName);
                binding.phone.setText(info.managerPhone == null ? "" : info.managerPhone);
                // Only the department name is shown here; pdeptId is not filled from it. Saving
                // without a new pick therefore sends no department id.
                binding.parentDept.setText(info.managerDept == null ? "" : info.managerDept);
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
