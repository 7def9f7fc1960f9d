/*
 * Payment screen for an order: it checks the payment status and, while the order is unpaid, shows
 * the fee and a payment QR code built from a URL the server returns. getZsOrderDetails is the
 * entry point, both on open and on each button tap. getFeeList is called only when no fee came in
 * the extras, and it continues to initFeeView and getServiceFee on its own. qrCodeShown, set by
 * getServiceFee, decides whether a later tap rebuilds the code or only reminds the user to pay.
 * Once the status reaches 9, the fresh details go to GDCheckCarActivity and this screen closes.
 */
package com.evsavex.etc.app.activity.gd_activtion;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.GDOrderDetails;
import com.evsavex.etc.app.bean.ObuFeeInfo;
import com.evsavex.etc.app.databinding.ActivityZsPayBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryGDDetailsRes;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GDOBUPayActivity extends StaffTopBarBaseActivity {
    ActivityZsPayBinding zsPayBinding;
    /**
     * Fee used for the order, taken from the "fee" extra or, when that is absent, from the first
     * entry of the fee list.
     */
    ObuFeeInfo obuFeeInfo;
    /**
     * Becomes true only after a QR bitmap has been set; it stays false if encoding throws, so the
     * next tap requests the code again.
     */
    boolean qrCodeShown;
    GDOrderDetails gdOrderDetails;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_pay;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        zsPayBinding = (ActivityZsPayBinding) getContentViewBinding();
        // The box width is the screen width minus 50dp; e.g. a 1080px screen at density 3 gives
        // 1080 - 150 = 930px.
        int width = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50f);

        // The top block is half as tall as it is wide (930 x 465 in that example), sits 60dp below
        // the top and is centred.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width / 2);
        params.setMargins(0, DensityUtil.dip2px(this, 60f), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        zsPayBinding.llTopData.setLayoutParams(params);

        // The QR image is a square 60dp narrower than the block: 930 - 180 = 750px in the example.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(width - DensityUtil.dip2px(this, 60f), width - DensityUtil.dip2px(this, 60f));
        zsPayBinding.ivQrCode.setLayoutParams(params2);

        zsPayBinding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());

        setTitle("支付");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        obuFeeInfo = (ObuFeeInfo) getIntentParcelable("fee");
        // The order details extra is required, since its plate and colour are shown at once and
        // its etcOrderId drives every request.
        gdOrderDetails = (GDOrderDetails) getIntentParcelable("orderDetails");
        zsPayBinding.tvLicensePlate.setText(gdOrderDetails.plateNumber + "\t" + gdOrderDetails.color);
        zsPayBinding.btnNext.setOnClickListener(v -> {
            getZsOrderDetails(false);
        });
        // isFirst=true sets up the fee and QR code; the button passes false, so once the QR code is
        // shown a tap only checks whether payment has arrived.
        getZsOrderDetails(true);
    }

    public void initFeeView() {
        // The amount is stored in hundredths of the displayed unit; dividing by 100 always
        // terminates, so divide without a rounding mode does not throw, e.g. 9950 gives 99.5,
        // shown as "¥99.50".
        BigDecimal amount = new BigDecimal(obuFeeInfo.amount).divide(new BigDecimal(100));
        zsPayBinding.tvAmount.setText(String.format("¥%.2f", amount));
    }

    public void getFeeList() {
        UserInfo user = UserManager.getInstance(mContext.getApplicationContext()).getCurUser();
        Api.getInstance(mContext).zsFeeList(user.id, "4401", gdOrderDetails.etcOrderId)
                .subscribe(new FilterSubscriber<List<ObuFeeInfo>>(mContext) {
                    @Override
                    public void onNext(List<ObuFeeInfo> obuFeeInfos) {
                        // Only the first fee in the list is used; an empty or null list ends the
                        // flow with a message and no QR code.
                        if (obuFeeInfos != null && obuFeeInfos.size() > 0) {
                            obuFeeInfo = obuFeeInfos.get(0);
                            initFeeView();
                            getServiceFee();
                        } else {
                            showMessage("未查询到办理费用");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(e.getMessage());
                    }
                });
    }


    public void getServiceFee() {
        // Sends the order, payment record, fee, user and user order ids, and expects a map whose
        // "codeUrl" entry is the payment link.
        Api.getInstance(mContext).payServiceFee(
                gdOrderDetails.etcOrderId,
                gdOrderDetails.payRecordId,
                obuFeeInfo.id,
                gdOrderDetails.userId,
                gdOrderDetails.userOrderId
        ).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                String url = map.get("codeUrl");

                QRCodeWriter qrCodeWriter = new QRCodeWriter();
                try {
                    qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, 200, 200);
                    // The link is drawn into a 500x500 bitmap for the QR view, and the flag is set
                    // only after the image is in place.
                    Bitmap bitmap = QRCodeEncoder.encode(url, 500, 500);
                    zsPayBinding.ivQrCode.setImageBitmap(bitmap);
                    qrCodeShown = true;
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(e.getMessage());
            }
        });
    }

    public void getZsOrderDetails(boolean isFirst) {
        showLoadingDialog();
        Api.getInstance(this).gdOrderDetails(gdOrderDetails.etcOrderId, "4401")
                .subscribe(new FilterSubscriber<QueryGDDetailsRes>(this) {
                    @Override
                    public void onNext(QueryGDDetailsRes queryGDDetailsRes) {
                        hideLoadingDialog();
                        GDOrderDetails orderDetails = queryGDDetailsRes.getGDOrderDetails();
                        // Status 2 means unpaid and 9 means paid; any other value only shows a
                        // message and leaves the screen as it is.
                        if (orderDetails.innerStatus == 2) {//未支付
                            // Once the QR code is shown, later taps while unpaid just ask for
                            // payment.
                            if (!isFirst && qrCodeShown) {
                                showMessage("请先完成支付");
                            } else {
                                // A fee from the extras is reused directly; without one the list
                                // is fetched, and that request then builds the fee view and QR
                                // code itself.
                                if (obuFeeInfo == null) {
                                    getFeeList();
                                } else {
                                    initFeeView();
                                    getServiceFee();
                                }
                            }
                        } else if (orderDetails.innerStatus == 9) {//已支付
                            Bundle bundle = new Bundle();
                            // The freshly fetched details, not those from the extras, are passed
                            // to the next screen.
                            bundle.putParcelable("orderDetails", orderDetails);
                            RouterManager.next(mContext, GDCheckCarActivity.class, bundle);
                            finish();
                        } else {
                            showMessage("支付状态异常");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The loading dialog is closed and a message shown, so the button can be
                        // tapped again to retry.
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
