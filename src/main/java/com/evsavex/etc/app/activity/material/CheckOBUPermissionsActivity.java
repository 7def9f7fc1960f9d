/*
 * Lets staff check which card or OBU number segments they may handle. onClickQuery reads the
 * device type from the radio group and checks the start number and the optional end number by
 * length. queryData then asks the server for matching TeamStockSegment rows and lists them as
 * MaterialSegmentItem entries. Loading, empty and error states use the base-class views, with
 * getLoadSirView returning layoutSegmentDetails to the base class.
 */
package com.evsavex.etc.app.activity.material;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.TeamStockSegment;
import com.evsavex.etc.app.databinding.ActivityCheckObuPermissionsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.MaterialSegmentItem;

import java.util.List;

public class CheckOBUPermissionsActivity extends StaffTopBarBaseActivity {
    ActivityCheckObuPermissionsBinding binding;
    DefaultAdapter mAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_check_obu_permissions;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCheckObuPermissionsBinding) getContentViewBinding();
        setTitle("查询设备办理权限");
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The adapter is kept in mAdapter so each query can clear and refill it.
        binding.rvData.setAdapter(mAdapter = new DefaultAdapter(mContext));
    }

    public void onClickQuery(View view) {
        // Type 2 (OBU) applies only when the OBU button is checked; any other state, including
        // none checked, counts as type 1, a card.
        String catId = (binding.rgType.getCheckedRadioButtonId() == R.id.rbtnOBU) ? "2" : "1";
        if (binding.etStart.getText().length() == 0) {
            showMessage("请输入开始号段");
            return;
        }
        // A card number must be exactly 20 characters and an OBU number 16, and the end field may
        // be blank or the same length. For example, an OBU query with a 16-character start and a
        // blank end passes, but a 15-character end is rejected.
        if ("1".equals(catId)) {
            if (binding.etStart.getText().length() != 20) {
                showMessage("请输入正确的开始号段");
                return;
            }
            if (binding.etEnd.getText().length() == 0 || binding.etEnd.getText().length() == 20) {

            } else {
                showMessage("请输入正确的结束号段");
                return;
            }
        } else {
            if (binding.etStart.getText().length() != 16) {
                showMessage("请输入正确的开始号段");
                return;
            }
            if (binding.etEnd.getText().length() == 0 || binding.etEnd.getText().length() == 16) {

            } else {
                showMessage("请输入正确的结束号段");
                return;
            }
        }
        String start = binding.etStart.getText().toString();
        String end = binding.etEnd.getText().toString();
        // A blank end is replaced by the start, so the query covers the single number from start
        // to start.
        if (TextUtils.isEmpty(end)) {
            end = start;
        }
        queryData(catId, start, end);
    }

    @Override
    public View getLoadSirView() {
        return binding.layoutSegmentDetails;
    }

    /**
     * 办理权限查询接口
     *
     * @param catId 设备类别(1：卡 2：OBU)
     * @param start 段号起始
     * @param end   段号结束
     */
    private void queryData(String catId, String start, String end) {
        showLoadingView();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryObuPermissions(catId, start, end))
                .subscribe(new FilterSubscriber<List<TeamStockSegment>>(mContext) {
                    @Override
                    public void onNext(List<TeamStockSegment> list) {
                        // Old rows are cleared only when new rows arrive; an empty result hides
                        // the details block instead.
                        if (!StringUtils.isListEmpty(list)) {
                            binding.llSegmentDetails.setVisibility(View.VISIBLE);
                            mAdapter.clear();
                            for (TeamStockSegment segment : list) {
                                // Every row gets the query's catId and the flag mark type.
                                mAdapter.addItem(new MaterialSegmentItem(segment, catId, MaterialSegmentItem.MarkType.flag));
                            }

                            showSuccess();
                        } else {
                            binding.llSegmentDetails.setVisibility(View.GONE);
                            showNoDataView(0, null, getResources().getColor(R.color.bgContentColor));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.llSegmentDetails.setVisibility(View.GONE);
                        // error is read after super.onError(e) has run and is shown in the
                        // no-network view.
                        showNoNetWorkView(0, error, getResources().getColor(R.color.bgContentColor));
                    }
                });
    }
}
