/*
 * Shows a pending-review screen for an OBU change record and moves on once the record reaches a
 * final status. The record id and plate come from the intent extras. An RxJava interval polls
 * queryChangeRecord once a minute, and the urge button runs the same query with a toast. The
 * isJump flag makes sure only the first final status opens ZSObuChangeExamineCompleteActivity. The
 * polling subscription is held in disposable and released in onDestroy.
 */
package com.evsavex.etc.app.activity.zs_obuchange;

import android.os.Bundle;
import android.text.SpannableString;

import com.base.library.router.RouterManager;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.ObuChangeRecord;
import com.evsavex.etc.app.databinding.ActivityObuchangeExaminPageBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.view.ColorTransformationMethod;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ZSObuChangeExaminePageActivity extends StaffTopBarBaseActivity {


    /**
     * Set in initContentView. initContentData and the query callbacks use it, so initContentView
     * must run first.
     */
    ActivityObuchangeExaminPageBinding binding;

    String recordId;
    String plateNumber;
    String plateColor;

    /**
     * Holds the polling subscription so that onDestroy can stop it. It is null until timer() runs.
     */
    Disposable disposable;


    @Override
    public int getContentView() {
        return R.layout.activity_obuchange_examin_page;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("待审核");

        binding = getContentViewBinding();
        SpannableString spannableString = new SpannableString(binding.tvHint.getText());
        // Recolours the characters from index 4 to 7 of the hint text that comes from the layout,
        // so the range depends on that layout string.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        recordId = getIntentString("recordId");
        plateNumber = getIntentString("plateNumber");
        // The records list passes the plate only as "vehiclePlate".
        if (plateNumber == null) {
            plateNumber = getIntentString("vehiclePlate");
        }
        // The plate colour comes from the "color_2" extra and is only shown; the record query uses
        // recordId alone.
        plateColor = getIntentString("color_2");


        binding.btnUrge.setOnClickListener(v -> {
            // The loading dialog stays up until the query callback hides it, and isToast=true
            // makes a still-pending record show a message instead of nothing.
            showLoadingDialog();
            queryChangeRecord(recordId, true);
        });
        binding.btnReSubmit.setOnClickListener(v -> {

        });
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        String plate = "" + (plateNumber == null ? "" : plateNumber);
        // Adds four spaces and the colour only when a colour was passed. For example, plate
        // "A12345" with colour "blue" gives "A12345    blue", and with no colour it gives
        // "A12345".
        String text = plate + (plateColor != null ? "    " + plateColor : "");
        binding.tvLicensePlate.setText(text);

        // Polling starts only after recordId is read, because every tick queries with that field.
        timer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so no more queries are sent after the screen is gone.
        if (disposable != null) disposable.dispose();
    }

    public void timer() {
        // interval(0, 1, MINUTES) emits its first tick at once and then one every minute. The
        // first query therefore runs as the screen opens. The work is done in doOnNext, so the
        // final Consumer has nothing left to do.
        disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .doOnNext(tick -> {
                    queryChangeRecord(recordId, false);
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {

                    }
                });
    }

    /**
     * Polling and the urge button can both deliver a final status. The first one sets this flag,
     * and any later response is ignored, so the result screen opens at most once.
     */
    boolean isJump = false;

    /**
     * Status 1 only hides the dialog and may toast. Status 2 opens the result screen as a success.
     * Statuses 3 and 6 open it as a failure with a remark. Any other status does nothing, and
     * polling goes on.
     */
    public void queryChangeRecord(String recordId, boolean isToast) {
        Api.getInstance(mContext).queryChangeRecord(recordId)
                .subscribe(new FilterSubscriber<ObuChangeRecord>(mContext) {
                    @Override
                    public void onNext(ObuChangeRecord obuChangeRecord) {
                        hideDialog();
                        if (obuChangeRecord.status == 1) {  //待审核
                            if (isToast)
                                showMessage("等待客服审核中");
                        } else if (obuChangeRecord.status == 2) { //审核通过
                            if (!isJump) {
                                isJump = true;
                                // Starts from the incoming extras, so the result screen gets
                                // everything this screen received plus the keys added below.
                                Bundle bundle = getIntent().getExtras();

                                bundle.putString("thirdAfterOrderId",obuChangeRecord.thirdAfterOrderId);

                                bundle.putBoolean("isSuccess", true);
                                RouterManager.next(ZSObuChangeExaminePageActivity.this, ZSObuChangeExamineCompleteActivity.class, bundle);
                                finish();
                            }
                        } else if (obuChangeRecord.status == 3) {//审核不通过
                            if (!isJump) {
                                isJump = true;
                                Bundle bundle = getIntent().getExtras();
                                // The failure branches pass recordId and a remark, while the
                                // success branch passes thirdAfterOrderId instead.
                                bundle.putString("recordId", recordId);
                                bundle.putString("remark", obuChangeRecord.remarks);
                                bundle.putBoolean("isSuccess", false);
                                RouterManager.next(ZSObuChangeExaminePageActivity.this, ZSObuChangeExamineCompleteActivity.class, bundle);
                                finish();
                            }
                        } else if (obuChangeRecord.status == 6) {//已取消
                            if (!isJump) {
                                isJump = true;
                                Bundle bundle = getIntent().getExtras();
                                bundle.putString("recordId", recordId);
                                bundle.putString("remark", "订单已取消");
                                bundle.putBoolean("isSuccess", false);
                                RouterManager.next(ZSObuChangeExaminePageActivity.this, ZSObuChangeExamineCompleteActivity.class, bundle);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, then both dialogs are hidden and the
                        // subscriber's error text is shown. Polling keeps running after an error.
                        super.onError(e);
                        hideLoadingDialog();
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

}
