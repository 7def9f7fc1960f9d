/*
 * Collects a vehicle front photo, plus a body photo for a few ETC type ids, then submits them and
 * moves on to OBUActivationReadyActivity. initContentData reads the intent, picks the title and
 * placeholder images, resolves both view models and requests the order details. initListener then
 * prefills images already stored on the order and wires the buttons. The current photos live in
 * etcOperationVM.imgCarFrontLD and imgCarWindshieldLD, which prefill and upload replace and the
 * close buttons clear; the next button reads them. reqImageCode is set before the photo dialog
 * opens so uploadPhoto knows which slot the picked image fills.
 */
package com.evsavex.etc.app.activity.etc_activation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.base.library.http.HttpResult;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.activity.etc_issue.ActivionClassFactory;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityEtcActivationUploadCarImageBinding;
import com.evsavex.etc.app.dialog.UploadPhotoCarHeadDialog;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.viewmodel.etcActivation.ETCOperationViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.ETCOperationViewModelFactory;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueDefaultVM;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadCarImageActivity extends BaseUploadPhotoActivity {
    /**
     * Values kept in reqImageCode that send a picked photo to the front slot or the body slot.
     */
    static final int REQUEST_CODE_CAR_FRONT = 21;
    static final int REQUEST_CODE_CAR_WINSHIELD = 22;

    ActivityEtcActivationUploadCarImageBinding binding;

    int reqImageCode;
    ETCOperationViewModel etcOperationVM;
    protected ETCIssueDefaultVM etcIssueDefaultVM;
    String etcTypeId;
    String etcOrderId;
    OBUHandle obuHandle;

    /**
     * Placeholder drawables chosen once per type id; they are shown again whenever a slot is empty
     * or a load fails.
     */
    int resCarFront;
    int resCarWindshie;

    @Override
    public int getContentView() {
        return R.layout.activity_etc_activation_upload_car_image;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityEtcActivationUploadCarImageBinding) getContentViewBinding();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = getIntentString("etcTypeId");
        etcOrderId = getIntentString("etcOrderId");
        // The extra is used as an index into OBUHandle.values(), so it must be a valid ordinal;
        // any other value throws before the screen is set up.
        obuHandle = OBUHandle.values()[getIntentInt("obuhandle")];


        // Handles not listed in the switch leave the title unchanged.
        switch (obuHandle) {
            case OpenCardAndOpenCard:
                setTitle("激活");
                break;
            case ReActivation:
                setTitle("重新激活");
                break;
            case ObuChange:
                setTitle("卡签更换");
                break;
        }

        // Truck types get the truck placeholder pair and every other type gets the car pair; e.g.
        // a type id for which isTruck returns true shows image_truck_body in the body slot.
        if (EtcDataConfig.isTruck(etcTypeId)) {
            resCarFront = R.mipmap.image_front_car;
            resCarWindshie = R.mipmap.image_truck_body;
        } else {
            resCarFront = R.mipmap.image_front_car_zs;
            resCarWindshie = R.mipmap.image_car_body;
        }


        binding.ivCarFront.setImageResource(resCarFront);
        binding.ivCarWindshield.setImageResource(resCarWindshie);

        // The body slot is made visible only here, for the ids accepted by isUploadWindshie; for
        // any other id the layout's own visibility stands.
        if (isUploadWindshie()) {
            binding.rlWindshield.setVisibility(View.VISIBLE);
        }

        // The factory chooses by both type id and handle; null means no flow for this combination,
        // so the screen closes before any view model or listener exists.
        Class vmClass = ETCOperationViewModelFactory.getViewModelClass(etcTypeId, obuHandle);
        if (vmClass == null) {
            finish();
            return;
        }

        etcOperationVM = (ETCOperationViewModel) getViewModel(vmClass);
        etcIssueDefaultVM = getViewModel(ActivionClassFactory.getViewModelClass(etcTypeId));

        // Gives the view model the launch extras before it is used for queries.
        etcOperationVM.putBundle(getIntent().getExtras());

        initListener();

        // The observer only handles failure: a null result shows an error and closes the screen.
        etcOperationVM.queryOrderDetails(this, etcTypeId, etcOrderId).observe(this, info -> {
            if (info == null) {
                showMessage("获取订单详情失败");
                finish();
            }
        });

    }


    public void initListener() {
        etcOperationVM.ldEtcDetals.observe(this, etcDetailsInfo -> {

            // Stores orderNo in the intent so that the extras forwarded on success include it.
            getIntent().putExtra("orderNo", etcDetailsInfo.orderNo);

            if (!TextUtils.isEmpty(etcDetailsInfo.activeUrlOut)) {
                // Loads the stored front photo as a file so both a local path and the remote URL
                // can be kept; the slot is filled only when the download succeeds.
                Glide.with(this).asFile().load(etcDetailsInfo.activeUrlOut)
                        .placeholder(resCarFront)
                        .error(resCarFront)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                Glide.with(UploadCarImageActivity.this)
                                        .load(resource)
                                        .into(binding.ivCarFront);

                                // A new LiveData instance replaces the field, so observers
                                // attached to the previous instance no longer see this slot's
                                // changes; the next button reads the field directly.
                                etcOperationVM.imgCarFrontLD = new MutableLiveData<>();
                                etcOperationVM.imgCarFrontLD.setValue(new UploadFileInfo());
                                etcOperationVM.imgCarFrontLD.getValue().localPath = resource.getPath();
                                etcOperationVM.imgCarFrontLD.getValue().uploadPath = etcDetailsInfo.activeUrlOut;
                            }
                        });
            }

            if (!TextUtils.isEmpty(etcDetailsInfo.carBodyUrl)) {
                Glide.with(this).asFile().load(etcDetailsInfo.carBodyUrl)
                        .placeholder(resCarWindshie)
                        .error(resCarWindshie)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                Glide.with(UploadCarImageActivity.this)
                                        .load(resource)
                                        .into(binding.ivCarWindshield);


                                etcOperationVM.imgCarWindshieldLD = new MutableLiveData<>();
                                etcOperationVM.imgCarWindshieldLD.setValue(new UploadFileInfo());
                                etcOperationVM.imgCarWindshieldLD.getValue().localPath = resource.getPath();
                                etcOperationVM.imgCarWindshieldLD.getValue().uploadPath = etcDetailsInfo.carBodyUrl;
                            }
                        });
            }

        });

        binding.ivCarFront.setOnClickListener(view -> {
            showCarCardDialog(REQUEST_CODE_CAR_FRONT);
        });

        binding.ivCarWindshield.setOnClickListener(view -> {
            showCarCardDialog(REQUEST_CODE_CAR_WINSHIELD);
        });

        // Setting the value to null makes the next-step check reject the slot until a new photo
        // arrives.
        binding.ivCloseCarFront.setOnClickListener(view -> {
            etcOperationVM.imgCarFrontLD.setValue(null);

            Glide.with(this)
                    .load(resCarFront)
                    .placeholder(resCarFront)
                    .error(resCarFront)
                    .into(binding.ivCarFront);
        });

        binding.ivCloseCarWindshield.setOnClickListener(view -> {
            etcOperationVM.imgCarWindshieldLD.setValue(null);

            Glide.with(this)
                    .load(resCarWindshie)
                    .placeholder(resCarWindshie)
                    .error(resCarWindshie)
                    .into(binding.ivCarWindshield);
        });


        // Checks the front photo first, then the body photo only when this type needs one, and
        // stops at the first missing or not-uploaded image.
        binding.btnNext.setOnClickListener(view -> {

            if (etcOperationVM.imgCarFrontLD == null ||
                    etcOperationVM.imgCarFrontLD.getValue() == null ||
                    !etcOperationVM.imgCarFrontLD.getValue().isUpload()) {
                showMessage("请上传车头照");
                return;
            }

            MutableLiveData ldUploadPicture;
            UploadFileInfo carFront = etcOperationVM.imgCarFrontLD.getValue();
            if (isUploadWindshie()) {
                if (etcOperationVM.imgCarWindshieldLD == null ||
                        etcOperationVM.imgCarWindshieldLD.getValue() == null ||
                        !etcOperationVM.imgCarWindshieldLD.getValue().isUpload()) {
                    showMessage("请上传车身照");
                    return;
                }

                UploadFileInfo carWindshie = etcOperationVM.imgCarWindshieldLD.getValue();
                ldUploadPicture = etcOperationVM.submitPicturep(this,
                        null,
                        carFront.localPath, carFront.uploadPath,
                        carWindshie.localPath, carWindshie.uploadPath);
            } else {
                // Without a body photo, null is passed for both body paths.
                ldUploadPicture = etcOperationVM.submitPicturep(this,
                        null,
                        carFront.localPath, carFront.uploadPath,
                        null, null);
            }

            showLoadingDialog();
            // On success, the current extras, including orderNo, are forwarded to the ready screen
            // and this one closes; on failure the server message is shown and the user can retry.
            ldUploadPicture.observe(this, (Observer<HttpResult>) result -> {
                hideDialog();
                if (result.isSuccess()) {
                    RouterManager.next(this, OBUActivationReadyActivity.class, getIntent().getExtras());
                    finish();
                } else {
                    showMessage(result.message);
                }
            });
        });
    }


    /**
     * True only for the three listed type ids; any other id, including null, has no entry and
     * yields false. The map is rebuilt on every call.
     */
    public boolean isUploadWindshie() {
        Map<String, Boolean> map = new HashMap<>();
        map.put("13022", true);
        map.put("13021", true);
        map.put("41014", true);

        if (map.get(etcTypeId) == null) return false;
        return map.get(etcTypeId);
    }


    //显示拍照弹框
    private void showCarCardDialog(int reqImg) {
        reqImageCode = reqImg;
        new UploadPhotoCarHeadDialog(this, R.mipmap.image_head_photo_example_car, mListener).show();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first picked image is used, and it is compressed before upload.
        File file = PhotoUtil.compress(new File(images.get(0).path), this, 60, 600, 600);

        // The remembered request code picks the slot; any other value uploads nothing, although
        // compression has already run.
        if (reqImageCode == REQUEST_CODE_CAR_FRONT) {
            showLoadingDialog();
            // The LiveData returned by the upload replaces the slot field, so the next button
            // checks this upload's result; the image is shown from its uploadPath only when
            // isUpload() is true.
            etcOperationVM.imgCarFrontLD = (MutableLiveData) etcIssueDefaultVM.uploadImage(this, file.getPath(), "zylh-etc");
            etcOperationVM.imgCarFrontLD.observe(this, info -> {
                hideLoadingDialog();
                if (info != null && info.isUpload()) {
                    GlideApp.with(mContext).load(info.uploadPath)
                            .placeholder(resCarFront)
                            .error(resCarFront)
                            .into(binding.ivCarFront);
                }
            });

        } else if (reqImageCode == REQUEST_CODE_CAR_WINSHIELD) {
            showLoadingDialog();
            etcOperationVM.imgCarWindshieldLD = (MutableLiveData) etcIssueDefaultVM.uploadImage(this, file.getPath(), "zylh-etc");
            etcOperationVM.imgCarWindshieldLD.observe(this, info -> {
                hideLoadingDialog();
                if (info != null && info.isUpload()) {
                    GlideApp.with(mContext).load(info.uploadPath)
                            .placeholder(resCarWindshie)
                            .error(resCarWindshie)
                            .into(binding.ivCarWindshield);
                }
            });
        }

    }

    @Override
    protected void dismissDialog() {

    }


}
