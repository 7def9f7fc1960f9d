/*
 * Shows the OBU handling fee for a truck order, draws a payment QR code, and on the button checks
 * whether payment has gone through before moving to the vehicle check step. The order details and,
 * optionally, a chosen fee arrive as Parcelables in the intent. When no fee is passed, getFeeList
 * takes the first fee the server returns. In either case initFeeView and then getServiceFee run
 * against the shared obuFeeInfo and scOrderDetails fields. getZsOrderDetails fetches the order
 * again and branches on its innerStatus.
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
import com.evsavex.etc.app.bean.SCOrderDetails;
import com.evsavex.etc.app.databinding.ActivityZsPayBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QuerySCTruckDetailsRes;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * OBU办理费支付页面
 */
public class SCOBUPayActivity extends StaffTopBarBaseActivity {

    ActivityZsPayBinding zsPayBinding;

    SCOrderDetails scOrderDetails;

    ObuFeeInfo obuFeeInfo;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_pay;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        zsPayBinding = getContentViewBinding();
        // Width is the screen width minus 50dp. On a 720px screen at density 2 that is 620px,
        // which gives a 620×310 top block with a 120px top margin and a 500px square QR image.
        int width = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 50);

        RelativeLayout.LayoutParams topDataParams = new RelativeLayout.LayoutParams(width, width / 2);
        topDataParams.setMargins(0, DensityUtil.dip2px(this, 60), 0, 0);
        topDataParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        zsPayBinding.llTopData.setLayoutParams(topDataParams);


        LinearLayout.LayoutParams qrCodeParams = new LinearLayout.LayoutParams(width - DensityUtil.dip2px(this, 60), width - DensityUtil.dip2px(this, 60));
        zsPayBinding.ivQrCode.setLayoutParams(qrCodeParams);

        zsPayBinding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        setTitle("支付");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // The order details must be present because their plate and ids are read directly; the fee
        // is optional.
        obuFeeInfo = getIntentParcelable("fee");
        scOrderDetails = getIntentParcelable("orderDetails");

        // Here plate and colour are separated by a single tab.
        zsPayBinding.tvLicensePlate.setText(scOrderDetails.plateNumber+"\t"+scOrderDetails.color);

        if (obuFeeInfo == null) {
            //查询费用列表
            getFeeList();
        } else {
            initFeeView();
            getServiceFee();
        }

        zsPayBinding.btnNext.setOnClickListener(v -> {
            getZsOrderDetails();
        });
    }


    public void initFeeView() {
        // The amount is stored in hundredths and displayed with two decimals, so 500 becomes 5.00
        // and is shown as "¥5.00".
        BigDecimal amount = new BigDecimal(obuFeeInfo.amount).divide(new BigDecimal(100));
        zsPayBinding.tvAmount.setText("¥" + String.format("%.2f", amount));
    }

    public void getFeeList(){
        UserInfo userInfo = UserManager.getInstance(mContext.getApplicationContext()).getCurUser();
        // The current user's id, a fixed code and the order id select the fee list. Only the first
        // entry is used, and an empty or missing list ends the flow with a message, leaving no
        // amount or QR code on screen.
        Api.getInstance(mContext).zsFeeList(userInfo.realmGet$id(),"54014",scOrderDetails.etcOrderId)
                .subscribe(new FilterSubscriber<List<ObuFeeInfo>>(mContext){
                    @Override
                    public void onNext(List<ObuFeeInfo> obuFeeInfos) {
                        if (obuFeeInfos == null || obuFeeInfos.size() <= 0){
                            showMessage("未查询到办理费用");
                        }else {
                            obuFeeInfo = obuFeeInfos.get(0);
                            initFeeView();
                            getServiceFee();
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
        // The order, payment record, user and user-order ids from the passed details, together
        // with the fee id, identify the payment whose link comes back under "codeUrl".
        Api.getInstance(mContext).scPayServiceFee(scOrderDetails.etcOrderId, scOrderDetails.payRecordId, obuFeeInfo.id,scOrderDetails.userId,  scOrderDetails.userOrderId, obuFeeInfo.id)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> codeUrlBody) {
                        String codeUrl = codeUrlBody.get("codeUrl");
                        try {
                            QRCodeWriter writer = new QRCodeWriter();
                            writer.encode(codeUrl, BarcodeFormat.QR_CODE, 200, 200);
                            // The bitmap shown is the 500×500 one from QRCodeEncoder. On a
                            // WriterException the image stays empty and only the stack trace is
                            // printed.
                            zsPayBinding.ivQrCode.setImageBitmap(QRCodeEncoder.encode(codeUrl, 500, 500));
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


    public void getZsOrderDetails(){
        showLoadingDialog();
        // currStatus is sent as text, and the freshly returned details decide whether payment is
        // finished.
        Api.getInstance(this).scOrderTruckDetails(scOrderDetails.etcOrderId, scOrderDetails.currStatus+"")
                .subscribe(new FilterSubscriber<QuerySCTruckDetailsRes>(this) {
                    @Override
                    public void onNext(QuerySCTruckDetailsRes querySCTruckDetailsRes) {
                        hideLoadingDialog();
                        // This local variable shadows the field: innerStatus is read from the
                        // fresh copy, but the bundle below still carries the field that arrived
                        // through the intent.
                        SCOrderDetails scOrderDetails = querySCTruckDetailsRes.getZSOrderDetails();

                        // innerStatus 2 keeps the user here to pay, 9 moves on to the vehicle
                        // check and closes this screen, and any other value is reported as an
                        // abnormal payment state.
                        if (scOrderDetails.innerStatus == 2){
                            showMessage("请先完成支付");
                        }else if (scOrderDetails.innerStatus == 9){
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("orderDetails", SCOBUPayActivity.this.scOrderDetails);
                            RouterManager.next(mContext, SCTruckCheckCarActivity.class,bundle);
                            finish();
                        }else {
                            showMessage("支付状态异常");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
