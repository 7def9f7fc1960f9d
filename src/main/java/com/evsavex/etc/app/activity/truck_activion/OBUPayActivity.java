/*
 * Shows the fee and a payment QR code for an order, and moves on once the server reports the order
 * as paid. Each check goes through getOrderDetails. At status 2 it loads the fee, taken from the
 * intent or from the first entry of the fee list, and then asks payServiceFee for a codeUrl that
 * is drawn as the QR. At status 9 it opens TruckCheckCarActivity with the fresh details. The
 * fields obuFeeInfo and qrCodeShown carry state between these asynchronous callbacks, so the fee
 * must be set before getServiceFee runs, and the QR flag decides whether a later check requests
 * the code again.
 */
package com.evsavex.etc.app.activity.truck_activion;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ObuFeeInfo;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.databinding.ActivityZsPayBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class OBUPayActivity extends StaffTopBarBaseActivity {

    OrderDetails orderDetails;
    ActivityZsPayBinding zsPayBinding;
    ObuFeeInfo obuFeeInfo;
    /**
     * Set only after a QR bitmap has been drawn; once true, button checks at status 2 no longer
     * reload the fee or the QR.
     */
    boolean qrCodeShown;
    String etcTypeId;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_pay;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        zsPayBinding = getContentViewBinding();

        // Sizes follow the screen width less 50dp. On a 1080px screen at density 3 that is
        // 1080-150=930px, so the top block is 930 by 465px and the QR square is 930-180=750px.
        int screenWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this,50);
        RelativeLayout.LayoutParams licenseParams = new RelativeLayout.LayoutParams(screenWidth,screenWidth/2);
        licenseParams.setMargins(0,DensityUtil.dip2px(this,60),0,0);
        licenseParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        zsPayBinding.llTopData.setLayoutParams(licenseParams);

        LinearLayout.LayoutParams qrParams = new LinearLayout.LayoutParams( screenWidth - DensityUtil.dip2px(this,60),screenWidth - DensityUtil.dip2px(this,60));
        zsPayBinding.ivQrCode.setLayoutParams(qrParams);

        zsPayBinding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());

        setTitle("支付");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // The fee extra may be absent, which leaves obuFeeInfo null and makes the first status-2
        // check fetch it from the server; orderDetails must be present, as its plate and ids are
        // read right away.
        obuFeeInfo = getIntentParcelable("fee");
        orderDetails = getIntentParcelable("orderDetails");

        zsPayBinding.tvLicensePlate.setText(orderDetails.plateNumber+"\t"+orderDetails.color);

        // The button re-checks with isFirst=false. Once the QR is shown that path never reloads
        // the fee or the QR; it only advances at status 9 or shows a message.
        zsPayBinding.btnNext.setOnClickListener(v->{
            getOrderDetails(false);
        });

        getOrderDetails(true);
    }

    public void initFeeView() {
        // The amount is in hundredths: 12345 divided by 100 gives 123.45, shown as ¥123.45.
        // Dividing by 100 always terminates, so no rounding mode is needed.
        BigDecimal decimal = new BigDecimal(obuFeeInfo.amount);
        BigDecimal hundred = new BigDecimal(100);
        decimal = decimal.divide(hundred);

        zsPayBinding.tvAmount.setText(String.format("¥%.2f",decimal));
    }

    public void getFeeList() {
        UserInfo userInfo = UserManager.getInstance(mContext.getApplicationContext()).getCurUser();
        Api.getInstance(mContext)
                .zsFeeList(userInfo.realmGet$id(),orderDetails.etcTypeId,orderDetails.etcOrderId)
                .subscribe(new FilterSubscriber<List<ObuFeeInfo>>(mContext){
                    @Override
                    public void onNext(List<ObuFeeInfo> obuFeeInfos) {
                        // Only the first entry is used; it is shown and then used to request the
                        // payment code, while an empty or null list only shows a message.
                        if (obuFeeInfos != null && obuFeeInfos.size()>0) {
                            obuFeeInfo = obuFeeInfos.get(0);
                            initFeeView();
                            getServiceFee();
                        }else {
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
        Api.getInstance(mContext)
                .payServiceFee(orderDetails.etcOrderId,
                        orderDetails.payRecordId,
                        obuFeeInfo.id,
                        orderDetails.userId,
                        orderDetails.userOrderId)
                .subscribe(new FilterSubscriber<Map<String,String>>(mContext){
                    @Override
                    public void onNext(Map<String, String> codeUrlBody) {
                        String content = codeUrlBody.get("codeUrl");
                        QRCodeWriter writer = new QRCodeWriter();
                        try {
                            // The 200 by 200 matrix is discarded. This call only makes a codeUrl
                            // that cannot be encoded throw WriterException before the 500 by 500
                            // bitmap is drawn, and in that case the image and qrCodeShown stay
                            // unchanged.
                            writer.encode(content, BarcodeFormat.QR_CODE, 200, 200);
                            zsPayBinding.ivQrCode.setImageBitmap(QRCodeEncoder.encode(content, 500, 500));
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

    public void getOrderDetails(boolean isFirst) {
        showLoadingDialog();
        Api.getInstance(this).orderDetails(orderDetails.etcOrderId, orderDetails.etcTypeId)
                .subscribe(new FilterSubscriber<QueryDetailsRes>(this) {

                    @Override
                    public void onNext(QueryDetailsRes res) {
                        hideLoadingDialog();
                        OrderDetails orderDetailsNet = res.getOrderDetails();
                        // The refreshed details get the etcTypeId of the details this screen
                        // started with, so the next screen receives it along with the new status.
                        orderDetailsNet.etcTypeId = orderDetails.etcTypeId;

                        // Status 2 keeps the user here. The first check, or any check before a QR
                        // was drawn, loads the fee and QR, reusing an already known fee instead of
                        // fetching the list again.
                        if (orderDetailsNet.innerStatus == 2) {
                            if (!isFirst && qrCodeShown) {
                                showMessage("请先完成支付");
                            }else {
                                if (obuFeeInfo == null) {
                                    getFeeList();
                                }else {
                                    initFeeView();
                                    getServiceFee();
                                }
                            }

                        }else if (orderDetailsNet.innerStatus == 9) {
                            Bundle extras = new Bundle();
                            extras.putParcelable("orderDetails",orderDetailsNet);
                            // Status 9 forwards the refreshed details and finishes this screen, so
                            // going back does not return to the payment code.
                            RouterManager.next(mContext, TruckCheckCarActivity.class,extras);
                            finish();
                        }else {
                            showMessage("支付状态异常");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // Shows the inherited error text after the base class's error handling in
                        // super.onError.
                        showMessage(error);
                    }
                });
    }

}
