/*
 * Shows the deduction entries of one settlement in a refreshable list, together with the debit
 * amount passed in by the caller. initContentView sets up the binding and item spacing.
 * initContentData then reads the intent extras, picks the title from type, hooks pull-to-refresh
 * to reloadData and calls netData. netData queries the server with settlementId and type and fills
 * the list. preview downloads a file through DownloadViewModel, shows its progress, and opens the
 * finished file or offers to share it.
 */
package com.evsavex.etc.app.activity.commission;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.DeductionDetailsBean;
import com.evsavex.etc.app.databinding.ActivityDeductionDetailsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.DeductionDetailsItem;
import com.evsavex.etc.app.utils.AmountConversionUtil;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.PermissionsUtil;
import com.evsavex.etc.app.viewmodel.DownloadViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:应扣款明细
 */
public class DeductionDetailsActivity extends StaffTopBarBaseActivity {

    /**
     * Cast from getContentViewBinding in initContentView; every later method reaches the list and
     * amount label through it, so initContentView must run first.
     */
    ActivityDeductionDetailsBinding binding;

    /**
     * 0 selects the first title and any other value selects the second; the value is also sent
     * unchanged to queryDeductionDetails.
     */
    int type;
    String settlementId;
    /**
     * Only displayed, after conversion by AmountConversionUtil.centToYuan; it is never part of the
     * request.
     */
    int debitAmount;

    DownloadViewModel downloadViewModel;

    @Override
    public int getContentView() {
        return R.layout.activity_deduction_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityDeductionDetailsBinding) getContentViewBinding();

        binding.rvData.setEnableRefresh(true);
        // Gives every item the pixel size DensityUtil.dip2px returns for 15 on its left, right and
        // bottom, so adjacent items are one margin apart.
        binding.rvData.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int index = parent.getChildAdapterPosition(view);
                outRect.bottom = DensityUtil.dip2px(DeductionDetailsActivity.this.mContext, 15);
                outRect.left = outRect.bottom;
                outRect.right = outRect.bottom;
                // Only the first item gets a top margin, so the list starts spaced from its top
                // edge without doubling the gap between rows.
                if (index == 0) {
                    outRect.top = outRect.bottom;
                }
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        downloadViewModel = getViewModel(DownloadViewModel.class);

        // The extras must be read before netData at the end of this method, because the request is
        // built from settlementId and type.
        settlementId = getIntentString("settlementId");
        debitAmount = getIntentInt("debitAmount");
        type = getIntentInt("type");
        setTitle(type == 0 ? "特殊扣款明细" : "其他服务费明细");

        binding.rvData.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            @Override
            public void onRefreshData() {
                // Pull-to-refresh goes through reloadData, which calls the base implementation and
                // then netData.
                reloadData(binding.rvData);
            }

            @Override
            public void onLoadMoreData() {
            }

            @Override
            public void onItemClick(int index) {
            }
        });

        binding.tvDebitAmount.setText("¥" + AmountConversionUtil.centToYuan(debitAmount));

        netData();
    }

    public void netData() {
        // The loading view appears only when the list is empty, so a refresh of a filled list
        // keeps its rows visible.
        if (binding.rvData.getAdapter().getItemCount() == 0) {
            binding.rvData.showLoadingView();
        }
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryDeductionDetails(settlementId, type)).subscribe(new FilterSubscriber<List<DeductionDetailsBean>>(mContext) {
            @Override
            public void onNext(List<DeductionDetailsBean> deductionDetailsList) {
                // An empty or absent response shows the no-data view and ends the refresh state.
                if (StringUtils.isListEmpty(deductionDetailsList)) {
                    binding.rvData.showNoDataView();
                    binding.rvData.finish();
                } else {
                    binding.rvData.showSuccess();

                    List<MultiTypeAdapter.IItem> cells = new ArrayList<>();
                    for (DeductionDetailsBean bean : deductionDetailsList) {
                        cells.add(new DeductionDetailsItem(mContext, bean));
                    }
                    binding.rvData.addItems(false, cells);
                    binding.rvData.showSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure an empty list falls back to the no-data view, while rows already
                // shown stay visible.
                if (binding.rvData.getAdapter().getItemCount() == 0) {
                    binding.rvData.showNoDataView();
                    binding.rvData.finish();
                } else {
                    binding.rvData.showSuccess();
                }
            }
        });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        netData();
    }

    public void preview(String url) {
        // Stops before downloading whenever PermissionsUtil.showManagePermissionsDialog returns
        // true.
        if (PermissionsUtil.showManagePermissionsDialog(mContext))
            return;

        downloadViewModel.downloadFile(mContext, url).observe(this, data -> {
            // status 0: failed, 1: downloading, otherwise finished
            if (data.status == 0) {
                hideDialog();
                showMessage("下载文件失败");
                return;
            }
            // Each progress update redraws the loading dialog with the current percentage, for
            // example "已下载42%".
            if (data.status == 1) {
                showLoadingDialog("已下载" + data.progress + "%");
                return;
            }
            hideDialog();
            // Runs once the download has finished; if no activity accepts the file, a yes/no
            // dialog offers sharing instead.
            boolean launch = LaunchUtil.launchActivityByFile(mContext, data.path);
            if (!launch) {
                DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "当前设备中未找到可打开文件的程序，您可前往应用市场下载“WPS、QQ浏览器”或分享至微信中查看。", "分享", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Only the positive button shares the downloaded path; cancelling just
                        // closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            LaunchUtil.launchActivityByShare(mContext, data.path);
                        }
                    }
                });
            }
        });
    }
}
