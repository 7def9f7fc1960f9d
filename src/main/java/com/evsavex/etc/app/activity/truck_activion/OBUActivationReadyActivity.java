/*
 * Shows a four-step OBU activation guide in a list. When the button is pressed and the etcTypeId
 * extra equals "13011", it starts HBTruckObuActivationActivity and passes on all intent extras. It
 * registers itself in DestroyActivityUtil under its class name on create and removes the entry on
 * destroy.
 */
package com.evsavex.etc.app.activity.truck_activion;

import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityObuActivtionReadyBinding;
import com.evsavex.etc.app.item.OBUActivationProcessItem;
import com.evsavex.etc.app.utils.DestroyActivityUtil;

/**
 * 待激活页面
 */
public class OBUActivationReadyActivity extends StaffTopBarBaseActivity {
    ActivityObuActivtionReadyBinding binding;
    String etcTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keyed by class name; onDestroy removes the entry under the same key.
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
        setTitle("待激活");

        // With clipToPadding off, the 15dp top and bottom padding stays as space at the ends of
        // the list while items scroll through it.
        binding.rvData.setClipToPadding(false);
        binding.rvData.setPaddingTop(DensityUtil.dip2px(this, 15));
        binding.rvData.setPaddingBottom(DensityUtil.dip2px(this, 15));

        binding.rvData.addItem(new OBUActivationProcessItem("1.准备OBU设备及ETC卡", R.mipmap.image_obu_activation_process_1, true));
        binding.rvData.addItem(new OBUActivationProcessItem("2.插入卡片,打开设备蓝牙", R.mipmap.image_obu_activation_process_2));
        binding.rvData.addItem(new OBUActivationProcessItem("3.撕开OBU背面贴纸,贴在前挡风玻璃后视镜附近", R.mipmap.image_obu_activation_process_3));
        binding.rvData.addItem(new OBUActivationProcessItem("4.将手机蓝牙打开,点击程序的“立即激活”按钮", R.mipmap.image_obu_activation_process_4));

        binding.btnActivation.setOnClickListener((v) -> {
            // The type id is read on each click; for any other value, including a missing one, the
            // button does nothing.
            etcTypeId = getIntentString("etcTypeId");
            if ("13011".equals(etcTypeId)) {
                RouterManager.next(mContext, HBTruckObuActivationActivity.class, getIntent().getExtras());
            }
        });
    }


}
