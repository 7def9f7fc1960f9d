/*
 * Lets the user search employees by keyword and returns the one tapped to the calling screen. The
 * screen opens with an empty-key search. After that, the search button sends the trimmed keyword.
 * Each result becomes a SelectContactItem row. Tapping a row puts its UserInfo in the result
 * intent under "user", sets RESULT_OK and finishes. The isTransferIn flag from the intent is sent
 * unchanged with every search.
 */
package com.evsavex.etc.app.activity.material;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivitySelectContactBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.SelectContactItem;
import com.evsavex.etc.common.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

//选择联系人
public class SelectContactActivity extends StaffTopBarBaseActivity {
    private ActivitySelectContactBinding binding;
    /**
     * Read from the "isTransferIn" extra and passed as the second argument of every searchEmployee
     * call.
     */
    String isTransferIn;

    @Override
    public int getContentView() {
        return R.layout.activity_select_contact;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySelectContactBinding) getContentViewBinding();
        setTitle("员工搜索");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        isTransferIn = getIntentString("isTransferIn");
        // A missing or empty extra is sent as "0".
        if(TextUtils.isEmpty(isTransferIn))isTransferIn="0";
        RecycleViewDivider listDivider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.black6))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();

        binding.recyclerView.setItemDecoration(listDivider);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onItemClick(int position) {
                // Only SelectContactItem rows return a result; a tap on any other item type does
                // nothing.
                MultiTypeAdapter.IItem iItem = binding.recyclerView.getAdapter().getItem(position);
                if (iItem instanceof SelectContactItem) {
                    UserInfo userInfo = ((SelectContactItem) iItem).data;
                    Intent intent = new Intent();
                    // The caller reads the chosen employee back from the "user" extra of the
                    // result intent.
                    intent.putExtra("user", userInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onRefreshData() {

            }

            @Override
            public void onLoadMoreData() {

            }
        });
        binding.btnSearch.setOnClickListener(v -> {
            String key = binding.etName.getText().toString().trim();
            // Blank keywords are refused from the button, although the first load sends ""
            // directly to list everyone.
            if (StringUtils.isEmpty(key)) {
                showMessage("请输入搜索关键字");
                return;
            }
            search(key);
        });
        //默认查询全部
        search("");
    }

    private void search(String key) {
        // The loading dialog is hidden again in onNext, onError and onComplete, so whichever
        // callbacks run, it does not stay up.
        showLoadingDialog();
        Api.getInstance(mContext)
                .searchEmployee(key,isTransferIn)
                .subscribe(
                        new FilterSubscriber<List<UserInfo>>(mContext) {
                            // Records whether onNext ran for this request, so onComplete can tell
                            // an answer with no emitted list from an empty one.
                            List<UserInfo> list;

                            @Override
                            public void onNext(List<UserInfo> userInfos) {
                                hideLoadingDialog();
                                list = userInfos;
                                if (!StringUtils.isListEmpty(userInfos)) {
                                    binding.recyclerView.showSuccess();
                                    List<MultiTypeAdapter.IItem> data = new ArrayList<>();
                                    for (UserInfo user : userInfos) {
                                        data.add(new SelectContactItem(user));
                                    }
                                    binding.recyclerView.addNormal(false, data);
                                } else {
                                    // An empty or null list swaps the list area to the no-data
                                    // view.
                                    binding.recyclerView.showNoDataView();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                hideLoadingDialog();
                                showMessage(error);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // Completion with success code 0, no error and no onNext means no
                                // list arrived, so a "no matching staff" message is shown instead.
                                if (code == 0 && list == null && error == null) {
                                    showMessage("未查询到相关员工");
                                }
                                hideLoadingDialog();
                            }
                        }
                );
    }
}
