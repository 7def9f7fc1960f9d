/*
 * Shows a truck ETC order's review status page and polls the server for the review result until it
 * is final. Polling starts once a minute in timer(), and the "urge" button triggers the same query
 * with a toast, so both paths share netQueryApproval(). While the status is "1" only the remark is
 * refreshed. Status "2" or "3" forwards the incoming extras plus the result to a recharge or
 * completion page and closes this one, guarded by isJump. onDestroy disposes the poll.
 */
package com.evsavex.etc.app.activity.sc_truck_activtion;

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

/**
 * @类功能描述 审核页面
 */

public class SCTruckExaminePageActivity extends StaffTopBarBaseActivity {

    /**
     * Set in initContentView; the click handlers and every poll response write to it.
     */
    ActivityZsExaminPageBinding binding;
    String etcOrderId;
    /**
     * Read from the Intent extras; a null companyId selects the personal re-submit path.
     */
    String orderExtId, companyId, plateNumber, plateColor;
    /**
     * Holds the polling subscription so onDestroy can stop it.
     */
    Disposable disposable;
    /**
     * Set on the first final status so that overlapping responses, such as an urge tap and a timer
     * tick, open the result page only once.
     */
    boolean isJump;
    /**
     * Starts from the Intent, then is replaced by vioReason while the review is still in progress.
     */
    String remark;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = getContentViewBinding();

        // Recolours offsets 4 to 7 of the layout's hint text with mainColor.
        SpannableString text = new SpannableString(binding.tvHint.getText());
        TextSpanUtil.setSpanColor(text, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(text);

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcOrderId = getIntentString("etcOrderId");
        orderExtId = getIntentString("orderExtId");
        companyId = getIntentString("companyId");
        plateNumber = getIntentString("plateNumber");
        plateColor = getIntentString("color");
        remark = getIntentString("remark");
        // An urge tap queries at once with isToast true; the response or error closes the loading
        // dialog.
        binding.tvUrge.setOnClickListener(view -> {
            showLoadingDialog();
            netQueryApproval(orderExtId, true);

        });
        // With no companyId, routes to identity checking with etcOrderId under "orderid"; with a
        // companyId it only closes this page.
        binding.btnReSubmit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            if (companyId == null) {
                //个人
                bundle.putString("orderid", etcOrderId);

                RouterManager.next(this, SCTruckCheckIdentityActivity.class, bundle);
            }
            finish();
        });
        if (!TextUtils.isEmpty(remark))
            binding.tvRemark.setText("审核原因：" + remark);
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // For example, plate "X1" with colour "c" shows "X1    c"; if both are null the text is
        // empty.
        binding.tvLicensePlate.setText("" + (plateNumber == null ? "" : plateNumber) + (plateColor != null ? "    " + plateColor : ""));
        timer();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    public void timer() {
        // The first tick fires at once and then every minute, without a toast; the real work sits
        // in doOnNext, so the consumer is empty.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(tick -> {
                    netQueryApproval(orderExtId, false);
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {

                    }
                });
    }

    public void netQueryApproval(String orderExtId, boolean isToast) {
        Api.getInstance(mContext).ZsTruckOrderStatus(orderExtId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        hideDialog();
                        String vioStatus = map.get("vioStatus");
                        String reason = map.get("reason");
                        // Any other status value leaves the page unchanged.
                        if ("1".equals(vioStatus)) {//审核中     修改备注信息（如果有）
                            remark = map.get("vioReason");
                            if (!TextUtils.isEmpty(remark))
                                binding.tvRemark.setText("审核原因：" + remark);
                            if (isToast)
                                showMessage("提交成功，客服会尽快为你审核");
                        } else if ("2".equals(vioStatus) || "3".equals(vioStatus))
                        {
                            // Reuses this page's own extras so that the next page keeps the order
                            // ids.
                            Bundle bundle = getIntent().getExtras();
                            if (!"2".equals(vioStatus))//如果不过审核设置备注
                                bundle.putString("remark", map.get("vioReason"));
                            //如果通过审核 ，设置数据
                            if ("2".equals(vioStatus))
                                bundle.putString("cardType", map.get("cardType"));


                            // For example, status "3" with vioReason "r" sends remark "r" and
                            // isSuccess false to the completion page.
                            bundle.putBoolean("isSuccess", "2".equals(vioStatus));
                            bundle.putString("reason", reason);

                            if (!isJump) {
                                isJump = true;
                                if (bundle.getBoolean("isSuccess"))
                                    RouterManager.next(SCTruckExaminePageActivity.this, SCOBUFirstRechargeActivity.class, bundle);
                                else
                                    RouterManager.next(SCTruckExaminePageActivity.this, SCTruckExamineCompleteActivity.class, bundle);

                            }

                            // Runs on every final status, even when isJump already blocked
                            // navigation.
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
