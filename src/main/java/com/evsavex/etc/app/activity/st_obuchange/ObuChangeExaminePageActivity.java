/*
 * Waits for a change record's review and polls its status as soon as the screen opens and every
 * minute after. The urge button runs the same query on demand and reports a still-pending status.
 * Status 2 or 3 hands the intent extras, with the result added, to
 * ObuChangeExamineCompleteActivity and closes this page. The timer's Disposable is held so
 * onDestroy can stop the polling.
 */
package com.evsavex.etc.app.activity.st_obuchange;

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

public class ObuChangeExaminePageActivity extends StaffTopBarBaseActivity {

    ActivityObuchangeExaminPageBinding binding;

    String plateNumber, plateColor, recordId;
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
        // Colours the span from index 4 to 7 of the hint text from the layout.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 4, 7);
        binding.tvHint.setText(spannableString);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        recordId = getIntentString("recordId");
        plateNumber = getIntentString("plateNumber");
        plateColor = getIntentString("color_2");
        binding.btnUrge.setOnClickListener(v -> {
            showLoadingDialog();
            queryChangeRecord(recordId, true);
        });
        binding.btnReSubmit.setOnClickListener(v -> {

        });
        binding.tvLicensePlate.setTransformationMethod(new ColorTransformationMethod());
        // A plate "A1" with colour "B" shows "A1    B". A missing colour leaves the plate alone,
        // and a missing plate leaves only the spaces and the colour.
        String plate = (plateNumber == null ? "" : plateNumber) + (plateColor != null ? "    " + plateColor : "");
        binding.tvLicensePlate.setText(plate);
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
     * Polling ticks and the urge button can both get a final status; this flag lets only the first
     * status-2 or status-3 reply open the result screen.
     */
    boolean isJump = false;

    public void timer() {
        // interval(0, 1, MINUTES) fires at once and then every minute. The query runs in doOnNext,
        // so the subscriber itself has nothing to do.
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
     * isToast is true only for the urge button. Automatic polls stay silent while the status is
     * still 1.
     */
    public void queryChangeRecord(String recordId, boolean isToast) {
        Api.getInstance(mContext).queryChangeRecord(recordId).subscribe(new FilterSubscriber<ObuChangeRecord>(mContext) {
            @Override
            public void onNext(ObuChangeRecord changeRecord) {
                hideDialog();
                if (changeRecord.status == 1) {
                    if (isToast)
                        showMessage("等待客服审核中");
                } else if (changeRecord.status == 2 && !isJump) {
                    isJump = true;
                    Bundle bundle = getIntent().getExtras();
                    // The review result needs "thirdAfterOrderId" and "isSuccess" added to the
                    // extras before they are forwarded.
                    bundle.putString("thirdAfterOrderId", changeRecord.thirdAfterOrderId);
                    bundle.putBoolean("isSuccess", true);
                    RouterManager.next(ObuChangeExaminePageActivity.this, ObuChangeExamineCompleteActivity.class, bundle);
                    finish();
                } else if (changeRecord.status == 3 && !isJump) {
                    isJump = true;
                    Bundle bundle = getIntent().getExtras();
                    // On rejection the record id and the server's remarks travel along, so the
                    // result screen can show why.
                    bundle.putString("recordId", recordId);
                    bundle.putString("remark", changeRecord.remarks);
                    bundle.putBoolean("isSuccess", false);
                    RouterManager.next(ObuChangeExaminePageActivity.this, ObuChangeExamineCompleteActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both the loading dialog from the urge button and any other dialog are dismissed
                // before the error text is shown.
                hideLoadingDialog();
                hideDialog();
                showMessage(error);
            }
        });
    }
}
