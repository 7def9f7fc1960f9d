/*
 * Shows a four-step guide for getting the OBU and ETC card ready, then forwards to the activation
 * screen that fits the handling type carried in the intent. initContentData fills the step list
 * and wires the button. Both the button and netCardNum read the "obuhandle" ordinal: ObuChange
 * goes to ObuChangeActivationActivity and any other value goes to ActivationActivity. netCardNum
 * first fetches the OBU and CPU card numbers for the card type and adds them to the forwarded
 * extras.
 */
package com.evsavex.etc.app.activity.stInfo;

import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.st_obuchange.ObuChangeActivationActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.config.SPConfig;
import com.evsavex.etc.app.databinding.ActivityObuActivtionReadyBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.OBUActivationProcessItem;
import com.evsavex.etc.app.utils.DestroyActivityUtil;

import java.util.Map;

/**
 * OBU激活准备界面
 */
public class OBUActivationReadyActivity extends StaffTopBarBaseActivity {
    OwnerInfo ownerInfo;
    ActivityObuActivtionReadyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance in DestroyActivityUtil's map under the class name; onDestroy
        // removes the same key, so both calls must use the same name.
        DestroyActivityUtil.addDestoryActivityToMap(this, OBUActivationReadyActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(OBUActivationReadyActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_obu_activtion_ready;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // May be null when the caller passed no ownerInfo; netCardNum then falls back to the
        // "cardType" intent string.
        ownerInfo = getIntentParcelable("ownerInfo");
        setTitle("待激活");
        // Turning off clip-to-padding lets rows scroll through the 15dp top and bottom padding
        // instead of being cut off at it.
        binding.rvData.setClipToPadding(false);
        binding.rvData.setPaddingTop(DensityUtil.dip2px(this, 15));
        binding.rvData.setPaddingBottom(DensityUtil.dip2px(this, 15));
        // Only the first step item is built with the extra true argument.
        binding.rvData.addItem(new OBUActivationProcessItem("1.准备OBU设备及ETC卡", R.mipmap.image_obu_activation_process_1, true));
        binding.rvData.addItem(new OBUActivationProcessItem("2.插入卡片,打开设备蓝牙", R.mipmap.image_obu_activation_process_2));
        binding.rvData.addItem(new OBUActivationProcessItem("3.撕开OBU背面贴纸,贴在前挡风玻璃后视镜附近", R.mipmap.image_obu_activation_process_3));
        binding.rvData.addItem(new OBUActivationProcessItem("4.将手机蓝牙打开,点击程序的“立即激活”按钮", R.mipmap.image_obu_activation_process_4));

        binding.btnActivation.setOnClickListener(v -> {
            // "obuhandle" holds an enum ordinal; a value outside OBUHandle's range throws
            // ArrayIndexOutOfBoundsException on this lookup.
            OBUHandle obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
            // When isNonObuTest returns false, the tap only shows a message and the screen stays
            // where it is.
            if (!SPConfig.isNonObuTest()) {
                showMessage("暂不支持无OBU 测试");
                return;
            } else {
                switch (obuHandle) {
                    case ObuChange:
                        // Forwards the intent extras unchanged, so the next screen gets whatever
                        // ownerInfo, cardType and obuhandle were sent here.
                        RouterManager.next(mContext, ObuChangeActivationActivity.class, getIntent().getExtras());
                        break;
                    default:
                        RouterManager.next(mContext, ActivationActivity.class, getIntent().getExtras());
                        break;
                }
            }
        });
    }

    public void netCardNum() {
        showLoadingDialog();
        String cardType = null;
        if (ownerInfo != null) {
            cardType = ownerInfo.cardType;
        } else {
            cardType = getIntentString("cardType");
        }

        // The card type comes from ownerInfo or, failing that, the intent, and a null value
        // defaults to 2; a non-numeric string makes parseInt throw before any request is sent.
        int cardTypeInt = cardType != null ? Integer.parseInt(cardType) : 2;
        Api.getInstance(mContext).getCardNumber(cardTypeInt).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> cardNumbers) {
                hideLoadingDialog();
                String obuId = cardNumbers.get("obu");
                String cpuId = cardNumbers.get("cpu");
                // Writes the "obu" and "cpu" numbers into the intent's own extras bundle, then
                // routes the same way as the button does.
                Bundle bundle = getIntent().getExtras();
                bundle.putString("obu", obuId);
                bundle.putString("cpu", cpuId);
                OBUHandle obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
                switch (obuHandle) {
                    case ObuChange:
                        RouterManager.next(mContext, ObuChangeActivationActivity.class, bundle);
                        break;
                    default:
                        RouterManager.next(mContext, ActivationActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Closes the loading dialog opened at the start of netCardNum so that it does not
                // stay up after a failure.
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
}
