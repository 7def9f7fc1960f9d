/*
 * Shows the result of the truck vehicle review; the "isSuccess" extra picks which layout is shown.
 * On success it shows the completion button and a QR-code panel filled from the app-channel view
 * model, whose name also goes into a highlighted instruction text. On failure it shows the
 * rejection reason and a resubmit button. When the extras carry no reason, the order status is
 * queried once so a failure reason can still be filled in. Both buttons finish this screen after
 * they navigate.
 */
package com.evsavex.etc.app.activity.zs_truck_activation;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ChannelConfigBean;
import com.evsavex.etc.app.databinding.ActivityZsTruckExamineCompleteBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.viewmodel.AppChannelViewModel;

import java.util.Map;

public class ZSTruckExamineCompleteActivity extends StaffTopBarBaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_zs_truck_examine_complete;
    }

    ActivityZsTruckExamineCompleteBinding binding;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
    }
    /**
     * All copied from the intent extras; orderExtId keys the status query, and etcOrderId and
     * companyId decide where resubmission goes.
     */
    String orderExtId,etcOrderId,phone,companyId,cardType;
    String remark,reason;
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

        if (isSuccess) {
            setTitle("车辆信息");
            binding.tvStatus.setText("车辆信息审核完毕");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.btnComplete.setVisibility(View.VISIBLE);
            binding.llQrCode.setVisibility(View.VISIBLE);
            queryDownloadAppQr();
        }else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            // An empty or missing remark leaves the failure label blank instead of showing the
            // prefix alone.
            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : ("失败原因："+remark));
            binding.llQrCode.setVisibility(View.GONE);
        }
        binding.btnReSubmit.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            // Only orders without a companyId go back to identity checking, with the order id
            // under "orderid"; in every case this screen then finishes.
            if(companyId ==null) {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(mContext, ZSTruckCheckIdentityActivity.class, bundle);
            }
            finish();
        });

        binding.btnComplete.setOnClickListener(v->{
            // Goes back to the main screen with the tab at index 3 selected, then closes this
            // screen.
            MainActivity.switchTab(ZSTruckExamineCompleteActivity.this,3);
            finish();
        });
        // The lookup runs in both branches whenever the remark extra is empty, but its reply
        // changes the view only for status "3".
        if (TextUtils.isEmpty(remark)) {
            netQueryApproval(orderExtId);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so any dialog shown through the base class is closed when the
        // screen comes back to the front.
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initMessage(String appName) {
        String message = "1、请用户下载" + appName + "APP";
        message += "\n\n2、请用户登录" + appName + ",支付会员综合权益费和签约代扣";
        message += "\n\n3、签约完成后请到示例管理版本APP或" + appName + "APP进行激活";
        message += "\n\n4、ETC办卡类型：招商货车记账卡";

        SpannableString spannableString = new SpannableString(message);
        // The end index is the start plus the phrase's 14 characters. Because the app name comes
        // before the phrase, the start moves with its length. Example: a 4-character name gives
        // 7+4+3+2+7+4+1 = 28, so characters 28 to 41 are colored.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), message.indexOf("支付会员综合权益费和签约代扣"), message.indexOf("支付会员综合权益费和签约代扣")+14);

        binding.tvMessage.setText(spannableString);
    }

    public void netQueryApproval(String orderExtId){
        Api.getInstance(mContext).ZsTruckOrderStatus(orderExtId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> result) {
                        String vioStatus = result.get("vioStatus");
                        // Only status "3" replaces the remark and label; any other status leaves
                        // the screen as first drawn.
                        if ("3".equals(vioStatus)) {//失败
                            remark = result.get("vioReason");
                            binding.tvFail.setText(TextUtils.isEmpty(remark) ? "" : ("失败原因："+remark));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public void queryDownloadAppQr(){
        getViewModel(AppChannelViewModel.class)
                .queryDownloadAppQr(mContext)
                .observe(this, new Observer<ChannelConfigBean>() {
                    @Override
                    public void onChanged(ChannelConfigBean configBean) {
                        // A null bean falls back to a fixed QR image and a default app name, so
                        // the instruction text is set whenever the live data emits.
                        if (configBean != null) {
                            GlideApp.with(mContext).load(configBean.qrCode).into(binding.ivCode);
                            initMessage(configBean.name);
                        } else {
                            GlideApp.with(mContext).load("https://static.example/download_qrcode.png").into(binding.ivCode);
                            initMessage("示例出行");
                        }
                    }
                });
    }
}
