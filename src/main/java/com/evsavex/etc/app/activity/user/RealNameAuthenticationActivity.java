/*
 * Runs a real-name verification screen. On start it asks the server whether the user is already
 * verified; if so, it shows the stored name, phone, ID number, address and both ID card photos as
 * read-only. Otherwise the user photographs or picks each side of the ID card through a camera
 * activity. Each image is compressed, uploaded twice to object storage and kept as a Base64
 * string, and the portrait side also goes through OCR to prefill the form. An SMS code with a
 * 60-second countdown and a validated submit send everything to the server, and a follow-up status
 * query then chooses between a success exit, a prompt to sign an agreement, or an error dialog
 * with skip and change-phone options.
 */
package com.evsavex.etc.app.activity.user;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.OCRCameraActivity;
import com.evsavex.etc.app.activity.SignWebActivity;
import com.evsavex.etc.app.app.StaffConfig;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.IdCardFace;
import com.evsavex.etc.app.bean.RealNameInfo;
import com.evsavex.etc.app.databinding.ActivityRealNameAuthenticationBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.RealNameDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.ApplySignRes;
import com.evsavex.etc.app.responses.RealNameAndSignRes;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.app.view.AllCapTransformationMethod;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.CommitmentAgreementViewModel;
import com.evsavex.etc.app.viewmodel.RealNameAuthViewModel;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * initContentData uses the binding assigned in initContentView, so it must run after it;
 * queryRealName, started from initContentData, decides whether the screen stays editable or
 * switches to read-only through initViewData.
 */
public class RealNameAuthenticationActivity extends StaffTopBarBaseActivity {

    ActivityRealNameAuthenticationBinding binding;
    /**
     * Holds the SMS countdown subscription so onDestroy can stop it before the views it updates
     * are gone.
     */
    private Disposable countdownDisposable;

    RealNameAuthViewModel realNameAuthViewModel;
    CommitmentAgreementViewModel commitmentAgreementViewModel;

    /**
     * Local file paths for each card side; every compression step in the upload pipelines
     * overwrites them with the newest file, and the success handlers display whatever path they
     * hold last.
     */
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;
    /**
     * Public URLs for the two card sides, set only after the first upload succeeds; the submit
     * button refuses to proceed while either one is null.
     */
    private String idUrlUp;
    private String idUrlDown;
    /**
     * Base64 of the final image for each side, sent with the submit as idUpBase64 and
     * idDownBase64.
     */
    private String imgIdCardFrontData;
    private String imgIdCardBackData;
    /**
     * Request codes that tell onActivityResult which card side the camera activity returned.
     */
    private final static int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private final static int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private final static int REQUEST_CODE_SIGN = 101;



    private  String ocrName,ocrIdCard,ocrAddress;

    /**
     * Non-null once the server reports the user as verified; it switches the form to read-only and
     * makes the card images ignore clicks.
     */
    RealNameInfo realName;
    /**
     * Result of the last status query; showErrorDialog reads its skip counters from it.
     */
    RealNameAndSignRes realNameAndSignRes;

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its main-thread callbacks never touch the views of a
        // destroyed activity.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        realName = getIntentParcelable("realName");
        // Two card images share the screen width less 60dp. For example, a 1080px screen where
        // dip2px gives 180px for 60dp yields (1080-180)/2 = 450px per image.
        float imageWidth= (DensityUtil.getScreenWidth(this)-DensityUtil.dip2px(this,60))/2;
        int margin=DensityUtil.dip2px(this,10);
        // Height is width/16*11 with integer division after the cast: 450/16 = 28, then 28*11 =
        // 308px, so the result is slightly below an exact 16:11 ratio.
        LinearLayout.LayoutParams positiveParams=new LinearLayout.LayoutParams((int)imageWidth, (int) imageWidth/16*11);
        positiveParams.setMargins(margin,0,0,margin);
        binding.ivIDPositive.setLayoutParams(positiveParams);

        LinearLayout.LayoutParams sideParams=new LinearLayout.LayoutParams((int)imageWidth, (int) imageWidth/16*11);
        sideParams.setMargins(margin,0,0,margin);
        binding.ivIDSide.setLayoutParams(sideParams);

        setTitle("实名认证");
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(com.evsavex.etc.app.R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
    }

