/*
 * Shows the material quota list and one button whose label and target depend on the status of the
 * last quota application. onResume re-fetches both the last application (lastQuota) and the list
 * (getData), while reloadData refreshes only the list. mQuoOrderRes links them: lastQuota stores
 * it, and the click handler branches on its status using the same codes, 1, 11 and 21, that set
 * the label.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.QuotaBean;
import com.evsavex.etc.app.databinding.ActivityMaterialQuotaBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.MatQuotaItem;
import com.evsavex.etc.app.responses.QuoOrderRes;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 物料额度
 */
public class MatQuotaActivity extends StaffTopBarBaseActivity {

    private ActivityMaterialQuotaBinding binding;
    /**
     * Latest quota application from lastQuota. It is null before the first response or when the
     * server returns none, and the button then opens AddQuotaActivity.
     */
    private QuoOrderRes mQuoOrderRes;

    @Override
    public int getContentView() {
        return R.layout.activity_material_quota;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityMaterialQuotaBinding) getContentViewBinding();
        setTitle("物料额度");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Transparent 10 dp gaps between items, also shown before the first and after the last
        // item.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext)
                .color(ContextCompat.getColor(mContext, R.color.transparent))
                .thickness(DensityUtil.dip2px(mContext, 10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mQuoOrderRes != null) {
                    // Status 1 opens the review screen, 11 opens the pay screen with this response
                    // as the "quoOrderRes" parcelable, and 21 opens the confirmation screen. Any
                    // other status starts a new application. These match the statuses that label
                    // the button 查看申请进度.
                    switch (mQuoOrderRes.status) {
                        case 1:
                            RouterManager.next(mContext, AddQuotaReviewActivity.class);
                            break;
                        case 11:
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("quoOrderRes", mQuoOrderRes);
                            RouterManager.next(mContext, AddQuotaPayActivity.class, bundle);
                            break;
                        case 21:
                            RouterManager.next(mContext, AddQuotaSureActivity.class);
                            break;
                        default:
                            RouterManager.next(mContext, AddQuotaActivity.class);
                            break;
                    }
                } else {
                    RouterManager.next(mContext, AddQuotaActivity.class);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        lastQuota();
        getData();
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        getData();
    }

    /**
     * The loading dialog opened here is hidden on both the success path and the error path.
     */
    private void lastQuota() {
        showLoadingDialog();
        Api.getInstance(mContext).lastQuota().subscribe(new FilterSubscriber<QuoOrderRes>(mContext) {
            @Override
            public void onNext(QuoOrderRes quoOrderRes) {
                hideLoadingDialog();
                if (quoOrderRes != null) {
                    mQuoOrderRes = quoOrderRes;
                    // Statuses 1, 11 and 21 label the button 查看申请进度. Every other status, like a
                    // null response, labels it 新增额度.
                    switch (quoOrderRes.status) {
                        case 1:
                        case 11:
                        case 21:
                            binding.btnSubmit.setText("查看申请进度");
                            break;
                        default:
                            binding.btnSubmit.setText("新增额度");
                            break;
                    }
                } else {
                    // Cleared so that a stale application from an earlier resume no longer steers
                    // the button.
                    mQuoOrderRes = null;
                    binding.btnSubmit.setText("新增额度");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }


    /**
     * A non-empty result is wrapped into MatQuotaItem rows, and load-more is turned off after each
     * fill. An empty result shows the no-data view only when the adapter holds no items, so rows
     * already shown stay. An error always shows the no-data view.
     */
    private void getData() {
        Api.getInstance(mContext).queryQuota()
                .subscribe(new FilterSubscriber<List<QuotaBean>>(mContext) {
                    @Override
                    public void onNext(List<QuotaBean> quotaBeans) {
                        if (!StringUtils.isListEmpty(quotaBeans)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (QuotaBean bean :
                                    quotaBeans) {
                                list.add(new MatQuotaItem(bean));
                            }
                            binding.recyclerView.addNormal(false, list);
                            binding.recyclerView.setEnableLoadMore(false);
                        } else {
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.recyclerView.showNoDataView();
                        showMessage(error);
                    }
                });
    }

}
