/*
 * Shows one withdrawal application record and lets the user cancel it, resubmit it, open its
 * settlement statements, or preview its invoice files. The record passed in the "record" extra is
 * drawn at once by initRecordView, and onStart then queries the server by the "id" extra and draws
 * the fresh record again. withdrawalRecordBean is the shared state that every click handler reads,
 * and initRecordView can be called repeatedly. Cancel results and file-download progress come back
 * through view-model LiveData observed here. initListener relies on the FileGroupAdapter that
 * initContentView puts on the invoice grid.
 */
package com.evsavex.etc.app.activity.commission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.DownloadManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.adapter.FileGroupAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationRecordDetailsBinding;
import com.evsavex.etc.app.privider.UpdateFilePrivider;
import com.evsavex.etc.app.viewmodel.WithdrawaViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现申请记录详情
 */
public class WithdrawalApplicationRecordDetailsActivity extends StaffTopBarBaseActivity {
    ActivityWithdrawalApplicationRecordDetailsBinding binding;
    WithdrawaViewModel viewModel;
    /**
     * Record id from the "id" intent extra, used both for the detail query and for the cancel
     * request.
     */
    String id;
    /**
     * Starts as the "record" intent extra and may be null. It is replaced by each successful
     * query, and its status is changed in place after a successful cancel.
     */
    WithdrawalRecordBean withdrawalRecordBean;

    @Override
    public int getContentView() {
        return R.layout.activity_withdrawal_application_record_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawalApplicationRecordDetailsBinding) getContentViewBinding();

        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("提现申请");

