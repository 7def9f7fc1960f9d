/*
 * Shows the preparation screen before activation. The title depends on the handle, the list holds
 * four numbered setup steps with images, and the button opens ETCActivationActivity with the same
 * extras. The screen stays open underneath and registered with DestroyActivityUtil, so the
 * activation screen can close it once a result is reached. For one card type it first initialises
 * the HeNanAtsObuManage SDK.
 */
package com.evsavex.etc.app.activity.etc_activation;

import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.databinding.ActivityObuActivtionReadyBinding;
import com.evsavex.etc.app.etc.HeNanAtsObuManage;
import com.evsavex.etc.app.item.OBUActivationProcessItem;
import com.evsavex.etc.app.utils.DestroyActivityUtil;

/**
 * @Description：OBU激活准备界面
 */
public class OBUActivationReadyActivity extends StaffTopBarBaseActivity {

    String etcTypeId;

    ActivityObuActivtionReadyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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

        binding = (ActivityObuActivtionReadyBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // The "obuhandle" extra is an enum ordinal, as on the other activation screens.
        OBUHandle obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];

        etcTypeId = getIntentString("etcTypeId");

        // Only these three handles set a title. Any other handle keeps the default title.
        switch (obuHandle) {
            case OpenCardAndOpenCard:
                setTitle("激活");
                break;
            case ReActivation:
                setTitle("重新激活");
                break;
            case ObuChange:
                setTitle("卡签更换");
                break;
        }

        // Turning off clipToPadding lets the list scroll through its 15dp top and bottom padding,
        // which is converted to pixels for this screen's density.
        binding.rvData.setClipToPadding(false);
        binding.rvData.setPaddingTop(DensityUtil.dip2px(this, 15));
        binding.rvData.setPaddingBottom(DensityUtil.dip2px(this, 15));

        binding.rvData.addItem(new OBUActivationProcessItem("1.准备OBU设备及ETC卡", R.mipmap.image_obu_activation_process_1, true));
        binding.rvData.addItem(new OBUActivationProcessItem("2.插入卡片,打开设备蓝牙", R.mipmap.image_obu_activation_process_2));
        binding.rvData.addItem(new OBUActivationProcessItem("3.撕开OBU背面贴纸,贴在前挡风玻璃后视镜附近", R.mipmap.image_obu_activation_process_3));
        binding.rvData.addItem(new OBUActivationProcessItem("4.将手机蓝牙打开,点击程序的“立即激活”按钮", R.mipmap.image_obu_activation_process_4));

        binding.btnActivation.setOnClickListener(view -> {

            // Does not finish this screen. ETCActivationActivity closes it through
            // DestroyActivityUtil once activation ends.
            RouterManager.next(mContext, ETCActivationActivity.class, getIntent().getExtras());

        });

        initSDK();

    }

    /**
     * 初始化SDK
     */
    public void initSDK() {

        // Only this card type initialises the SDK, and it does so each time the screen's data is
        // set up.
        if ("41014".equals(etcTypeId)) {
            HeNanAtsObuManage.initSDK();
        }
    }
}
