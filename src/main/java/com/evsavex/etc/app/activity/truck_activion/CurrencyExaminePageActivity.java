/*
 * Keeps a vehicle review page open while the order's review is pending, polling the order details
 * once on start and then every minute. The urge button runs the same query behind a loading dialog
 * and, while the status is still 1, confirms that the request was sent. Status 2 or 3 forwards the
 * launching intent's extras to CurrencyExamineCompleteActivity, marked as success only for 2 and
 * carrying the server's reason for 3, then closes this page. The polling subscription is kept in
 * disposable and released in onDestroy.
 */
package com.evsavex.etc.app.activity.truck_activion;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityGdExaminPageBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.view.ColorTransformationMethod;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 车辆信息待审核页面
 */
public class CurrencyExaminePageActivity extends StaffTopBarBaseActivity {
    ActivityGdExaminPageBinding binding;
    String etcOrderId;
    String orderExtId;
    String plateNumber;
    String plateColor;
    String remark;
    String etcTypeId;
    /**
     * Handle of the polling stream started by timer; disposing it in onDestroy stops further
     * queries once the page is gone.
     */
    Disposable disposable;

    /**
     * Set when the result page is first opened, so that a timer response and an urge response
     * arriving close together cannot open it twice.
     */
    boolean isJump = false;

    @Override
    public int getContentView() {
        return R.layout.activity_gd_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = getContentViewBinding();
        SpannableString spannableString = new SpannableString(binding.tvHint.getText());
        // Colours a fixed range, offsets 4 to 7, of the hint text taken from the layout, so
        // changing that text shifts which characters are highlighted.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcOrderId = getIntentString("etcOrderId");
        orderExtId = getIntentString("orderExtId");
        plateNumber = getIntentString("plateNumber");
        etcTypeId = getIntentString("etcTypeId");
        plateColor = getIntentString("color");
        remark = getIntentString("remark");
        binding.tvUrge.setOnClickListener((v) -> {
            showLoadingDialog();
            netQueryApproval(true);
        });

        binding.btnReSubmit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Finishing here also ends polling, because onDestroy then disposes the timer.
            bundle.putString("orderid", etcOrderId);
            bundle.putString("etcTypeId", etcTypeId);
            RouterManager.next(this, TruckCheckIdentityActivity.class, bundle);
            finish();
        });

        // Any reason passed in is shown at once; a later poll response with status 1 and a
        // non-empty reason replaces it.
        if (!TextUtils.isEmpty(remark)) {
            binding.tvRemark.setText("审核原因：" + remark);
        }

        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // Null parts are dropped: a plate with no colour shows only the plate, and a colour with
        // no plate shows four spaces followed by the colour.
        String text = plateNumber == null ? "" : plateNumber;
        text += plateColor != null ? "    " + plateColor : "";
        binding.tvLicensePlate.setText(text);
        timer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 1分钟，刷新请求审核结果
     */
    public void timer() {
        // An initial delay of 0 makes the first tick fire at once, so the first query runs as the
        // page opens; the work happens in doOnNext and the subscriber ignores each tick value.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(t -> {
                    netQueryApproval(false);
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                    }
                });

    }

    /**
     * 查询审核状态
     *
     * @param isUrge true表示催审
     */
    public void netQueryApproval(boolean isUrge) {
        Api.getInstance(mContext).orderDetails(etcOrderId, etcTypeId)
                .subscribe(new FilterSubscriber<QueryDetailsRes>(mContext) {


                    @Override
                    public void onNext(QueryDetailsRes res) {
                        hideDialog();
                        // Only statuses 1, 2 and 3 are acted on; any other value changes nothing
                        // beyond the hideDialog call above.
                        int status = res.getOrderDetails().vioStatus;
                        if (status == 1) {
                            remark = res.getVioReason();
                            if (!TextUtils.isEmpty(remark)) {
                                binding.tvRemark.setText("审核原因：" + remark);
                            }
                            if (isUrge) {
                                showMessage("提交成功，客服会尽快为你审核");
                            }
                        } else if (status == 2 || status == 3) {
                            // Reusing the launching extras passes etcOrderId, orderExtId,
                            // plateNumber and etcTypeId to the result page, which reads them by
                            // the same keys.
                            Bundle bundle = CurrencyExaminePageActivity.this.getIntent().getExtras();
                            if (status != 2) {
                                bundle.putString("remark", res.getVioReason());
                            }
                            bundle.putBoolean("isSuccess", status == 2);
                            if (!isJump) {
                                isJump = true;
                                RouterManager.next(CurrencyExaminePageActivity.this, CurrencyExamineCompleteActivity.class, bundle);
                            }
                            // The page finishes on either final status, even when isJump has
                            // already blocked a second navigation.
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        hideDialog();
                        // Both dialog kinds are closed, so a failed urge does not leave the
                        // loading dialog on screen, and then the subscriber's error text is shown.
                        showMessage(error);
                    }
                });
    }
}
