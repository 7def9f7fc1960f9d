/*
 * Shows the result of the vehicle-information review, using the isSuccess extra to choose the
 * success or failure layout. On success it loads a download QR code and numbered instructions
 * through AppChannelViewModel, and the complete button switches MainActivity to tab 3. On failure
 * it shows the reason and offers a resubmit path back to ZSCheckIdentityActivity. When the intent
 * brings no remark, it queries the order status and fills in the failure reason from vioReason if
 * the status is 3.
 */
package com.evsavex.etc.app.activity.zs_activation;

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
import com.evsavex.etc.app.databinding.ActivityZsExamineCompleteBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.viewmodel.AppChannelViewModel;

import java.util.Map;

public class ZSExamineCompleteActivity extends StaffTopBarBaseActivity {
    ActivityZsExamineCompleteBinding binding;
    String orderExtId;
    String etcOrderId;
    String phone;
    String companyId;
    String cardType;
    String remark;
    String reason;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_examine_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        boolean isSuccess = getIntentBoolean("isSuccess");
        orderExtId = getIntentString("orderExtId");
        etcOrderId = getIntentString("etcOrderId");
        phone = getIntentString("phone");
        companyId = getIntentString("companyId");
        cardType = getIntentString("cardType");
        remark = getIntentString("remark");
        reason = getIntentString("reason");
        // Success shows the message, the complete button and the QR area and starts the QR query.
        // Failure hides the QR area and shows the resubmit button and the reason line.
        if (isSuccess) {
            setTitle("车辆信息");
            binding.tvStatus.setText("车辆信息审核完毕");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.btnComplete.setVisibility(View.VISIBLE);
            binding.llQrCode.setVisibility(View.VISIBLE);
            queryDownloadAppQr();
        } else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            // An empty or null remark leaves the text blank instead of showing the label with
            // nothing after it.
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
            binding.llQrCode.setVisibility(View.GONE);
        }
        // Only when companyId is null does resubmitting open the identity check, with the order id
        // under the key orderid. Otherwise the button just closes this screen.
        binding.btnReSubmit.setOnClickListener(v -> {
            //重新提交
            Bundle bundle = new Bundle();
            if (companyId == null) {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(mContext, ZSCheckIdentityActivity.class, bundle);
            }
            finish();
        });

        binding.btnComplete.setOnClickListener(v -> {
            // Tab index 3 is passed to MainActivity.switchTab before this screen finishes.
            MainActivity.switchTab(this, 3);
            finish();
        });
        // The status query runs only when no remark came in, so a failure reason can still be
        // filled in later. It runs on the success path as well.
        if (TextUtils.isEmpty(remark))
            netQueryApproval(orderExtId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any dialog still showing whenever the screen returns to the foreground.
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds four instruction lines separated by blank lines and puts the app name into the first
     * three. For a name X, the first line ends in "XAPP". The payment-and-signing phrase is then
     * coloured deep blue.
     */
    public void initMessage(String name) {
        String title = "1、请用户下载" + name + "APP";
        String hint = "2、请用户登录" + name + ",支付会员综合权益费和签约代扣";
        title += "\n\n" + hint;
        hint = "3、签约完成后请到示例ETC管理版本APP或" + name + "APP进行激活";
        title += "\n\n" + hint;
        hint = "4、ETC办卡类型:招商客车记账卡,卡面:5401";
        title += "\n\n" + hint;

        SpannableString hintSpan = new SpannableString(title);
        TextSpanUtil.setSpanColor(hintSpan, getResources().getColor(R.color.deep_blue),
                "支付会员综合权益费和签约代扣");
        binding.tvMessage.setText(hintSpan);
    }

    /**
     * 查询订单状态
     */
    public void netQueryApproval(String orderExtId) {
        Api.getInstance(mContext).ZsOrderStatus(orderExtId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {

                        String status = map.get("vioStatus");
                        // Status 3 is the one the review-waiting screen treats as failure. Only
                        // then is vioReason read into remark and shown.
                        if ("3".equals(status)) {
                            remark = map.get("vioReason");
                            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void queryDownloadAppQr() {
        getViewModel(AppChannelViewModel.class).queryDownloadAppQr(mContext)
                .observe(this, datas -> {
                    // A null result falls back to a fixed QR image and a default name, so
                    // initMessage runs on both branches and the instructions are always filled in.
                    if (datas != null) {
                        GlideApp.with(mContext)
                                .load(datas.qrCode)
                                .into(binding.ivCode);
                        initMessage(datas.name);
                    } else {
                        GlideApp.with(mContext)
                                .load("https://assets.example/download-qrcode.png")
                                .into(binding.ivCode);
                        initMessage("示例出行");
                    }
                });
    }
}
