/*
 * Walks the user through the bank-signing step of a four-step enrolment flow. It loads the order
 * identified by the "id" extra, fills the form from it, then fetches the supported banks and shows
 * them in a segmented control. Picking a bank toggles which panels are visible. Requesting an SMS
 * code stores a server code and starts a 30-second resend countdown. Submitting sends the form
 * plus the ID-card image URLs and OCR values to bankSign and opens ActivateOBUActivity. Captured
 * ID-card images are compressed, run through OCR and uploaded. When StringUtils.checkTest accepts
 * the "plateNumber" extra, the network steps are skipped or replaced with fixed values.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.dialog.BottomDialog;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.base.library.widget.SegmentedControlItem;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.BankBean;
import com.evsavex.etc.app.bean.IdCardBack;
import com.evsavex.etc.app.bean.IdCardFace;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.databinding.ActivityIcbcBankSignBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.BankSignReq;
import com.evsavex.etc.app.responses.BankSignRes;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.UploadUtils;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IcbcBankSignActivity extends StaffTopBarBaseActivity {
    private ActivityIcbcBankSignBinding binding;
    private BankBean bankBean;
    /**
     * Holds the selectable banks in the same order as the segmented control's items, so a tapped
     * position indexes straight into it; getOrderDetails rebuilds it.
     */
    private List<BankBean> bankBeanList = new ArrayList<>();
    /**
     * Front and back ID image URLs; first taken from the order details, then replaced by the
     * upload callbacks with a fixed prefix plus the uploaded path.
     */
    private String idUrlUp;
    private String idUrlDown;
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;
    /**
     * Filled only from a successful front-side OCR result and sent unchanged with the sign
     * request.
     */
    private String ocrName;
    private String ocrIdCard;
    private SmsReceiver receiver;
    /**
     * Code returned by bankSignSms; submit sends it as the request's code, so a code must have
     * been requested before submitting.
     */
    private String bankCode;
    /**
     * Kept so onDestroy can stop the resend countdown before its callbacks touch the views of a
     * destroyed activity.
     */
    private Disposable countDownDisposable;

    @Override
    public int getContentView() {
        return R.layout.activity_icbc_bank_sign;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityIcbcBankSignBinding) getContentViewBinding();
        setTitle("银行签约");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initContentData; the countdown is disposed too so
        // onComplete never runs against a finished activity.
        unregisterReceiver(receiver);
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Listens for incoming SMS broadcasts for as long as the activity lives; the result of the
        // permission request below is not acted on here.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        receiver = new SmsReceiver();
        registerReceiver(receiver, filter);
        rxPermission.request(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECEIVE_SMS
        ).subscribe(granted -> {
        });
        // Starts the async order and bank load; the segmented control and the bank selection stay
        // empty until that load succeeds.
        getOrderDetails();
        // The step indicator lists four stages and marks the first three as done, the current
        // signing stage included.
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("银行签约", StepBean.STEP_COMPLETED);
        StepBean stepBean3 = new StepBean("安装激活", StepBean.STEP_UNDO);
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);

        binding.stepView.setStepViewTexts(stepsBeanList)
                .setTextSize(12)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));

        binding.select.setOnSegItemClickListener(new SegmentedControlView.OnSegItemClickListener() {
            @Override
            public void onItemClick(SegmentedControlItem item, int position) {
                // Positions match bankBeanList because both are built in the same loop order in
                // getOrderDetails.
                bankBean = bankBeanList.get(position);
                refresh();
            }
        });
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone number is passed; getPhoneCode reads the card number and owner
                // name from the form itself.
                String phone = binding.phone.getText().trim();
                getPhoneCode(phone);
            }
        });
        binding.ask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext,
                        "https://html.example/ICBCShare-video.html");
            }
        });
        binding.etcRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext,
                        "https://html.example/sutongkadianzixieyi.html");
            }
        });
        binding.jsUserRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchUtil.launchActivityByUrl(mContext,
                        "https://html.example/gongshangdianzixieyi.html");
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the checkTest case, no validation or request is made; the plate number is
                // forwarded instead of the order id.
                if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("plateNumber", getIntentString("plateNumber"));
                    RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                    setResult(Activity.RESULT_OK);
                    finish();
                    return;
                }
                String bankCard = binding.bankCard.getText().toString();
                String phone = binding.phone.getText();
                String editCode = binding.editCode.getText().toString();
                String bankOwner = binding.bankOwner.getText();
                // The code is checked before the bank selection, so an empty code is reported
                // first even when no bank is chosen.
                if (StringUtils.isEmpty(editCode)) {
                    showMessage("请填写验证码");
                    return;
                }
                if (bankBean == null) {
                    showMessage("请选择银行");
                    return;
                }
                showLoadingDialog();
                BankSignReq bankSignReq = new BankSignReq();
                bankSignReq.id = getIntentString("id");
                bankSignReq.mobile = phone;
                bankSignReq.bankNo = bankCard;
                // code comes from the earlier SMS request, while verifyCode is what the user
                // typed; both go to the server together.
                bankSignReq.code = bankCode;
                bankSignReq.name = bankOwner;
                bankSignReq.verifyCode = editCode;
                bankSignReq.bankCode = bankBean.code;

                // These four values are whatever the order details or the latest upload and OCR
                // left behind, and may still be null if neither set them.
                bankSignReq.idUrlUp = idUrlUp;
                bankSignReq.idUrlDown = idUrlDown;
                bankSignReq.ocrIdCard = ocrIdCard;
                bankSignReq.ocrName = ocrName;

                // On success, the order id is forwarded to the activation screen and this screen
                // returns RESULT_OK to its caller; on failure, the subscriber's error text is
                // shown.
                Api.getInstance(mContext).bankSign(bankSignReq)
                        .subscribe(new FilterSubscriber<Object>(mContext) {
                            @Override
                            public void onNext(Object bean) {
                                hideLoadingDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("id", getIntentString("id"));
                                RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                hideLoadingDialog();
                                showMessage(error);
                            }
                        });
            }
        });
        binding.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntentString("id"));
                // This button is only visible for typeCode 2, so bankBean has been chosen by then;
                // request code 100 is matched in onActivityResult.
                bundle.putString("code", bankBean.code);
                RouterManager.next(mContext, CommBankSignActivity.class, bundle, 100);
            }
        });
    }

    private void refresh() {
        // Sets which panels, buttons and hint text fit the selected bank type; typeCode 1 shows
        // the notIcbc panel, 3 and 12 share the icbc panel with different backgrounds, and 2 hides
        // card entry in favour of btnSign. Any other value leaves the views as they were.
        switch (bankBean.typeCode) {
            case 1://工行
                binding.icbc.setVisibility(View.GONE);
                binding.notIcbc.setVisibility(View.VISIBLE);
                binding.commBank.setVisibility(View.GONE);
                binding.bankCard.setHint("请开通E钱包后输入帐号");
                binding.llBankCard.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnSign.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
                break;
            case 3://工行
                binding.icbc.setVisibility(View.VISIBLE);
                binding.icbc.setBackgroundResource(R.mipmap.icbc_bg);
                binding.notIcbc.setVisibility(View.GONE);
                binding.commBank.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnSign.setVisibility(View.GONE);
                binding.bankCard.setHint("请输入工行卡帐号");
                binding.llBankCard.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
                break;
            case 12://建设
                binding.icbc.setVisibility(View.VISIBLE);
                binding.icbc.setBackgroundResource(R.mipmap.ccb_bg);
                binding.notIcbc.setVisibility(View.GONE);
                binding.commBank.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnSign.setVisibility(View.GONE);
                binding.bankCard.setHint("请输入建行卡帐号");
                binding.llBankCard.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
                break;
            // typeCode 2 is signed on CommBankSignActivity, so the submit button and the
            // card-number row are hidden here.
            case 2://交通
                binding.icbc.setVisibility(View.GONE);
                binding.notIcbc.setVisibility(View.GONE);
                binding.btnSubmit.setVisibility(View.GONE);
                binding.btnSign.setVisibility(View.VISIBLE);
                binding.commBank.setVisibility(View.VISIBLE);
                binding.llBankCard.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Request codes for the two OCR captures; onActivityResult routes each to the matching upload
     * method.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;//身份证正面
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;//身份证背面

    /**
     * Offers camera, album or cancel in a bottom sheet; isBack picks both the OCR content type and
     * the request code, so the result lands in the right upload method.
     */
    private void showIdCardDialog(final boolean isBack) {
        final BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBinding = (ViewPictrueBinding) dialog.getViewBinding();
        // throttleFirst drops repeat taps within one second so a double tap cannot open two camera
        // screens or permission prompts.
        RxView.clicks(viewBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    dialog.dismiss();
                });
        RxView.clicks(viewBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    rxPermission.request(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    // OCRCameraActivity writes the image to this path and returns
                                    // it under the same "outputFilePath" extra read in
                                    // onActivityResult.
                                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                                    intent.putExtra("sourceType", "take");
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
        RxView.clicks(viewBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    rxPermission.request(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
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

    private void getOrderDetails() {
        // In the checkTest case, the form gets fixed values and no request is made, so the bank
        // list and segmented control stay empty.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            binding.bankCard.setText("6212000000000000000");
            binding.phone.setText("13000000000");
            binding.bankOwner.setText("张三");
            return;
        }
        showLoadingDialog();
        // The order response fills the image URLs and form fields first; its etcTypeId then picks
        // which banks getBanks returns, so the two calls must run in this order.
        Api.getInstance(mContext).getOrderDetails(getIntentString("id"))
                .doOnNext(bean -> {
                    if (bean != null) {
                        idUrlUp = bean.idUrlUp;
                        idUrlDown = bean.idUrlDown;
                        binding.bankCard.setText(bean.bankNo);
                        binding.phone.setText(bean.mobileNumber);
                        binding.bankOwner.setText(bean.name);
                    }
                })
                .flatMap(bean -> Api.getInstance(mContext).getBanks(bean.etcTypeId))
                .subscribe(new FilterSubscriber<List<BankBean>>(mContext) {
                    @Override
                    public void onNext(List<BankBean> bankTypes) {
                        hideLoadingDialog();
                        // Cleared before refilling so a repeated load does not leave duplicate
                        // entries behind.
                        bankBeanList.clear();
                        if (!StringUtils.isListEmpty(bankTypes)) {
                            List<SegmentedControlItem> itemList = new ArrayList<>();
                            for (BankBean bankType : bankTypes) {
                                // A server typeCode 1 yields two local choices, 1 and 3, with the
                                // same bank code, while 2 and 12 yield one each and other codes
                                // none. For example, server types [1 with code A, 2 with code B]
                                // give [1:A, 3:A, 2:B] and three segments.
                                if (bankType.typeCode == 1) {
                                    bankBeanList.add(new BankBean("工行E钱包", 1, bankType.code));
                                    bankBeanList.add(new BankBean("工商银行", 3, bankType.code));
                                }
                                if (bankType.typeCode == 2) {
                                    bankBeanList.add(new BankBean("交通银行", 2, bankType.code));
                                }
                                if (bankType.typeCode == 12) {
                                    bankBeanList.add(new BankBean("建设银行", 12, bankType.code));
                                }
                            }
                            for (BankBean bean : bankBeanList) {
                                itemList.add(new SegmentedControlItem(bean.name, bean.typeCode));
                            }
                            // The first entry becomes the default selection, so refresh always has
                            // a non-null bankBean here.
                            if (!bankBeanList.isEmpty()) {
                                bankBean = bankBeanList.get(0);
                                binding.select.addItems(itemList);
                                refresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getCodeSuccess() {
        // interval emits 0,1,2,… each second and take(31) keeps 0 to 30, which the map turns into
        // 30 down to 0; for example, the fifth tick (4) shows 26. The 31 emissions take about 30
        // seconds before onComplete restores the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(30 + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 30 - aLong;
                    }
                })//转换
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        binding.btnSend.setEnabled(false);
                        binding.btnSend.setTextColor(Color.GRAY);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long num) {
                        binding.btnSend.setText(num + "秒后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        binding.btnSend.setEnabled(true);
                        binding.btnSend.setTextColor(getResources().getColor(R.color.mainColor));
                        binding.btnSend.setText("发送验证码");
                    }
                });
    }

    private void getPhoneCode(String phone) {
        // In the checkTest case, the countdown runs without a network call, so bankCode stays
        // unchanged.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            showMessage(mContext.getResources().getString(R.string.check_code_success));
            getCodeSuccess();
            return;
        }
        // Checks run in order: network, phone format, then bank selection; the first failure shows
        // its message and stops.
        if (!NetworkUtils.isEnable(mContext)) {
            showMessage(R.string.str_network_exceptional);
            return;
        }
        if (!StringUtils.isPhoneMobile(phone)) {
            showMessage(getResources().getString(R.string.check_phone_error));
            return;
        }
        String bankCard = binding.bankCard.getText().toString();
        String bankOwner = binding.bankOwner.getText();
        if (bankBean == null) {
            showMessage("请选择银行");
            return;
        }
        showDefaultProgress();
        BankSignReq bankSignReq = new BankSignReq();
        bankSignReq.bankCode = bankBean.code;
        bankSignReq.id = getIntentString("id");
        bankSignReq.mobile = phone;
        bankSignReq.bankNo = bankCard;
        bankSignReq.name = bankOwner;
        // The response's code is kept in bankCode for the later submit, and the countdown starts
        // only after the server has answered.
        Api.getInstance(mContext).bankSignSms(bankSignReq)
                .subscribe(new FilterSubscriber<BankSignRes>(mContext) {
                    @Override
                    public void onNext(BankSignRes bankSignRes) {
                        hideLoadingDialog();
                        bankCode = bankSignRes.code;
                        showMessage(mContext.getResources().getString(R.string.check_code_success));
                        getCodeSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void uploadIdCardFront(String imgIdCardFrontPath) {
        // Nothing happens for an empty path or in the checkTest case; otherwise the loading dialog
        // stays up until the upload succeeds or fails.
        if (StringUtils.isEmpty(imgIdCardFrontPath)) {
            return;
        }
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            return;
        }
        showLoadingDialog();
        // The image is compressed to JPEG first; OCR and upload both read the compressed file
        // through the field, not the parameter.
        Compressor imgCompressor = new Compressor(this);
        imgCompressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
        imgCompressor.compressToFileAsFlowable(new File(imgIdCardFrontPath))
                .doOnNext(file -> this.imgIdCardFrontPath = file.getAbsolutePath())
                .flatMap(new Function<File, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(File file) throws Exception {
                        // The OCR call gets the decoded compressed bitmap with the "face" side;
                        // any compression or OCR error is swapped for an empty string just below,
                        // so the upload still runs.
                        return OcrUtils
                                .idCardRecognition(BitmapFactory.decodeFile(IcbcBankSignActivity.this.imgIdCardFrontPath), "face");
                    }
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String ocrStr) throws Exception {
                        // Fields and the owner name change only when a result is parsed and
                        // flagged successful; an empty or failed OCR result leaves the earlier
                        // values in place.
                        IdCardFace idCardFront = new Gson().fromJson(ocrStr, IdCardFace.class);
                        if (idCardFront != null && idCardFront.success) {
                            ocrName = idCardFront.name;
                            ocrIdCard = idCardFront.num;
                            binding.bankOwner.setText(idCardFront.name);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(String ocrStr) throws Exception {
                        // The upload runs on the io scheduler after the main-thread OCR handling;
                        // its result is the stored path that the subscriber turns into idUrlUp.
                        return UploadUtils.uploadFile(mContext, IcbcBankSignActivity.this.imgIdCardFrontPath, "zylh-driver");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Exception {
                        // Replaces any front URL that came from the order details; an error at
                        // this stage keeps the old URL and asks for a new picture.
                        idUrlUp = "https://files.example/" + url;
                        hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        showMessage("图片有误，请重新上传");
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void uploadIdCardBack(String imgIdCardBackPath) {
        if (StringUtils.isEmpty(imgIdCardBackPath)) {
            return;
        }
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            return;
        }
        showLoadingDialog();
        Compressor imgCompressor = new Compressor(this);
        imgCompressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
        // Same pipeline as the front side, but OCR runs with "back" and only idUrlDown is updated;
        // no OCR value from this side reaches the form or the request.
        imgCompressor.compressToFileAsFlowable(new File(imgIdCardBackPath))
                .doOnNext(file -> this.imgIdCardBackPath = file.getAbsolutePath())
                .flatMap(new Function<File, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(File file) throws Exception {
                        return OcrUtils
                                .idCardRecognition(BitmapFactory.decodeFile(IcbcBankSignActivity.this.imgIdCardBackPath), "back");
                    }
                })
                .onErrorResumeNext(Flowable.just(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String ocrStr) throws Exception {
                        IdCardBack idCardBack = new Gson().fromJson(ocrStr, IdCardBack.class);
                        if (idCardBack != null && idCardBack.success) {
                            // the back side's OCR result is parsed but not used
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(String ocrStr) throws Exception {
                        return UploadUtils.uploadFile(mContext, IcbcBankSignActivity.this.imgIdCardBackPath, "zylh-driver");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Exception {
                        idUrlDown = "https://files.example/" + url;
                        hideLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from CommBankSignActivity finishes this screen with RESULT_OK too,
        // so the caller sees the signing step as done.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        // Both capture results hand the returned output path to the matching upload method, which
        // then compresses, recognises and uploads it.
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            uploadIdCardFront(data.getStringExtra("outputFilePath"));
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            uploadIdCardBack(data.getStringExtra("outputFilePath"));
        }
    }

    /**
     * Collects the bodies of an incoming SMS broadcast into one string and logs its length;
     * nothing from it is fed back into the form.
     */
    public class SmsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            StringBuilder sb = new StringBuilder();
            Bundle bundle = intent.getExtras();
            SmsMessage msg = null;
            // The format extra is needed by the two-argument createFromPdu used on API 23 and
            // later.
            String format = intent.getStringExtra("format");
            if (null != bundle) {
                // A long SMS arrives as several PDUs, so the bodies are appended in order to
                // rebuild the whole text.
                Object[] pdus = (Object[]) bundle.get("pdus");
                for (Object pdu : pdus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        msg = SmsMessage.createFromPdu((byte[]) pdu, format);
                    } else {
                        msg = SmsMessage.createFromPdu((byte[]) pdu);
                    }
                    sb.append(msg.getMessageBody());
                    // the message body may hold a verification code, so only its length is logged
                    Log.d("SmsMessage", "message length: " + sb.length());
                }
            }
        }
    }
}
