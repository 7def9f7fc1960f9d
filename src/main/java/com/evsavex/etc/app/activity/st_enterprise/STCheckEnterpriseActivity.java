/*
 * Lets a user register a new enterprise or edit an existing one. The form takes a business-license
 * photo, both sides of the agent's ID card, company and bank details, and an SMS verification
 * code. Each photo is compressed, optionally run through recognition, and uploaded. Recognized
 * license and ID-front data pre-fill text fields, and each upload stores a remote URL in a field
 * that the Next button checks. When an enterprise id is passed in, the existing record is fetched
 * first to fill the form, and submitting calls the edit endpoint instead of the create one. The
 * SMS button starts a countdown that is disposed together with the activity.
 */
package com.evsavex.etc.app.activity.st_enterprise;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.base.library.manager.GlideApp;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.activity.OCRCameraActivity;
import com.evsavex.etc.app.bean.EnterpriseInfo;
import com.evsavex.etc.app.bean.IdCardFace;
import com.evsavex.etc.app.bean.OCRBusinessLicense;
import com.evsavex.etc.app.databinding.ActivityStCheckEnterpriseBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.app.view.AllCapTransformationMethod;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.OcrViewModel;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The base class supplies openPhotoAlbum, openPhotoCamera, rxPermission, the loading dialogs and
 * the uploadPhoto hook overridden below.
 */
public class STCheckEnterpriseActivity extends BaseUploadPhotoActivity {
    ActivityStCheckEnterpriseBinding binding;
    /**
     * Set in the countdown observer's onSubscribe and disposed in onDestroy, so ticks stop
     * updating the button once the activity is gone.
     */
    private Disposable countdownDisposable;

    /**
     * These codes serve both as startActivityForResult request codes and as the slot ids stored in
     * reqCode to route album results.
     */
    final static int REQUEST_CODE_BUSINESS_LICENSE = 1;
    final static int REQUEST_CODE_ID_UP = 2;
    final static int REQUEST_CODE_ID_DOWN = 3;

    /**
     * Order matters: index + 1 is the companyType code sent on submit and read back on edit, e.g.
     * index 2 corresponds to code "3".
     */
    private String[] strsEnterpriseType = {"政府机关", "事业单位", "公有企业", "外资企业", "民营企业", "个人", "其他"};
    /**
     * These three remote URLs stay null until an upload succeeds or an edited record pre-fills
     * them; Next refuses to submit while any of them is null.
     */
    private String businessLicense;//营业执照url
    private String idUrlDown;//反面
    private String idUrlUp;//正面
    OcrViewModel ocrViewModel;

    /**
     * Local paths of the compressed images; each upload chain overwrites its path twice
     * (Compressor output, then PhotoUtil.compress output), and the final file is the one
     * displayed.
     */
    private String imgBusinessLicensePath;
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;

    /**
     * A non-empty value switches the screen to edit mode: the record is loaded on start and submit
     * sends it as "id" to editCompany.
     */
    String enterpriseid;
    EnterpriseInfo enterpriseInfo;

