/*
 * Lets staff fill in and submit a refund-deposit application with up to six attached files. Form
 * values live in RefundDepositViewModel's refundDepositReq, which the layout binds to; text
 * watchers and pick dialogs write into it and then re-bind. Attachments are kept in
 * WithdrawaViewModel's upload list, which also backs the file grid. Files come from the document
 * picker, the camera or the album, are uploaded at once, and are appended to that list only when
 * the upload succeeds. On submit, the uploaded paths are joined into fileUrl, paramTips validates
 * the request, and a successful post opens the confirmation screen.
 */
package com.evsavex.etc.app.activity.refund_deposit;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.DownloadManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.adapter.FileGroupAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.DeviceType;
import com.evsavex.etc.app.bean.MaterialQuota;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ActivityRefundDepositBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.privider.UpdateFilePrivider;
import com.evsavex.etc.app.viewmodel.WithdrawaViewModel;
import com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel;
import com.evsavex.etc.common.service.ServiceManage;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the grid adapter's listener, so add and preview taps on attachment cells
 * arrive at onAddFile and onPreview.
 */
public class RefundDepositActivity extends StaffTopBarBaseActivity implements FileGroupAdapter.OnOperateListener {
    /**
     * Picker menu labels, and chooseFile branches on their index, so this order must stay in step
     * with it: 0 opens the document picker, 1 the camera and 2 the album.
     */
    public static final String[] strMenu = {"文件", "拍照", "相册"};
    private RefundDepositViewModel refundDepositVm;
    /**
     * Supplies the upload list shown in the grid and the ldDownload stream that observerFileLoad
     * watches.
     */
    private WithdrawaViewModel withdrawaVm;
    private ActivityRefundDepositBinding binding;
    private FileGroupAdapter fileAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_refund_deposit;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        withdrawaVm = getViewModel(WithdrawaViewModel.class);
        refundDepositVm = getViewModel(RefundDepositViewModel.class);
        // Exposes this activity to the layout's binding expressions next to the view model.
        binding.setActivity(this);
        binding.setViewModel(refundDepositVm);
        setTitle("退押申请");
        setTopRightButton("申请记录");
        // The company id is taken from the logged-in user's service, not from a form field.
        refundDepositVm.refundDepositReq.companyId = ServiceManage.getInstance().getUserService().getCompanyId();


