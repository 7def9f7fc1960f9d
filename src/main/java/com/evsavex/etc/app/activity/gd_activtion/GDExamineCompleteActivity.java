/*
 * Shows the result of a vehicle-information review using values from the launching intent, then
 * checks the order's activation status on the server. On success it shows instructions and a QR
 * image fetched by netQrCode. On failure it shows the reason, and asks netQueryApproval for it
 * when none was passed. netQueryOrderStatus runs once on open and again on each tap of the status
 * button; when the order reports status "5" it moves to GDObuActivationCompleteActivity and closes
 * this screen. The resubmit button restarts the flow at GDCheckIdentityActivity, passing the order
 * id under the key "orderid".
 */
package com.evsavex.etc.app.activity.gd_activtion;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityGdExamineCompleteBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

import java.util.Map;

public class GDExamineCompleteActivity extends StaffTopBarBaseActivity {
    ActivityGdExamineCompleteBinding binding;
    /**
     * Failure reason taken from the extras; netQueryApproval replaces it when the server reports
     * status "3".
     */
    String remark;
    String etcOrderId;
    String plateNumber;
    String colorCode;
    String reason;
    String phone;
    String companyId;
    String orderExtId;

    @Override
    public int getContentView() {
        return R.layout.activity_gd_examine_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityGdExamineCompleteBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        boolean isSuccess = getIntentBoolean("isSuccess");
        orderExtId = getIntentString("orderExtId");
        etcOrderId = getIntentString("etcOrderId");
        phone = getIntentString("phone");
        companyId = getIntentString("companyId");
        remark = getIntentString("remark");
        reason = getIntentString("reason");
        colorCode = getIntentString("colorCode");
        plateNumber = getIntentString("plateNumber");
        // The success branch shows the message, the status button and the QR block; the failure
        // branch shows the resubmit button and reason line and hides the QR block.
        if (isSuccess) {
            setTitle("车辆信息");
            binding.tvStatus.setText("车辆信息审核完毕");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.btnGetOrderStatus.setVisibility(View.VISIBLE);
            binding.llQrCode.setVisibility(View.VISIBLE);
            initMessage();
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            // An empty or null remark leaves the reason line blank rather than showing the label
            // with nothing after it.
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
            binding.llQrCode.setVisibility(View.GONE);
        }
        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderid", etcOrderId);
            // The new screen gets only the order id, and this screen closes so going back does not
            // return to a stale result.
            RouterManager.next(mContext, GDCheckIdentityActivity.class, bundle);
            finish();
        });
        binding.btnGetOrderStatus.setOnClickListener(v -> {
            netQueryOrderStatus(etcOrderId);
        });
        // Only a failure that arrived without a reason asks the server for one; the order status
        // check below runs in both cases.
        if (!isSuccess && TextUtils.isEmpty(remark)) {
            netQueryApproval(etcOrderId);
        }
        netQueryOrderStatus(etcOrderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses any dialog still showing when the screen returns to the foreground.
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initMessage() {
        String message = "1、ETC办卡类型:粤通卡,卡面:4401\n" +
                "\n" +
                "2、高速通行费享全国95折起" +
                "\n\n3、请用户使用微信扫码,然后到粤通卡小程序进行签约和激活";
        SpannableString spanString = new SpannableString(message);
        // indexOf finds only the first occurrence, so although the card name appears twice in the
        // text, only its first three characters are coloured.
        TextSpanUtil.setSpanColor(spanString, getResources().getColor(R.color.deep_blue), message.indexOf("粤通卡"), message.indexOf("粤通卡") + 3);
        binding.tvMessage.setText(spanString);
        // The QR request starts only from the success branch, because initContentData is the only
        // caller of initMessage here.
        netQrCode();
    }

    public void netQueryApproval(String orderid) {
        Api.getInstance(mContext).ZsOrderStatus(orderid).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                String vioStatus = map.get("vioStatus");//订单状态
                // Only status "3" carries a reason to display; any other status leaves the line as
                // initContentData set it.
                if ("3".equals(vioStatus)) {
                    remark = map.get("vioReason");
                    binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void netQueryOrderStatus(String orderid) {
        showLoadingDialog();
        Api.getInstance(mContext)
                .req(Api.getInstance(mContext).getService().gdQueryOrderStatus(orderid))
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        String status = map.get("innerStatus");//订单状态
                        // On "5" the plate, colour code and the returned OBU and card numbers go
                        // to the completion screen under the keys it reads, and this screen
                        // closes.
                        if ("5".equals(status)) {//已经签约成功并且激活
                            String obuNo = map.get("obuNo");
                            String etcNo = map.get("etcNo");

                            Bundle bundle = new Bundle();
                            bundle.putString("colorCode", colorCode);
                            bundle.putString("vehiclePlate", plateNumber);
                            bundle.putString("obuNo", obuNo);
                            bundle.putString("etcNo", etcNo);
                            RouterManager.next(mContext, GDObuActivationCompleteActivity.class, bundle);
                            finish();
                        } else if ("7".equals(status)) {
                            showMessage("该ETC已注销");
                        } else {
                            // Any status other than "5" or "7" reminds the user to scan the code
                            // and complete signing and activation in the mini program.
                            showMessage("请用户使用微信扫码,然后到粤通卡小程序进行签约和激活");
                        }
                        // The dialog is hidden after every branch, including the "5" case where
                        // finish() has already been called.
                        hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(error);
                        hideDialog();
                    }
                });
    }

    public void netQrCode() {
        // The QR code request is sent with a null argument.
        Api.getInstance(mContext)
                .req(Api.getInstance(mContext).getService().gdGetQrCode(null))
                .subscribe(new FilterSubscriber<String>(mContext) {
                    @Override
                    public void onNext(String url) {
                        // The bundled mini-program image is used both while loading and on
                        // failure, so the QR block still shows a picture when the URL cannot be
                        // loaded.
                        GlideApp.with(mContext).load(url).error(R.mipmap.image_gd_mini_program).placeholder(R.mipmap.image_gd_mini_program).into(binding.ivCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
