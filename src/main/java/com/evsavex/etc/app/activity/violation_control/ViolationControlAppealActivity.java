/*
 * Shows one violation work order and lets staff submit an appeal against it. The order comes from
 * the "violationControl" intent extra or, when that is absent, from queryEmployeeBlack, which is
 * accepted only when its status is 1. The "isSubmit" extra shows or hides the appeal form and its
 * buttons. The contact fields are first filled from the current user and then replaced by the
 * order's own applicant fields when those are non-empty. Submitting checks the inputs and sends
 * the appeal with the order's blackId and complaintNum; on success a dialog closes the screen once
 * it is confirmed.
 */
package com.evsavex.etc.app.activity.violation_control;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.ViolationAppealBean;
import com.evsavex.etc.app.databinding.ActivityViolationControlAppealBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.viewmodel.ViolationControlViewModel;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

public class ViolationControlAppealActivity extends StaffTopBarBaseActivity {

    ViolationControlViewModel controlVM;

    ActivityViolationControlAppealBinding binding;

    ViolationAppealBean violationAppealBean;

    /**
     * Set from the "isSubmit" extra; when false the appeal form and buttons stay hidden, so the
     * screen is read-only.
     */
    boolean isSubmit;

    @Override
    public int getContentView() {
        return R.layout.activity_violation_control_appeal;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = getContentViewBinding();

        setTitle("工单信息");
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.black));
        setTopLeftButton(R.drawable.back_black);

        // The layout manager refuses vertical scrolling, so the rows cannot be scrolled inside the
        // list itself.
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        });
        binding.rvData.setAdapter(new DefaultAdapter(mContext));

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        controlVM = getViewModel(ViolationControlViewModel.class);

        violationAppealBean = getIntentParcelable("violationControl");
        isSubmit = getIntentBoolean("isSubmit");
        if (isSubmit) {
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.llAppeal.setVisibility(View.VISIBLE);
        } else {
            binding.llBtn.setVisibility(View.GONE);
            binding.llAppeal.setVisibility(View.GONE);
        }
        // Prefills the contact name and phone with the signed-in user; initViolationControl may
        // overwrite them from the order.
        UserInfo userInfo = UserManager.getInstance(this).getCurUser();
        binding.etEmpty.setText(userInfo.realmGet$name());
        binding.etPhone.setText(userInfo.realmGet$mobileNumber());

        initListener();

        // Without an order in the intent, the order is fetched from the server instead.
        if (violationAppealBean == null) {
            queryBlack();
        } else {
            initViolationControl();
        }

    }

    public void initViolationControl() {
        if (violationAppealBean == null) {
            return;
        }

        binding.setData(violationAppealBean);

        // Clearing first keeps repeated calls from adding duplicate rows; six label and value rows
        // follow in a fixed order, with createTime formatted as a date and finishTime shown as
        // given.
        DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
        adapter.clear();
        adapter.addItem(new KeyValueBean("激活时间", violationAppealBean.finishTime), R.layout.item_activity_complaint_manage_data, BR.data);
        adapter.addItem(new KeyValueBean("投诉时间", TimeUtil.getTimeText(violationAppealBean.createTime, "yyyy-MM-dd HH:mm:ss")), R.layout.item_activity_complaint_manage_data, BR.data);
        adapter.addItem(new KeyValueBean("办理套餐", violationAppealBean.packageName), R.layout.item_activity_complaint_manage_data, BR.data);
        adapter.addItem(new KeyValueBean("处理方式", violationAppealBean.orderTypeDesc), R.layout.item_activity_complaint_manage_data, BR.data);
        adapter.addItem(new KeyValueBean("投诉类型", violationAppealBean.complaintTypeDesc), R.layout.item_activity_complaint_manage_data, BR.data);
        adapter.addItem(new KeyValueBean("投诉详情", violationAppealBean.complaintDetail), R.layout.item_activity_complaint_manage_data, BR.data);

        // Applicant fields replace the prefill only when non-empty, so an order without them keeps
        // the current user's details.
        if (!TextUtils.isEmpty(violationAppealBean.applyPerson)) {
            binding.etEmpty.setText(violationAppealBean.applyPerson);
        }
        if (!TextUtils.isEmpty(violationAppealBean.applyMobile)) {
            binding.etPhone.setText(violationAppealBean.applyMobile);
        }
        if (!TextUtils.isEmpty(violationAppealBean.applyReason)) {
            binding.etAppealContent.setText(violationAppealBean.applyReason);
        }

    }

    public void initListener() {
        binding.btnAppeal.setOnClickListener(v -> {

            // Taps are ignored until an order has been loaded, because appeal needs its blackId
            // and complaintNum.
            if (violationAppealBean == null) {
                return;
            }

            if (binding.etEmpty.getText().length() == 0) {
                showMessage("请输入联系人");
                return;
            }

            if (binding.etPhone.getText().length() == 0) {
                showMessage("请输入联系电话");
                return;
            }

            // Only the length is checked: exactly 11 characters passes, so 10 digits is rejected,
            // but any 11 characters are accepted.
            if (binding.etPhone.getText().length() != 11) {
                showMessage("请输入正确的联系电话");
                return;
            }

            if (binding.etAppealContent.getText().length() == 0) {
                showMessage("请输入申诉内容");
                return;
            }

            appeal(binding.etEmpty.getText().toString(), binding.etPhone.getText().toString(), binding.etAppealContent.getText().toString());

        });

        binding.btnCancel.setOnClickListener(v -> finish());
    }

    public void queryBlack() {

        showLoadingView();
        // A failed request, a missing order, or a status other than 1 all end in the no-data view.
        controlVM.queryEmployeeBlack(this).observe(this, data -> {

            if (data.isSuccess()) {
                if (data.data == null || data.data.status != 1) {
                    showNoDataView();
                } else {
                    showSuccess();
                    violationAppealBean = data.data;
                    initViolationControl();
                }
            } else {
                showNoDataView();
            }
        });
    }

    public void appeal(String applyPerson, String applyMobile, String applyReason) {

        showLoadingDialog();
        // The dialog is hidden before the result is checked, so it closes on success and on
        // failure.
        controlVM.req(this, Api.getInstance(this).getService().appealViolationControl(violationAppealBean.blackId, violationAppealBean.complaintNum, applyPerson, applyMobile, applyReason)).observe(this, data -> {

            hideDialog();

            if (data.isSuccess()) {
                // The screen closes only after the user confirms the dialog.
                DialogBaseManager.showTitleYesDialog(mContext, "提示", "提交成功，等待总渠道商审批！", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            } else {
                // On failure the server's message is shown and the form stays filled so the user
                // can retry.
                showMessage(data.message);
            }
        });
    }
}
