/*
 * Searches enterprises by name as the user types and returns the tapped one to the caller as the
 * "enterprise" extra with RESULT_OK. Text changes are debounced: each change cancels the pending
 * search and schedules a new one 500 ms later, so only a pause in typing triggers a request.
 * Results are shown as EnterpriseMenuItem rows in rvEnterprise.
 */
package com.evsavex.etc.app.activity.st_enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.base.library.adapter.MultiTypeAdapter;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.EnterpriseInfo;
import com.evsavex.etc.app.databinding.ActivitySearchEnterpriseBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.EnterpriseMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工端-车辆录入-搜索企业
 */
public class SearchEnterpriseActivity extends StaffTopBarBaseActivity  {
    ActivitySearchEnterpriseBinding binding;

    /**
     * Holds the pending delayed search so the next text change can cancel it.
     */
    Runnable runEnterpriseChanged;

    @Override
    public int getContentView() {
        return R.layout.activity_search_enterprise;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("企业搜索");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.etEnterprise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the previous search. For example, typing "abc" quickly sends one request
                // for "abc" instead of three.
                if (runEnterpriseChanged != null) {
                    binding.etEnterprise.removeCallbacks(runEnterpriseChanged);
                }
                // Clearing the field only shows a prompt; no search is scheduled.
                if (binding.etEnterprise.getText().length() == 0) {
                    showMessage("请输入企业名称");
                } else {
                    /*先延迟*/
                    binding.etEnterprise.postDelayed(runEnterpriseChanged = new Runnable() {
                        @Override
                        public void run() {
                            // Rechecks the text when the delay ends and searches with the text
                            // current at that moment.
                            if (binding.etEnterprise.getText().length() > 0) {
                                searchCompany(binding.etEnterprise.getText().toString(), false);
                            }
                        }
                    }, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取企业列表
     */
    public void searchCompany(String companyName, boolean isShowMessage) {
        Api.getInstance(this).searchCompany(companyName).subscribe(new FilterSubscriber<List<EnterpriseInfo>>(mContext) {
            @Override
            public void onNext(List<EnterpriseInfo> enterpriseInfos) {
                // The "nothing found" message appears only when requested. The watcher passes
                // false, so the message never shows during typing.
                if (isShowMessage && (enterpriseInfos == null || enterpriseInfos.size() == 0)) {
                    showMessage("未查询到相关企业");
                } else {
                    ArrayList<MultiTypeAdapter.IItem> list = new ArrayList<>();
                    for (EnterpriseInfo info : enterpriseInfos) {
                        EnterpriseMenuItem menuItem = new EnterpriseMenuItem(info);
                        menuItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row's tag holds its EnterpriseInfo, which goes back under
                                // "enterprise" and is read by STCheckEnterpriseEtcActivity in
                                // onActivityResult.
                                EnterpriseInfo enterpriseInfo = (EnterpriseInfo) v.getTag();
                                Intent data = new Intent();
                                data.putExtra("enterprise", enterpriseInfo);
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        });
                        list.add(menuItem);
                    }
                    binding.rvEnterprise.addItems(false, list);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Hides the dialog and shows the subscriber's error text. The list keeps its
                // previous rows.
                hideDialog();
                showMessage(error);
            }
        });
    }
}
