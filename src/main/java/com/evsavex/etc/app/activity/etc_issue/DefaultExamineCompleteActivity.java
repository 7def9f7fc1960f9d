/*
 * Shows the result of the vehicle information review, using the intent extras etcTypeId,
 * etcOrderId, remark, isSuccess and orderDetails. The view model class is chosen by ETC type. On
 * success it shows a download QR code and a numbered guide; on failure it shows the remark and a
 * button that restarts identity checking for the same order.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.viewmodel.AppChannelViewModel;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueDefaultVM;

/**
 * 车辆信息审核结果
 */
public class DefaultExamineCompleteActivity extends StaffTopBarBaseActivity {
    ImageView ivStatus;
    ImageView ivCode;
    TextView tvStatus;
    TextView tvFail;
    TextView tvMessage;
    Button btnReSubmit;
    Button btnComplete;
    ViewGroup llQrCode;

    /**
     * ETC type key; it selects the view model class, the identity-check page and the EtcDataConfig
     * name and card-face number.
     */
    String etcTypeId;
    String etcOrderId;
    String remark;
    ETCIssueDefaultVM vm;

    @Override
    public int getContentView() {
        return R.layout.activity_default_examin_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        ivStatus=findViewById(R.id.ivStatus);
        ivCode=findViewById(R.id.ivCode);
        tvStatus=findViewById(R.id.tvStatus);
        tvFail=findViewById(R.id.tvFail);
        tvMessage=findViewById(R.id.tvMessage);
        btnReSubmit=findViewById(R.id.btnReSubmit);
        btnComplete=findViewById(R.id.btnComplete);
        llQrCode=findViewById(R.id.llQrCode);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId=getIntentString("etcTypeId");
        etcOrderId=getIntentString("etcOrderId");
        remark=getIntentString("remark");
        boolean isSuccess=getIntentBoolean("isSuccess");
        OrderDetails orderDetails= (OrderDetails) getIntentParcelable("orderDetails");
        // A passed-in order is stored in the view model; only when none is available is it fetched
        // by type and order id.
        vm=getViewModel(ActivionClassFactory.getViewModelClass(etcTypeId));
        if(null!=orderDetails){
            vm.orderDetailsLD.setValue(orderDetails);
        }
        if (null == vm.orderDetailsLD.getValue()) {
            queryOrderDetails();
        }
        if (isSuccess) {
            initSuccessView();
        } else {
            initFailView();
        }
        // Listeners are set after either view is built, so both buttons are wired whichever one is
        // visible.
        initListener();
    }

    /**
     * 审核通过的view
     */
    public void initSuccessView() {
        setTitle("车辆信息");
        tvStatus.setText("车辆信息审核完毕");
        ivStatus.setImageResource(R.mipmap.icon_success);
        tvMessage.setVisibility(View.VISIBLE);
        llQrCode.setVisibility(View.VISIBLE);
        btnComplete.setVisibility(View.VISIBLE);
        // The guide text is filled only once the QR request answers, in either branch.
        queryDownloadAppQr();
    }

    /**
     * 审核失败的view
     */
    public void initFailView() {
        setTitle("审核失败");
        tvStatus.setText("审核失败");
        ivStatus.setImageResource(R.mipmap.icon_fail);
        btnReSubmit.setVisibility(View.VISIBLE);
        tvFail.setVisibility(View.VISIBLE);
        // An empty remark leaves the reason line blank instead of showing the label alone.
        tvFail.setText(TextUtils.isEmpty(remark) ? "" : "失败原因：" + remark);
        llQrCode.setVisibility(View.GONE);
    }

    /**
     * 展示文案
     */
    public void initMessage(String appName) {
        String message = "1、";
        // The type name part is left out when the config has no name, so the first step then
        // begins directly with the card-face number.
        message += TextUtils.isEmpty(EtcDataConfig.getEtcName(etcTypeId)) ? "" : "ETC办卡类型：" + EtcDataConfig.getEtcName(etcTypeId) + "，";
        message += "卡面" + EtcDataConfig.getEtcStartNo(etcTypeId);
        message += "\n\n2、请用户扫码下载，登录" + appName + "APP";
        message += "\n\n3、用户进入" + appName + "，进行用户协议签订并支付会员综合权益费与微信签约";
        message += "\n\n4、用户可自主激活或请员工激活";
        SpannableString spannable = new SpannableString(message);
        // Only the payment and signing phrase is coloured deep blue.
        TextSpanUtil.setSpanColor(spannable, getResources().getColor(R.color.deep_blue), "支付会员综合权益费与微信签约");
        tvMessage.setText(spannable);
    }

    public void initListener() {
        btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("etcTypeId", etcTypeId);
            bundle.putString("etcOrderId", etcOrderId);
            // Restarts identity checking for the same order; finish keeps Back from returning to
            // this result page.
            RouterManager.next(mContext,ActivionClassFactory.getCheckIdentityClass(etcTypeId), bundle);
            finish();
        });
        btnComplete.setOnClickListener(v -> {
            // Switches the main page to tab index 3 and closes this page.
            MainActivity.switchTab(this,3);
            finish();
        });
    }

    /**
     * 订单详情
     */
    public void queryOrderDetails() {
        vm.queryOrderDetails(this, etcTypeId, etcOrderId).observe(this, baseHttpResult -> baseHttpResult.isSuccess());
    }

    /**
     * 获取APP二维码
     */
    public void queryDownloadAppQr() {
        AppChannelViewModel appChannelViewModel = getViewModel(AppChannelViewModel.class);
        appChannelViewModel.queryDownloadAppQr(mContext).observe(this, downloadAppQr -> {
            // A null answer falls back to a built-in app name and a fixed QR image address.
            if (null != downloadAppQr) {
                GlideApp.with(mContext).load(downloadAppQr.qrCode).into(ivCode);
                initMessage(downloadAppQr.name);
            } else {
                initMessage("易行车服");
                GlideApp.with(mContext).load("https://assets.example/app-download-qrcode.png").into(ivCode);
            }
        });
    }
}
