/*
 * Shows the result of a vehicle-information review and, when the order still owes a handling fee,
 * runs the WeChat payment for it. Intent extras set the first screen: on success it shows the
 * card-type message with either a save button or a pay button, and on failure it shows the failure
 * remark and a resubmit or exit button. onResume asks the server for the owner record and uses its
 * status codes to pick between the pay and save buttons. A pay click re-checks that record, looks
 * up the fee if feeTypeId is still unknown, creates a pay order and hands it to WeiXinPayUtil. The
 * result comes back through a broadcast receiver that this activity registers, which switches the
 * page to the save state.
 */
package com.evsavex.etc.app.activity.stInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.st_enterprise.STCheckEnterpriseEtcActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CardType;
import com.evsavex.etc.app.databinding.ActivityExamineCompleteBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryOwnerRes;
import com.evsavex.etc.app.utils.WeiXinPayUtil;

import java.util.HashMap;
import java.util.Map;

public class ExamineCompleteActivity extends StaffTopBarBaseActivity {
    ActivityExamineCompleteBinding binding;
    WxPayBroadcast mWxPayBroadcast;
    WeiXinPayUtil weiXinPayUtil;
    boolean isPay;
    /**
     * Order and user identifiers copied from the intent. remark can later be replaced by
     * netQueryApproval, and feeTypeId is filled by netQueryDepositFee.
     */
    String userOrderId, etcOrderId,thirdOrderId,cardType,userId,companyId,remark,feeTypeId,reason;
    /**
     * Handling fee in fen (hundredths of a yuan). It stays 0 until netQueryDepositFee parses it,
     * and initMessage treats 0 as no amount to show.
     */
    int amount;
    @Override
    public int getContentView() {
        return R.layout.activity_examine_complete;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        boolean isSuccess = getIntentBoolean("isSuccess");
        isPay = getIntentBoolean("isPay");
        userOrderId = getIntentString("userOrderId");
        etcOrderId = getIntentString("etcOrderId");
        thirdOrderId = getIntentString("thirdOrderId");
        userId = getIntentString("userId");
        companyId = getIntentString("companyId");
        cardType = getIntentString("cardType");
        remark = getIntentString("remark");
        reason = getIntentString("reason");

        if(isSuccess){
            setTitle("车辆信息");
            binding.tvStatus.setText("车辆信息审核完毕");
            binding.ivStatus.setImageResource(R.mipmap.icon_success);
            binding.tvMessage.setVisibility(View.VISIBLE);
            if(isPay){
                binding.btnComplete.setVisibility(View.GONE);
                binding.btnPay.setVisibility(View.VISIBLE);
                // Fetches the fee without paying so that initMessage can include the amount. The
                // loading dialog stays up until that reply arrives.
                netQueryDepositFee(false);
            }else {
                binding.btnComplete.setVisibility(View.VISIBLE);
                binding.btnPay.setVisibility(View.GONE);
            }
            // When isPay is true, the first call runs before the fee arrives, so amount is 0 and
            // the fee line has no amount yet. netQueryDepositFee calls initMessage again once it
            // has parsed the fee.
            initMessage();
        }else {
            setTitle("审核失败");
            binding.tvStatus.setText("审核失败");
            binding.ivStatus.setImageResource(R.mipmap.icon_fail);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvFail.setVisibility(View.VISIBLE);
            binding.tvFail.setText(TextUtils.isEmpty(remark)? "" : "失败原因：" + remark);
        }

        // Only routes back into an edit flow when userId or thirdOrderId is empty. A null
        // companyId sends userOrderId to the personal identity check, and any other value sends
        // etcOrderId to the enterprise check. In every case this screen then finishes.
        binding.btnReSubmit.setOnClickListener(v -> {
            if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(thirdOrderId)) {
                Bundle bundle = new Bundle();
                if (companyId == null) {
                    bundle.putString("orderid", userOrderId);
                    RouterManager.next(mContext, STCheckIdentityActivity.class, bundle);
                } else {
                    bundle.putString("orderid", etcOrderId);
                    RouterManager.next(mContext, STCheckEnterpriseEtcActivity.class, bundle);
                }
            }
            finish();
        });
        // A failed review that has both userId and thirdOrderId has no edit flow to return to, so
        // the same button only closes the screen and is relabelled as exit.
        if(!isSuccess && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(thirdOrderId)){
            binding.btnReSubmit.setText("退出");
        }
        //审核通过，未保存点击保存进入上传车辆信息照片界面
        binding.btnComplete.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("userOrderId", userOrderId);
            bundle.putString("etcOrderId", etcOrderId);
            bundle.putString("cardType", cardType);
            bundle.putString("thirdOrderId", thirdOrderId);
            RouterManager.next(mContext,UploadCarImageActivity.class,bundle);
            finish();
        });
        //审核通过，已保存点击进入支付功能
        binding.btnPay.setOnClickListener(v -> {
            // weiXinPayUtil is created at the end of initContentData, before any click can arrive.
            if (!weiXinPayUtil.isInstallWX()){
                ToastManager.showMessage(ExamineCompleteActivity.this,"请先安装微信");
                return;
            }
            // Re-reads the order status first. Payment only continues if the server still reports
            // the order as approved and awaiting payment.
            netGetOwnerInfo(userOrderId,true);
        });
        // No remark was passed in, so the failure reason, if there is one, is fetched from the
        // approval query.
        if(TextUtils.isEmpty(remark)){
            netQueryApproval(etcOrderId);
        }

        mWxPayBroadcast = new WxPayBroadcast();
        IntentFilter filter = new IntentFilter("com.evsavex.etc.wx.action");
        // Not exported, so broadcasts from other apps cannot reach the payment receiver.
        ContextCompat.registerReceiver(this, mWxPayBroadcast, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        weiXinPayUtil = new WeiXinPayUtil();
        weiXinPayUtil.initWx();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideDialog();
        // Runs after initContentData on first start and again each time the user returns, for
        // example from WeChat. With isNetPay false it only updates which button is visible.
        netGetOwnerInfo(userOrderId,false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mWxPayBroadcast != null)
        unregisterReceiver(mWxPayBroadcast);
    }

    class WxPayBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            hideDialog();
            // A missing code defaults to -2, and only 0 counts as paid.
            int code = intent.getIntExtra("code", -2);
            if (code == 0) {
                ToastManager.showMessage(ExamineCompleteActivity.this,"支付成功");
                // Clearing isPay makes initMessage drop the fee line and renumber the remaining
                // lines from 1.
                isPay = false;
                initMessage();
                binding.btnPay.setVisibility(View.GONE);
                binding.btnComplete.setVisibility(View.VISIBLE);
            }  else {
                ToastManager.showMessage(ExamineCompleteActivity.this,"微信支付失败");
            }

        }
    }

    /**
     * Builds the numbered hint from the CardType entry keyed by cardType and colours the card name
     * and card-face text with mainColor. It does nothing while cardType is null.
     */
    public void initMessage(){
        //初始化提示信息（提交成功,设置支付状态后）
        if (cardType==null)
            return;
        String cardName = CardType.getCardTypeList().get(cardType).name;
        String cardNum = CardType.getCardTypeList().get(cardType).cardNum;
        String discount = CardType.getCardTypeList().get(cardType).discount;

        String message = "";
        if(isPay){
            // 处理金额 分->保留两位小数的元
            String amountText = amount == 0 ? null : String.format("%.2f元", amount / 100f);
            String reasonText = reason ==null ? "" :"（原因："+reason+"）";
            message = "1、需要用户支付办理费"+ (amountText ==null? "" : amountText) + reasonText +"\n";
            message += "2、ETC办卡类型："+cardName+"，卡面"+cardNum+"\n";
            message += "3、"+ discount;
        }else {
            message = "1、ETC办卡类型："+cardName+"，卡面"+cardNum+"\n";
            message += "2、"+ discount;
        }
        SpannableString spannableString = new SpannableString(message);
        // indexOf colours the first place each string appears in the finished message.
        TextSpanUtil.setSpanColor(spannableString,getResources().getColor(R.color.mainColor),message.indexOf(cardName),message.indexOf(cardName)+cardName.length());
        TextSpanUtil.setSpanColor(spannableString,getResources().getColor(R.color.mainColor),message.indexOf(cardNum),message.indexOf(cardNum)+cardNum.length());
        binding.tvMessage.setText(spannableString);
    }

    /**
     * Only a vioStatus of "3" (failed) changes anything: the returned vioReason becomes the remark
     * shown in tvFail.
     */
    public void netQueryApproval(String etcOrderId){
        Api.getInstance(mContext).queryApproval(etcOrderId).subscribe(new FilterSubscriber<Map<String,String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                //审核失败
                if("3".equals(res.get("vioStatus"))){
                    remark = res.get("vioReason");
                    binding.tvFail.setText(TextUtils.isEmpty(remark)? "" : "失败原因：" + remark);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //获取办理费金额
    public void netQueryDepositFee(boolean isNetPay){
        showLoadingDialog();
        Api.getInstance(mContext).queryDepositFee().subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                hideDialog();
                // Kept so that netPayOrder can send it, and so that a later pay click can skip
                // this lookup.
                feeTypeId = res.get("id");
                // A missing or non-numeric amount makes parseInt throw. amount and the message
                // then stay unchanged, but the pay step below still runs.
                try {
                    amount = Integer.parseInt(res.get("amount"));
                    initMessage();
                }catch (Exception e){

                }

                // Set only on the pay-click path from netGetOwnerInfo, which chains straight into
                // creating the pay order.
                if(isNetPay)
                    netPayOrder();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
            }
        });
    }

    //微信支付
    public void netPayOrder(){
        // Sends the order ids and fee type and receives WeChat payment parameters. On success the
        // dialog stays up until the payment broadcast or onResume hides it.
        showLoadingDialog();
        Map<String,String> data = new HashMap<>();
        data.put("etcOrderId",etcOrderId);
        data.put("feeTypeId",feeTypeId);
        data.put("userOrderId",userOrderId);
        Log.e("netPayOrder",data.toString());
        Api.getInstance(mContext).payOrder(data).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                String timeStamp = res.get("timeStamp");
                String nonceStr = res.get("nonceStr");
                String prepayId = res.get("prePackage");
                String signType = res.get("signType");
                String paySign = res.get("paySign");
                String payNo = res.get("payNo");


                // The server returns the package in the form "prepay_id=abc", and this strips it
                // to the bare id "abc" for WeiXinPayUtil.pay.
                prepayId = prepayId.replace("prepay_id=","");
                weiXinPayUtil.pay(prepayId ,nonceStr, timeStamp,paySign,signType);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastManager.showMessage(ExamineCompleteActivity.this,error);
                hideDialog();
            }
        });
    }

    /**
     * Copies driver details, or only the top-level etcCustomerId when there is no driver, and the
     * order fields into user.trucks, which must be non-null. It then chooses the buttons from the
     * status codes. Combinations other than the two checked leave the buttons as they were.
     */
    public void netGetOwnerInfo(String orderId, boolean isNetPay){
        //获取车主信息
        if(isNetPay)
            showLoadingDialog();
        Api.getInstance(this).queryOwnerInfo(orderId).subscribe(new FilterSubscriber<QueryOwnerRes>(this) {
            @Override
            public void onNext(QueryOwnerRes user) {
                hideDialog();
                //车辆信息
                if(user.driver != null) {
                    user.trucks.name = user.driver.name;
                    user.trucks.idCard = user.driver.idCard;
                    user.trucks.mobileNumber = user.driver.mobileNumber;
                    user.trucks.idUrlUp = user.driver.idUrlUp;
                    user.trucks.idUrlDown = user.driver.idUrlDown;
                    user.trucks.address = user.driver.address;
                    user.trucks.ocrName = user.driver.ocrName;
                    user.trucks.ocrIdCard = user.driver.ocrIdCard;
                    user.trucks.etcCustomerId = user.driver.etcCustomerId;
                }else {
                    user.trucks.etcCustomerId = user.etcCustomerId;
                }
                user.trucks.etcOrderId = user.etcOrderId;
                user.trucks.userOrderId = user.userOrderId;
                user.trucks.thirdUserId = user.thirdUserId;
                user.trucks.obuOrderId = user.obuOrderId;
                user.trucks.cardType = user.cardType;
                user.trucks.thirdOrderId = user.thirdOrderId;
                user.trucks.creditCode = user.creditCode;
                user.trucks.strategyId = user.strategyId;
                user.trucks.strategyName = user.strategyName;
                // With innerStatus 9 and vioStatus 2 the order is approved and awaiting payment.
                if(user.innerStatus == 9 && user.vioStatus == 2){ //审核成功待支付
                    binding.btnComplete.setVisibility(View.GONE);
                    binding.btnPay.setVisibility(View.VISIBLE);
                    if(isNetPay){//如果是点击支付，进入获取支付金额流程
                        // feeTypeId is usually already known from the lookup started in
                        // initContentData. If not, the fee is fetched first, and that call
                        // continues to payment itself.
                        if (feeTypeId != null){
                            netPayOrder();
                        }else {
                            netQueryDepositFee(true);
                        }
                    }
                }
                else if(user.innerStatus == 3
                        && (user.payRecordStatus== 1 ||user.payRecordStatus == 3)
                        && ( user.vioStatus == 2)){ //待保存
                    binding.btnComplete.setVisibility(View.VISIBLE);
                    binding.btnPay.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Throwable e) {
                hideDialog();
                super.onError(e);
            }
        });
    }
}
