/*
 * Waits for a truck order's review result. It shows the plate and any earlier remark, then polls
 * the order status at once and every minute after; the urge button runs the same query and shows a
 * toast. Status "1" keeps the user here and updates the remark. Status "2" or "3" passes the
 * incoming extras, marked with the outcome and reason, to the result screen and closes this one.
 * The isJump flag stops repeated replies from opening the result screen twice, and onDestroy
 * disposes the polling subscription.
 */
package com.evsavex.etc.app.activity.zs_truck_activation;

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

public class ZSTruckExaminePageActivity extends StaffTopBarBaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_zs_examin_page;
    }

    ActivityZsExaminPageBinding binding;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");
        binding = getContentViewBinding();

        SpannableString spannableString = new SpannableString(binding.tvHint.getText());
        // Colors characters 4 to 6 of the layout's hint text (the end index is exclusive), so
        // editing that text in the layout moves the highlight.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(spannableString);
    }

    String etcOrderId,orderExtId,plateColor ,plateNumber,remark;
    String companyId;
    @Override
    public void initContentData(Bundle savedInstanceState) {

        etcOrderId = getIntentString("etcOrderId");
        orderExtId = getIntentString("orderExtId");
        companyId = getIntentString("companyId");
        plateNumber = getIntentString("plateNumber");
        plateColor = getIntentString("color");
        remark = getIntentString("remark");
        //催审
        binding.tvUrge.setOnClickListener(v->{
            showLoadingDialog();
            // Passing true makes an in-review reply confirm with a toast; the periodic poll passes
            // false and stays silent.
            netQueryApproval(orderExtId,true);
        });
        //重新提交
        binding.btnReSubmit.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            // Only orders without a companyId go back to identity checking; this screen finishes
            // either way.
            if(companyId ==null) {
                bundle.putString("orderid", etcOrderId);
                RouterManager.next(ZSTruckExaminePageActivity.this, ZSTruckCheckIdentityActivity.class, bundle);
            }
            finish();
        });
        if(!TextUtils.isEmpty(remark))
            binding.tvRemark.setText("审核原因："+remark);

        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // Example: plate "ABC123" with color "blue" gives "ABC123    blue" with four spaces; a
        // null plate becomes empty and a null color adds nothing.
        String info = (plateNumber == null ? "" : plateNumber)+(plateColor !=null?"    "+ plateColor :"");
        binding.tvLicensePlate.setText(info);

        timer();
    }

    Disposable disposable;
    /**
     * Set before the first move to the result screen, so a later final-status reply does not open
     * it again. That can happen when the minute poll and a manual urge overlap.
     */
    boolean isJump = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the minute poll so no more status queries start after the screen is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void timer(){
        disposable = Observable
                // 0延迟，每隔一分钟，无限个数
                .interval(0, 1, TimeUnit.MINUTES)
                // 每次计时都查询一次审核状态
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Each tick sends its own request, and the replies are handled
                        // independently of one another.
                        netQueryApproval(orderExtId,false);
                    }
                })
                .subscribe(new Consumer<Long>() {
                    // Empty because the work is done in doOnNext; subscribing is what starts the
                    // interval.
                    @Override
                    public void accept(Long tick) throws Exception {
                    }
                });
    }

    public void netQueryApproval(String orderExtId, boolean isToast){
        Api.getInstance(mContext).ZsTruckOrderStatus(orderExtId)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> result) {
                        hideDialog();
                        String vioStatus = result.get("vioStatus");
                        // Read from every reply, but forwarded only when the status is final.
                        String reason = result.get("reason");
                        if ("1".equals(vioStatus)) {//审核中
                            remark = result.get("vioReason");
                            if (!TextUtils.isEmpty(remark)) {
                                binding.tvRemark.setText("审核原因："+remark);
                            }
                            if (isToast) {
                                showMessage("提交成功，客服会尽快为你审核");
                            }
                        } else if ("2".equals(vioStatus) || "3".equals(vioStatus)) {//审核成功或失败
                            // Reuses this screen's extras, so the result screen gets etcOrderId,
                            // orderExtId, companyId and the plate fields as they are. Example:
                            // status "3" adds the vioReason as remark and isSuccess false; status
                            // "2" adds cardType and isSuccess true.
                            Bundle bundle = getIntent().getExtras();
                            if (!"2".equals(vioStatus)) {
                                bundle.putString("remark", result.get("vioReason"));
                            }
                            if ("2".equals(vioStatus)) {
                                bundle.putString("cardType",result.get("cardType"));
                            }
                            bundle.putBoolean("isSuccess","2".equals(vioStatus));
                            bundle.putString("reason", reason);
                            if (!isJump) {
                                isJump = true;
                                RouterManager.next(ZSTruckExaminePageActivity.this, ZSTruckExamineCompleteActivity.class, bundle);
                            }
                            // Runs on every final-status reply, even after isJump has blocked a
                            // second navigation.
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
