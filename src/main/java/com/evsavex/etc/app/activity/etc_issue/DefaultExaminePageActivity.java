/*
 * Shows an order that is waiting for review and leaves the page once review finishes. Setup reads
 * the order type and id from the intent, gets the view model for that type, and seeds it with any
 * order details passed from the previous page. It then starts a poll that queries order details at
 * once and every minute after. Each query result is read through the view model's vioStatus: 1
 * keeps the page, while 2 or 3 opens the completion page with a success flag. Tapping urge runs
 * the same query with a loading dialog and a toast, and the isJumpPage flag lets only one result
 * navigate.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueDefaultVM;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DefaultExaminePageActivity extends StaffTopBarBaseActivity {
    /**
     * etcTypeId picks the view model class and every next page class; etcOrderId names the order
     * for each query.
     */
    String etcOrderId, etcTypeId;
    ETCIssueDefaultVM vm;
    TextView tvHint, tvRemark, tvLicensePlate, tvUrge;
    Button btnReSubmit;
    /**
     * Handle of the running poll, kept so timer() and onDestroy can stop it.
     */
    Disposable disposable;
    /**
     * Set by the first nextPage call so that later calls return early; a poll tick and an urge tap
     * that both see a final status open the completion page only once.
     */
    public boolean isJumpPage;

    @Override
    public int getContentView() {
        return R.layout.activity_default_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        tvHint = findViewById(R.id.tvHint);
        tvRemark = findViewById(R.id.tvRemark);
        tvLicensePlate = findViewById(R.id.tvLicensePlate);
        tvUrge = findViewById(R.id.tvUrge);
        btnReSubmit = findViewById(R.id.btnReSubmit);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = getIntentString("etcTypeId");
        etcOrderId = getIntentString("etcOrderId");
        OrderDetails orderDetails = getIntentParcelable("orderDetails");//他从上一页传来的
        // The view model class comes from etcTypeId, so this one page serves several order types.
        vm = getViewModel(ActivionClassFactory.getViewModelClass(etcTypeId));
        // Only set when the previous page passed details; otherwise the view model's value is left
        // as it is.
        if (orderDetails != null) {
            vm.orderDetailsLD.setValue(orderDetails);
        }

        initListener();
        // Started last because the first tick fires with no delay and needs the view model and ids
        // already in place.
        timer();
    }

    //初始化监听事件
    public void initListener() {
        tvUrge.setOnClickListener(view -> {
            // A manual check shows the loading dialog and, while still in review, a confirmation
            // toast.
            queryOrderDetails(true, true);
        });
        btnReSubmit.setOnClickListener(view -> {
            reSubmit();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll so no query is issued for a destroyed page.
        if (disposable != null)
            disposable.dispose();
    }

    //每分钟轮询一次订单详情
    public void timer() {
        // Drops any earlier poll so a second timer() call does not leave two polls running.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // interval(0, 1, MINUTES) emits 0 at once, then 1, 2 and so on each minute; ticks are
        // moved to the main thread so the query may touch views, and all work sits in doOnNext,
        // leaving the subscriber empty.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    queryOrderDetails(false, false);
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });
    }

    //查询订单详情
    public void queryOrderDetails(boolean isShowLoading, boolean isShowToast) {
        // Polls pass false, so they run without a dialog or toast.
        if (isShowLoading)
            showLoadingDialog();

        // Each call observes a new LiveData from the view model; the dialog is hidden on every
        // result, success or not.
        vm.queryOrderDetails(this, etcTypeId, etcOrderId).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                // The status comes from orderDetailsLD rather than result.data: 1 is in review, 2
                // approved, 3 rejected, and any other value does nothing.
                int vioStatus = vm.orderDetailsLD.getValue().vioStatus;
                if (vioStatus == 1) {//审核中
                    String vioReason = result.data.getVioReason();
                    // The remark only changes when a reason is present, so an older reason stays
                    // on screen otherwise.
                    if (!TextUtils.isEmpty(vioReason))
                        tvRemark.setText("审核原因：" + vioReason);
                    if (isShowToast)
                        showMessage("提交成功，客服会尽快为你审核");
                } else if (vioStatus == 2) {//订单审核成功
                    nextPage(true, null);
                } else if (vioStatus == 3) {//订单审核失败
                    String vioReason = result.data.getVioReason();
                    // The reason may be null, in which case nextPage adds no remark key.
                    nextPage(false, vioReason);
                }
            } else {
                showMessage(result.message);
            }
        });
    }

    //去审核完成页
    public void nextPage(boolean isSucces, String remark) {
        if (isJumpPage)
            return;
        isJumpPage = true;
        // Reuses the incoming extras, so etcTypeId, etcOrderId and orderDetails go forward along
        // with remark and isSuccess.
        Bundle bundle = getIntent().getExtras();
        if (remark != null)
            bundle.putString("remark", remark);
        bundle.putBoolean("isSuccess", isSucces);
        RouterManager.next(mContext, ActivionClassFactory.getExamineCompleteClass(etcTypeId), bundle);
        // Finishing keeps Back from returning to this pending page.
        finish();
    }

    //去重新提交
    public void reSubmit() {
        // A fresh bundle carrying only type and id, so resubmission starts again from the identity
        // check page for this type.
        Bundle bundle = new Bundle();
        bundle.putString("etcTypeId", etcTypeId);
        bundle.putString("etcOrderId", etcOrderId);
        RouterManager.next(mContext, ActivionClassFactory.getCheckIdentityClass(etcTypeId), bundle);
        finish();
    }

}
