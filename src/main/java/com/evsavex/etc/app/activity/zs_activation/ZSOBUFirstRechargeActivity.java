/*
 * Shows the first-recharge payment for an ETC order as a QR code, and lets the user move on only
 * once that payment is confirmed. initContentView sizes the top panel and QR image from the screen
 * width. initContentData reads the order id, plate and colour from the intent, then calls
 * getWalletPay(false). That call stores the fee info, shows the amount, and chains to
 * getServiceFee, which fetches a payment code URL and draws it as a QR bitmap. The Next button
 * calls getWalletPay(true), which checks the payment status and, when it is paid, forwards the
 * same intent extras to CheckingPhoneActivity.
 */
package com.evsavex.etc.app.activity.zs_activation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ObuFeeInfo;
import com.evsavex.etc.app.databinding.ActivityZsFirstRechargeBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryWalletPayRes;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.google.zxing.WriterException;

import java.math.BigDecimal;
import java.util.Map;

public class ZSOBUFirstRechargeActivity extends StaffTopBarBaseActivity {

    ActivityZsFirstRechargeBinding zsPayBinding;

    String etcOrderId;

    ObuFeeInfo obuFeeInfo;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_first_recharge;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        zsPayBinding = getContentViewBinding();
        // The panel is the screen width minus 50dp, and half that high. For example, a 1080px
        // screen at density 3 gives 1080 - 150 = 930px wide and 465px high.
        int imageWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageWidth, imageWidth / 2);
        lp.setMargins(0, DensityUtil.dip2px(this, 60), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        zsPayBinding.llTopData.setLayoutParams(lp);

        // The QR view is a square 60dp narrower than imageWidth, so 930 - 180 = 750px per side in
        // the same example.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth - DensityUtil.dip2px(this, 60),
                imageWidth - DensityUtil.dip2px(this, 60));

        zsPayBinding.ivQrCode.setLayoutParams(layoutParams);
        zsPayBinding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());

        setTitle("预充值");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // etcOrderId must be set before getWalletPay and getServiceFee run, since both send it to
        // the server.
        etcOrderId = getIntentString("etcOrderId");

        String plateNumber = getIntentString("plateNumber");
        String color = getIntentString("color");

        // Two tab characters separate the plate from the colour in the shown text.
        zsPayBinding.tvLicensePlate.setText(plateNumber + "\t\t" + color);

        // The first query runs in load mode (isCheck false), which fills obuFeeInfo. initFeeView
        // and getServiceFee both need that field.
        getWalletPay(false);

        zsPayBinding.btnNext.setOnClickListener(view -> {
            getWalletPay(true);
        });
    }

    public void initFeeView() {
        // The amount is treated as hundredths and divided by 100 without a rounding mode, which
        // works because dividing by 100 always terminates. For example, 12345 becomes 123.45 and
        // is shown as "¥123.45".
        BigDecimal amount = new BigDecimal(obuFeeInfo.amount).divide(new BigDecimal(100));
        zsPayBinding.tvAmount.setText(String.format("¥%.2f", amount));
    }

    //查询预充值订单创建状态
    public void getWalletPay(boolean isCheck) {
        // In check mode the dialog is hidden in onNext. In load mode it stays open until
        // getServiceFee's onNext or onError hides it.
        showLoadingDialog();
        Api.getInstance(this).getWalletPay(etcOrderId, "54014").subscribe(new FilterSubscriber<QueryWalletPayRes>(this) {
            @Override
            public void onNext(QueryWalletPayRes queryWalletPayRes) {
                if (isCheck) {
                    hideDialog();
                    // Only payStatus 2 lets the flow advance. A null response, a missing
                    // walletPayOrder or any other status shows the prompt to finish recharging
                    // first.
                    if (queryWalletPayRes != null && queryWalletPayRes.walletPayOrder != null
                            && queryWalletPayRes.walletPayOrder.payStatus == 2) {
                        // The next screen receives the same extras this one was started with,
                        // including etcOrderId, plateNumber and color.
                        Bundle bundle = getIntent().getExtras();
                        RouterManager.next(mContext, CheckingPhoneActivity.class,bundle);
                        finish();
                    } else {
                        showMessage("请先完成充值");
                    }
                } else {
                    // feeType is stored before initFeeView and getServiceFee, since both read
                    // obuFeeInfo.
                    obuFeeInfo = queryWalletPayRes.feeType;
                    initFeeView();
                    getServiceFee();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideDialog();
                showMessage(throwable.getMessage());
            }
        });
    }

    public void getServiceFee() {
        // The fee id chosen by getWalletPay is sent with the order id. The response map's
        // "codeUrl" entry is rendered as a 500x500 QR bitmap.
        Api.getInstance(mContext).firstWalletPay(etcOrderId, "54014",obuFeeInfo.id)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {

                    @Override
                    public void onNext(Map<String, String> codeUrlBody) {
                        String codeUrl = codeUrlBody.get("codeUrl");
                        try {
                            Bitmap qrImage = QRCodeEncoder.encode(codeUrl, 500, 500);
                            zsPayBinding.ivQrCode.setImageBitmap(qrImage);
                        } catch (WriterException e) {
                            // If encoding fails, the image view keeps its old content, but the
                            // loading dialog is still hidden below.
                            e.printStackTrace();
                        }
                        hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideDialog();
                        showMessage(e.getMessage());
                    }
                });
    }

}
