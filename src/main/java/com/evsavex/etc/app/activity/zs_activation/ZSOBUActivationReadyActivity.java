/*
 * Shows a four-step guide for preparing the device and card, then sends the activation button to
 * one of three activation screens. The choice uses the obuhandle and zsEtcType extras as indexes
 * into OBUHandle.values() and ZsEtcType.values(), and each target receives this screen's extras
 * unchanged. On create, the activity registers itself with DestroyActivityUtil under its class
 * name, and it removes that entry on destroy.
 */
package com.evsavex.etc.app.activity.zs_activation;

import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.zs_obuchange.ZSObuChangeActivationActivity;
import com.evsavex.etc.app.activity.zs_truck_activation.ZSTruckObuActivationActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.ZsEtcType;
import com.evsavex.etc.app.databinding.ActivityObuActivtionReadyBinding;
import com.evsavex.etc.app.item.OBUActivationProcessItem;
import com.evsavex.etc.app.utils.DestroyActivityUtil;

public class ZSOBUActivationReadyActivity extends StaffTopBarBaseActivity {
    ActivityObuActivtionReadyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is the class name, and onDestroy removes the same key, so the entry lasts only
        // as long as the activity.
        DestroyActivityUtil.addDestoryActivityToMap(this, ZSOBUActivationReadyActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ZSOBUActivationReadyActivity.class.getName());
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
        setTitle("待激活");
        // The padding combined with setClipToPadding(false) leaves 15dp of space at the top and
        // bottom that list items can scroll into.
        binding.rvData.setClipToPadding(false);
        binding.rvData.setPaddingTop(DensityUtil.dip2px(this, 15.0F));
        binding.rvData.setPaddingBottom(DensityUtil.dip2px(this, 15.0F));
        // Only the first step passes true as the third constructor argument.
        binding.rvData.addItem(new OBUActivationProcessItem("1.准备OBU设备及ETC卡", R.mipmap.image_obu_activation_process_1, true));
        binding.rvData.addItem(new OBUActivationProcessItem("2.插入卡片,打开设备蓝牙", R.mipmap.image_obu_activation_process_2));
        binding.rvData.addItem(new OBUActivationProcessItem("3.撕开OBU背面贴纸,贴在前挡风玻璃后视镜附近", R.mipmap.image_obu_activation_process_3));
        binding.rvData.addItem(new OBUActivationProcessItem("4.将手机蓝牙打开,点击程序的“立即激活”按钮", R.mipmap.image_obu_activation_process_4));

        binding.btnActivation.setOnClickListener(v -> {
            // The extras hold enum ordinals, so these lookups depend on the order of the
            // constants. For example, an obuhandle written as OpenCardAndOpenCard.ordinal() in
            // CheckingPhoneActivity maps back to OpenCardAndOpenCard here.
            OBUHandle obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
            ZsEtcType zsEtcType = ZsEtcType.values()[getIntentInt("zsEtcType")];
            // Three pairs are routed: a change on a car, opening a card on a car, and opening a
            // card on a truck. Any other pair does nothing on tap.
            if (obuHandle == OBUHandle.ObuChange && zsEtcType == ZsEtcType.car) {
                //变更
                RouterManager.next(mContext, ZSObuChangeActivationActivity.class, getIntent().getExtras());
            } else if (obuHandle == OBUHandle.OpenCardAndOpenCard && zsEtcType == ZsEtcType.car) {
                //开卡 客车
                RouterManager.next(mContext, ZSObuActivationActivity.class, getIntent().getExtras());
            } else if (obuHandle == OBUHandle.OpenCardAndOpenCard && zsEtcType == ZsEtcType.truck) {
                //开卡 货车
                RouterManager.next(mContext, ZSTruckObuActivationActivity.class, getIntent().getExtras());
            }

        });
    }
}
