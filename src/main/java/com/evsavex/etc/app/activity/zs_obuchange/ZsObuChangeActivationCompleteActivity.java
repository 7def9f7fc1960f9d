/*
 * Shows the result of an OBU activation during an OBU change, and the "isSuccess" extra chooses
 * between the success and failure layout. On success, the plate and the mapped colour are shown.
 * In every case, the ETC order is then fetched so the card number and OBU number can be filled in.
 * The button closes the screen on success. On failure, it opens ZSOBUActivationActivity again with
 * the same extras.
 */
package com.evsavex.etc.app.activity.zs_obuchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.st_obuchange.ObuChangeActivationCompleteActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ZsOrderInfoRes;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.view.ColorTransformationMethod;

public class ZsObuChangeActivationCompleteActivity extends StaffTopBarBaseActivity {

    ActivityActivationCompleteBinding binding;


    boolean isSuccess;
    OBUHandle obuHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity in DestroyActivityUtil's map under
        // ObuChangeActivationCompleteActivity's class name. onDestroy removes the same key.
        DestroyActivityUtil.addDestoryActivityToMap(this, ObuChangeActivationCompleteActivity.class.getName());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ObuChangeActivationCompleteActivity.class.getName());

    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        // The "obuhandle" extra is used as an index into OBUHandle.values(). A value outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];

        isSuccess = getIntentBoolean("isSuccess");
        String etcOrderId = getIntentString("etcOrderId");

        setTitle("激活" + (isSuccess ? "成功" : "失败"));

        binding.tvStatus.setText("激活" + (!isSuccess ? "失败" : "成功"));
        binding.llBleMessage.setVisibility(View.GONE);
        binding.btnActivation.setText(isSuccess ?"完成" : "重新激活");
        if (isSuccess) {
            String vehiclePlate = getIntentString("vehiclePlate");
            String colorCode = getIntentString("colorCode");
            // EtcDataConfig.getColor turns the colour code into display text, and a null result
            // becomes an empty string below.
            colorCode = EtcDataConfig.getColor(colorCode);
            vehiclePlate = vehiclePlate == null ? "" : vehiclePlate;
            colorCode = colorCode == null ? "" : colorCode;
            // Plate and colour are separated by two tab characters. ColorTransformationMethod is
            // set later, in initContentData.
            binding.tvLicensePlate.setText(vehiclePlate + "\t\t" + colorCode);
        }
        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);

        // The order lookup starts here for both outcomes, because the card and OBU numbers are
        // shown either way.
        netOrderInfo(etcOrderId);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isSuccess) {
                    finish();
                } else {//重新激活
                    if (!isSuccess) {
                        // Forwards every incoming extra, so the activation screen starts again
                        // with the same order data.
                        RouterManager.next(mContext, ZSOBUActivationActivity.class, getIntent().getExtras());
                        finish();
                    }
                }
            }
        });
    }

    public void netOrderInfo(String etcOrderId) {
        Api.getInstance(this).zsGetOrderInfo(etcOrderId).subscribe(new FilterSubscriber<ZsOrderInfoRes>(this) {
            @Override
            public void onNext(ZsOrderInfoRes o) {
                // Each number is written only when the response has it. Otherwise the layout's
                // text stays, and onError shows nothing beyond what super.onError does.
                if (o != null) {
                    if (o.etcOrder != null && !TextUtils.isEmpty(o.etcOrder.etcNo)) {
                        binding.tvCardNo.setText("卡号:" + o.etcOrder.etcNo);
                    }
                    if (o.obuOrder != null && !TextUtils.isEmpty(o.obuOrder.obuNo)) {
                        binding.tvObuNo.setText("OBU:" + o.obuOrder.obuNo);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }


}
