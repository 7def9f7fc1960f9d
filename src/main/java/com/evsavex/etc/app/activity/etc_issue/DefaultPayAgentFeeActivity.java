/*
 * Shows the agent fee and a QR code for paying it, then moves to the vehicle check once the order
 * is paid. The first order query leads, while the order waits for payment, to fetching the fee if
 * the view model has none, showing the amount, and fetching a pay link that is encoded into the QR
 * image. A paid status calls jumpNext, which passes type, id and order details to the next page
 * and finishes. The Next button reruns the order query to check for payment; qrCodeShown stops it
 * from fetching the QR code again.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueDefaultVM;
import com.google.zxing.WriterException;

import java.math.BigDecimal;

public class DefaultPayAgentFeeActivity extends StaffTopBarBaseActivity {
    String etcOrderId, etcTypeId;
    protected ETCIssueDefaultVM vm;
    ImageView ivQrCode;
    /**
     * Set only after a QR bitmap is drawn; while false a Next tap still walks the fee and link
     * path.
     */
    boolean qrCodeShown;
    Button btnNext;
    TextView tvLicensePlate, tvAmount;
    ViewGroup llTopData;

    @Override
    public int getContentView() {
        return R.layout.activity_default_pay_agent_fee;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        llTopData = findViewById(R.id.llTopData);
        ivQrCode = findViewById(R.id.ivQrCode);
        tvLicensePlate = findViewById(R.id.tvLicensePlate);
        tvAmount = findViewById(R.id.tvAmount);
        btnNext = findViewById(R.id.btnNext);

        // wh is screen width minus 50dp; on a 1080px screen at density 3 that is 1080 - 150 = 930,
        // giving a 930x465 top area with a 180px top margin.
        int wh = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wh, wh / 2);
        layoutParams.setMargins(0, DensityUtil.dip2px(this, 60), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        llTopData.setLayoutParams(layoutParams);

        // The QR image is a square of wh minus 60dp, e.g. 930 - 180 = 750px per side.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(wh - DensityUtil.dip2px(this, 60), wh - DensityUtil.dip2px(this, 60));
        ivQrCode.setLayoutParams(layoutParams1);

        tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());

        setTitle("支付");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = getIntentString("etcTypeId");
        etcOrderId = getIntentString("etcOrderId");
        vm = getViewModel(ActivionClassFactory.getViewModelClass(etcTypeId));
        // true marks the first load, which may fetch the fee and the QR code. Later taps only
        // check whether payment is done, unless no QR code is shown yet.
        queryOrderDetails(true);
        initListener();
    }

    //初始化监听事件
    public void initListener() {
        // Only taps show the loading dialog; the first query at startup runs without it.
        btnNext.setOnClickListener(view -> {
            showLoadingDialog();
            queryOrderDetails(false);
        });
    }

    //初始化服务费展示
    public void initFeeView() {
        // Leaves the amount text unchanged until a fee is loaded.
        if (vm.agentFeeLD.getValue() != null) {
            // The amount is divided by 100 and printed with two decimals, so 1990 shows as ¥19.90.
            BigDecimal value = new BigDecimal(vm.agentFeeLD.getValue().amount);
            value = value.divide(new BigDecimal(100));
            tvAmount.setText(String.format("¥%.2f", value));
        }
    }

    //查询订单详情
    public void queryOrderDetails(boolean isFirst) {
        // Disabled while the request is in flight so taps cannot stack requests; re-enabled on
        // every result.
        btnNext.setEnabled(false);
        vm.queryOrderDetails(this, etcTypeId, etcOrderId).observe(this, result -> {
            btnNext.setEnabled(true);
            hideLoadingDialog();
            if (!result.isSuccess()) {//请求错误
                showMessage(result.message);
                return;
            }

            // Read from orderDetailsLD after a successful query: 2 waits for payment, 9 means
            // paid, and any other value shows a status error.
            if (vm.orderDetailsLD.getValue().innerStatus == 2) {//等待支付
                // Once the QR code is shown, a tap while the order is still unpaid only reminds the
                // user. The QR code is not fetched again.
                if (!isFirst && qrCodeShown) {//非第一次进入
                    showMessage("请先完成支付");
                    return;
                }
                // The fee is fetched once; when the view model already holds it, the page goes
                // straight to the pay link.
                if (vm.agentFeeLD.getValue() == null) {//获取服务费
                    queryAgentFee();
                } else {//查询支付链接
                    initFeeView();
                    queryPayUrl();
                }
            } else if (vm.orderDetailsLD.getValue().innerStatus == 9) {//已支付，到下一页
                jumpNext();
            } else {//错误界面
                showMessage("支付状态异常");
            }
        });
    }

    //查询服务费信息
    public void queryAgentFee() {
        vm.queryAgentFee(this).observe(this, result -> {
            // Success with a fee goes on to the pay link, and the dialog stays up until
            // queryPayUrl's result hides it.
            if (result.isSuccess() && vm.agentFeeLD.getValue() != null) {
                initFeeView();
                queryPayUrl();
            } else if (!result.isSuccess()) {
                hideDialog();
                showMessage(result.message);
            } else {
                showMessage("查询服务费信息失败");
            }
        });
    }

    //查询支付链接
    public void queryPayUrl() {
        vm.queryAgentFeeUrl(this).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                try {
                    // codeUrl from the result map is encoded into a 500x500 bitmap.
                    String codeUrl = result.data.get("codeUrl");
                    ivQrCode.setImageBitmap(QRCodeEncoder.encode(codeUrl, 500, 500));
                    // On WriterException the flag stays false, so the next tap tries the fee and
                    // link path again.
                    qrCodeShown = true;
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            } else {
                showMessage(result.message);
            }
        });
    }

    public void jumpNext() {
        Bundle bundle = new Bundle();
        bundle.putString("etcTypeId", etcTypeId);
        bundle.putString("etcOrderId", etcOrderId);
        // Called on the object the view model holds, before it is put into the bundle for the
        // vehicle check page.
        vm.orderDetailsLD.getValue().removePicData();
        bundle.putParcelable("orderDetails", vm.orderDetailsLD.getValue());
        RouterManager.next(mContext, ActivionClassFactory.getCheckVehicleClass(etcTypeId), bundle);
        // Finishing keeps Back from returning to the payment page.
        finish();
    }

}
