/*
 * Shows the result of an ETC eligibility check that arrives through intent extras, and offers the
 * next step. initContentView reads the extras. initContentData then sets the first state of the
 * status image, text and buttons, wires the three buttons and calls netLogoutEtcPermissions. That
 * request sets isOpenLogoutEtc and then calls initBtn, which overwrites the button visibility
 * chosen earlier. So the query-other and cancellation buttons can only appear after the request
 * has answered or failed.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import com.base.library.http.HttpResult;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityQueryEtcQualificationDetailsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.DestroyActivityUtil;

import io.reactivex.Observable;

import java.util.Map;

public class QueryETCQualificationDetailsActivity extends StaffTopBarBaseActivity {


    ActivityQueryEtcQualificationDetailsBinding binding;
    String isEnable;
    String isSelf;
    String plateNumber;
    String colorCode;
    String message;
    /**
     * Set only by the cancellation-permission reply. It stays false until that reply arrives, so a
     * failed first request leaves the cancellation button hidden.
     */
    boolean isOpenLogoutEtc = false;

    @Override
    public int getContentView() {
        return R.layout.activity_query_etc_qualification_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("查询结果");

        // The key is read as "isEnble". Only the value "0" means the vehicle cannot be handled;
        // any other value, including null, takes the eligible branch.
        isEnable = getIntentString("isEnble");
        isSelf = getIntentString("isSelf");
        binding = getContentViewBinding();
        plateNumber = getIntentString("plateNumber");
        colorCode = getIntentString("colorCode");
        message = getIntentString("message");

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Both branches hide the query-other and cancellation buttons for now, because initBtn
        // decides on them once the network reply is in.
        if ("0".equals(isEnable)) {
            binding.ivStatus.setImageResource(R.mipmap.image_can_not_handle_etc);
            binding.tvStatus.setText("不可办理");
            binding.tvMessage.setText(message);
            binding.btnQueryOther.setVisibility(View.GONE);
            binding.btnCancellation.setVisibility(View.GONE);
            binding.viewInterval.setVisibility(View.GONE);
            binding.btnHandle.setVisibility(View.GONE);
        } else {
            binding.tvStatus.setText("可办理");
            // For a plate of A12345 the text is the plate, a full-width comma, the colour text
            // EtcDataConfig.getColorText returns for colorCode, then the eligibility sentence.
            binding.tvMessage.setText(plateNumber + "，"+ EtcDataConfig.getColorText(colorCode)+"该车辆具备开通ETC资格，可立即办理");
            binding.ivStatus.setImageResource(R.mipmap.image_can_handle_etc);
            binding.btnQueryOther.setVisibility(View.GONE);
            binding.viewInterval.setVisibility(View.GONE);
            binding.btnCancellation.setVisibility(View.GONE);
            binding.btnHandle.setVisibility(View.VISIBLE);
        }
        // Switches MainActivity to tab 0, closes the earlier query screen through
        // DestroyActivityUtil and drops its entry, then finishes this screen.
        binding.btnHandle.setOnClickListener(v -> {
            MainActivity.switchTab(this,0);
            DestroyActivityUtil.destoryActivity(QueryETCQualificationActivity.class.getName());
            DestroyActivityUtil.removeDestoryActivityToMap(QueryETCQualificationActivity.class.getName());
            finish();
        });

        // Closes the earlier query screen and opens a new QueryETCQualificationActivity in its
        // place before finishing this one.
        binding.btnQueryOther.setOnClickListener(v -> {
            DestroyActivityUtil.destoryActivity(QueryETCQualificationActivity.class.getName());
            DestroyActivityUtil.removeDestoryActivityToMap(QueryETCQualificationActivity.class.getName());
            RouterManager.next(this, QueryETCQualificationActivity.class);
            this.finish();

        });
        binding.btnCancellation.setOnClickListener(v -> {
            // When isSelf is "1" the user only gets a message. Otherwise LogOutETCActivity is
            // opened only if the permission reply set isOpenLogoutEtc.
            if ("1".equals(isSelf)) {
                showMessage("请用户到易行车服APP进行注销");
            } else {
                if (isOpenLogoutEtc) {
                    //注销ETC权限
                    DestroyActivityUtil.destoryActivity(QueryETCQualificationActivity.class.getName());
                    DestroyActivityUtil.removeDestoryActivityToMap(QueryETCQualificationActivity.class.getName());
                    RouterManager.next(this, LogOutETCActivity.class);
                    this.finish();
                } else {
                    showMessage("系统繁忙");
                }
            }
        });

        //是否开通 注销ETC
        netLogoutEtcPermissions();

    }

    //根据 权限按钮显示
    public void initBtn() {
        // Not eligible: the query-other button is shown, and the cancellation button with its
        // spacer view only when isOpenLogoutEtc is true. Eligible: only the handle button is
        // visible.
        if ("0".equals(isEnable)) {
            //不具备办理资格
            if (isOpenLogoutEtc) {
                binding.btnCancellation.setVisibility(View.VISIBLE);
                binding.viewInterval.setVisibility(View.VISIBLE);
            } else {
                binding.btnCancellation.setVisibility(View.GONE);
                binding.viewInterval.setVisibility(View.GONE);
            }
            binding.btnHandle.setVisibility(View.GONE);
            binding.btnQueryOther.setVisibility(View.VISIBLE);
        } else {
            //具备办理资格
            binding.btnQueryOther.setVisibility(View.GONE);
            binding.viewInterval.setVisibility(View.GONE);
            binding.btnCancellation.setVisibility(View.GONE);
            binding.btnHandle.setVisibility(View.VISIBLE);


        }
    }

    //判断用户是否开通 注销ETC
    public void netLogoutEtcPermissions() {
        Observable<HttpResult<Map<String, String>>> observable = Api.getInstance(mContext).getService().cancelEtcIsEnable();
        Api.getInstance(mContext).req(observable).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                // Only the string "1" under the key isEnable grants cancellation. A missing key or
                // any other value sets the flag to false.
                String code = stringStringMap.get("isEnable");
                if (code != null && code.equals("1")) {
                    //具备注销ETC资格
                    isOpenLogoutEtc = true;
                } else {
                    //不具备注销ETC资格
                    isOpenLogoutEtc = false;
                }
                initBtn();

            }

            @Override
            public void onError(Throwable e) {
                // The buttons are still laid out after a failure, using whatever isOpenLogoutEtc
                // held before. That is false unless an earlier reply set it.
                super.onError(e);
                initBtn();
            }
        });
    }

}
