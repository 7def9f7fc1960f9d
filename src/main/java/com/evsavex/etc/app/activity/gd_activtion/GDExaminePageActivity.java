/*
 * Waiting screen for a pending review: it polls the order details once a minute and, when the
 * review ends, hands off to GDExamineCompleteActivity. timer starts the polling during data setup,
 * and onDestroy disposes it. The urge button runs the same check with a loading dialog and a
 * confirmation toast. While the status is 1 the displayed reason is refreshed; on 2 or 3 this
 * screen's own extras plus the result are forwarded and the screen closes.
 */
package com.evsavex.etc.app.activity.gd_activtion;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.GDOrderDetails;
import com.evsavex.etc.app.databinding.ActivityGdExaminPageBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryGDDetailsRes;
import com.evsavex.etc.app.view.ColorTransformationMethod;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GDExaminePageActivity extends StaffTopBarBaseActivity {
    ActivityGdExaminPageBinding binding;
    String orderExtId;
    String etcOrderId;
    String plateNumber;
    String remark;
    String plateColor;
    /**
     * Handle of the polling subscription, kept so onDestroy can stop further requests once the
     * screen is gone.
     */
    Disposable disposable;

    /**
     * Set by the first response that reports a finished review; a later response from the timer or
     * the urge button then only calls finish().
     */
    boolean isJump = false;

    @Override
    public int getContentView() {
        return R.layout.activity_gd_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = (ActivityGdExaminPageBinding) getContentViewBinding();
        SpannableString spannableString = new SpannableString(binding.tvHint.getText());
        // Colours the characters from offset 4 up to 7 of the hint text defined in the layout, so
        // changing that text means checking these offsets.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcOrderId = getIntentString("etcOrderId");
        orderExtId = getIntentString("orderExtId");
        plateNumber = getIntentString("plateNumber");
        plateColor = getIntentString("color");//车辆颜色
        remark = getIntentString("remark");

        binding.tvUrge.setOnClickListener(v -> {
            showLoadingDialog();
            netQueryApproval(true);
        });
        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderid", etcOrderId);
            RouterManager.next(GDExaminePageActivity.this, GDCheckIdentityActivity.class, bundle);
            finish();
        });
        if (!TextUtils.isEmpty(remark)) {
            binding.tvRemark.setText("审核原因：" + remark);
        }
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // A null plate or colour becomes empty, and a colour is separated by four spaces, e.g.
        // plate "A12345" with colour "blue" shows "A12345    blue".
        String plate = plateNumber == null ? "" : plateNumber;
        String color = plateColor == null ? "" : "    " + plateColor;
        binding.tvLicensePlate.setText(plate + color);
        timer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void timer() {
        // An initial delay of 0 fires at once and then every minute, so the first check, without a
        // toast, runs as soon as the screen opens; the work happens in doOnNext and the subscriber
        // itself does nothing.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(aLong -> netQueryApproval(false))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                });

    }

    public void netQueryApproval(boolean isToast) {
        Api.getInstance(mContext).gdOrderDetails(etcOrderId, "4401")
                .subscribe(new FilterSubscriber<QueryGDDetailsRes>(mContext) {
                    @Override
                    public void onNext(QueryGDDetailsRes queryGDDetailsRes) {
                        hideDialog();
                        GDOrderDetails gdOrderDetails = queryGDDetailsRes.getGDOrderDetails();
                        int vioStatus = gdOrderDetails.vioStatus;
                        if (vioStatus == 1) {//待审核
                            remark = queryGDDetailsRes.getVioReason();
                            if (!TextUtils.isEmpty(remark)) {
                                binding.tvRemark.setText("审核原因：" + remark);
                            }
                            if (isToast) {
                                showMessage("提交成功，客服会尽快为你审核");
                            }
                        } else if (vioStatus == 2 || vioStatus == 3) {//2：审核通过 3：审核未通过
                            //审核完毕
                            Bundle bundle = getIntent().getExtras();
                            // The bundle reuses the extras this screen was started with, so
                            // etcOrderId, orderExtId, plateNumber and color pass through
                            // unchanged; only a failure adds the server's reason as "remark".
                            if (vioStatus != 2) {//失败
                                bundle.putString("remark", queryGDDetailsRes.getVioReason());
                            }
                            // GDExamineCompleteActivity reads this flag to choose between its
                            // success and failure layouts.
                            bundle.putBoolean("isSuccess", vioStatus == 2);// 1：审核中 2：审核成功 3：审核失败
                            if (!isJump) {
                                isJump = true;
                                RouterManager.next(GDExaminePageActivity.this, GDExamineCompleteActivity.class, bundle);
                            }
                            // finish runs even when isJump was already set, so every response
                            // reporting a finished review closes the screen.
                            finish();//结束当前界面
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both dialogs are dismissed and the error is shown; the timer keeps
                        // polling afterwards.
                        super.onError(e);
                        hideLoadingDialog();
                        hideDialog();
                        showMessage(error);
                    }
                });
    }
}
