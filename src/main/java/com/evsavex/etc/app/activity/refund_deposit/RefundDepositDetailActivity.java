/*
 * Shows one refund-deposit application, identified by the id extra, and lets staff confirm a
 * quantity difference. queryDetail loads the record into RefundDepositViewModel, binds it to the
 * layout and fills a read-only three-column file grid from detailFiles. It runs on entry and again
 * after a successful confirmation so the screen shows the updated record. Tapping an attachment
 * opens an image in the viewer or downloads another file type, which the observer from
 * observerFileLoad opens in an external app. The copy button puts the value of showTrackNo on the
 * clipboard.
 */
package com.evsavex.etc.app.activity.refund_deposit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.TopBarBaseActivity;
import com.base.library.callback.ErrorCallback;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.DownloadManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.adapter.FileGroupAdapter;
import com.evsavex.etc.app.bean.RefundDepositDetail;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ActivityRefundDepositDetailBinding;
import com.evsavex.etc.app.privider.UpdateFilePrivider;
import com.evsavex.etc.app.utils.CopyTextHelper;
import com.evsavex.etc.app.viewmodel.WithdrawaViewModel;
import com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel;

import java.io.File;

public class RefundDepositDetailActivity extends TopBarBaseActivity implements FileGroupAdapter.OnOperateListener {
    private ActivityRefundDepositDetailBinding binding;
    private RefundDepositViewModel refundDepositVm;
    private FileGroupAdapter fileAdapter;
    private WithdrawaViewModel withdrawaVm;
    /**
     * Intent extra key the caller must set to the application id; it is read once in
     * initContentView.
     */
    public static final String IdKey = "id";
    private String refundDepositId;

    @Override
    public int getContentView() {
        return R.layout.activity_refund_deposit_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        refundDepositId = getIntentString(IdKey);
        binding = getContentViewBinding();
        refundDepositVm = getViewModel(RefundDepositViewModel.class);
        withdrawaVm = getViewModel(WithdrawaViewModel.class);
        setTitle("退押申请详情");
        fileAdapter = new FileGroupAdapter(this);
        binding.rvFile.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
            }
        });
        binding.rvFile.setLayoutManager(new GridLayoutManager(this, 3));
        // Uses the same cell width as the application form: screen width minus 90 dp, split three
        // ways.
        int imageWidth = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 90)) / 3;
        fileAdapter.setImageWidth(imageWidth);
        binding.rvFile.setAdapter(fileAdapter);
        fileAdapter.setOnOperateListener(this);
        // Read-only mode, so onAddFile is left empty.
        fileAdapter.setUplaod(false);
        binding.tvCopy.setOnClickListener(v -> {
            // Reads from the loaded detail, so queryDetail must already have stored one.
            CopyTextHelper.getInstance(this).copyText(refundDepositVm.refundDepositDetail.showTrackNo());
            ToastManager.showMessage(this, "复制成功");
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Only the positive button sends confirmDiff. Per the prompt, the refund then proceeds
            // with the received quantity.
            DialogBaseManager.showTitleYesNoDialog(this, "提示", "确认差异后，将以实收数量操作退押，是否确认！", "确认", "取消", (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showLoadingDialog();
                    refundDepositVm.confirmDiff(refundDepositId).observe(this, result -> {
                        hideLoadingDialog();
                        if (result.isSuccess()) {
                            // Reloads the record so the screen reflects the confirmed state.
                            queryDetail();
                        } else {
                            ToastManager.showMessage(this, result.message);
                        }
                    });


                }
            });
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The download observer is registered before any preview can start a download.
        observerFileLoad();
        queryDetail();


    }

    @Override
    public void onAddFile() {

    }

    private void showFile(RefundDepositDetail refundDepositDetail) {
        // detailFiles turns the detail into the upload-info list the grid shows.
        fileAdapter.setList(refundDepositVm.detailFiles(refundDepositDetail));
        fileAdapter.notifyDataSetChanged();
    }

    private void queryDetail() {
        showLoadingDialog();
        refundDepositVm.getRefundDepositDetail(refundDepositId).observe(this, result -> {
            hideLoadingDialog();
            // A failed call or a null payload switches the page to loadService's error view.
            if (result.isSuccess() && result.data != null) {
                refundDepositVm.refundDepositDetail = result.data;
                binding.setDetail(refundDepositVm.refundDepositDetail);
                showFile(refundDepositVm.refundDepositDetail);
            } else {
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    @Override
    public void onPreview(UploadFileInfo uploadInfo) {
        // Only jpg, png and gif open in the image viewer. Other types are downloaded, and the
        // observer opens them.
        String type = DownloadManager.getTypeFromUrl(uploadInfo.uploadPath).toLowerCase();
        if ("jpg".equals(type) ||
                "png".equals(type) || "gif".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("image", uploadInfo.uploadPath);
            RouterManager.next(mContext, ImagePageActivity.class, bundle);
        } else {
            showLoadingDialog();
            withdrawaVm.downloadFile(mContext, uploadInfo.uploadPath);
        }

    }

    private void observerFileLoad() {
        // Status 0 reports a failure and 1 shows progress. Any other value opens the saved file at
        // path through FileProvider on Android N and later, or through a file URI before that.
        withdrawaVm.ldDownload.observe(this, downloadBean -> {
            if (downloadBean.status == 0) {
                hideDialog();
                showMessage("下载文件失败");
            } else if (downloadBean.status == 1) {
                showLoadingDialog("已下载" + downloadBean.progress + "%");
            } else {
                hideDialog();

                File file = new File(downloadBean.path);
                String type = DownloadManager.getTypeFromUrl(downloadBean.url);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri;
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(mContext, UpdateFilePrivider.AUTHORITIES, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(uri, mimeTypeMap.getMimeTypeFromExtension(type));
                } else {
                    uri = Uri.parse("file://" + file.toString());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);

                    intent.setDataAndType(uri, mimeTypeMap.getMimeTypeFromExtension(type));

                }
                // A missing viewer app is reported as a message instead of an uncaught exception.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    showMessage("未找到可查看相应文件的程序");
                }
            }
        });
    }
}
