/*
 * Runs the payment step for an approved quota application. It reads the application from the
 * intent and shows its number and deposit. It lets the employee pick a voucher image, which it
 * compresses and uploads. On submit it sends the voucher address with the application id. A
 * successful submit opens the confirmation screen and closes this one.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffConfig;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityAddQuotaPayBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QuoOrderRes;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Payment step of an approved quota application (status 11, "quoOrderRes"): shows the deposit to
 * transfer, takes a photo of the transfer voucher, uploads it and sends it with add-proof. Then the
 * application waits for the finance confirmation.
 */
public class AddQuotaPayActivity extends StaffTopBarBaseActivity {

    private ActivityAddQuotaPayBinding binding;
    private QuoOrderRes quoOrderRes;
    /**
     * Full address of the uploaded voucher. It stays null until an upload succeeds, and submit
     * refuses to send without it.
     */
    private String proofUrl;

    @Override
    public int getContentView() {
        return R.layout.activity_add_quota_pay;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("打款");
        binding.btnSure.setText("提交");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        quoOrderRes = getIntentParcelable("quoOrderRes");
        // With 3 as the count, the submit, review and payment steps show as done and only the
        // finance step stays open.
        AddQuotaReviewActivity.showSteps(binding.stepView, 3);
        // The steps are drawn before this check. A missing application closes the screen before
        // any listener is set.
        if (quoOrderRes == null) {
            showMessage("申请信息缺失");
            finish();
            return;
        }
        binding.num.setText(quoOrderRes.matNum == null ? "" : quoOrderRes.matNum);
        // The number comes from the application and is shown read-only.
        binding.num.setEnabled(false);
        binding.deposit.setText(quoOrderRes.deposit == null ? "" : quoOrderRes.deposit);
        binding.front.setOnClickListener(v -> pickVoucher());
        binding.imgFront.setOnClickListener(v -> pickVoucher());
        binding.btnSure.setOnClickListener(v -> submit());
    }

    private void pickVoucher() {
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        openPhotoAlbum();
                    } else {
                        showMessage("请授权拍照和读取文件权限");
                    }
                });
    }

    /**
     * The picked voucher is compressed and uploaded; its address is sent on submit.
     */
    @Override
    public void takeSuccess(List<ImageItem> result) {
        super.takeSuccess(result);
        // Uses the last picked image. An empty result or an empty path leaves the previous voucher
        // in place.
        if (result == null || result.isEmpty() || TextUtils.isEmpty(result.get(result.size() - 1).path)) return;
        String path = result.get(result.size() - 1).path;
        showLoadingDialog();
        // The one-element array lets the callable keep the compressed file, so the success branch
        // can show that file once the upload is done.
        File[] file = new File[1];
        // Compression and upload run on an io thread. The returned key, stored under
        // "proof-trans/", is joined to the same bucket's address on the main thread.
        Flowable.fromCallable(() -> file[0] = PhotoUtil.compress(new File(path), this))
                .flatMap(f -> UploadUtils.uploadFileBykey(mContext, "proof-trans/" + f.getName(), f.getPath(), "zylh-etc"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    hideLoadingDialog();
                    proofUrl = StaffConfig.getBucketUrl("zylh-etc") + key;
                    GlideApp.with(mContext).load(file[0]).into(binding.imgFront);
                }, e -> {
                    hideLoadingDialog();
                    showMessage("上传图片失败，请重新上传");
                });
    }

    private void submit() {
        if (TextUtils.isEmpty(proofUrl)) {
            showMessage("请上传打款凭证");
            return;
        }
        showLoadingDialog();
        // quoOrderRes is non-null here because initContentData finishes the screen when it is
        // missing.
        Api.getInstance(mContext).addProof(quoOrderRes.id, proofUrl).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                RouterManager.next(mContext, AddQuotaSureActivity.class);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
}
