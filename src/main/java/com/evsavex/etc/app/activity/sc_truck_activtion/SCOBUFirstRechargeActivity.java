/*
 * Displays the ETC handling fee for one order together with a payment QR code, then lets the staff
 * user confirm payment before moving on to the review-result screen. getWalletPay is the shared
 * entry point. When the screen opens (isCheck false), it stores the fee type, renders the amount
 * and hands off to getServiceFee, which fetches the payment link and draws it as a QR code. From
 * the button (isCheck true), it only checks the wallet payment status. The etcOrderId and
 * obuFeeInfo fields carry state between these steps, so getServiceFee must run after obuFeeInfo is
 * set.
 */
package com.evsavex.etc.app.activity.sc_truck_activtion;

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

/**
 * 支付ETC办理费页面
 */
public class SCOBUFirstRechargeActivity extends StaffTopBarBaseActivity {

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

        // Usable width is the screen width minus 50dp. On a 1080px screen at density 3 that is
        // 1080 − 150 = 930px, which gives a 930×465 top block with a 180px top margin and a 750px
        // square QR image.
        int width = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50);

        RelativeLayout.LayoutParams topDataParams = new RelativeLayout.LayoutParams(width, width / 2);
        topDataParams.setMargins(0, DensityUtil.dip2px(this, 60), 0, 0);
        topDataParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        zsPayBinding.llTopData.setLayoutParams(topDataParams);


        LinearLayout.LayoutParams qrCodeParams = new LinearLayout.LayoutParams(width - DensityUtil.dip2px(this, 60), width - DensityUtil.dip2px(this, 60));
        zsPayBinding.ivQrCode.setLayoutParams(qrCodeParams);


        zsPayBinding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        setTitle("支付ETC办理费");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcOrderId = getIntentString("etcOrderId");

        String plateNumber = getIntentString("plateNumber");
        String plateColor = getIntentString("color");

        // Plate and colour are joined with two tabs, and the ColorTransformationMethod set earlier
        // controls how this text is displayed.
        zsPayBinding.tvLicensePlate.setText(plateNumber+"\t\t"+plateColor);

        getWalletPay(false);

        zsPayBinding.btnNext.setOnClickListener(v -> {
            getWalletPay(true);
        });
    }


    public void initFeeView(){
        // The stored amount is divided by 100 with BigDecimal, which is exact for this divisor,
        // and then formatted with two decimals. For example, 12345 is shown as "¥123.45".
        BigDecimal amount = new BigDecimal(obuFeeInfo.amount).divide(new BigDecimal(100));
        zsPayBinding.tvAmount.setText("¥"+String.format("%.2f",amount));
    }


    public void getWalletPay(boolean isCheck){
        showLoadingDialog();
        Api.getInstance(this).getSCWalletPay(etcOrderId)
                .subscribe(new FilterSubscriber<QueryWalletPayRes>(this){
                    @Override
                    public void onNext(QueryWalletPayRes queryWalletPayRes) {
                        // This path closes the dialog opened by getWalletPay. On the initial path
                        // the dialog stays up until getServiceFee gets a reply or an error.
                        if (isCheck){
                            hideDialog();
                            // Only payStatus 2 lets the flow continue. A missing response or
                            // order, or any other status, shows the pay-first prompt and keeps the
                            // user here.
                            if (queryWalletPayRes == null || queryWalletPayRes.walletPayOrder == null || queryWalletPayRes.walletPayOrder.payStatus != 2){
                                showMessage("请先支付办理费");
                            }else {

                                // All extras this screen received are passed on with isSuccess set
                                // to true, and this screen is closed so going back does not return
                                // to the payment.
                                Bundle bundle = getIntent().getExtras();
                                bundle.putBoolean("isSuccess", true);
                                RouterManager.next(mContext, SCTruckExamineCompleteActivity.class, bundle);
                                finish();
                            }
                        }else {
                            obuFeeInfo = queryWalletPayRes.feeType;
                            initFeeView();
                            getServiceFee();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideDialog();
                        showMessage(e.getMessage());
                    }
                });
    }

    public void getServiceFee(){
        // The second argument is a fixed code sent with every request, and the fee type id stored
        // on open selects the fee to pay.
        Api.getInstance(mContext).scFirstWalletPay(etcOrderId, "51011", obuFeeInfo.id)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext){
                    @Override
                    public void onNext(Map<String, String> codeUrlBody) {
                        String codeUrl = codeUrlBody.get("codeUrl");
                        try {
                            // The link is encoded into a 500×500 bitmap, which the view scales to
                            // fit. If encoding fails, the image stays empty and only the stack
                            // trace is printed; the dialog is still closed.
                            zsPayBinding.ivQrCode.setImageBitmap(QRCodeEncoder.encode(codeUrl, 500, 500));
                        } catch (WriterException e) {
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
