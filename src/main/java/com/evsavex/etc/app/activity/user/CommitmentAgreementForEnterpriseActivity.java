/*
 * Collects images of a signed enterprise commitment letter. Each picture is uploaded as soon as it
 * is picked, and the submit button sends all uploaded paths joined with commas. The view model
 * holds the list of UploadFileInfo that the grid adapter shows: successful uploads are appended to
 * it and the adapter is refreshed, and submission reads from it. Pictures are picked through a
 * two-item dialog that requests runtime permissions before opening the camera or the album, and
 * the picked image arrives in takeSuccess, which starts the upload. After a successful submission
 * the screen opens CommitmentAgreementSuccessActivity and closes itself.
 */
package com.evsavex.etc.app.activity.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.adapter.FileGroupAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ActivityCommitmentAgreementEnterpriseBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.viewmodel.CommitmentAgreementViewModel;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

public class CommitmentAgreementForEnterpriseActivity  extends StaffTopBarBaseActivity {
    ActivityCommitmentAgreementEnterpriseBinding binding;
    CommitmentAgreementViewModel viewModel;

    @Override
    public int getContentView() {
        return R.layout.activity_commitment_agreement_enterprise;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        // The grid has three columns, and the decoration adds 15dp of space to the left of and
        // below each item.
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtil.dip2px(mContext, 15);
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
            }
        });
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("合规作业承诺书上传");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        viewModel = getViewModel(CommitmentAgreementViewModel.class);
        FileGroupAdapter adapter = new FileGroupAdapter(this);
        adapter.setUplaod(true);
        // Each item width is the screen width minus 90dp, split three ways. For example, if 90dp
        // is 270px on a 1080px-wide screen, each item is (1080 - 270) / 3 = 270px.
        adapter.setImageWidth((DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 90)) / 3);
        adapter.setMaxUploadNum(9);
        // The adapter is set to upload mode with a limit of nine and is given the view model's
        // upload list.
        adapter.setList(viewModel.getListUploadFile());
        binding.rvImage.setAdapter(adapter);
        // This call must come after setAdapter, because initListener casts the RecyclerView's
        // adapter to FileGroupAdapter.
        initListener();
    }

    public void initListener() {
        ((FileGroupAdapter) binding.rvImage.getAdapter()).setOnOperateListener(new FileGroupAdapter.OnOperateListener() {
            @Override
            public void onAddFile() {
                showUploadFileImage();
            }

            @Override
            public void onPreview(UploadFileInfo uploadFileInfo) {
                Bundle bundle = new Bundle();
                // The preview screen gets the uploaded path under the "image" key, not the local
                // file path.
                bundle.putString("image", uploadFileInfo.uploadPath);
                RouterManager.next(mContext, ImagePageActivity.class, bundle);
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Only entries marked as uploaded are counted; if there are none, submission stops
            // before any request is made.
            int uploadCount = 0;
            for (UploadFileInfo info : viewModel.getListUploadFile()) {
                if (info.isUpload()) uploadCount++;
            }
            if (uploadCount == 0) {
                showMessage("请上传承诺书");
                return;
            }

            // Uploaded paths are joined with a comma before each path except the first, so three
            // uploads a, b and c become "a,b,c"; entries that are not uploaded are skipped.
            StringBuilder approvalPicture = new StringBuilder();
            for (UploadFileInfo info : viewModel.getListUploadFile()) {
                if (info.isUpload())
                    approvalPicture.append(TextUtils.isEmpty(approvalPicture) ? info.uploadPath : "," + info.uploadPath);
            }
            showLoadingDialog();
            viewModel.signCommitmentAgreementForEnterprise(approvalPicture.toString()).observe(this, res -> {
                hideDialog();
                if (res.isSuccess()) {
                    RouterManager.next(mContext, CommitmentAgreementSuccessActivity.class);
                    finish();
                } else {
                    showMessage(res.message);
                }
            });
        });
    }

    /**
     * The order of the entries sets the dialog indexes used in onClick: 0 is the camera and 1 is
     * the album.
     */
    public static final String[] strMenu = {"拍照", "相册"};

    public void showUploadFileImage() {
        new ListDialog(mContext, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strMenu.length;
            }

            @Override
            public CharSequence getItemString(int index) {
                return strMenu[index];
            }

            @Override
            public void onClick(int which) {
                //拍照
                if (which == 0) {
                    // The camera opens only if the permission request reports granted; otherwise a
                    // message asks for the camera and file permissions.
                    rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted ->
                            {
                                if (granted) {
                                    //开启相机拍照
                                    openPhotoCamera();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });
                }
                //选择相册
                else if (which == 1) {
                    rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted ->
                            {
                                if (granted) {
                                    //打开相册
                                    openPhotoAlbum();
                                } else {
                                    showMessage("请授权读取文件权限");
                                }
                            });
                }
                //本地文档
                else {
                    //打开文档
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    // The document picker is limited to PDF and one OpenDocument type, and its
                    // result comes back under PICK_DIR_REQUEST_CODE.
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "application/vnd.oasis.opendocument.formula"});
                    startActivityForResult(intent, PICK_DIR_REQUEST_CODE);
                }
            }
        }).show();

    }

    @Override
    public void takeSuccess(List<ImageItem> result) {
        super.takeSuccess(result);
        // A null or empty result is ignored, and when several images come back only the first is
        // uploaded.
        if (result != null && result.size() >= 1) {
            ImageItem image = result.get(0);
            uploadImage(image.path);
        }
    }

    /**
     * This is the request code passed with the open-document intent.
     */
    public static final int PICK_DIR_REQUEST_CODE = 200;

    public void uploadImage(String path) {
        showLoadingDialog();
        UploadFileInfo info = new UploadFileInfo();
        // The entry is added to the shared list only after its upload succeeds, so a failed upload
        // leaves both the grid and the submit count unchanged.
        info.localOriginalPath = path;
        viewModel.uploadImage(this, info).observe(this, res -> {
            hideDialog();
            if (res.isSuccess()) {
                viewModel.getListUploadFile().add(info);
                binding.rvImage.getAdapter().notifyDataSetChanged();
            } else {
                showMessage(res.message);
            }
        });

    }
}
