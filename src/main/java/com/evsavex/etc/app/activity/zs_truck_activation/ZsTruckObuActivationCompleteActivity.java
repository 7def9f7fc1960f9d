/*
 * Shows the result of a truck OBU activation from intent extras. On success it shows the plate
 * with its colour name, the card-type note and the app-download QR code, and the button closes the
 * screen. On failure it shows the passed message, and the button reopens
 * ZSTruckObuActivationActivity with the same extras. Card and OBU numbers arrive asynchronously
 * from an order-details request, and the QR image comes from AppChannelViewModel.
 */
package com.evsavex.etc.app.activity.zs_truck_activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.st_obuchange.ObuChangeActivationCompleteActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.app.viewmodel.AppChannelViewModel;

public class ZsTruckObuActivationCompleteActivity extends StaffTopBarBaseActivity {
    ActivityActivationCompleteBinding binding;
    OBUHandle obuHandle;
    boolean isSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under ObuChangeActivationCompleteActivity's class name rather than this
        // class's own; onDestroy removes that same key, so the two keys must stay matching.
        DestroyActivityUtil.addDestoryActivityToMap(this, ObuChangeActivationCompleteActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ObuChangeActivationCompleteActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        // The enum is passed as its ordinal int; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        String etcOrderId = getIntentString("etcOrderId");
        String message = getIntentString("message");

        setTitle("激活" + (isSuccess ? "成功" : "失败") );
        binding.tvStatus.setText("激活" + (isSuccess ? "成功" : "失败"));
        // Hidden first, then shown again below only on success.
        binding.llBleMessage.setVisibility(View.GONE);
        binding.btnActivation.setText(isSuccess ? "完成" : "重新激活");
        if(isSuccess){
            String licensePlates = getIntentString("vehiclePlate");
            // Maps the colour code to its display name; a missing plate or an unknown colour
            // becomes an empty string instead of "null".
            String colorName = EtcDataConfig.getColor(getIntentString("colorCode"));
            licensePlates = licensePlates == null ? "" : licensePlates;
            colorName = colorName != null ? colorName : "";
            binding.tvLicensePlate.setText(licensePlates + "\t\t" + colorName);
        }else{
            // On failure the plate field carries the error message passed in by the previous
            // screen.
            binding.tvLicensePlate.setText(message == null ? "" : message);
        }
        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);

        // The QR image is requested in every case, but its container is visible only on success.
        queryDownloadAppQr();
        binding.llQrCode.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        binding.llBleMessage.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        binding.tvBleOpen.setText("1、ETC办卡类型：招商货车记账卡，卡面5401");

        // Sends a fixed code with the order id; the card and OBU labels are filled when the
        // response arrives.
        netOrderInfo(etcOrderId);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success just closes the screen; failure relaunches the activation screen with
                // the same extras, so it receives the same order and plate.
                if(isSuccess){
                    finish();
                }else if(!isSuccess){
                    RouterManager.next(mContext, ZSTruckObuActivationActivity.class, getIntent().getExtras());
                    finish();
                }
            }
        });
    }

    /**
     * 查询货车订单信息
     */
    public void netOrderInfo(String etcOrderId) {
        Api.getInstance(this)
                .zsOrderTruckDetails(etcOrderId,"14")
                .subscribe(
                        new FilterSubscriber<QueryZSTruckDetailsRes>(this) {
                            @Override
                            public void onNext(QueryZSTruckDetailsRes getZsOrderInfoRes) {
                                if (getZsOrderInfoRes != null) {
                                    ZSOrderDetails zsOrderDetails = getZsOrderInfoRes.getZSOrderDetails();
                                    // Each label is overwritten only when its value is non-empty;
                                    // otherwise it keeps the layout's text.
                                    if (!TextUtils.isEmpty(zsOrderDetails.etcNo)) {
                                        binding.tvCardNo.setText("卡号:" + zsOrderDetails.etcNo);
                                    }
                                    if (!TextUtils.isEmpty(zsOrderDetails.obuNo)) {
                                        binding.tvObuNo.setText("OBU:" + zsOrderDetails.obuNo);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
    }

    /**
     * 查询下载App二维码
     */
    public void queryDownloadAppQr() {
        AppChannelViewModel appChannelViewModel = getViewModel(AppChannelViewModel.class);
        appChannelViewModel.queryDownloadAppQr(mContext).observe(this, channelConfigBean -> {
            // A null channel config falls back to a fixed hosted QR image.
            if(channelConfigBean != null){
                GlideApp.with(mContext).load(channelConfigBean.qrCode).into(binding.ivCode);
            }else{
                GlideApp.with(mContext).load("https://app-assets.example/yxtDownQrcode.png").into(binding.ivCode);
            }
        });
    }
}
