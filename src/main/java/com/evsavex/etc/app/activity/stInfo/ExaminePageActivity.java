/*
 * Waiting screen for an order under review that polls the approval status once a minute, starting
 * immediately, and also on an urge tap, which adds a toast. When the status becomes "2" (approved)
 * or "3" (failed), it passes the order ids, result, card type or failure reason and payment flag
 * to ExamineCompleteActivity and finishes. isJump stops overlapping replies from opening that
 * screen twice. Resubmit returns to the personal or enterprise check depending on companyId, and
 * the poll is disposed in onDestroy.
 */
package com.evsavex.etc.app.activity.stInfo;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.st_enterprise.STCheckEnterpriseEtcActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityExaminPageBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.view.ColorTransformationMethod;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ExaminePageActivity extends StaffTopBarBaseActivity {
    ActivityExaminPageBinding binding;
    Disposable disposable;
    String userOrderId,thirdOrderId,etcOrderId,userId,companyId,plateNumber,color,remark;
    /**
     * Set on the first final result so that a second reply, from the timer or an urge tap, cannot
     * start ExamineCompleteActivity again.
     */
    boolean isJump =false;

    @Override
    public int getContentView() {
        return R.layout.activity_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = getContentViewBinding();

        SpannableString spannableString = new SpannableString(binding.tvHint.getText());
        // Colours a fixed range of the layout's hint text, from index 4 to 7. Rewording that hint
        // string means moving these offsets too.
        TextSpanUtil.setSpanColor(spannableString,getResources().getColor(R.color.mainColor),4,7);
        binding.tvHint.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        userOrderId = getIntentString("userOrderId");
        thirdOrderId = getIntentString("thirdOrderId");
        etcOrderId = getIntentString("etcOrderId");
        userId = getIntentString("userId");
        companyId = getIntentString("companyId");
        plateNumber = getIntentString("plateNumber");
        color = getIntentString("color");
        remark = getIntentString("remark");

        //加快处理
        binding.tvUrge.setOnClickListener(v -> {
            showLoadingDialog();
            // Passes isToast as true so that a still-pending result confirms the request with a
            // message.
            netQueryApproval(etcOrderId,true);
        });

        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (companyId == null) {
                bundle.putString("orderid", userOrderId);
                RouterManager.next(this, STCheckIdentityActivity.class, bundle);
            } else {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(this, STCheckEnterpriseEtcActivity.class, bundle);
            }
            finish();
        });

        if(!TextUtils.isEmpty(remark)){
            binding.tvRemark.setText("审核原因："+remark);
        }

        // Builds text such as plate, four spaces, then colour. A null part is left out, along with
        // its spaces.
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        String licensePlate = "";
        licensePlate += plateNumber==null?"":plateNumber;
        licensePlate += color==null?"":"    "+color;
        binding.tvLicensePlate.setText(licensePlate);
        timer();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(disposable !=null)
            disposable.dispose();
    }

    public void timer(){
        // The first tick fires at once and then one fires every minute. All the work is done in
        // doOnNext, so the subscriber body is empty, and RxJava's interval emits on the
        // computation scheduler by default.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(tick -> {
                    //查询是否审核通过
                    netQueryApproval(etcOrderId,false);
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                    }
                });
    }

    public void netQueryApproval(String etcOrderId,boolean isToast){
        Api.getInstance(mContext).queryApproval(etcOrderId).subscribe(new FilterSubscriber<Map<String,String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                hideDialog();
                String vioStatus = res.get("vioStatus");
                String innerStatus = res.get("innerStatus");
                String reason = res.get("reason");
                // Status "1" means still pending, so only the shown reason is refreshed and the
                // timer keeps polling.
                if("1".equals(vioStatus)){//待审核
                    remark = res.get("vioReason");
                    if(!TextUtils.isEmpty(remark))
                        binding.tvRemark.setText("审核原因："+remark);
                    if(isToast)
                        showMessage("提交成功，客服会尽快为你审核");
                }
                else if("2".equals(vioStatus) || "3".equals(vioStatus)){//审核成功或失败
                    //审核失败 vioStatus =3
                    //审核成功 vioStatus =2 innerStatus = 9 待支付
                    Bundle bundle =new Bundle();
                    bundle.putString("etcOrderId",etcOrderId);
                    bundle.putString("userOrderId",userOrderId);
                    bundle.putString("userId",userId);
                    bundle.putString("companyId",companyId);
                    bundle.putString("thirdOrderId",res.get("thirdOrderId"));
                    // The failure reason is sent only for a failed review, and the card type only
                    // for an approved one. isPay comes from innerStatus being "9".
                    if(!"2".equals(vioStatus))
                    bundle.putString("remark", res.get("vioReason"));
                    if("2".equals(vioStatus))
                    bundle.putString("cardType", res.get("cardType"));
                    bundle.putBoolean("isSuccess", ("2".equals(vioStatus)));//vioStatus
                    bundle.putBoolean("isPay", ("9".equals(innerStatus)));//innerStatus
                    bundle.putString("reason", reason);
                    if(!isJump){
                        isJump = true;
                        RouterManager.next(ExaminePageActivity.this,ExamineCompleteActivity.class,bundle);
                    }
                    // Finishes even when isJump was already set, so any later final reply also
                    // closes this screen.
                    finish();
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                hideDialog();
                showMessage(error);
            }
        });
    }
}
