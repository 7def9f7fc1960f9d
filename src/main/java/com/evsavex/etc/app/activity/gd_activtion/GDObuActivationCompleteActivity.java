/*
 * Final screen after an OBU has been activated: it shows the plate with its colour name, plus the
 * card and OBU numbers passed by GDExamineCompleteActivity under vehiclePlate, colorCode, obuNo
 * and etcNo. Its action button is relabelled and simply closes the screen.
 */
package com.evsavex.etc.app.activity.gd_activtion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.app.view.ColorTransformationMethod;

public class GDObuActivationCompleteActivity extends StaffTopBarBaseActivity {
    ActivityActivationCompleteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityActivationCompleteBinding) getContentViewBinding();
        setTitle("激活成功");
        binding.tvStatus.setText("激活成功");
        binding.llBleMessage.setVisibility(View.GONE);
        binding.btnActivation.setText("完成");
        String plateNumber = getIntentString("vehiclePlate");
        String colorCode = getIntentString("colorCode");
        String obuNo = getIntentString("obuNo");
        String etcNo = getIntentString("etcNo");

        // EtcDataConfig turns the colour code into a display name; a null result, like a null
        // plate, becomes empty so the word "null" is never shown.
        String color = EtcDataConfig.getColor(colorCode);
        plateNumber = plateNumber == null ? "" : plateNumber;
        color = color == null ? "" : color;
        binding.tvLicensePlate.setText(plateNumber + "\t\t" + color);
        binding.ivStatus.setImageResource(R.mipmap.icon_success);
        binding.llQrCode.setVisibility(View.GONE);
        binding.llBleMessage.setVisibility(View.GONE);
        // The card and OBU lines are filled only when a number was passed; otherwise they keep the
        // text from the layout.
        if (!TextUtils.isEmpty(etcNo)) {
            binding.tvCardNo.setText("卡号:" + etcNo);
        }
        if (!TextUtils.isEmpty(obuNo)) {
            binding.tvObuNo.setText("OBU:" + obuNo);
        }
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The plate line uses the same colour transformation as the other screens in this flow.
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(v -> finish());
    }
}