    public void initViewData() {
        // When realName is null, nothing here runs and the form stays editable.
        if (realName != null) {
            // Shows the success block and hides the SMS row, the submit button and the tips, then
            // locks every field so the stored data cannot be edited.
            binding.llSuccess.setVisibility(View.VISIBLE);
            binding.rlSmsVerification.setVisibility(View.GONE);
            binding.btnSend.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.GONE);
            binding.etName.setEnabled(false);
            binding.etPhone.setEnabled(false);
            binding.etIDCode.setEnabled(false);
            binding.etAddress.setEnabled(false);
            binding.etName.setText(realName.name);
            binding.etPhone.setText(realName.mobileNumber);
            binding.etIDCode.setText(realName.idCard);
            binding.etAddress.setText(realName.address);
            binding.tvIDText.setText("身份证照片");
            // Loads the stored image as a file, not a drawable, so the same file can be both
            // displayed and Base64-encoded; the sample card image stands in while loading or on
            // failure.
            GlideApp.with(mContext)
                    .asFile()
                    .load(realName.idUrlUp)
                    .placeholder(R.mipmap.image_id_example_positive)
                    .error(R.mipmap.image_id_example_positive)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            GlideApp.with(mContext).load(resource).into(binding.ivIDPositive);
                            // Fills the Base64 field from the downloaded file, the same way a
                            // fresh upload would.
                            imgIdCardFrontData = PhotoUtil.toBase64(resource, mContext);
                        }
                    });
            GlideApp.with(mContext)
                    .asFile()
                    .load(realName.idUrlDown)
                    .placeholder(R.mipmap.image_id_example_sides)
                    .error(R.mipmap.image_id_example_sides)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            GlideApp.with(mContext).load(resource).into(binding.ivIDSide);
                            imgIdCardBackData = PhotoUtil.toBase64(resource, mContext);
                        }
                    });
        }
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        realNameAuthViewModel = getViewModel(RealNameAuthViewModel.class);
        commitmentAgreementViewModel = getViewModel(CommitmentAgreementViewModel.class);

        //查询实名认证信息
        queryRealName();
        // The pattern matches any character outside the CJK block U+4E00–U+9FA5, so the name
        // watcher is given everything that is not a Chinese character.
        binding.etName.addTextChangedListener(new LimitInputTextWatcher(binding.etName, "[^\\u4E00-\\u9FA5]"));
        // The address pattern also excludes ASCII letters and digits (and a literal '^') from the
        // match, so those characters are allowed alongside Chinese ones.
        binding.etAddress.addTextChangedListener(new LimitInputTextWatcher(binding.etAddress, "[^\\u4E00-\\u9FA5^A-Za-z0-9]"));
        binding.etIDCode.setTransformationMethod(new AllCapTransformationMethod());
        // Prefills the phone from the logged-in user; initViewData later overwrites it with the
        // verified number if one exists.
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        if (userInfo != null) {
            binding.etPhone.setText(userInfo.realmGet$mobileNumber());
        }

        //身份证图片
        View.OnClickListener cardListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view id picks the side: a click on ivIDSide opens the back-side flow and any
                // other click opens the front side. Once verified, clicks do nothing.
                if (realName == null) showIdCardDialog(v.getId() == R.id.ivIDSide);
            }
        };
        binding.ivIDPositive.setOnClickListener(cardListener);
        binding.ivIDSide.setOnClickListener(cardListener);
        binding.btnGetCode.setOnClickListener(v -> getPhoneCode(binding.etPhone.getText().toString()));
        // Checks run top to bottom and only the first failure is shown. For example, with both
        // photos uploaded and a 17-character ID, the user gets the wrong-ID-number message, and
        // the phone, address and code are not checked yet.
        binding.btnSend.setOnClickListener(v -> {
            if (idUrlUp == null) {
                showMessage("请上传身份证人像面");
            } else if (idUrlDown == null) {
                showMessage("请上传身份证国徽面");
            } else if (binding.etName.getText().length() < 1) {
                showMessage("请输入姓名");
            } else if (binding.etName.getText().length() < 2) {
                showMessage("姓名长度必须大于2位");
            } else if (binding.etIDCode.getText().length() < 1) {
                showMessage("请输入身份证号");
            } else if (binding.etIDCode.getText().length() != 18 && binding.etIDCode.getText().length() != 15) {
                showMessage("请输入正确的身份证号");
            } else if (binding.etPhone.getText().length() < 1) {
                showMessage("请输入联系电话");
            } else if (binding.etAddress.getText().length() < 1) {
                showMessage("请输入住址");
            } else if (binding.etCode.getText().length() < 1) {
                showMessage("请输入验证码");
            } else {
                netSubmit();
            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK passes success back to the caller and closes this
        // screen.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        // Both card branches read the outputFilePath extra, which the launch intent in
        // showIdCardDialog set to the OCR save file path.
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            uploadIdCardFront(data.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            uploadIdCardBack(data.getStringExtra("outputFilePath"));
        }
    }

    /**
     * isBack chooses the contentType extra and the request code, so the result goes to the
     * matching upload method.
     */
    private void showIdCardDialog(final boolean isBack) {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding dialogBinding = dialog.getViewBinding();
        // throttleFirst drops repeat taps within one second, so a double tap cannot launch the
        // camera activity twice.
        RxView.clicks(dialogBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> dialog.dismiss());
        RxView.clicks(dialogBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ((MyRxPermissions) rxPermission).setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                    ((MyRxPermissions) rxPermission).explainRequest(mContext, "相机和存储权限说明:\n用于拍摄图片和选择图片等功能", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    // The camera activity writes its image to this path and
                                    // returns it as the outputFilePath extra.
                                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                    intent.putExtra("sourceType", "take");
                                    if (isBack) {
                                        intent.putExtra("contentType", "IDCardBack");
                                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
                                    } else {
                                        intent.putExtra("contentType", "IDCardFront");
                                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
                                    }
                                    // The sheet closes only after permission is granted; on denial
                                    // it stays open and a hint is shown.
                                    dialog.dismiss();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });

                });
        RxView.clicks(dialogBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ((MyRxPermissions) rxPermission).setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                    ((MyRxPermissions) rxPermission).explainRequest(mContext, "相机和存储权限说明:\n用于拍摄图片和选择图片等功能", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                    // Same flow as the camera button; only sourceType differs,
                                    // asking the camera activity to pick from the album.
                                    intent.putExtra("sourceType", "album");
                                    if (isBack) {
                                        intent.putExtra("contentType", "IDCardBack");
                                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
                                    } else {
                                        intent.putExtra("contentType", "IDCardFront");
                                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
                                    }
                                    dialog.dismiss();
                                } else {
                                    showMessage("请授权拍照和读取文件权限");
                                }
                            });
                });

        dialog.show();
    }

    //身份证人像
    private void uploadIdCardFront(String filePath) {
        // A cancelled or empty result leaves the current image and form untouched.
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        // When checkTest accepts the plateNumber intent extra, the picked file is only displayed:
        // there is no compression, OCR or upload, and idUrlUp is not set in this branch.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext)
                    .load(filePath)
                    .into(binding.ivIDPositive);
        } else {
            // Pipeline: JPEG compression, then OCR on the compressed image, then a form fill on
            // the main thread, then a second compression and upload, then a third compression to a
            // PNG name, Base64 encoding and another upload. The loading dialog closes in either
            // terminal callback.
            showLoadingDialog();
            Compressor compressor = new Compressor(this);
            compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
            File picFile = new File(filePath);
            compressor.compressToFileAsFlowable(picFile).doOnNext(file -> {
                // Keeps the compressed path in the field because later stages read it from there,
                // not from the stream value.
                imgIdCardFrontPath = file.getAbsolutePath();
            }).flatMap(new Function<File, Flowable<String>>() {
                @Override
                public Flowable<String> apply(File file) throws Exception {
                    // The bitmap is decoded from the stored path and sent to OCR with the "face"
                    // side type; the result is a JSON string.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgIdCardFrontPath);
                    return OcrUtils.idCardRecognition(bitmap, "face");
                }
            }).onErrorResumeNext(Flowable.just("")).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(ocrJson -> {
                        // Fields are cleared before parsing, so a failed OCR leaves them empty. An
                        // error in compression or OCR becomes an empty string through
                        // onErrorResumeNext; Gson returns null for that, so the upload still goes
                        // on with no prefill.
                        binding.etName.setText("");
                        binding.etIDCode.setText("");
                        binding.etAddress.setText("");
                        IdCardFace idCardFace = new Gson().fromJson(ocrJson,IdCardFace.class);
                        // Only a parsed result with success set fills the form; a null OCR value
                        // becomes an empty string, not the text "null".
                        if(idCardFace != null && idCardFace.success){
                            ocrName = idCardFace.name;
                            ocrIdCard = idCardFace.num;
                            ocrAddress = idCardFace.address;
                            binding.etName.setText(ocrName == null ? "" : ocrName);
                            binding.etIDCode.setText(ocrIdCard == null ? "" : ocrIdCard);
                            binding.etAddress.setText(ocrAddress == null ? "" : ocrAddress);
                        }
                    }).observeOn(Schedulers.io())
                    .flatMap(ignored -> {
                        // Runs on the io scheduler; the stream value is ignored and the file is
                        // compressed again from the stored path, then uploaded under proof-trans/
                        // with its own name. The upload emits the object key.
                        File file = PhotoUtil.compress(new File(imgIdCardFrontPath), null, this);
                        imgIdCardFrontPath = file.getAbsolutePath();
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), imgIdCardFrontPath, "demo-driver");
                    })

                    .flatMap((Function<String, Flowable<String>>) objectKey -> {
                        // idUrlUp is set as soon as the first upload returns a key, even if the
                        // later PNG upload fails.
                        idUrlUp = StaffConfig.getBucketUrl("demo-driver") + objectKey;
                        File file = new File(imgIdCardFrontPath);
                        String fileName = file.getName();
                        // The base name ends at the first dot: "card_a.jpg" becomes
                        // "imgZIP_card_a.png", and "a.b.jpg" becomes "imgZIP_a.png". A name with
                        // no dot makes substring throw, and the error handler runs.
                        int index = fileName.indexOf(".");
                        String sysFileName = "imgZIP_" + fileName.substring(0, index) + ".png";
                        file = PhotoUtil.compress(file, sysFileName, this);
                        imgIdCardFrontPath = file.getPath();
                        // The Base64 sent on submit comes from this PNG-named file, not from the
                        // first uploaded file.
                        imgIdCardFrontData = PhotoUtil.toBase64(file, mContext);
                        // Its key is not used; the subscriber only shows the local file once this
                        // upload completes.
                        return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + sysFileName, imgIdCardFrontPath, "demo-driver");
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // The preview loads from the final local path, with the front-side image
                        // as placeholder and fallback.
                        hideLoadingDialog();
                        GlideApp.with(mContext)
                                .load(imgIdCardFrontPath)
                                .placeholder(R.mipmap.id_card_up)
                                .error(R.mipmap.id_card_up)
                                .into(binding.ivIDPositive);
                    }, e -> {
                        hideLoadingDialog();
                        // Any failure after the OCR stage, in compression or either upload, lands
                        // here with a generic retry message.
                        showMessage("图片有误，请重新上传");
                    });
        }
    }

    //身份证国徽
    private void uploadIdCardBack(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        // Same test-plate shortcut as the front side: the image is only displayed and idUrlDown
        // stays unset.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            GlideApp.with(mContext)
                    .load(filePath)
                    .into(binding.ivIDSide);
        } else {
            showLoadingDialog();
            Compressor compressor = new Compressor(this);
            compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
            File picFile = new File(filePath);
            // The back side has no OCR step: it goes from JPEG compression straight to a second
            // compression and an upload, and unlike the front side an error in any stage reaches
            // the error handler.
            compressor.compressToFileAsFlowable(picFile).doOnNext(file -> {
                imgIdCardBackPath = file.getAbsolutePath();
            }).flatMap(new Function<File, Flowable<String>>() {
                @Override
                public Flowable<String> apply(File file) throws Exception {
                    // The class-qualified this is needed because this code sits inside an
                    // anonymous Function, where plain this would be that Function.
                    File compressedFile = PhotoUtil.compress(new File(imgIdCardBackPath), null, RealNameAuthenticationActivity.this);
                    imgIdCardBackPath = compressedFile.getAbsolutePath();
                    return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + compressedFile.getName(), imgIdCardBackPath, "demo-driver");
                }
            }).flatMap((Function<String, Flowable<String>>) objectKey -> {
                // idUrlDown is built from the bucket URL plus the key returned by the first
                // upload, the same as the front side.
                idUrlDown = StaffConfig.getBucketUrl("demo-driver") + objectKey;
                File file = new File(imgIdCardBackPath);
                String fileName = file.getName();
                int index = fileName.indexOf(".");
                // The imgZIP_ name only becomes the object key: the same compressed file is
                // encoded to Base64 and uploaded again without another compression step.
                String sysFileName = "imgZIP_" + fileName.substring(0, index) + ".png";
                imgIdCardBackPath = file.getPath();
                imgIdCardBackData = PhotoUtil.toBase64(file, mContext);
                return UploadUtils.uploadFileBykey(mContext, "proof-trans/" + sysFileName, imgIdCardBackPath, "demo-driver");
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        GlideApp.with(mContext)
                                .load(imgIdCardBackPath)
                                .placeholder(R.mipmap.id_card_down)
                                .error(R.mipmap.id_card_down)
                                .into(binding.ivIDSide);
                        // The loading dialog closes after the preview starts loading; the front
                        // side closes it first, and the outcome is the same.
                        hideLoadingDialog();
                    }, e -> {
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    });
        }
    }


    private void getCodeSuccess() {
        // interval(0, 1s) with take(61) emits ticks 0 through 60 immediately and then once a
        // second; mapping 60 - tick shows 60s down to 0s, and the flow then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)//执行61次 包括第一秒
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        return 60 - tick;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disabling the button when the subscription starts stops a second
                        // request, and a second countdown, until this one completes.
                        binding.btnGetCode.setEnabled(false);
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Overwritten on each call; the disabled button keeps calls from overlapping.
                countdownDisposable = d;
            }

            @Override
            public void onNext(Long secondsLeft) {
                binding.btnGetCode.setText("获取验证码" + secondsLeft + "s");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Restores the button label and text colour after the 0s tick.
                binding.btnGetCode.setEnabled(true);
                binding.btnGetCode.setTextColor(getResources().getColor(R.color.white));
                binding.btnGetCode.setText("获取验证码");
            }
        });
    }

    private void getPhoneCode(String mobileNumber) {
        // Network and phone-format checks fail early with a message and never start the request or
        // the countdown.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        if (!StringUtils.isPhoneMobile(mobileNumber)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        showDefaultProgress();
        // The first argument names the verification scene of the SMS code; the countdown starts
        // only when the request reports success.
        Api.getInstance(mContext).verifyCodeMsg("EM_REAL", mobileNumber)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object validateBean) {
                        hideLoadingDialog();
                        showMessage(mContext.getResources().getString(R.string.check_code_success));
                        getCodeSuccess();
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
     * The photo URLs and Base64 strings come from the upload pipelines or from initViewData; the
     * button checks ensure both URLs are set before this runs.
     */
    public void netSubmit() {
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        Map<String, String> params = new HashMap<>();
        params.put("employeeId", userInfo.realmGet$id());
        params.put("code", binding.etCode.getText().toString());
        params.put("name", binding.etName.getText().toString());
        params.put("address", binding.etAddress.getText().toString());
        params.put("mobileNumber", binding.etPhone.getText().toString());
        params.put("idCard", binding.etIDCode.getText().toString());
        params.put("idUrlUp", idUrlUp);
        params.put("idUrlDown", idUrlDown);
        params.put("idUpBase64", imgIdCardFrontData);
        params.put("idDownBase64", imgIdCardBackData);
        showLoadingDialog();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().submitRealName(params))
                .subscribe(new FilterSubscriber<RealNameInfo>(mContext) {
                    @Override
                    public void onNext(RealNameInfo bean) {
                        // flag=true marks the submit as successful, so the status query may only
                        // offer signing or end with a success exit.
                        queryRealNameStatus(true,true,null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // code and error are read after super.onError. Only this code sends the
                        // user into the status query with flag=false, which shows the error dialog
                        // with skip counts; every other error just closes the dialog and shows the
                        // message.
                        if(code ==  891062){
                            queryRealNameStatus(true,false,error);
                        }else{
                            hideDialog();
                            showMessage(error);
                        }
                    }
                });
    }

    /**
     * 查询实名认证状态
     */
    public void queryRealName() {
        // Shows the page-level loading state; showSuccess clears it on a reply.
        showLoadingView();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryRealName())
                .subscribe(new FilterSubscriber<RealNameInfo>(mContext) {
                    @Override
                    public void onNext(RealNameInfo leaseTypeBean) {
                        showSuccess();
                        if (leaseTypeBean != null) {
                            int realNameStatus = leaseTypeBean.realNameStatus;
                            // Only status 1 counts as verified; any other status keeps the
                            // editable form.
                            if (realNameStatus == 1 ) {
                                realName = leaseTypeBean;
                                initViewData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                        // If the query fails, the screen closes, so an unknown status is never
                        // shown as an editable form.
                        finish();
                    }
                });
    }

    /**
      * 查询实名认证状态
     */
    public void queryRealNameStatus(boolean isShowDialog,boolean flag,String message) {
        // isShowDialog=false only stores the status and shows nothing. flag says whether the
        // submit succeeded, and message is the error text for the dialog. No logged-in user means
        // no query and no dialog.
        UserInfo userInfo = UserManager.getInstance(this).getCurUser();
        if (userInfo == null) {
            return;
        }
        if(isShowDialog){
            showLoadingDialog();
        }

        // Observing with this activity ties delivery to its lifecycle; the loading dialog is
        // hidden whatever the outcome.
        realNameAuthViewModel.queryRealNameStatus(userInfo.realmGet$id()).observe(this, result -> {
            hideDialog();
            // On success: if the submit succeeded and the server needs a signature, the sign
            // prompt appears; if it succeeded without one, the screen shows success and closes; if
            // it failed, the error dialog appears. A failed query still closes with success after
            // a good submit.
            if (result.isSuccess()) {
                realNameAndSignRes = result.data;
                if(isShowDialog && flag && realNameAndSignRes.isNeedSign){
                    showSignDialog(realNameAndSignRes.agreeType);
                }else if(isShowDialog && flag){
                    showMessage("实名认证成功");
                    finish();
                }else if(isShowDialog){
                    showErrorDialog(message);
                }
            } else {
                if(isShowDialog && flag){
                    showMessage("实名认证成功");
                    finish();
                }else if(isShowDialog && !flag){
                    showErrorDialog(message);
                }
            }
        });
    }


    public void showSignDialog(int agreeType) {
        // Only the positive button acts; dismissing the dialog any other way leaves the user on
        // this screen.
        DialogBaseManager.showTitleYesDialog(mContext, "提示", "实名认证成功", "去签署《合规承诺书》", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // agreeType 1 starts the personal signing flow here; any other value opens the
                    // enterprise agreement screen and closes this one.
                    if(agreeType == 1){
                        signCommitmentAgreement();
                    }else{
                        RouterManager.next(mContext, CommitmentAgreementForEnterpriseActivity.class);
                        finish();
                    }
                }
            }
        });
    }
    @Override
    public void showErrorDialog(String message) {
        String  tips = null;
        // The skip hint appears only while stillLeftNumber is not zero. For example, totalNumber 3
        // and stillLeftNumber 2 fill the two %d slots with 3 and 2, in that order.
        if(realNameAndSignRes != null && realNameAndSignRes.stillLeftNumber != 0){
            tips = String.format("稍后操作（最多可跳过%d次) 剩余%d次",realNameAndSignRes.totalNumber,realNameAndSignRes.stillLeftNumber);
        }
        RealNameDialog dialog = new RealNameDialog(mContext, "实名认证",  message, "", "重新认证", "修改手机号", tips);
        dialog.setOnCommonTipsClickListener(new RealNameDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                // The left button only closes the dialog, so the user stays on the form to try
                // again.
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // The right button opens the phone-change flow but leaves this screen open
                // underneath.
                RouterManager.next(mContext, ChangePhoneCheckActivity.class);
                dialog.dismiss();
            }

            @Override
            public void onSkipClick() {
                // Skipping reports the skip for the current user, if any, and then always closes
                // the screen without waiting for the result.
                UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
                if (userInfo != null) {
                    realNameAuthViewModel.skipRealNameDialog(userInfo.realmGet$id());
                }
                finish();
            }
        });
        dialog.show();
    }


    public void signCommitmentAgreement() {
        UserInfo userInfo = UserManager.getInstance(this).getCurUser();
        if (userInfo == null) {
            return;
        }
        showLoadingDialog();
        // The observer receives the sign request result; the loading dialog is hidden on both
        // paths.
        commitmentAgreementViewModel.signCommitmentAgreement(userInfo.realmGet$id()).observe(this, applySignRes -> {
            // Only a result with a non-empty shortUrl opens the signing web page. The page is
            // started with REQUEST_CODE_SIGN, but this activity finishes right away, so that
            // result never comes back here.
            if (applySignRes != null && applySignRes.data != null && !TextUtils.isEmpty(applySignRes.data.shortUrl)) {
                hideLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putString("url", applySignRes.data.shortUrl);
                RouterManager.next(mContext, SignWebActivity.class, bundle, REQUEST_CODE_SIGN);
                finish();
            } else {
                hideLoadingDialog();
                // The server message is used when present; otherwise a fixed failure text is
                // shown, and either way the screen closes.
                showMessage(TextUtils.isEmpty(applySignRes.message) ? "获取签约信息失败" : applySignRes.message);
                finish();
            }
        });
    }


}
