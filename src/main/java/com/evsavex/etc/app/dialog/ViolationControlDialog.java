/*
 * Shows a notice about the violation record in a ViolationAppealBean, offering cancel, appeal, a
 * learning page and a details link depending on the bean's fields. onCreate first decides whether
 * the complaint-number line and details link appear, then wires each button, then hides buttons
 * according to the appeal and learning flags. Finally it makes the dialog non-cancellable and
 * sizes its window. Appeal and details both route to ViolationControlAppealActivity with the same
 * bean and differ only in the isSubmit flag.
 */
package com.evsavex.etc.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.violation_control.ViolationControlAppealActivity;
import com.evsavex.etc.app.bean.ViolationAppealBean;
import com.evsavex.etc.app.databinding.DialogViolationControlDialogBinding;
import com.evsavex.etc.common.service.ServiceManage;

public class ViolationControlDialog extends Dialog {

    Context mContext;
    DialogViolationControlDialogBinding binding ;
    ViolationAppealBean bean;

    /**
     * The context is later cast to Activity for navigation, so it must be an Activity for the
     * appeal and details buttons to work.
     */
    public ViolationControlDialog(@NonNull Context context,ViolationAppealBean bean) {
        super(context);
        this.mContext = context;
        this.bean=bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_violation_control_dialog, null, false);
        setContentView(binding.getRoot());

        // TextUtils.isEmpty treats null and "" alike, so either one hides both the details link
        // and the complaint-number text.
        if (TextUtils.isEmpty(bean.complaintNum)){
            binding.tvView.setVisibility(View.GONE);
            binding.tvMessage1.setVisibility(View.GONE);
        }else{
            binding.tvView.setVisibility(View.VISIBLE);
            binding.tvMessage1.setVisibility(View.VISIBLE);
            binding.tvMessage1.setText("投诉单编号：" + bean.complaintNum);
        }

        //取消
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //申诉
        binding.btnAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // isSubmit true marks this route as an appeal submission. The details link below
                // sends the same key with false.
                bundle.putParcelable("violationControl", bean);
                bundle.putBoolean("isSubmit",true);
                RouterManager.next((Activity) mContext, ViolationControlAppealActivity.class,bundle);
                dismiss();
            }
        });

        //学习
        binding.btnStudy.setOnClickListener(view -> {
            // Opens the pages/index/list page through the Unimp service returned by ServiceManage,
            // then closes this dialog.
            ServiceManage.getInstance().getUnimpService().openMP(mContext,"__UNI__XXXXXXX","pages/index/list");
            dismiss();
        });

        //查看详情
        binding.tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putParcelable("violationControl", bean);
                bundle.putBoolean("isSubmit",false);
                RouterManager.next((Activity) mContext, ViolationControlAppealActivity.class,bundle);
                dismiss();
            }
        });

        //处理是否显示内容
        if (bean.isAppeal==1||TextUtils.isEmpty(bean.complaintNum)){
            binding.btnAppeal.setVisibility(View.GONE);
        }
        if (!bean.compulsoryLearn){
            binding.btnStudy.setVisibility(View.GONE);
        }
        // This check reads the visibility just set above, so it must stay after those two steps.
        // Cancel is removed only when appeal and study both remain visible; for example, isAppeal
        // 0, a complaint number and compulsoryLearn true hide cancel.
        if (binding.btnStudy.getVisibility()==View.VISIBLE&&binding.btnAppeal.getVisibility()==View.VISIBLE){
            binding.btnCancel.setVisibility(View.GONE);
        }
        // Neither back press nor touching outside closes the dialog, so it only closes through its
        // buttons. When cancel is hidden, one of the remaining actions has to be chosen.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // A transparent decor background with 30dp side padding, converted to pixels for the
        // device density, leaves a margin on each side even though the width is MATCH_PARENT.
        win.getDecorView().setBackgroundColor(0);
        int padding = DensityUtil.dip2px(mContext, 30);
        win.getDecorView().setPadding(padding, 0, padding, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

    }


}
