/*
 * Asks the user to confirm a phone number and places the call when they confirm. The constructor
 * stores the number, onCreate writes it into the bound layout, and the call button builds a tel:
 * URI from it. Both the cancel and the call buttons close the dialog.
 */
package com.base.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.library.R;
import com.base.library.databinding.DialogCallPhoneBinding;

/**
 * 打电话弹窗
 */

public class TelDialog extends Dialog {


    /**
     * 手机号
     */
    private String mPhone;

    /**
     * databinding
     */
    private DialogCallPhoneBinding binding;

    /**
     * 上下文
     */
    private Context mContext;


    /**
     * 构造方法
     *
     * @param context
     */
    public TelDialog(Context context, String phone) {
        super(context, R.style.centerDialog);
        mContext = context;
        mPhone = phone;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_call_phone, null, false);
        setContentView(binding.getRoot());

        initEvent();

    }

    /**
     * 初始化事件
     */
    private void initEvent() {

        //赋值
        binding.tvDialogCallPhone.setText(mPhone);

        //取消
        binding.tvDialogCallPhoneCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        //拨打电话
        binding.tvDialogCallPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials immediately rather than opening the dialer, and on Android it
                // needs the CALL_PHONE permission to have been granted. The number is appended to
                // the tel: scheme exactly as given.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhone));
                mContext.startActivity(intent);
                dismiss();
            }
        });

    }


}
