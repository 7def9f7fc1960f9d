/*
 * Shows the outcome of a vehicle information review, using the isSuccess extra to pick one of two
 * layouts. On success it reveals the guide text, QR code and complete button, and puts a default
 * QR image in place. It then asks AppChannelViewModel for a channel QR code and name, which
 * replace that image and fill the guide. On failure it shows the reason from the remark extra;
 * when that extra is empty it asks the server for the review status and fills the reason in if the
 * response carries status "3". Resubmitting reopens TruckCheckIdentityActivity for the same order,
 * completing switches MainActivity to tab index 3, and both buttons finish this page.
 */
package com.evsavex.etc.app.activity.truck_activion;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ChannelConfigBean;
import com.evsavex.etc.app.databinding.ActivityCurrencyExamineCompleteBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.viewmodel.AppChannelViewModel;

import java.util.Map;

/**
 * 车辆信息审核结果页面
 */
public class CurrencyExamineCompleteActivity extends StaffTopBarBaseActivity {
    ActivityCurrencyExamineCompleteBinding binding;
    /**
     * Filled from intent extras in initContentData; of these, only remark, orderExtId, etcOrderId
     * and etcTypeId are read again later.
     */
    String reason;
    String colorCode;
    String plateNumber;
    String phone;
    String remark;
    String orderExtId;

    String etcOrderId;
    String companyId;
    String etcTypeId;

    @Override
    public int getContentView() {
        return R.layout.activity_currency_examine_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        boolean success = getIntentBoolean("isSuccess");
        orderExtId = getIntentString("orderExtId");
        etcOrderId = getIntentString("etcOrderId");
        phone = getIntentString("phone");
        companyId = getIntentString("companyId");
        remark = getIntentString("remark");
        reason = getIntentString("reason");
        colorCode = getIntentString("colorCode");
        plateNumber = getIntentString("plateNumber");
        etcTypeId = getIntentString("etcTypeId");

        if (success) {
            setTitle("车辆信息");
            binding.tvStatus.setText("车辆信息审核完毕");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.llQrCode.setVisibility(View.VISIBLE);
            binding.btnComplete.setVisibility(View.VISIBLE);
            //顶置默认二维码
            GlideApp.with(this).load("https://cdn.example/download_qrcode.png").into(binding.ivCode);
            //加载二维码
            queryDownloadAppQr();
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            // An empty or missing remark leaves the failure line blank instead of showing the bare
            // label; netQueryApproval may replace it later.
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
            binding.llQrCode.setVisibility(View.GONE);
        }
        // This button is only made visible here on the failure path, and the next page receives
        // the order id under the key "orderid", not "etcOrderId".
        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderid", etcOrderId);
            bundle.putString("etcTypeId", etcTypeId);
            RouterManager.next(mContext, TruckCheckIdentityActivity.class, bundle);
            finish();
        });

        // The server is asked only when the page opened as a failure without a reason, so a reason
        // passed in by the previous page is never overwritten.
        if (!success && TextUtils.isEmpty(remark)) {
            netQueryApproval(orderExtId);
        }

        binding.btnComplete.setOnClickListener(v -> {
            MainActivity.switchTab(this, 3);
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initMessage(String name) {
        // Builds three numbered steps around the channel name; a name "X" yields lines that
        // mention "X" and "XAPP", and the fee-and-signing phrase in step 2 is then coloured deep
        // blue.
        String text = "1、请用户下载" + name + "APP";
        text += "\n\n2、请用户登录" + name + ",支付会员综合权益费和签约代扣";
        text += "\n\n3、签约完成后请到51ETC管理版本APP或" + name + "APP进行激活";
        // indexOf returns the first occurrence of the phrase, which is always present because step
        // 2 appends it, so start is never -1 and the span covers exactly the phrase's length.
        int start = text.indexOf("支付会员综合权益费和签约代扣");
        SpannableString spannableString = new SpannableString(text);
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), start,
                start + "支付会员综合权益费和签约代扣".length());
        binding.tvMessage.setText(spannableString);
    }

    /**
     * 查询审核状态
     */
    public void netQueryApproval(String orderExtId) {
        Api.getInstance(mContext).getExamineStatus(orderExtId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        // Status arrives as a string, so "3" is compared with equals; any other
                        // value, or a missing key, leaves the failure text unchanged.
                        String status = map.get("vioStatus");
                        if ("3".equals(status)) {
                            remark = map.get("vioReason");
                            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the subscriber's default error handling runs, and the failure text
                        // stays as it was.
                        super.onError(e);
                    }
                });
    }

    public void queryDownloadAppQr() {
        AppChannelViewModel viewModel = getViewModel(AppChannelViewModel.class);
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed;
        // a null bean falls back to a fixed app name and the default QR image.
        viewModel.queryDownloadAppQr(mContext).observe(this, (ChannelConfigBean bean) -> {
            if (bean != null) {
                GlideApp.with(mContext)
                        .load(bean.qrCode)
                        .into(binding.ivCode);
                initMessage(bean.name);
            } else {
                initMessage("易行车服");
                GlideApp.with(mContext).load("https://cdn.example/download_qrcode.png").into(binding.ivCode);
            }
        });
    }


}