        fileAdapter = new FileGroupAdapter(this);
        binding.rvFile.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 15 dp below every cell to separate the rows of the three-column grid.
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
            }
        });
        binding.rvFile.setLayoutManager(new GridLayoutManager(this, 3));
        // Three cells share the screen width that is left after 90 dp of margins and gaps. For
        // example, on a 1080 px screen at density 3, 90 dp is 270 px, so each cell is (1080 - 270)
        // / 3 = 270 px.
        int imageWidth = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 90)) / 3;
        fileAdapter.setImageWidth(imageWidth);
        // Caps attachments at six in the adapter.
        fileAdapter.setMaxUploadNum(6);
        // The grid shows the view model's upload list, which is the same list that uploadImage and
        // uploadFile add to.
        fileAdapter.setList(withdrawaVm.getListUploadFile());
        binding.rvFile.setAdapter(fileAdapter);
        fileAdapter.setOnOperateListener(this);
        // Set to true here and to false on the detail screen, which only previews files.
        fileAdapter.setUplaod(true);
        observerFileLoad();
        initListener();

    }

    private void initListener() {
        binding.etSingleCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One trimmed count fills both etcCount and obuCount, so the two carry the same
                // value. Re-binding then pushes the change to the layout.
                String count = s.toString().trim();
                refundDepositVm.refundDepositReq.etcCount = count;
                refundDepositVm.refundDepositReq.obuCount = count;
                binding.setViewModel(refundDepositVm);
            }
        });
    }

    private void observerFileLoad() {
        // A status of 0 hides the dialog and reports failure, and 1 refreshes the loading dialog
        // with the progress percent. Any other value treats path as the finished file and opens
        // it.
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
                    // The MIME type is looked up from the extension of the download URL.
                    intent.setDataAndType(uri, mimeTypeMap.getMimeTypeFromExtension(type));
                } else {
                    uri = Uri.parse("file://" + file.toString());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);

                    intent.setDataAndType(uri, mimeTypeMap.getMimeTypeFromExtension(type));

                }
                // startActivity throws when no installed app handles the type, and that case is
                // reported as a message instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    showMessage("未找到可查看相应文件的程序");
                }
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Runs the device-type query when the screen's data is initialised.
        refundDepositVm.queryDeviceTypes();
    }

    @Override
    public void onAddFile() {
        chooseFile();

    }

    @Override
    public void onPreview(UploadFileInfo uploadInfo) {
        // Only jpg, png and gif (compared in lower case) open in the image viewer. Any other type
        // is downloaded, and the observer from observerFileLoad opens it.
        String type = DownloadManager.getTypeFromUrl(uploadInfo.uploadPath).toLowerCase();
        if ("jpg".equals(type) ||
                "png".equals(type) || "gif".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("image", uploadInfo.uploadPath);
            RouterManager.next(mContext, ImagePageActivity.class, bundle);
        } else {
            // The download observer hides this dialog again, on failure or when the download
            // finishes.
            showLoadingDialog();
            withdrawaVm.downloadFile(mContext, uploadInfo.uploadPath);
        }
    }

    @Override
    public void onRightMenuClick(View v) {
        // The top-right button leads to the application record list.
        Intent intent = new Intent(this, RefundDepositRecordActivity.class);
        startActivity(intent);

    }

    /**
     * Lists the fetched product types by etcTypeName. A pick stores the whole quota in
     * selectProduct and its etcTypeId on the request, then re-binds so the layout shows the
     * choice.
     */
    private void showProductType(List<MaterialQuota> quotaList) {
        new ListDialog(mContext,
                new ListDialog.StringAdapter() {
                    @Override
                    public int getCount() {
                        return quotaList.size();
                    }

                    @Override
                    public CharSequence getItemString(int location) {
                        return quotaList.get(location).etcTypeName;
                    }

                    @Override
                    public void onClick(int location) {
                        refundDepositVm.selectProduct = quotaList.get(location);
                        refundDepositVm.refundDepositReq.etcTypeId = quotaList.get(location).etcTypeId;
                        binding.setViewModel(refundDepositVm);

                    }
                }
        ).show();
    }

    /**
     * Fetches product types again on every call and opens the picker only when the list has
     * entries; otherwise it shows a message.
     */
    public void queryProduct() {
        showLoadingDialog();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryMaterialGoodsApplicationList()).
                subscribe(new FilterSubscriber<List<MaterialQuota>>(mContext) {
                    @Override
                    public void onNext(List<MaterialQuota> list) {
                        hideLoadingDialog();
                        if (StringUtils.isListEmpty(list)) {
                            showMessage("暂无可选产品类型");
                        } else {
                            showProductType(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the error first, and the text shown is its
                        // error field.
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);

                    }
                });
    }

    /**
     * Lists device types by name. A pick writes deviceId into the request's deviceType and keeps
     * the whole entry in selectDevice for display.
     */
    public void chooseDeviceType() {
        List<DeviceType> data = refundDepositVm.queryDeviceTypes();
        new ListDialog(mContext,
                new ListDialog.StringAdapter() {
                    @Override
                    public int getCount() {
                        return data.size();
                    }

                    @Override
                    public CharSequence getItemString(int location) {
                        return data.get(location).name;
                    }

                    @Override
                    public void onClick(int location) {

                        refundDepositVm.refundDepositReq.deviceType = data.get(location).deviceId;
                        refundDepositVm.selectDevice = data.get(location);
                        binding.setViewModel(refundDepositVm);
                    }
                }
        ).show();
    }

    public void chooseFile() {
        new ListDialog(mContext,
                new ListDialog.StringAdapter() {
                    @Override
                    public int getCount() {
                        return strMenu.length;
                    }

                    @Override
                    public CharSequence getItemString(int location) {
                        return strMenu[location];
                    }

                    @Override
                    public void onClick(int location) {
                        // The camera needs camera and storage permissions, while the album needs
                        // only storage. If permission is refused, a message is shown and nothing
                        // opens.
                        if (location == 1) {
                            rxPermission
                                    .request(Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            openPhotoCamera();
                                        } else {
                                            showMessage("请授权拍照和读取文件权限");
                                        }
                                    });
                        } else if (location == 2) {
                            rxPermission
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            openPhotoAlbum();
                                        } else {
                                            showMessage("请授权读取文件权限");
                                        }
                                    });
                        } else if (location == 0) {
                            // Opens the system document picker; the chosen URI returns in
                            // onActivityResult under PICK_DIR_REQUEST_CODE.
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            // Filter to only show results that can be "opened", such as
                            // a file (as opposed to a list of contacts or timezones)
                            intent.addCategory(Intent.CATEGORY_OPENABLE);

                            // Accept any type, narrowed by the MIME types given below.
                            intent.setType("*/*");
                            // EXTRA_MIME_TYPES narrows the catch-all type to these two MIME types.
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "application/vnd.oasis.opendocument.formula"});
                            startActivityForResult(intent, PICK_DIR_REQUEST_CODE);
                        }
                    }
                }
        ).show();
    }

    @Override
    public void takeSuccess(List<ImageItem> result) {
        super.takeSuccess(result);
        if (result != null && result.size() >= 1) {
            uploadImage(result.get(0).path);
        }
    }


    /**
     * Request code that links onActivityResult back to the document picker opened in chooseFile.
     */
    public static final int PICK_DIR_REQUEST_CODE = 200;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick brings no data and is ignored by these null checks.
        if (requestCode == PICK_DIR_REQUEST_CODE && data != null && data.getData() != null) {
            DocumentFile documentFile = DocumentFile.fromSingleUri(mContext, data.getData());
            // Files larger than 100 MiB (100 × 1024 × 1024 = 104,857,600 bytes) are rejected
            // before any upload.
            if (documentFile.length() > 100L * 1024 * 1024) {
                showMessage("文件不能大于100M");
                return;
            }
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // The extension is recovered from the document's MIME type (for example,
            // application/pdf gives pdf) and is used to build the upload file name.
            uploadFile(data.getData(), mime.getExtensionFromMimeType(documentFile.getType()));
        }

    }


    /**
     * Uploads a local image path. The entry is added to the shared list only after the upload
     * succeeds, so a failed upload never shows in the grid.
     */
    public void uploadImage(String imagePath) {
        showLoadingDialog();
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.localOriginalPath = imagePath;
        withdrawaVm.uploadImage(this, uploadFileInfo).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                withdrawaVm.getListUploadFile().add(uploadFileInfo);
                // This is the same adapter as fileAdapter, refreshed after the list grows.
                binding.rvFile.getAdapter().notifyDataSetChanged();
            } else {
                showMessage(result.message);
            }
        });
    }

    /**
     * Works like uploadImage but for a picker content URI. The URI is stored in string form, with
     * a file name built from the extension.
     */
    public void uploadFile(Uri filePath, String fileType) {
        showLoadingDialog();
        UploadFileInfo info = new UploadFileInfo();
        info.localOriginalPath = filePath.toString();
        info.fileName = info.createFileName(fileType);
        withdrawaVm.uploadFile(this, info).observe(this, httpResult -> {
            hideDialog();
            if (httpResult.isSuccess()) {
                withdrawaVm.getListUploadFile().add(info);
                fileAdapter.notifyDataSetChanged();
            } else {
                showMessage(httpResult.message);

            }
        });
    }

    /**
     * Rebuilds fileUrl from scratch so it reflects only the current list, skipping entries whose
     * uploadPath is null or empty. For example, uploaded paths a and b give "a,b".
     */
    private void refreshUpLoadUrl() {
        refundDepositVm.refundDepositReq.fileUrl = "";
        List<String> paths = new ArrayList<>();
        for (UploadFileInfo uploadFileInfo : withdrawaVm.getListUploadFile()) {
            if (uploadFileInfo.uploadPath != null && !uploadFileInfo.uploadPath.isEmpty()) {
                paths.add(uploadFileInfo.uploadPath);
            }
        }
        refundDepositVm.refundDepositReq.fileUrl = StringUtils.join(paths, ",");
    }

    /**
     * fileUrl is refreshed first, so the request that gets validated and sent carries the current
     * attachments.
     */
    public void commitRefundApply() {

        refreshUpLoadUrl();
        String tips = refundDepositVm.paramTips();
        // A non-null result is a validation message; it is shown and nothing is sent.
        if (tips != null) {
            ToastManager.showMessage(this, tips);
            return;
        }
        showLoadingDialog();
        refundDepositVm.appRefundDeposit().observe(this, result -> {
            hideLoadingDialog();
            if (result.isSuccess()) {
                // On success the form closes, so leaving the confirmation screen does not return
                // to an application that was already submitted.
                RouterManager.next(this, CommitSuccessActivity.class);
                finish();
            } else {
                ToastManager.showMessage(this, result.message);
            }
        });
    }
}
