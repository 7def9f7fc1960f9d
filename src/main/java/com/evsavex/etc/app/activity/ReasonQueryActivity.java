/*
 * Checks whether the plate number passed in the "plateNumber" intent extra is on the blacklist and
 * shows the result. A single getBlack request runs from initContentData. Its result toggles the
 * two status views, sets the plate text, and splits the handle string into the displayed reason
 * and an optional action button.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.BlackBean;
import com.evsavex.etc.app.databinding.ActivityReasonQueryBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.LaunchUtil;

public class ReasonQueryActivity extends StaffTopBarBaseActivity {
    private ActivityReasonQueryBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_reason_query;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityReasonQueryBinding) getContentViewBinding();
        setTitle("黑名单查询");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        showLoadingDialog();
        Api.getInstance(mContext).getBlack(getIntentString("plateNumber")).subscribe(new FilterSubscriber<BlackBean>(mContext) {
            @Override
            public void onNext(final BlackBean info) {
                hideLoadingDialog();

                // Only status 0 counts as not blacklisted; every other value shows the blacklisted
                // view.
                if(info.status==0){
                    binding.inBlack.setVisibility(View.GONE);
                    binding.notBlack.setVisibility(View.VISIBLE);
                    binding.plateNumber.setText(getIntentString("plateNumber")+"，不在黑名单");
                }else{
                    binding.inBlack.setVisibility(View.VISIBLE);
                    binding.notBlack.setVisibility(View.GONE);
                    binding.plateNumber.setText(getIntentString("plateNumber")+"，在黑名单");
                }


                // handle is "reason|url" when a follow-up action is available
                String reason;
                // Java's split drops trailing empty parts, so "fee|" gives one part and is shown
                // whole with the button hidden, and "a|b|c" gives three parts and is handled the
                // same way. Only exactly two parts, such as "Unpaid toll|target", show "Unpaid
                // toll" and wire the button to the second part.
                if (info.handle != null && info.handle.split("\\|").length == 2) {
                    reason = info.handle.split("\\|")[0];
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The handle is split again when the button is clicked, which is why
                            // info is declared final for the listener.
                            LaunchUtil.launchActivityByUrl(mContext, info.handle.split("\\|")[1]);
                        }
                    });
                } else {
                    // A null handle leaves only the coloured heading.
                    reason = info.handle == null ? "" : info.handle;
                    binding.btnSubmit.setVisibility(View.GONE);
                }
                // The heading is coloured through Html.fromHtml, and the reason follows it in the
                // same string.
                binding.tvReason.setText(Html.fromHtml("<font color= '#1690FF'>原因及处理方案：</font>" + reason));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
}
