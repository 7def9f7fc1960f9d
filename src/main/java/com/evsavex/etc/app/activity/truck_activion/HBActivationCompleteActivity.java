/*
 * Shows whether a truck OBU activation succeeded, based on the isSuccess extra. On success it
 * lists the plate, card and OBU numbers; otherwise it shows the failure message. The page
 * registers itself in DestroyActivityUtil under its class name on create and removes that entry on
 * destroy. Its button finishes the page on success. On failure the button passes the same extras,
 * with the OBUHandle ordinal written back and isSuccess removed, to HBTruckObuActivationActivity
 * for another attempt.
 */
package com.evsavex.etc.app.activity.truck_activion;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.view.ColorTransformationMethod;

/**
 * 货车OBU激活完成页
 */
public class HBActivationCompleteActivity extends StaffTopBarBaseActivity {
    ActivityActivationCompleteBinding binding;
    boolean isSuccess;
    String cpuCardId;
    String obuId;
    String color;
    String message;
    String vehiclePlate;
    OBUHandle obuHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The class name is the key, so the removal in onDestroy must use the same name.
        DestroyActivityUtil.addDestoryActivityToMap(this, HBActivationCompleteActivity.class.getName());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(HBActivationCompleteActivity.class.getName());
    }


    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        // The extra holds an enum ordinal, so it must lie within the range of OBUHandle.values()
        // or the array lookup throws.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        cpuCardId = getIntentString("cpu");
        obuId = getIntentString("obu");
        message = getIntentString("message");
        vehiclePlate = getIntentString("vehiclePlate");
        // The plate may arrive under either key; vehiclePlate is used when present, otherwise
        // plateNumber.
        if (vehiclePlate == null) {
            vehiclePlate = getIntentString("plateNumber");
        }
        color = getIntentString("color");

        setTitle("激活" + (isSuccess ? "成功" : "失败"));
        binding.tvStatus.setText("激活" + (isSuccess ? "成功" : "失败"));
        binding.llBleMessage.setVisibility(View.GONE);

        binding.btnActivation.setText(isSuccess ? "激活完成" : "重新激活");

        if (isSuccess) {
            // The plate line is set only when both plate and colour are non-empty; otherwise the
            // layout's own text stays.
            if (!TextUtils.isEmpty(vehiclePlate) && !TextUtils.isEmpty(color)) {
                binding.tvLicensePlate.setText(vehiclePlate + "\t\t" + color);
            }
            binding.tvCardNo.setText(TextUtils.isEmpty(cpuCardId) ? "" : "畅易行卡:" + cpuCardId);
            binding.tvObuNo.setText(TextUtils.isEmpty(obuId) ? "" : "OBU:" + obuId);
        } else if (!isSuccess) {
            // On failure the plate view is reused to show the error message, or nothing when no
            // message was passed.
            binding.tvLicensePlate.setText(message != null ? message : "");
        }

        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);

        //顶置默认二维码
        GlideApp.with(this).load("https://cdn.example/download_qrcode.png").into(binding.ivCode);

        // The default QR image is loaded for both outcomes, but its container is only visible on
        // success.
        binding.llQrCode.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        binding.llBleMessage.setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        SpannableString spannableString = new SpannableString("1、ETC办卡类型：畅易行卡，卡面1301");
        binding.tvBleOpen.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());

        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = HBActivationCompleteActivity.this.getIntent().getExtras();
                if (isSuccess) {
                    finish();
                } else if (!isSuccess) {
                    // Writing the ordinal back keeps the same OBUHandle for the retry, and
                    // dropping isSuccess keeps this attempt's result out of the next page's
                    // extras.
                    bundle.putInt("obuhandle", obuHandle.ordinal());
                    bundle.remove("isSuccess");
                    RouterManager.next(mContext, HBTruckObuActivationActivity.class, bundle);
                    finish();
                }

            }
        });
    }


}
