/*
 * Extends the default identity-check screen with a question about whether the applicant owns the
 * vehicle, and requires a letter of attorney photo when they do not. Each lifecycle hook calls the
 * base version first and then adds its own wiring. The photo is routed through vm.nowImageUpload:
 * showImageDialog sets it as the target, takeSuccess uploads the picked image and posts the result
 * into it, and the observer in initLDObserve renders it. checkData enforces that the letter has
 * been uploaded, and assemblyData copies its upload path into the order details.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.GlideApp;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ActivityCheckIdentityForGzBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.LetterOfAttorneyDialog;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueForGZVM;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CheckIdentityForGZActivity extends DefaultCheckIdentityActivity {
    ActivityCheckIdentityForGzBinding binding;
    /**
     * Starts as owner, so the letter is not required until the user picks the second menu entry.
     */
    boolean isOwner = true; //车辆所属人是否为车主


    @Override
    public int getContentView() {
        return R.layout.activity_check_identity_for_gz;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);
        binding = (ActivityCheckIdentityForGzBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        super.initContentData(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {
        super.initListener();
        binding.rlIsOwner.setOnClickListener(view -> showIsOwnerMenu());

        binding.tvSample.setOnClickListener(view -> {
            new LetterOfAttorneyDialog()
                    .show(getSupportFragmentManager(), null);
        });
    }

    public void showIsOwnerMenu() {
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public void onClick(int position) {
                // Position 0 is the first entry; choosing it hides the letter row, and choosing
                // the other entry shows it and makes the letter required.
                isOwner = position == 0 ? true : false;
                binding.rlLetterOfAttorney.setVisibility(isOwner ? View.GONE : View.VISIBLE);
                binding.tvIsOwner.setText(isOwner ? "是" : "否");
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getItemString(int position) {
                return position == 0 ? "是" : "否";
            }
        }).show();

        // This listener is attached only inside showIsOwnerMenu, so tapping the letter image does
        // nothing until the menu has been opened once; each later opening replaces it.
        binding.ivLetterOfAttorney.setOnClickListener(view -> {
            showImageDialog(((ETCIssueForGZVM) vm).imgLetterOfAttorneyFront);
        });
    }

    @Override
    public void initLDObserve() {
        super.initLDObserve();
        ((ETCIssueForGZVM) vm).imgLetterOfAttorneyFront.observe(this, info -> {
            if (info != null) {
                GlideApp.with(mContext).load(info.localPath)
                        .placeholder(R.mipmap.image_default_upload_pictures)
                        .error(R.mipmap.image_default_upload_pictures)
                        .into(binding.ivLetterOfAttorney);
            }
        });
    }

    //显示图片选择弹框
    @SuppressLint("CheckResult")
    public void showImageDialog(LiveData<UploadFileInfo> imageUploadInfo) {
        // Records which LiveData the next uploaded image should be posted into.
        vm.nowImageUpload = (MutableLiveData<UploadFileInfo>) imageUploadInfo;
        BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding bindingDialog = (ViewPictrueBinding) bottomDialog.getViewBinding();

        // throttleFirst drops repeated taps within one second of the first one.
        RxView.clicks(bindingDialog.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    bottomDialog.dismiss();
                });

        RxView.clicks(bindingDialog.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Camera and album both request the camera and storage permissions together;
                    // when they are refused, the dialog stays open and a message asks for them.
                    rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    openPhotoCamera();
                                    bottomDialog.dismiss();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });
                });

        RxView.clicks(bindingDialog.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    openPhotoAlbum();
                                    bottomDialog.dismiss();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });
                });

        bottomDialog.show();
    }

    @Override
    public void takeSuccess(List<ImageItem> images) {
        super.takeSuccess(images);
        // Skips uploading when nothing was picked or the first image has no path.
        if (images != null && images.size() > 0 && !TextUtils.isEmpty(images.get(0).path)) {
            showLoadingDialog();
            vm.uploadImage(this, images.get(0).path).observe(this, info -> {
                hideDialog();
                // The error is shown when no target was recorded or the upload returned null.
                if (vm.nowImageUpload != null && info != null) {
                    vm.nowImageUpload.postValue(info);
                } else {
                    showMessage("上传图片失败，请重新上传");
                }
            });
        }
    }

    @Override
    public boolean checkData() {
        boolean check = super.checkData();
        // A failure in the base checks is returned as is, before the letter is checked.
        if (!check) return check;
        UploadFileInfo letterOfAttorney = ((ETCIssueForGZVM) vm).imgLetterOfAttorneyFront.getValue();
        // The letter counts only once isUpload() reports it uploaded; a picked but failed upload
        // is still rejected.
        if (!isOwner && (letterOfAttorney == null || !letterOfAttorney.isUpload())) {
            showMessage("请上传车辆委托书");
            return false;
        }
        return true;
    }

    @Override
    public void assemblyData() {
        super.assemblyData();
        OrderDetails details = vm.orderDetailsLD.getValue();
        // Expects the letter value to be non-null when the applicant is not the owner, as
        // checkData requires.
        if (!isOwner) {
            details.authorization = ((ETCIssueForGZVM) vm).imgLetterOfAttorneyFront.getValue().uploadPath;
        }
    }
}
