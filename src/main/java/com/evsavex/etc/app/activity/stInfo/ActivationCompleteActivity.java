/*
 * Shows the result of an OBU activation from intent extras. initContentView reads the outcome,
 * order, card and owner details and fills the status, plate, card, OBU and QR views, and
 * initContentData wires the action button. On success the button just closes the screen; on
 * failure it reopens ActivationActivity with the same order, owner and device data and closes this
 * one. The instance is registered with DestroyActivityUtil under its class name while it exists.
 */
package com.evsavex.etc.app.activity.stInfo;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CardType;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.config.SPConfig;
import com.evsavex.etc.app.databinding.ActivityActivationCompleteBinding;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.view.ColorTransformationMethod;

public class ActivationCompleteActivity extends StaffTopBarBaseActivity {

    ActivityActivationCompleteBinding binding;
    OBUHandle obuHandle;
    boolean isSuccess;
    String userOrderId;
    String cpuCardId;
    String obuId;
    OwnerInfo ownerInfo;
    String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keyed by the class name, matching the removal in onDestroy.
        DestroyActivityUtil.addDestoryActivityToMap(this, ActivationCompleteActivity.class.getName());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(ActivationCompleteActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_activation_complete;
    }

    @Override
    public void initContentView(Bundle bundle) {
        binding = getContentViewBinding();
        // The extra is an enum ordinal used as an index into OBUHandle.values(). The retry path
        // writes obuHandle.ordinal() back under the same key, so the value round-trips unchanged.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];
        isSuccess = getIntentBoolean("isSuccess");
        userOrderId = getIntentString("userOrderId");
        cpuCardId = getIntentString("cpu");
        obuId = getIntentString("obu");
        message = getIntentString("message");
        ownerInfo = getIntentParcelable("ownerInfo");

        setTitle("激活" + (isSuccess ? "成功" : "失败"));

        String cardInfoStr = "";
        binding.tvStatus.setText("激活" + (isSuccess ? "成功" : "失败"));

        binding.llBleMessage.setVisibility(View.GONE);

        binding.btnActivation.setText(isSuccess ? "激活完成" : "重新激活");

        // This local shadows the message field: the field holds the failure text from the intent,
        // and the local holds the guidance shown under the QR code.
        String message = "1、激活成功后，请用户通过微信扫描下方二维码下载“易行车服”App\n\n2、用户下载并登录“易行车服”App，完成预充值后，则计入业绩。";

        if (ownerInfo != null && isSuccess) {
            // ownerInfo.cardType is used as a list index, so 0 selects the first entry of
            // CardType.getCardTypeList().
            CardType cardType = CardType.getCardTypeList().get(ownerInfo.cardType);
            cardInfoStr = cardType.name;
            binding.tvLicensePlate.setText(ownerInfo.plateNumber + "\t\t" + ownerInfo.plateColor);
            binding.tvCardNo.setText(cardInfoStr + ":" + cpuCardId);
            // On success the guidance gains a third line naming the card type and its card face
            // number.
            message = "1、激活成功后，请用户通过微信扫描下方二维码下载“易行车服”App\n\n2、用户下载并登录“易行车服”App，完成预充值后，则计入业绩。\n\n3、ETC办卡类型：" + cardType.name + "，卡面" + cardType.cardNum;
        } else if (!isSuccess) {
            // On failure the plate view is reused for the failure text, or is blank when none was
            // passed. A success without ownerInfo leaves the plate and card views as the layout
            // set them.
            binding.tvLicensePlate.setText(this.message == null ? "" : this.message);
        }
        // The OBU line is blank on failure or when no OBU id was passed; otherwise it reads OBU:
        // followed by the id.
        binding.tvObuNo.setText(TextUtils.isEmpty(obuId) || !isSuccess ? "" : "OBU:" + obuId);
        binding.ivStatus.setImageResource(isSuccess ? R.mipmap.icon_success : R.mipmap.icon_fail);
        GlideApp.with(this).load("https://static.example/appDownQrcode.png").into(binding.ivCode);
        binding.llQrCode.setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        binding.llBleMessage.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        SpannableString spannableString = new SpannableString(message);
        // Colors the phrase 完成预充值后 deep blue inside whichever guidance text was chosen.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), "完成预充值后");
        binding.tvBleOpen.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        binding.btnActivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (isSuccess) {
                    finish();
                } else if (!isSuccess) {
                    bundle.putInt("obuhandle", obuHandle.ordinal());
                    bundle.putString("userOrderId", userOrderId);
                    bundle.putParcelable("ownerInfo", ownerInfo);
                    // The OBU and card ids from the original intent are forwarded only when
                    // SPConfig.isNonObuTest() is false.
                    if (!SPConfig.isNonObuTest()) {
                        bundle.putString("obu", getIntentString("obu"));
                        bundle.putString("cpu", getIntentString("cpu"));
                    }
                    RouterManager.next(mContext, ActivationActivity.class, bundle);
                    finish();
                }
            }
        });
    }
}
