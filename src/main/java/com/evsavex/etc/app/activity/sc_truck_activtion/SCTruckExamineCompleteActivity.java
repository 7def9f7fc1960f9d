/*
 * Shows the outcome of the truck OBU application review, chosen by the isSuccess extra. On success
 * it shows the plate, colour, activation steps, a download QR image and a finish button; on
 * failure it shows a resubmit button and the failure reason. The failure reason is held in the
 * remark field, which only the netQueryApproval reply sets, so the reason text starts empty and is
 * filled in when the query reports status "3". Resubmit returns to the identity check with the
 * order id, and finish switches the main screen's tab and closes this one.
 */
package com.evsavex.etc.app.activity.sc_truck_activtion;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityZsTruckExamineCompleteBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

import java.util.Map;

/**
 * 货车OBU开通  审核结果页面
 */
public class SCTruckExamineCompleteActivity extends StaffTopBarBaseActivity {

    ActivityZsTruckExamineCompleteBinding binding;
    String etcOrderId;
    String orderExtId;
    String remark;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_truck_examine_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        boolean isSuccess = getIntentBoolean("isSuccess");
        etcOrderId = getIntentString("etcOrderId");
        orderExtId = getIntentString("orderExtId");
        if (isSuccess) {
            setTitle("车辆信息");

            String vehiclePlate = getIntentString("vehiclePlate");
            // The plate is read from vehiclePlate first and falls back to plateNumber when that is
            // empty, so callers may pass either key.
            if (TextUtils.isEmpty(vehiclePlate)){
                vehiclePlate = getIntentString("plateNumber");
            }
            // The colour name is looked up from the colorCode extra. A null plate or colour is
            // replaced with an empty string, so the word "null" is never displayed.
            String color = EtcDataConfig.getColor(getIntentString("colorCode"));

            if (vehiclePlate == null){
                vehiclePlate = "";
            }
            if (color == null){
                color = "";
            }

            // tvFail serves as the plate line on success and as the reason line on failure.
            binding.tvFail.setText(vehiclePlate+"\t\t"+color);
            binding.tvFail.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("车辆信息审核完毕");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.btnComplete.setVisibility(View.VISIBLE);
            initCode();
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            String failText = "";
            if (!TextUtils.isEmpty(remark)) {
                failText = "失败原因：" + remark;
            }
            binding.tvFail.setText(failText);
        }

        GlideApp.with(this).load("https://downloads.example/app_qrcode.png").into(binding.ivCode);

        // The download QR block is shown only on success.
        binding.llQrCode.setVisibility(isSuccess?View.VISIBLE:View.GONE);
        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The order id is passed under the lowercase key "orderid".
            bundle.putString("orderid", etcOrderId);
            RouterManager.next(mContext, SCTruckCheckIdentityActivity.class,bundle);
            finish();
        });

        binding.btnComplete.setOnClickListener(v -> {
            // Tab index 3 of the main screen is selected before this screen closes.
            MainActivity.switchTab(mContext, 3);
            finish();
        });

        // remark has not been assigned yet at this point, so the status query starts on both
        // branches. On the success branch, a status "3" reply would replace the plate text in
        // tvFail with the reason.
        if (TextUtils.isEmpty(remark)){
            netQueryApproval(orderExtId);
        }
    }

    public void initCode() {
        SpannableString msp = new SpannableString("1、请到“网发移动”App上继续激活办理\n2、激活成功后，请用户通过微信扫描下方二维码下载“易行车服”App\n3、用户下载并登录“易行车服”App\n4、ETC卡面：5101");
        // Offsets 5 to 9 fall on the quoted app name in the first step, and that range is both
        // coloured and made clickable.
        TextSpanUtil.setSpanColor(msp, getResources().getColor(R.color.deep_blue), 5, 9);
        TextSpanUtil.setSpanClick(msp, 5, 9, new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        });
        binding.tvMessage.setText(msp);
    }

    public void netQueryApproval(String orderExtId) {
        Api.getInstance(mContext).ZsTruckOrderStatus(orderExtId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> res) {

                        String status = res.get("vioStatus");
                        // Only status "3" changes the screen. Any other status, a missing key or
                        // an error leaves the screen as it is.
                        if ("3".equals(status)) {
                            remark = res.get("vioReason");
                            String failText = "";
                            if (!TextUtils.isEmpty(remark)) {
                                failText = "失败原因：" + remark;
                            }
                            binding.tvFail.setText(failText);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
