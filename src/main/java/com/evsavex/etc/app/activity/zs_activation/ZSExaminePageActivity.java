/*
 * Waits for the vehicle review to finish by polling the order status once a minute, and also on
 * demand when the urge text is tapped. netQueryApproval reads vioStatus. A status of 1 keeps the
 * screen and updates the review reason. A status of 2 or 3 forwards the intent extras with the
 * result to ZSExamineCompleteActivity and finishes. The isJump flag stops overlapping poll and tap
 * replies from opening the result screen twice, and onDestroy disposes the timer subscription.
 */
package com.evsavex.etc.app.activity.zs_activation;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityZsExaminPageBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.view.ColorTransformationMethod;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ZSExaminePageActivity extends StaffTopBarBaseActivity {
    ActivityZsExaminPageBinding binding;
    String etcOrderId;
    String orderExtId;
    String companyId;
    String plateNumber;
    String plateColor;
    String remark;
    /**
     * Subscription of the polling timer. It is disposed in onDestroy so queries stop once the
     * screen is gone.
     */
    Disposable disposable;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = getContentViewBinding();
        SpannableString spannableString = new SpannableString(binding.tvHint.getText());
        // Colours the index range 4 to 7 of the layout's hint text in the main colour, so the hint
        // text must be long enough to contain that range.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcOrderId = getIntentString("etcOrderId");
        orderExtId = getIntentString("orderExtId");
        companyId = getIntentString("companyId");
        plateNumber = getIntentString("plateNumber");
        plateColor = getIntentString("color");
        remark = getIntentString("remark");

        binding.tvUrge.setOnClickListener(v -> {
            showLoadingDialog();
            // Passes isToast as true so that a still-pending status shows a confirmation message.
            // The timer passes false and stays silent.
            netQueryApproval(orderExtId, true);
        });
        binding.btnReSubmit.setOnClickListener(v -> {
            //重新提交
            Bundle bundle = new Bundle();
            // Only a null companyId opens the identity check, with the order id under orderid.
            // Otherwise the button just closes the screen.
            if (companyId == null) {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(ZSExaminePageActivity.this, ZSCheckIdentityActivity.class, bundle);
            }
            finish();
        });
        if (!TextUtils.isEmpty(remark)) {
            binding.tvRemark.setText("审核原因：" + remark);
        }
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // Joins the plate number and colour with four spaces and drops either part that is null.
        // For example, a null colour leaves just the number.
        String plateText = plateNumber == null ? "" : plateNumber + "";
        String color = plateColor == null ? "" : "    " + plateColor;
        plateText += color;
        binding.tvLicensePlate.setText(plateText);
        // Polling starts only after the views are filled.
        timer();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    public void timer() {
        // The first tick of the interval arrives at once, so one query runs immediately and then
        // one each minute. The work happens in doOnNext, and the subscriber ignores the tick
        // values.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(tick -> {
                    netQueryApproval(orderExtId, false);
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {

                    }
                });
    }

    /**
     * Set when the result screen is opened, so a later reply of status 2 or 3 does not open it a
     * second time.
     */
    boolean isJump = false;

    /**
     * 查询订单状态
     *
     * @param orderExtId
     */
    public void netQueryApproval(String orderExtId, boolean isToast) {
        Api.getInstance(mContext).ZsOrderStatus(orderExtId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        hideDialog();
                        String status = map.get("vioStatus");
                        // Read from the key reason, which is separate from vioReason, and
                        // forwarded unchanged in the bundle.
                        String reason = map.get("reason");
                        if ("1".equals(status)) {
                            remark = map.get("vioReason");
                            if (!TextUtils.isEmpty(remark)) {
                                binding.tvRemark.setText("审核原因：" + remark);
                            }

                            if (isToast) {
                                showMessage("提交成功，客服会尽快为你审核");
                            }
                        } else if ("2".equals(status) || "3".equals(status)) {
                            // Reuses the incoming extras so the order ids, plate and the rest
                            // reach the result screen.
                            Bundle bundle = getIntent().getExtras();
                            // Status 3 adds remark from vioReason, while status 2 adds cardType
                            // instead. isSuccess is true only for status 2, and the result screen
                            // uses it to choose its layout.
                            if (!"2".equals(status))
                                bundle.putString("remark", map.get("vioReason"));
                            if ("2".equals(status))
                                bundle.putString("cardType", map.get("cardType"));
                            bundle.putBoolean("isSuccess", "2".equals(status));
                            bundle.putString("reason", reason);

                            if (!isJump) {
                                isJump = true;
                                RouterManager.next(ZSExaminePageActivity.this, ZSExamineCompleteActivity.class, bundle);
                            }
                            // Finish runs on every reply of status 2 or 3, even when isJump has
                            // already blocked navigation.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Hides both kinds of dialog because the failed query may have come from a
                        // tap with a loading dialog or from the timer.
                        hideLoadingDialog();
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

}
