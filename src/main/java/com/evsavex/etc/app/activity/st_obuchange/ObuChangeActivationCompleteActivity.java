/*
 * Shows the result of an OBU activation from the intent extras "isSuccess", "obuhandle", "obu",
 * "plateNumber", "colorCode", "cardType" and "etcNo". The vehicle, card and OBU lines are filled
 * only on success. The bottom button either closes the screen or, after a failure, reopens
 * ObuChangeActivationActivity with the same extras. The activity registers itself with
 * DestroyActivityUtil under its class name for as long as it is alive.
 */
package com.evsavex.etc.app.activity.st_obuchange;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CardType;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityObuchangeActivationCompleteBinding;
import com.evsavex.etc.app.dialog.OpenBleGuideDialog;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.MyClickableSpan;
import com.evsavex.etc.app.view.ColorTransformationMethod;

public class ObuChangeActivationCompleteActivity extends StaffTopBarBaseActivity {

    ActivityObuchangeActivationCompleteBinding binding;
    boolean isSuccess;
    OBUHandle obuHandle;
    String obuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is the class name, so onDestroy removes exactly this entry.
        DestroyActivityUtil.addDestoryActivityToMap(this, ObuChangeActivationCompleteActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ObuChangeActivationCompleteActivity.class.getName());
    }

    @Override
    public int getContentView() {

        return R.layout.activity_obuchange_activation_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        // The intent carries an ordinal, not a name: the int indexes OBUHandle.values(), so sender
        // and enum order must agree.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        obuId = getIntentString("obu");
        setTitle("激活" + (isSuccess ? "成功" : "失败"));
        binding.tvStatus.setText("激活" + (!isSuccess ? "失败" : "成功"));
        // The Bluetooth message block is hidden whatever the outcome.
        binding.llBleMessage.setVisibility(View.GONE);
        binding.btnActivation.setText(isSuccess ? "完成" : "重新激活");
        if (isSuccess) {

            String plate = getIntentString("plateNumber");
            String color = EtcDataConfig.getColor(getIntentString("colorCode"));
            // Missing plate or colour becomes an empty string so the label never shows "null"; for
            // example, plate present and colour missing gives the plate followed by two tabs.
            plate = plate == null ? "" : plate;
            color = color == null ? "" : color;
            binding.tvLicensePlate.setText(plate + "\t\t" + color);
            // The card line is written only when both card type and card number were passed; the
            // type code is looked up in CardType's list to get its display name.
            if (getIntentString("cardType") != null && getIntentString("etcNo") != null) {
                CardType type = CardType.getCardTypeList().get(getIntentString("cardType"));
                binding.tvCardNo.setText(type.name + ":" + getIntentString("etcNo"));
            }
        }
        // Success with an OBU id of "X" shows "OBU:X"; failure or an empty id leaves the line
        // blank.
        binding.tvObuNo.setText(TextUtils.isEmpty(obuId) || !isSuccess ? "" : "OBU:" + obuId);
        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);
        Spannable spannable = new SpannableString(binding.tvBleOpen.getText());
        TextSpanUtil.setSpanClick(spannable, spannable.length() - 5, spannable.length(), new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                new OpenBleGuideDialog().show(getSupportFragmentManager(), null);
            }
        });
        TextSpanUtil.setSpanColor(spannable, getResources().getColor(R.color.deep_blue), spannable.length() - 5, spannable.length());
        // A transparent highlight stops the link from flashing a background colour when tapped.
        binding.tvBleOpen.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        binding.tvBleOpen.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvBleOpen.setText(spannable);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // On success the screen just closes. On failure it starts activation again with
                // the unchanged extras and closes itself.
                if (isSuccess) {
                    finish();
                } else if (!isSuccess) {
                    RouterManager.next(mContext, ObuChangeActivationActivity.class, getIntent().getExtras());
                    finish();
                }
            }
        });
    }
}
