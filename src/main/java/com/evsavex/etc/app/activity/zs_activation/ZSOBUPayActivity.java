/*
 * Shows the fee for an order, a QR code to pay it, and then checks the order's status before
 * moving on. The fee comes from the intent's "fee" extra; if that is absent, getFeeList fetches
 * the list and takes its first entry. Both paths then run initFeeView and getServiceFee, which
 * requests a payment code URL built from the order's ids and renders it as a QR bitmap. The Next
 * button calls getZsOrderDetails, which re-queries the order. innerStatus 9 forwards the refreshed
 * details to ZSCheckCarActivity, 2 asks the user to pay first, and any other value reports an
 * abnormal payment state.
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
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.databinding.ActivityZsPayBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryZSDetailsRes;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ZSOBUPayActivity extends StaffTopBarBaseActivity {

    ActivityZsPayBinding zsPayBinding;

    ObuFeeInfo obuFeeInfo;
    ZSOrderDetails zsOrderDetails;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_pay;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        zsPayBinding = getContentViewBinding();
        // The panel is the screen width minus 50dp and half that high, for example 930x465px on a
        // 1080px screen at density 3.
        int imageWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageWidth, imageWidth / 2);
        lp.setMargins(0, DensityUtil.dip2px(this, 60), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        zsPayBinding.llTopData.setLayoutParams(lp);

        // The QR view is a square 60dp narrower than imageWidth.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth - DensityUtil.dip2px(this, 60),
                imageWidth - DensityUtil.dip2px(this, 60));

        zsPayBinding.ivQrCode.setLayoutParams(layoutParams);

        zsPayBinding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());

        setTitle("支付");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // orderDetails is read right away by the next lines, so the caller must supply it. The fee
        // extra is optional.
        obuFeeInfo = getIntentParcelable("fee");
        zsOrderDetails = getIntentParcelable("orderDetails");

        zsPayBinding.tvLicensePlate.setText(zsOrderDetails.plateNumber + "\t" + zsOrderDetails.color);


        // Both branches end with initFeeView and then getServiceFee, so obuFeeInfo is always set
        // before those two read it.
        if (obuFeeInfo == null) {
            getFeeList();
        } else {
            initFeeView();

            getServiceFee();
        }

        zsPayBinding.btnNext.setOnClickListener(view -> {
            getZsOrderDetails();
        });
    }

    public void initFeeView() {
        // The amount is in hundredths, so 9900 is shown as "¥99.00". Dividing by 100 always
        // terminates, so no rounding mode is needed.
        BigDecimal amount = new BigDecimal(obuFeeInfo.amount).divide(new BigDecimal(100));
        zsPayBinding.tvAmount.setText(String.format("¥%.2f", amount));
    }

    public void getFeeList() {
        // The current user's id is sent together with the order's etcOrderId to fetch the fee
        // options.
        UserInfo userInfo = UserManager.getInstance(mContext.getApplicationContext()).getCurUser();
        Api.getInstance(mContext).zsFeeList(userInfo.id, "54014", zsOrderDetails.etcOrderId)
                .subscribe(new FilterSubscriber<List<ObuFeeInfo>>(mContext) {

                    @Override
                    public void onNext(List<ObuFeeInfo> obuFeeInfos) {
                        // Only the first fee returned is used. A null or empty list shows a "no
                        // fee found" message, and no QR code is drawn.
                        if (obuFeeInfos != null && obuFeeInfos.size() > 0) {
                            obuFeeInfo = obuFeeInfos.get(0);

                            initFeeView();

                            getServiceFee();
                        } else {
                            showMessage("未查询到办理费用");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showMessage(throwable.getMessage());
                    }
                });
    }

    public void getServiceFee() {
        // The request carries the order, payment record, fee, user and user-order ids. The server
        // answers with a map whose "codeUrl" entry holds the content to pay.
        Api.getInstance(mContext).payServiceFee(zsOrderDetails.etcOrderId, zsOrderDetails.payRecordId, obuFeeInfo.id,
                zsOrderDetails.userId, zsOrderDetails.userOrderId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {

                    @Override
                    public void onNext(Map<String, String> codeUrlBody) {
                        String codeUrl = codeUrlBody.get("codeUrl");
                        try {
                            QRCodeWriter qrCodeWriter = new QRCodeWriter();
                            BitMatrix bitMatrix = qrCodeWriter.encode(codeUrl, BarcodeFormat.QR_CODE, 200, 200);
                            // QRCodeEncoder renders the URL as a 500x500 bitmap, which is then
                            // shown in the view sized in initContentView.
                            Bitmap qrImage = QRCodeEncoder.encode(codeUrl, 500, 500);
                            zsPayBinding.ivQrCode.setImageBitmap(qrImage);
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

    //获取订单详情
    public void getZsOrderDetails() {
        showLoadingDialog();
        // currStatus is sent as a string by concatenating it with an empty string.
        Api.getInstance(this).zsOrderDetails(zsOrderDetails.etcOrderId, zsOrderDetails.currStatus + "").subscribe(new FilterSubscriber<QueryZSDetailsRes>(this) {
            @Override
            public void onNext(QueryZSDetailsRes queryZSDetailsRes) {
                hideLoadingDialog();
                ZSOrderDetails orderDetails = queryZSDetailsRes.getZSOrderDetails();
                // The order is re-fetched from the server rather than reusing the cached
                // zsOrderDetails, so innerStatus reflects the payment made by scanning.
                if (orderDetails.innerStatus == 2) {
                    showMessage("请先完成支付");
                } else if (orderDetails.innerStatus == 9) {
                    Bundle bundle = new Bundle();
                    // The new bundle carries only the refreshed order details. The fee and the
                    // other extras from this screen's intent are not passed on.
                    bundle.putParcelable("orderDetails", orderDetails);
                    RouterManager.next(mContext, ZSCheckCarActivity.class, bundle);
                    finish();
                } else {
                    showMessage("支付状态异常");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();
                // This shows the error field inherited from FilterSubscriber, not the throwable's
                // message.
                showMessage(error);
            }
        });
    }
}
