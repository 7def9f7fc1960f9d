/*
 * Shows the outcome of an activation using the intent extras from ETCActivationActivity, with
 * isSuccess choosing the title, icon, button label and content. On success it shows the plate with
 * its colour, the card and OBU numbers, and card-type details. On failure it shows the message,
 * and the button reopens ETCActivationActivity with the same extras for another attempt. The
 * screen stays registered with DestroyActivityUtil while it is alive.
 */
package com.evsavex.etc.app.activity.etc_activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.UploadLogUtil;
import com.evsavex.etc.app.view.ColorTransformationMethod;

/**
 * @ Description：激活完成
 */
public class ETCActivationCompleteActivity extends StaffTopBarBaseActivity {

    OBUHandle obuHandle;

    boolean isSuccess;
    String message;
    String etcTypeId;

    ActivityActivationCompleteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DestroyActivityUtil.addDestoryActivityToMap(this, ETCActivationCompleteActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        DestroyActivityUtil.removeDestoryActivityToMap(ETCActivationCompleteActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

        binding = (ActivityActivationCompleteBinding) getContentViewBinding();

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // The "obuhandle" extra is used as an enum ordinal. A value outside OBUHandle.values()
        // throws.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];

        isSuccess = getIntentBoolean("isSuccess");
        message = getIntentString("message");

        etcTypeId = getIntentString("etcTypeId");

        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());

        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A retry forwards the same extras, and the activation screen sets isSuccess again
                // before it returns here. The screen finishes in both cases.
                if (!isSuccess) {

                    RouterManager.next(mContext, ETCActivationActivity.class, getIntent().getExtras());
                }

                finish();

            }
        });

        setTitle("激活" + (isSuccess ? "成功" : "失败"));

        binding.tvStatus.setText("激活" + (isSuccess ? "成功" : "失败"));

        // Hidden by default. initCode shows it again only on success with a non-empty card type.
        binding.llBleMessage.setVisibility(View.GONE);

        binding.btnActivation.setText(isSuccess ? "完成" : "重新激活");

        if (isSuccess) {

            String vehiclePlate = getIntentString("vehiclePlate");
            String colorCode = getIntentString("colorCode");

            // The colour code maps to a display name. A missing plate or colour becomes an empty
            // string, so a plate with no colour still shows the plate followed by two tabs.
            String color = EtcDataConfig.getColor(colorCode);

            if (vehiclePlate == null) {
                vehiclePlate = "";
            }
            if (color == null) {
                color = "";
            }

            binding.tvLicensePlate.setText(vehiclePlate + "\t\t" + color);

            String cardNo = getIntentString("cardNo");
            String obuNo = getIntentString("obuNo");

            String msg = "";

            // Each number is added only when present. With only obuNo, the text starts with a
            // newline.
            msg += TextUtils.isEmpty(cardNo) ? "" : "ETC卡号：" + cardNo;
            msg += TextUtils.isEmpty(obuNo) ? "" : "\nOBU号：" + obuNo;

            binding.tvCardNo.setText(msg);

            binding.tvCardNo.setVisibility(View.VISIBLE);

            initCode(etcTypeId);

        } else {
            binding.tvLicensePlate.setText(message != null ? message : "");
        }

        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);

        // Loads the remote image into ivCode whatever the outcome.
        GlideApp.with(this)
                .load("https://downloads.example/qrcode.png")
                .into(binding.ivCode);

        if (!isSuccess) {

            // For this card type, a failed activation uploads logs.
            if ("43012".equals(etcTypeId)) {
                UploadLogUtil.getInstance().upLoadLog();
            }

        }


    }

    /**
     * Builds the card-type line from the name and the start number that EtcDataConfig returns for
     * the card type. An empty card type hides the block.
     */
    public void initCode(String etcTypeId) {
        if (!TextUtils.isEmpty(etcTypeId)) {

            binding.llBleMessage.setVisibility(View.VISIBLE);

            String msg = "1、ETC办卡类型：" + EtcDataConfig.getEtcName(etcTypeId) + "，卡面" + EtcDataConfig.getEtcStartNo(etcTypeId);

            binding.tvBleOpen.setText(msg);

        } else {
            binding.llBleMessage.setVisibility(View.GONE);
        }

    }


}