    @Override
    protected void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_st_check_enterprise;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        ocrViewModel = getViewModel(OcrViewModel.class);
        enterpriseid = getIntentString("enterpriseid");
        binding = getContentViewBinding();
        setTitle("企业注册");
        // Two ID images share the screen width minus 60dp, at a 16:11 ratio with integer division
        // first; e.g. width 500px gives 500/16 = 31, so the height is 341px.
        int width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60)) / 2;
        int marginLeft = DensityUtil.dip2px(this, 15);
        LinearLayout.LayoutParams positiveParams = new LinearLayout.LayoutParams(width, width / 16 * 11);
        positiveParams.setMargins(marginLeft, 0, 0, marginLeft);
        binding.ivIDPositive.setLayoutParams(positiveParams);
        LinearLayout.LayoutParams sideParams = new LinearLayout.LayoutParams(width, width / 16 * 11);
        sideParams.setMargins(marginLeft, 0, 0, marginLeft);
        binding.ivIDSide.setLayoutParams(sideParams);
        // Each pattern is a negated class, so it matches every character that is not allowed; here
        // only ASCII letters and digits are allowed, and AllCapTransformationMethod changes only
        // how the text is displayed.
        binding.etCreditCode.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCreditCode.getEditText(), "[^A-Za-z0-9]"));
        binding.etCreditCode.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        binding.etTaxNum.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTaxNum.getEditText(), "[^A-Za-z0-9]"));
        binding.etHandlerID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
        //添加输入限制
        binding.etAddress.addTextChangedListener(new LimitInputTextWatcher(binding.etAddress, "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etBankAddress.addTextChangedListener(new LimitInputTextWatcher(binding.etBankAddress, "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etEnterpriseName.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEnterpriseName.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        // The agent name allows only CJK ideographs, the two dot marks and a literal caret, with
        // no Latin letters or digits.
        binding.etHandlerName.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etHandlerName.getEditText(), "[^\\u4E00-\\u9FA5^·•]"));
        binding.etDepartment.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etDepartment.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etBankAccount.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBankAccount.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
        binding.etBank.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBank.getEditText(), "[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.ivBusinessLicense.setOnClickListener(v -> {
            showUploadPhotoDialog(REQUEST_CODE_BUSINESS_LICENSE);
        });
        binding.ivIDPositive.setOnClickListener(v -> {
            showUploadPhotoDialog(REQUEST_CODE_ID_UP);
        });
        binding.ivIDSide.setOnClickListener(v -> {
            showUploadPhotoDialog(REQUEST_CODE_ID_DOWN);
        });
        binding.rlEnterpriseType.setOnClickListener(v -> {
            showEnterpriseTypeDialog();
        });
        //获取验证码
        binding.btnGetCode.setOnClickListener(v -> {
            getPhoneCode(binding.etHandlerPhone.getText());
        });
        binding.btnNext.setOnClickListener(v -> {
            // Checks run in on-screen order and the first failure shows its toast and stops, so
            // only one problem is reported per tap.
            if (businessLicense == null) {
                ToastManager.showMessage(this, "请上传营业执照");
                return;
            }
            if (binding.etEnterpriseName.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入企业名称");
                return;
            }
            if (binding.tvEnterpriseType.getText().length() <= 0) {
                ToastManager.showMessage(this, "请选择企业类型");
                return;
            }
            if (binding.etCreditCode.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入统一信用代码");
                return;
            }
            // A credit code is accepted only at 15 or 18 characters.
            if (binding.etCreditCode.getText().length() != 15 && binding.etCreditCode.getText().length() != 18) {
                ToastManager.showMessage(this, "请输入正确的统一信用代码");
                return;
            }
            if (binding.etTaxNum.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入纳税人识别号");
                return;
            }
            // A taxpayer number is accepted only at 15, 17, 18 or 20 characters; e.g. a
            // 16-character entry is rejected.
            if (binding.etTaxNum.getText().length() != 15
                    && binding.etTaxNum.getText().length() != 17
                    && binding.etTaxNum.getText().length() != 18
                    && binding.etTaxNum.getText().length() != 20) {
                ToastManager.showMessage(this, "请输入正确的纳税人识别号");
                return;
            }
            if (binding.etAddress.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入公司地址");
                return;
            }
            if (binding.etBankAccount.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入开户行账号");
                return;
            }
            if (binding.etBank.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入开户行");
                return;
            }
            if (binding.etBankAddress.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入开户行地址");
                return;
            }
            if (idUrlUp == null) {
                ToastManager.showMessage(this, "请上传身份证正面照片");
                return;
            }
            if (idUrlDown == null) {
                ToastManager.showMessage(this, "请上传身份证反面照片");
                return;
            }
            if (binding.etHandlerName.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入经办人姓名");
                return;
            }
            if (binding.etHandlerID.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入经办人证件号码");
                return;
            }
            //校验经办人身份证号长度
            if (binding.etHandlerID.getText().length() != 18) {
                ToastManager.showMessage(this, "请输入正确的经办人证件号码");
                return;
            }
            if (binding.etHandlerPhone.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入经办人手机号码");
                return;
            }
            if (binding.etCode.getText().length() <= 0) {
                ToastManager.showMessage(this, "请输入验证码");
                return;
            }
            // Reached only when every check above has passed.
            netSubCompany();
        });
        // Edit mode loads the stored record after the click handlers are in place.
        if (!TextUtils.isEmpty(enterpriseid)) {
            queryCompanyInfo();
        }
    }

    public void initEnterpriseView() {
        if (enterpriseInfo == null) {
            return;
        }
        // Copying the stored URLs lets an unchanged record pass the Next checks without uploading
        // the photos again.
        businessLicense = enterpriseInfo.businessLicenseUrl;
        idUrlUp = enterpriseInfo.idUrlUp;
        idUrlDown = enterpriseInfo.idUrlDown;
        GlideApp.with(mContext).load(businessLicense).placeholder(R.mipmap.image_business_license).error(R.mipmap.image_business_license)
                .into(binding.ivBusinessLicense);
        GlideApp.with(mContext).load(idUrlUp).placeholder(R.mipmap.id_card_up).error(R.mipmap.id_card_up)
                .into(binding.ivIDPositive);
        GlideApp.with(mContext).load(idUrlDown).placeholder(R.mipmap.id_card_down).error(R.mipmap.id_card_down)
                .into(binding.ivIDSide);
        binding.etEnterpriseName.setText(enterpriseInfo.companyName == null ? "" : enterpriseInfo.companyName);
        // companyType is a 1-based code; e.g. 3 shows index 2, while 0 or any value above the list
        // length leaves the type text empty.
        if (enterpriseInfo.companyType - 1 >= 0 && enterpriseInfo.companyType - 1 < strsEnterpriseType.length) {
            binding.tvEnterpriseType.setText(strsEnterpriseType[enterpriseInfo.companyType - 1]);
        }
        binding.etCreditCode.setText(enterpriseInfo.creditCode == null ? "" : enterpriseInfo.creditCode);
        binding.etTaxNum.setText(enterpriseInfo.taxpayerCode == null ? "" : enterpriseInfo.taxpayerCode);
        binding.etAddress.setText(enterpriseInfo.companyAddress == null ? "" : enterpriseInfo.companyAddress);
        binding.etBankAccount.setText(enterpriseInfo.bankAccount == null ? "" : enterpriseInfo.bankAccount);
        binding.etBank.setText(enterpriseInfo.bankName == null ? "" : enterpriseInfo.bankName);
        binding.etBankAddress.setText(enterpriseInfo.bankAddress == null ? "" : enterpriseInfo.bankAddress);
        binding.etHandlerName.setText(enterpriseInfo.agentName == null ? "" : enterpriseInfo.agentName);
        binding.etHandlerID.setText(enterpriseInfo.agentIdCard == null ? "" : enterpriseInfo.agentIdCard);
        binding.etHandlerPhone.setText(enterpriseInfo.agentPhoneNum == null ? "" : enterpriseInfo.agentPhoneNum);
    }

    /**
     * 显示企业类型对话框
     */
    public void showEnterpriseTypeDialog() {
        new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strsEnterpriseType.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strsEnterpriseType[position];
            }

            @Override
            public void onClick(int position) {
                // Only the label is stored; netSubCompany later maps it back to its 1-based code
                // by searching the array.
                binding.tvEnterpriseType.setText(strsEnterpriseType[position]);
            }
        }).show();
    }


    /**
     * Remembers which photo slot opened the dialog, because album results come back through
     * uploadPhoto without a request code.
     */
    int reqCode;

    private void showUploadPhotoDialog(int reqCode) {
        this.reqCode = reqCode;
        new UploadPhotoDialog(this, new UploadPhotoDialog.IOnClickListener() {
            @Override
            public void openPicture() {
                rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                openPhotoAlbum();
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        });
            }

            @Override
            public void openCamera() {
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                String contentType = null;
                                // The switch reads the method parameter, which shadows the field.
                                // The license uses the base camera, while both ID sides open
                                // OCRCameraActivity.
                                switch (reqCode) {
                                    case REQUEST_CODE_BUSINESS_LICENSE:
                                        openPhotoCamera();
                                        return;
                                    case REQUEST_CODE_ID_UP:
                                        // Falls through on purpose: the front sets its content
                                        // type first, and the null check below then keeps it
                                        // instead of overwriting it with the back type.
                                        contentType = "IDCardFront";
                                    case REQUEST_CODE_ID_DOWN:
                                        if (contentType == null) {
                                            contentType = "IDCardBack";
                                        }
                                        Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                        // The camera writes to this path and returns it under the
                                        // same extra name, which onActivityResult reads.
                                        intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                        intent.putExtra("sourceType", "take");
                                        intent.putExtra("contentType", contentType);
                                        // The slot code becomes the request code, so
                                        // onActivityResult can tell which ID side was captured.
                                        startActivityForResult(intent, reqCode);
                                        return;
                                }
                            } else {
                                showMessage("请授权拍照和读取文件权限");
                            }
                        });
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK camera results for the ID sides are handled here; the else belongs to the
        // back-side check, so every other result, including the front, also reaches the base
        // class.
        if (requestCode == REQUEST_CODE_ID_UP && resultCode == Activity.RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            uploadIdCardFront(filePath);
        }
        if (requestCode == REQUEST_CODE_ID_DOWN && resultCode == Activity.RESULT_OK) {
            String filePath = data.getStringExtra("outputFilePath");
            uploadIdCardBack(filePath);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first selected image is used, and the slot comes from the reqCode field set
        // when the dialog opened.
        String filePath = images.get(0).path;
        switch (reqCode) {
            case REQUEST_CODE_ID_UP:
                uploadIdCardFront(filePath);
                break;
            case REQUEST_CODE_ID_DOWN:
                uploadIdCardBack(filePath);
                break;
            case REQUEST_CODE_BUSINESS_LICENSE:
                uploadBusinessLicense(filePath);
                break;
        }
    }

    private void uploadBusinessLicense(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        // When StringUtils.checkTest accepts the plateNumber extra, the image is only shown; no
        // compression, recognition or upload runs and the stored URL is left unchanged.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.ivBusinessLicense);
            return;
        }

        showLoadingDialog();
        // The chain runs JPEG compression, recognition, form fill on the main thread, a second
        // compression and upload on io, then stores the URL on the main thread.
        new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))
                .doOnNext(file -> {
                    imgBusinessLicensePath = file.getAbsolutePath();
                })
                .flatMap(file -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgBusinessLicensePath);
                    return OcrUtils.businessLicenseRecognition(bitmap, "face");
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ocrJson -> {
                    // Fields are cleared before parsing, so a failed or empty result leaves them
                    // blank. Gson returns null for empty input, which skips the fill.
                    binding.etEnterpriseName.clear();
                    binding.etCreditCode.clear();
                    binding.etTaxNum.clear();
                    binding.etAddress.setText("");
                    OCRBusinessLicense licenseBean = new Gson().fromJson(ocrJson, OCRBusinessLicense.class);
                    if (licenseBean != null && licenseBean.success) {
                        // Recognition marks unread fields with "FailInRecognition", and those are
                        // shown as empty.
                        binding.etEnterpriseName.setText("FailInRecognition".equals(licenseBean.name) ? "" : licenseBean.name);
                        binding.etCreditCode.setText("FailInRecognition".equals(licenseBean.reg_num) ? "" : licenseBean.reg_num);
                        // The tax-number field is filled from the same registration number as the
                        // credit code.
                        binding.etTaxNum.setText("FailInRecognition".equals(licenseBean.reg_num) ? "" : licenseBean.reg_num);
                        binding.etAddress.setText("FailInRecognition".equals(licenseBean.address) ? "" : licenseBean.address);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(file -> {
                    // The compressed file is compressed again with PhotoUtil, and its path
                    // replaces the stored one before the upload.
                    imgBusinessLicensePath = PhotoUtil.compress(new File(imgBusinessLicensePath), this).getPath();
                    return UploadUtils.uploadFile(mContext, imgBusinessLicensePath, "demo-bucket");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    // The returned object key is appended to a fixed base address to form the
                    // stored URL. The preview loads the local file, not the remote one.
                    businessLicense = "https://demo-bucket.oss.example/" + url;
                    GlideApp.with(mContext).load(imgBusinessLicensePath).placeholder(R.mipmap.image_business_license).error(R.mipmap.image_business_license)
                            .into(binding.ivBusinessLicense);
                    hideLoadingDialog();
                }, (e) -> {
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                });
    }

    private void uploadIdCardFront(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.ivIDPositive);
            return;
        }

        showLoadingDialog();
        new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))
                .doOnNext(file -> {
                    imgIdCardFrontPath = file.getAbsolutePath();
                })
                .flatMap(file -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(imgIdCardFrontPath);
                    return OcrUtils.idCardRecognition(bitmap, "face");
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ocrJson -> {
                    // The raw recognition JSON is handed to the view model, which persists it
                    // through saveOcrResult at submit time.
                    ocrViewModel.setUpJson(ocrJson);
                    binding.etHandlerName.clear();
                    binding.etHandlerID.clear();
                    IdCardFace idCardFrontInfo = new Gson().fromJson(ocrJson, IdCardFace.class);
                    if (idCardFrontInfo != null && idCardFrontInfo.success) {
                        binding.etHandlerName.setText(idCardFrontInfo.name == null ? "" : idCardFrontInfo.name);
                        binding.etHandlerID.setText(idCardFrontInfo.num == null ? "" : idCardFrontInfo.num);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(file -> {
                    imgIdCardFrontPath = PhotoUtil.compress(new File(imgIdCardFrontPath), this).getPath();
                    return UploadUtils.uploadFile(mContext, imgIdCardFrontPath, "demo-bucket");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    idUrlUp = "https://demo-bucket.oss.example/" + url;
                    GlideApp.with(mContext).load(imgIdCardFrontPath).placeholder(R.mipmap.id_card_up).error(R.mipmap.id_card_up)
                            .into(binding.ivIDPositive);
                    hideLoadingDialog();
                }, (e) -> {
                    hideLoadingDialog();
                    showMessage("图片有误，请重新上传");
                });
    }

    private void uploadIdCardBack(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext).load(filePath).into(binding.ivIDSide);
            return;
        }
        showLoadingDialog();
        // The back side skips recognition and goes straight from compression to the second
        // compression and upload.
        new Compressor(this)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))
                .doOnNext(file -> {
                    imgIdCardBackPath = file.getAbsolutePath();
                }).observeOn(Schedulers.io())
                .flatMap(file -> {
                    imgIdCardBackPath = PhotoUtil.compress(new File(imgIdCardBackPath), this).getPath();
                    return UploadUtils.uploadFile(mContext, imgIdCardBackPath, "demo-bucket");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    idUrlDown = "https://demo-bucket.oss.example/" + url;
                    GlideApp.with(mContext).load(imgIdCardBackPath).placeholder(R.mipmap.id_card_down).error(R.mipmap.id_card_down)
                            .into(binding.ivIDSide);
                    hideLoadingDialog();
                }, (e) -> {
                    showMessage("图片有误，请重新上传");
                    hideLoadingDialog();
                });
    }

    @Override
    protected void dismissDialog() {

    }

    /**
     * 验证码定时
     */
    private void getCodeSuccess() {
        // interval(0, 1s).take(61) emits ticks 0..60, and 60 - tick maps them to 60, 59 … 0, so
        // the button counts down over 60 seconds and completes after showing 0.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long tick) throws Exception {
                return 60 - tick;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
            // The button is disabled in doOnSubscribe, before the first tick, so it cannot be
            // tapped again during the countdown.
            binding.btnGetCode.setEnabled(false);
            binding.btnGetCode.setTextColor(Color.GRAY);
        }).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                countdownDisposable = disposable;
            }

            @Override
            public void onNext(Long secondsLeft) {
                binding.btnGetCode.setText("验证码" + secondsLeft + "s");
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
                // After the countdown completes, the button is enabled again and its white color
                // and plain label are restored.
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                binding.btnGetCode.setText("验证码");
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param phoneNum
     */
    private void getPhoneCode(String phoneNum) {
        // Network and phone-format checks run before any progress dialog appears, so a failed
        // check needs no cleanup.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        if (!StringUtils.isPhoneMobile(phoneNum)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        showDefaultProgress();
        // "DEP_REGISTER_COMPANY" is passed as the code type along with the fixed value "320122".
        Api.getInstance(mContext).verifyCodeMsg("DEP_REGISTER_COMPANY", phoneNum, "320122").subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object validateBean) {
                hideLoadingDialog();
                showMessage(mContext.getResources().getString(R.string.check_code_success));
                // The countdown starts only after the server accepts the send request, so a failed
                // send leaves the button usable.
                getCodeSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();
                showMessage(error);
            }
        });

    }

    /**
     * 提交企业认证
     */
    public void netSubCompany() {
        String companyType = null;
        // The selected label is matched back to its 1-based code. It stays null if the text
        // matches no entry.
        for (int i = 0; i < strsEnterpriseType.length; i++) {
            if (strsEnterpriseType[i].equals(binding.tvEnterpriseType.getText().toString())) {
                companyType = "" + (i + 1);
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("agentIdCard", binding.etHandlerID.getText());
        params.put("agentName", binding.etHandlerName.getText());
        params.put("agentPhoneNum", binding.etHandlerPhone.getText());
        params.put("bankAccount", binding.etBankAccount.getText());
        params.put("bankAddress", binding.etBankAddress.getText().toString());
        params.put("bankName", binding.etBank.getText());
        params.put("companyAddress", binding.etAddress.getText().toString());
        params.put("companyName", binding.etEnterpriseName.getText());
        params.put("companyType", companyType);
        // The credit code is upper-cased here because the transformation method changes only what
        // is displayed, not the stored text.
        params.put("creditCode", binding.etCreditCode.getText().toUpperCase());
        params.put("taxpayerCode", binding.etTaxNum.getText());
        params.put("businessLicenseUrl", businessLicense);
        params.put("idUrlDown", idUrlDown);
        params.put("idUrlUp", idUrlUp);
        params.put("verificationCode", binding.etCode.getText());
        showLoadingDialog();
        Observable<Map<String, String>> observable;
        // Edit mode adds the record id and calls editCompany; otherwise subCompany creates a new
        // record with the same fields.
        if (!TextUtils.isEmpty(enterpriseid)) {
            params.put("id", enterpriseid);
            observable = Api.getInstance(this).editCompany(params);
        } else {
            observable = Api.getInstance(this).subCompany(params);
        }
        observable.subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> res) {
                hideDialog();
                // On success the completion screen opens and this activity finishes, so Back does
                // not return to the filled form.
                RouterManager.next(STCheckEnterpriseActivity.this, EnterpriseRegisterCompleteActivity.class);
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showMessage(error);
                hideDialog();
            }
        });
        // The stored recognition result is saved right after subscribing, not inside onNext, so it
        // does not depend on the submit outcome.
        ocrViewModel.saveOcrResult(mContext, "1", false);
    }

    public void queryCompanyInfo() {
        showLoadingDialog();
        // The loaded record is kept in enterpriseInfo before initEnterpriseView reads it.
        Api.getInstance(this).queryCompanyInfo(enterpriseid).subscribe(new FilterSubscriber<EnterpriseInfo>(mContext) {
            @Override
            public void onNext(EnterpriseInfo info) {
                hideDialog();
                enterpriseInfo = info;
                initEnterpriseView();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideDialog();
                showMessage(error);
                // A failed load closes the screen instead of leaving an empty form in edit mode.
                finish();
            }
        });
    }
}
