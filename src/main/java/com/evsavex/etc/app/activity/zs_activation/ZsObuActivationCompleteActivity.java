/*
 * Shows the outcome of an OBU activation attempt. It reads the handle type, success flag, message,
 * plate, colour code and order id from the launching intent and fills the status views. It then
 * loads, in the background, the card and OBU numbers for the order and a download QR image.
 * onCreate adds the activity to DestroyActivityUtil's map under its class name, and onDestroy
 * removes that entry. The single button finishes the screen; on failure it first relaunches
 * ZSObuActivationActivity with the same extras.
 */
package com.evsavex.etc.app.activity.zs_activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ZsOrderInfoRes;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.app.viewmodel.AppChannelViewModel;

public class ZsObuActivationCompleteActivity extends StaffTopBarBaseActivity {

    ActivityActivationCompleteBinding binding;
    OBUHandle obuHandle;
    boolean isSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtil.addDestoryActivityToMap(this, ZsObuActivationCompleteActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZsObuActivationCompleteActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();

        // obuhandle is used as an index into OBUHandle.values(), so a value outside the enum's
        // range throws ArrayIndexOutOfBoundsException before any view is filled.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        String msg = getIntentString("message");
        String etcOrderId= getIntentString("etcOrderId");

        // The one isSuccess flag drives the title, status text, button label and icon together, so
        // success shows 完成 on the button and failure shows 重新激活.
        setTitle("激活" + (isSuccess ? "成功" : "失败"));
        binding.tvStatus.setText("激活" + (isSuccess ? "成功" : "失败"));
        binding.llBleMessage.setVisibility(View.GONE);
        binding.btnActivation.setText(isSuccess ? "完成" : "重新激活");

        // On success the line reads plate, two tabs, then colour name, with a null part written as
        // empty text; on failure the same view carries the intent message instead.
        if (isSuccess) {
            String licensePlate = getIntentString("vehiclePlate");
            String colorCode = getIntentString("colorCode");
            String color = EtcDataConfig.getColor(colorCode);

            binding.tvLicensePlate.setText((licensePlate == null ? "" : licensePlate) + "\t\t" + (color == null ? "" : color));
        } else {
            binding.tvLicensePlate.setText(msg == null ? "" : msg);
        }

        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);
        // The QR request starts before llQrCode is hidden; the observer still sets ivCode whenever
        // the result arrives.
        queryDownloadAppQr();
        binding.llQrCode.setVisibility(View.GONE);
        binding.llBleMessage.setVisibility(View.GONE);

        // The card and OBU fields are filled only when the order response arrives; until then, or
        // if a field is missing, they keep their layout text.
        netOrderInfo(etcOrderId);

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On failure the original extras are forwarded unchanged, so obuhandle, etcOrderId
                // and the plate data carry over to the retry; the screen finishes in both cases.
                if (!isSuccess) {
                    RouterManager.next(mContext, ZSObuActivationActivity.class, getIntent().getExtras());
                }
                finish();
            }
        });
    }

    /**
     * Only the one matched etcTypeId changes tvBleOpen; any other id, including null, leaves the
     * layout text as it is.
     */
    public void initCode(String etcTypeId){
        if("54014".equals(etcTypeId)){
            binding.tvBleOpen.setText("1、ETC办卡类型：招商客车记账卡，卡面5401");

        }


    }
    public void netOrderInfo(String etcOrderId){

        Api.getInstance(this).zsGetOrderInfo(etcOrderId).subscribe(new FilterSubscriber<ZsOrderInfoRes>(this){
            @Override
            public void onNext(ZsOrderInfoRes zsOrderInfoRes) {
                if(zsOrderInfoRes!=null){
                    // The card number is shown, and initCode called, only when etcOrder and a
                    // non-empty etcNo are both present; the OBU number is checked on its own.
                    if(zsOrderInfoRes.etcOrder!=null&&!TextUtils.isEmpty(zsOrderInfoRes.etcOrder.etcNo)){

                        binding.tvCardNo.setText("卡号:"+zsOrderInfoRes.etcOrder.etcNo);
                        initCode(zsOrderInfoRes.etcOrder.etcTypeId);
                    }
                    if(zsOrderInfoRes.obuOrder!=null&&!TextUtils.isEmpty(zsOrderInfoRes.obuOrder.obuNo)){
                        binding.tvObuNo.setText("OBU:"+zsOrderInfoRes.obuOrder.obuNo);
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }
    public void queryDownloadAppQr(){
        // The observer is bound to this activity's lifecycle; a null bean falls back to a fixed
        // image address so ivCode is never left unloaded.
        getViewModel(AppChannelViewModel.class).queryDownloadAppQr(mContext).observe(this, bean -> {
            if (bean != null) {
                GlideApp.with(mContext)
                        .load(bean.qrCode)
                        .into(binding.ivCode);
            }else{
                GlideApp.with(mContext)
                        .load("https://downloads.example/app-download-qrcode.png")
                        .into(binding.ivCode);
            }
        });
    }
}