        // Invoice files are laid out in a three-column grid.
        binding.rvInvoiceImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvInvoiceImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtil.dip2px(mContext, 15);
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
            }
        });
        FileGroupAdapter adapter = new FileGroupAdapter(this);
        adapter.setMaxUploadNum(10);
        // Each cell is a third of the screen width after taking off 90dp for padding and offsets.
        // For example, on a 1080px screen where 90dp is 270px, each cell is (1080 - 270) / 3 =
        // 270px.
        adapter.setImageWidth((DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 90)) / 3);
        binding.rvInvoiceImage.setAdapter(adapter);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        viewModel = getViewModel(WithdrawaViewModel.class);
        id = getIntentString("id");
        withdrawalRecordBean = (WithdrawalRecordBean) getIntentParcelable("record");
        // Listeners are attached before the first render, so the buttons work as soon as
        // initRecordView makes them visible.
        initListener();
        initRecordView();
    }

    public void initListener() {
        // Only the positive button starts the cancel request. Any other button does nothing in
        // this listener.
        binding.btnCancel.setOnClickListener(view -> DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "是否确定取消提现申请", "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    cancelWithdrawal();
                }
            }
        }));

        binding.tvWithdrawalDetails.setOnClickListener(view -> {
            if (StringUtils.isListEmpty(withdrawalRecordBean.settlementIds)) {
                showMessage("未查询到结算单数据");
            } else {
                // A single settlement id opens that settlement's page directly, with both flags
                // passed as false.
                if (withdrawalRecordBean.settlementIds.size() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", withdrawalRecordBean.settlementIds.get(0));
                    bundle.putBoolean("isOpenList", false);
                    bundle.putBoolean("isWithdrawa", false);
                    RouterManager.next(mContext, CommissionSettlementActivity.class, bundle);
                } else {
                    // Several ids are joined with commas, so ["a","b","c"] becomes "a,b,c", which
                    // is passed as "ids" to the settlement list page.
                    String ids = withdrawalRecordBean.settlementIds.get(0);
                    for (int i = 1; i < withdrawalRecordBean.settlementIds.size(); i++) {
                        ids = ids + "," + withdrawalRecordBean.settlementIds.get(i);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("ids", ids);
                    RouterManager.next(mContext, SettlementDetailsListActivity.class, bundle);
                }
            }
        });

        ((FileGroupAdapter) binding.rvInvoiceImage.getAdapter()).setOnOperateListener(new FileGroupAdapter.OnOperateListener() {
            @Override
            public void onAddFile() {

            }

            @Override
            public void onPreview(UploadFileInfo uploadInfo) {
                // The extension is lowercased so that "PNG" matches "png". jpg, png and gif open
                // in the in-app image viewer. Any other type is downloaded through the view model,
                // and its progress comes back through ldDownload below.
                String type = DownloadManager.getTypeFromUrl(uploadInfo.uploadPath).toLowerCase();
                if ("jpg".equals(type) || "png".equals(type) || "gif".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("image", uploadInfo.uploadPath);
                    RouterManager.next(mContext, ImagePageActivity.class, bundle);
                } else {
                    showLoadingDialog();
                    viewModel.downloadFile(mContext, uploadInfo.uploadPath);
                }
            }
        });

        // Status 0 means the download failed and 1 means it is in progress with a percentage. Any
        // other value is treated as finished, with bean.path as the local file.
        viewModel.ldDownload.observe(this, bean -> {
            if (bean.status == 0) {
                hideDialog();
                showMessage("下载文件失败");
            } else if (bean.status == 1) {
                showLoadingDialog("已下载" + bean.progress + "%");
            } else {
                hideDialog();
                File file = new File(bean.path);
                // The MIME type comes from the extension of the original URL. MimeTypeMap returns
                // null for an extension it does not know.
                String type = DownloadManager.getTypeFromUrl(bean.url);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);

                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 碎片分享方式，从content provider中读取
                    Uri contentUri = FileProvider.getUriForFile(mContext, UpdateFilePrivider.AUTHORITIES, file);

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(contentUri, singleton.getMimeTypeFromExtension(type));
                } else {
                    Uri uri = Uri.parse("file://" + file.toString());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setDataAndType(uri, singleton.getMimeTypeFromExtension(type));
                }

                // startActivity throws when no installed app handles the data type. That is caught
                // here and shown as a message instead of crashing.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    showMessage("未找到可查看相应文件的程序");
                }
            }
        });

        binding.btnReSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resubmission needs a record with at least one settlement id.
                if (withdrawalRecordBean == null || withdrawalRecordBean.settlementIds == null || withdrawalRecordBean.settlementIds.size() == 0) {
                    showMessage("未查询到提现申请数据");
                } else {
                    Bundle bundle = new Bundle();
                    // The amount, the settlement ids and the whole record are forwarded so the
                    // application screen can open pre-filled.
                    bundle.putString("amount", withdrawalRecordBean.getReceivedAmountStr());
                    bundle.putStringArrayList("settlementIds", (ArrayList<String>) withdrawalRecordBean.settlementIds);
                    bundle.putParcelable("record", withdrawalRecordBean);
                    RouterManager.next((Activity) v.getContext(), WithdrawaApplicationActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Redraws the page from withdrawalRecordBean. With no record, the detail sections are hidden.
     */
    public void initRecordView() {
        if (withdrawalRecordBean == null) {
            binding.llWithdrawal.setVisibility(View.GONE);
            binding.llAccountEnterprise.setVisibility(View.GONE);
            binding.llAccountSingle.setVisibility(View.GONE);
            binding.llInvoice.setVisibility(View.GONE);
            binding.llLogistics.setVisibility(View.GONE);
            binding.llRemark.setVisibility(View.GONE);
        } else {
            binding.llWithdrawal.setVisibility(View.VISIBLE);
            binding.llSettlementDetails.setVisibility(View.VISIBLE);
            binding.setData(withdrawalRecordBean);
            // Buttons and the error text are reset to hidden before the status switch. This way,
            // redrawing after a query or a cancel does not leave buttons from an earlier status
            // visible.
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnReSubmit.setVisibility(View.GONE);
            binding.tvErrorMessage.setVisibility(View.GONE);
            // Statuses 0 and 6 show the in-progress icon with Cancel. Status 2 shows the same
            // icon, with Cancel only when cashType is not 1. Status 3 shows the success icon.
            // Status 1 shows the failure icon with Resubmit, and 4 adds the error message. Status
            // 9, which cancelWithdrawal also sets, shows the failure icon and hides the settlement
            // section. Any other status keeps the previous icon, and all buttons stay hidden.
            switch (withdrawalRecordBean.status) {
                case 2:
                    binding.ivStatus.setImageResource(R.mipmap.image_examine_progress_yellow);
                    if (withdrawalRecordBean.cashType != 1) {// 企业提现需要取消按钮
                        binding.btnCancel.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    binding.ivStatus.setImageResource(R.mipmap.icon_success);
                    break;
                case 6:
                    binding.ivStatus.setImageResource(R.mipmap.image_examine_progress_yellow);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.ivStatus.setImageResource(R.mipmap.icon_fail);
                    binding.btnReSubmit.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.ivStatus.setImageResource(R.mipmap.icon_fail);
                    binding.btnReSubmit.setVisibility(View.VISIBLE);
                    binding.tvErrorMessage.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    binding.ivStatus.setImageResource(R.mipmap.icon_fail);
                    binding.llSettlementDetails.setVisibility(View.GONE);
                    break;
                case 0:
                    binding.ivStatus.setImageResource(R.mipmap.image_examine_progress_yellow);
                    binding.btnCancel.setVisibility(View.VISIBLE);
                    break;
            }
            binding.menuReceivedAmount.setText(withdrawalRecordBean.getReceivedAmountStr() + "元");
            binding.menuCashType.setText(withdrawalRecordBean.cashTypeStr);
            // The remark block appears only when proxyRemarks is non-empty.
            if (!TextUtils.isEmpty(withdrawalRecordBean.proxyRemarks)) {
                binding.tvRemark.setText(withdrawalRecordBean.proxyRemarks);
                binding.llRemark.setVisibility(View.VISIBLE);
            } else {
                binding.llRemark.setVisibility(View.GONE);
            }
            // Only the visibility of the reject labels is decided here. Their text is not set in
            // this method.
            if (!TextUtils.isEmpty(withdrawalRecordBean.remarks)) {
                binding.tvRejectText.setVisibility(View.VISIBLE);
                binding.tvReject.setVisibility(View.VISIBLE);
            } else {
                binding.tvRejectText.setVisibility(View.GONE);
                binding.tvReject.setVisibility(View.GONE);
            }
            // cashType 1 shows the single-payee account block and hides the invoice and logistics
            // blocks. Any other value takes the enterprise branch.
            if (withdrawalRecordBean.cashType == 1) {// 个人提现
                binding.menuPayeeName.setText(withdrawalRecordBean.payeeName);
                binding.menuBankAccountSingle.setText(withdrawalRecordBean.bankCard);
                binding.menuBankSingle.setText(withdrawalRecordBean.bankName);
                binding.menuPayeeNumber.setText(withdrawalRecordBean.idCard);
                binding.menuPayeePhone.setText(withdrawalRecordBean.payeeMobile);
                binding.llAccountEnterprise.setVisibility(View.GONE);
                binding.llAccountSingle.setVisibility(View.VISIBLE);
                binding.llInvoice.setVisibility(View.GONE);
                binding.llLogistics.setVisibility(View.GONE);
            } else {// 企业提现
                binding.menuEnterpriseName.setText(withdrawalRecordBean.enterpriseName);
                binding.menuBankAccount.setText(withdrawalRecordBean.bankCard);
                binding.menuBank.setText(withdrawalRecordBean.bankName);
                binding.menuInvoiceType.setText(withdrawalRecordBean.getInvoiceTypeDes());
                binding.menuInvoiceAmount.setText(withdrawalRecordBean.getInvoiceAmountStr() + "元");
                binding.menuLogisticsName.setText(withdrawalRecordBean.logisticsName);
                binding.menuLogisticsNo.setText(withdrawalRecordBean.logisticsNo);
                binding.llAccountEnterprise.setVisibility(View.VISIBLE);
                binding.llAccountSingle.setVisibility(View.GONE);
                binding.llInvoice.setVisibility(View.VISIBLE);
                // Invoice type "1" hides the logistics block. Any other value, including null,
                // shows it.
                if ("1".equals(withdrawalRecordBean.invoiceType)) {
                    binding.llLogistics.setVisibility(View.GONE);
                } else {
                    binding.llLogistics.setVisibility(View.VISIBLE);
                }
                List<String> invoiceImageList = withdrawalRecordBean.getInvoiceImageList();
                // With no invoice files the grid is hidden. Otherwise the adapter's path list is
                // replaced and fully refreshed.
                if (StringUtils.isListEmpty(invoiceImageList)) {
                    binding.rvInvoiceImage.setVisibility(View.GONE);
                } else {
                    binding.rvInvoiceImage.setVisibility(View.VISIBLE);
                    FileGroupAdapter adapter = (FileGroupAdapter) binding.rvInvoiceImage.getAdapter();
                    adapter.setListPath(invoiceImageList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * onStart runs every time the screen becomes visible, so the details are queried again each
     * time, for example after returning from resubmission.
     */
    @Override
    protected void onStart() {
        super.onStart();
        queryDetails();
    }

    /**
     * 查询详情
     */
    public void queryDetails() {
        // The full-page loading view appears only when nothing is drawn yet. A record from the
        // intent stays on screen while it refreshes.
        if (withdrawalRecordBean == null) {
            showLoadingView();
        }
        viewModel.queryWithdrawalRecordDetails(id).observe(this, result -> {
            showSuccess();
            // Success replaces the record and redraws. Failure shows the no-data view, even if a
            // record from the intent was already shown.
            if (result.isSuccess()) {
                withdrawalRecordBean = result.data;
                initRecordView();
            } else {
                showNoDataView();
            }
        });
    }

    /**
     * Sends the cancel request for id behind a loading dialog. On success the record is marked
     * locally as status 9, "已取消", and redrawn without a new query, which hides both buttons and
     * the settlement section. On failure the server's message is shown.
     */
    public void cancelWithdrawal() {
        showLoadingDialog();
        viewModel.cancelWithdrawal(id).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                showMessage("取消成功");
                if (withdrawalRecordBean != null) {
                    withdrawalRecordBean.status = 9;
                    withdrawalRecordBean.statusStr = "已取消";
                    initRecordView();
                }
            } else {
                showMessage(result.message);
            }
        });
    }
}
