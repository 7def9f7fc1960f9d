/*
 * Drives the bank-signing step of a four-step flow. It loads the order and the banks offered for
 * it, and lets the user pick the bank, card location, card type, sex, occupation and ID validity.
 * Both ID card sides are captured through OCRCameraActivity, then compressed, recognised and
 * uploaded. It then requests an SMS code and posts the sign request before moving on to
 * ActivateOBUActivity. One BankSignReq instance collects the values from every step, and refresh()
 * chooses between the openSign and qlSign endpoints, which also changes which fields are checked.
 * When StringUtils.checkTest accepts the plateNumber extra, network calls are skipped and fixed
 * values are shown instead.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DateUtils;
import com.base.library.utils.FileUtils;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.BankBean;
import com.evsavex.etc.app.bean.IdCardBack;
import com.evsavex.etc.app.bean.IdCardFace;
import com.evsavex.etc.app.bean.OccupationBean;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.databinding.ActivityBankSignBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.SelectBankAddressDialog;
import com.evsavex.etc.app.dialog.SelectBankNameDialog;
import com.evsavex.etc.app.dialog.SelectBankTypeDialog;
import com.evsavex.etc.app.dialog.SelectSexDialog;
import com.evsavex.etc.app.dialog.SelectYseNoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.BankSignReq;
import com.evsavex.etc.app.responses.BankSignRes;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.UploadUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 银行签约
 */
public class BankSignActivity extends StaffTopBarBaseActivity {

    /**
     * 身份证正面照
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    /**
     * 身份证反面照
     */
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    /**
     * Set in initContentView; every listener and callback below reads and writes the form through
     * it.
     */
    private ActivityBankSignBinding binding;
    /**
     * Single request object filled step by step. Pickers and OCR write sex, cardType, forever and
     * occupation, and the bank choice writes bankCode. The uploads write idUrlUp and idUrlDown,
     * and the SMS response writes code, corpSerno and smsSendNo. The same instance is then sent by
     * both the SMS call and the sign call.
     */
    private BankSignReq bankSignReq = new BankSignReq();
    /**
     * Absolute path of the compressed front image. It is written by the compression step and read
     * by the later recognition, upload and preview steps of the same chain, which use this field
     * rather than their own arguments.
     */
    private String imgIdCardFrontPath;
    private String imgIdCardBackPath;
    /**
     * Banks returned for the order's etcTypeId. It is null until getOrderDetails succeeds, and
     * while it is null or empty the bank-name click only shows 暂无银行数据.
     */
    private List<BankBean> bankBeanList;
    /**
     * Currently chosen bank; its typeCode decides in refresh() whether the card-location choice
     * matters at all.
     */
    private BankBean bankBean;
    /**
     * Index from the card-location dialog. With an ordinary bank, 1 keeps qlSign and any other
     * value switches to openSign. It starts at 1, alongside the default location text set in
     * initContentData.
     */
    private int signTypeIndex = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_bank_sign;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The cast binding must be in place here because every listener registered in
        // initContentData uses it.
        binding = (ActivityBankSignBinding) getContentViewBinding();
        setTitle("银行签约");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Default location text and card type. cardType 0 pairs with the 借记卡 label, and the
        // default location pairs with signTypeIndex 1.
        binding.bankAddress.setText("山东省内非青岛市");
        binding.bankType.setText("借记卡");
        bankSignReq.cardType = 0;
        // Loads the order and its banks; the result fills the form, may open the bank dialog, and
        // calls refresh().
        getOrderDetails();
        List<StepBean> stepBeanList = new ArrayList<>();
        // The first three steps are STEP_COMPLETED and activation is STEP_UNDO. This screen is the third
        // step.
        StepBean stepBean0 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
        StepBean stepBean1 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
        StepBean stepBean2 = new StepBean("银行签约", StepBean.STEP_COMPLETED);
        StepBean stepBean3 = new StepBean("安装激活", StepBean.STEP_UNDO);
        stepBeanList.add(stepBean0);
        stepBeanList.add(stepBean1);
        stepBeanList.add(stepBean2);
        stepBeanList.add(stepBean3);
        // Indicator text and lines are drawn in white for completed steps and white_65 for pending
        // ones.
        binding.stepView.setStepViewTexts(stepBeanList)//总步骤
                .setTextSize(12)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))//设置StepsView text完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65));//设置StepsView text未完成线的颜色

        // Occupation picker: the list pairs 13 labels with string codes "1" to "13" and is rebuilt
        // on every click.
        binding.occupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OccupationBean> occupationBeanList = new ArrayList<>();
                final OccupationBean occupationBean1 = new OccupationBean("公务员", "1");
                occupationBeanList.add(occupationBean1);
                final OccupationBean occupationBean2 = new OccupationBean("事业单位员工", "2");
                occupationBeanList.add(occupationBean2);
                final OccupationBean occupationBean3 = new OccupationBean("公司员工", "3");
                occupationBeanList.add(occupationBean3);
                final OccupationBean occupationBean4 = new OccupationBean("军人警察", "4");
                occupationBeanList.add(occupationBean4);
                final OccupationBean occupationBean5 = new OccupationBean("工人", "5");
                occupationBeanList.add(occupationBean5);
                final OccupationBean occupationBean6 = new OccupationBean("农民", "6");
                occupationBeanList.add(occupationBean6);
                final OccupationBean occupationBean7 = new OccupationBean("管理人员", "7");
                occupationBeanList.add(occupationBean7);
                final OccupationBean occupationBean8 = new OccupationBean("技术人员", "8");
                occupationBeanList.add(occupationBean8);
                final OccupationBean occupationBean9 = new OccupationBean("私营业主", "9");
                occupationBeanList.add(occupationBean9);
                final OccupationBean occupationBean10 = new OccupationBean("文体明星", "10");
                occupationBeanList.add(occupationBean10);
                final OccupationBean occupationBean11 = new OccupationBean("自由职业者", "11");
                occupationBeanList.add(occupationBean11);
                final OccupationBean occupationBean12 = new OccupationBean("学生", "12");
                occupationBeanList.add(occupationBean12);
                final OccupationBean occupationBean13 = new OccupationBean("无职业", "13");
                occupationBeanList.add(occupationBean13);
                if (!StringUtils.isListEmpty(occupationBeanList)) {
                    OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the index of the picked row, so picking the third row
                            // (index 2) stores code "3" and shows 公司员工; the other two indices are
                            // ignored by this single-column picker.
                            bankSignReq.occupation = occupationBeanList.get(options1).code;
                            binding.occupation.setText(occupationBeanList.get(options1).name);
                        }
                    }).build();
                    optionsPickerView.setPicker(occupationBeanList);
                    optionsPickerView.show();
                }
            }
        });

        // Choosing a bank stores its code and name and reruns refresh(), because the bank's
        // typeCode may hide the card-location field and switch the endpoints.
        binding.bankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isListEmpty(bankBeanList)) {
                    final SelectBankNameDialog selectBankNameDialog = new SelectBankNameDialog(mContext, binding.bankName.getText(), bankBeanList, new SelectBankNameDialog.IOnClickListener() {
                        @Override
                        public void onSelect(final BankBean bank) {
                            bankBean = bank;
                            bankSignReq.bankCode = bankBean.code;
                            binding.bankName.setText(bankBean.name);
                            refresh();
                        }
                    });
                    selectBankNameDialog.show();
                } else {
                    showMessage("暂无银行数据");
                }
            }
        });
        // The location dialog's index goes to signTypeIndex and refresh() recomputes the route.
        // For example, index 1 with a bank whose typeCode is not 10 selects qlSign, and index 2
        // selects openSign.
        binding.bankAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SelectBankAddressDialog selectBankAddressDialog = new SelectBankAddressDialog(mContext, new SelectBankAddressDialog.IOnClickListener() {
                    @Override
                    public void onSelect(final String address, final int index) {
                        binding.bankAddress.setText(address);
                        signTypeIndex = index;
                        refresh();
                    }
                });
                selectBankAddressDialog.show();
            }
        });
        // The dialog's index is stored directly as cardType, with 0 being the default 借记卡.
        binding.bankType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SelectBankTypeDialog selectBankTypeDialog = new SelectBankTypeDialog(mContext, new SelectBankTypeDialog.IOnClickListener() {
                    @Override
                    public void onSelect(final String type, final int index) {
                        binding.bankType.setText(type);
                        bankSignReq.cardType = index;
                    }
                });
                selectBankTypeDialog.show();
            }
        });
        // The sex dialog's index becomes the sex code; recognising the front photo can later
        // overwrite both the label and the code.
        binding.sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SelectSexDialog selectSexDialog = new SelectSexDialog(mContext, new SelectSexDialog.IOnClickListener() {
                    @Override
                    public void onSelect(final String sex, final int index) {
                        binding.sex.setText(sex);
                        bankSignReq.sex = index;
                    }
                });
                selectSexDialog.show();
            }
        });
        // Result 1 marks the ID as permanent: it hides the end-date field and sets forever to 1,
        // which makes the end date optional in validation. Any other result shows the field again
        // and, with forever 0, makes it required.
        binding.expiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SelectYseNoDialog selectYseNoDialog = new SelectYseNoDialog(mContext, new SelectYseNoDialog.IOnClickListener() {
                    @Override
                    public void onSelect(final String value, final int result) {
                        binding.expiration.setText(value);
                        bankSignReq.forever = result;
                        if (result == 1) {
                            binding.expirationEnd.setVisibility(View.GONE);
                        } else {
                            binding.expirationEnd.setVisibility(View.VISIBLE);
                        }
                    }
                });
                selectYseNoDialog.show();
            }
        });
        binding.expirationStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Date-only picker with year, month and day columns. The formatted date goes to
                // both the label and the request, though submit and SMS later reload idCardStart
                // from the label.
                TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        binding.expirationStart.setText(DateUtils.getReqDate(date));
                        bankSignReq.idCardStart = DateUtils.getReqDate(date);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                timePickerView.show();
            }
        });
        binding.expirationEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end date only counts in validation while forever is 0, the case in
                        // which this field is visible.
                        binding.expirationEnd.setText(DateUtils.getReqDate(date));
                        bankSignReq.idCardExpire = DateUtils.getReqDate(date);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
                timePickerView.show();
            }
        });
        // Front and back photos share one chooser; the flag only selects the contentType extra and
        // the request code that onActivityResult uses to route the result.
        binding.idCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIdCardDialog(false);
            }
        });
        binding.idCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIdCardDialog(true);
            }
        });
        // Sends the SMS code for the trimmed phone number; getPhoneCode repeats most of the submit
        // checks before calling the server.
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.phone.getText().trim();
                getPhoneCode(phone);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkTest accepts the plateNumber extra, submit skips validation and the
                // network and goes straight to activation, passing plateNumber instead of the
                // order id.
                if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("plateNumber", getIntentString("plateNumber"));
                    RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // Every value is read back from the labels, so values filled from the order,
                    // by OCR or by the pickers are treated alike.
                    String strBankType = binding.bankName.getText();
                    String strAddress = binding.bankAddress.getText();
                    String strBankCardType = binding.bankType.getText();
                    String strBankNo = binding.bankCard.getText();
                    String strPhone = binding.phone.getText();
                    String strCode = binding.editCode.getText().toString();

                    String idCard = binding.idCard.getText();
                    String name = binding.bankOwner.getText();
                    String address = binding.address.getText();
                    String strSex = binding.sex.getText();
                    String expirationStart = binding.expirationStart.getText();
                    String expirationEnd = binding.expirationEnd.getText();
                    String expiration = binding.expiration.getText();
                    String occupation = binding.occupation.getText();
                    // Checks run in a fixed order and stop at the first failure, so one message
                    // shows at a time. The photo checks read the uploaded URLs in the request, not
                    // the previews, so a photo only counts once its upload has finished or the
                    // order already held a URL.
                    if (StringUtils.isEmpty(strBankType)) {
                        showMessage("请选择签约银行");
                        return;
                    }
                    if (StringUtils.isEmpty(strAddress)) {
                        showMessage("请选择银行卡归属地");
                        return;
                    }

                    if (StringUtils.isEmpty(strBankCardType)) {
                        showMessage("请选择银行卡类型");
                        return;
                    }
                    if (StringUtils.isEmpty(strBankNo)) {
                        showMessage("请填写银行卡号");
                        return;
                    }
                    if (StringUtils.isEmpty(bankSignReq.idUrlUp)) {
                        showMessage("请上传身份证正面照片");
                        return;
                    }
                    if (StringUtils.isEmpty(bankSignReq.idUrlDown)) {
                        showMessage("请上传身份证背面照片");
                        return;
                    }
                    if (StringUtils.isEmpty(name)) {
                        showMessage("请填写银行卡所有人");
                        return;
                    }
                    // Only the openSign route requires the personal details. The end date is
                    // required only when forever is 0, so for a permanent ID (forever 1) an empty
                    // end date passes.
                    if (useOpenSign) {
                        if (StringUtils.isEmpty(strSex)) {
                            showMessage("请选择性别");
                            return;
                        }
                        if (StringUtils.isEmpty(idCard)) {
                            showMessage("请填写身份证号");
                            return;
                        }
                        if (StringUtils.isEmpty(address)) {
                            showMessage("请填写身份证地址");
                            return;
                        }
                        if (StringUtils.isEmpty(expiration)) {
                            showMessage("请选择是否长期有效");
                            return;
                        }
                        if (StringUtils.isEmpty(expirationStart)) {
                            showMessage("请选择证件签发日期");
                            return;
                        }
                        if (bankSignReq.forever == 0 && StringUtils.isEmpty(expirationEnd)) {
                            showMessage("请选择证件失效日期");
                            return;
                        }

                        if (StringUtils.isEmpty(occupation)) {
                            showMessage("请选择职业");
                            return;
                        }
                    }
                    // The phone format is checked after the other fields, and the code is only
                    // checked for being non-empty.
                    if (!StringUtils.isPhoneMobile(strPhone)) {
                        showMessage(getResources().getString(R.string.check_phone_error));
                        return;
                    }
                    if (StringUtils.isEmpty(strCode)) {
                        showMessage("请填写验证码");
                        return;
                    }
                    showLoadingDialog();
                    // The order id and form values are copied into the shared request, which still
                    // holds code, corpSerno and smsSendNo from the SMS response and the OCR fields
                    // from the photo steps.
                    bankSignReq.id = getIntentString("id");
                    bankSignReq.mobile = strPhone;
                    bankSignReq.phone = strPhone;
                    bankSignReq.bankNo = strBankNo;
                    bankSignReq.name = name;
                    bankSignReq.idCard = idCard;
                    // openSign takes the typed code in code, replacing the value the SMS response
                    // put there. qlSign takes it in verifyCode and leaves code as the SMS response
                    // set it.
                    if (useOpenSign) {
                        bankSignReq.code = strCode;
                    } else {
                        bankSignReq.verifyCode = strCode;
                    }
                    bankSignReq.address = address;
                    bankSignReq.idCardStart = expirationStart;
                    bankSignReq.idCardExpire = expirationEnd;
                    // The endpoint follows useOpenSign as last set by refresh().
                    Observable<Object> observable = (useOpenSign ? Api.getInstance(mContext).openSign(bankSignReq) : Api.getInstance(mContext).qlSign(bankSignReq));
                    observable.subscribe(new FilterSubscriber<Object>(mContext) {
                        @Override
                        public void onNext(@NonNull Object s) {
                            hideLoadingDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", getIntentString("id"));
                            RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            super.onError(e);
                            hideLoadingDialog();
                            showMessage(error);
                        }
                    });
                }
            }
        });
    }

    /**
     * Chosen sign route: true selects openSign and openSignSms, false selects qlSign and
     * qlSignSms. It starts false and only refresh() changes it.
     */
    private boolean useOpenSign;

    /**
     * A bank with typeCode 10 always uses openSign and hides the card location; otherwise the
     * location index decides. For example, typeCode 3 gives qlSign with index 1 and openSign with
     * index 2. openSign shows binding.III and hides the card type, while qlSign does the reverse.
     */
    private void refresh() {
        if (bankBean != null && bankBean.typeCode == 10) {
            binding.bankAddress.setVisibility(View.GONE);
            useOpenSign = true;
        } else {
            binding.bankAddress.setVisibility(View.VISIBLE);
            if (signTypeIndex == 1) {
                useOpenSign = false;
            } else {
                useOpenSign = true;
            }
        }
        if (useOpenSign) {
            binding.III.setVisibility(View.VISIBLE);
            binding.bankType.setVisibility(View.GONE);
        } else {
            binding.III.setVisibility(View.GONE);
            binding.bankType.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 拍照
     */
    private void showIdCardDialog(final boolean isBack) {
        // Bottom sheet with cancel, camera and album entries; each entry is throttled, so repeat
        // taps within one second of the first are dropped.
        BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding bottomDialogBinding = (ViewPictrueBinding) dialog.getViewBinding();
        RxView.clicks(bottomDialogBinding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            dialog.dismiss();
        });
        RxView.clicks(bottomDialogBinding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Camera and both storage permissions are requested together. Only when granted does
            // OCRCameraActivity start, with the OCR output path and sourceType take, and only then
            // is the sheet dismissed; after a refusal it stays open and shows a hint.
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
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
        // Differs from the camera entry only in sourceType album; the same activity, extras and
        // request codes are used, so onActivityResult handles both alike.
        RxView.clicks(bottomDialogBinding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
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


    /**
     * Fills the form from the order, then loads the banks for its etcTypeId; the bank request is
     * chained with flatMap because it needs a field of the order.
     */
    private void getOrderDetails() {
        // With checkTest accepting plateNumber, fixed values are written and nothing is loaded, so
        // bankBeanList stays null and refresh() does not run here.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            binding.bankCard.setText("6200000000000000000");
            binding.bankName.setText("工商银行");
            binding.phone.setText("13888888888");
            binding.idCard.setText("110101199001010000");
            binding.bankOwner.setText("张三");
        } else {
            showLoadingDialog();
            Api.getInstance(mContext).getOrderDetails(getIntentString("id"))
                    .doOnNext(new Consumer<OrderBean>() {
                        @Override
                        public void accept(@NonNull final OrderBean bean) throws Exception {
                            // Stored photo URLs are copied into the request, so an order that
                            // already has both URLs passes the photo checks without a new upload;
                            // Glide shows the id_card placeholders while loading or on error.
                            if (bean != null) {
                                bankSignReq.idUrlUp = bean.idUrlUp;
                                bankSignReq.idUrlDown = bean.idUrlDown;
                                binding.bankCard.setText(bean.bankNo);
                                binding.bankName.setText(bean.authBank);
                                GlideApp.with(mContext).load(bankSignReq.idUrlUp).placeholder(R.mipmap.id_card_up).error(R.mipmap.id_card_up).into(binding.imgIdCardFront);
                                GlideApp.with(mContext).load(bankSignReq.idUrlDown).placeholder(R.mipmap.id_card_down).error(R.mipmap.id_card_down).into(binding.imgIdCardBack);
                                binding.idCard.setText(bean.idCard);
                                binding.bankOwner.setText(bean.name);
                            }
                        }
                    })
                    .flatMap(new Function<OrderBean, ObservableSource<List<BankBean>>>() {
                        @Override
                        public ObservableSource<List<BankBean>> apply(@NonNull OrderBean orderBean) throws Exception {
                            return Api.getInstance(mContext).getBanks(orderBean.etcTypeId);
                        }
                    }).subscribe(new FilterSubscriber<List<BankBean>>(mContext) {
                @Override
                public void onNext(@NonNull List<BankBean> beanList) {
                    hideLoadingDialog();
                    bankBeanList = beanList;
                    if (!StringUtils.isListEmpty(bankBeanList)) {
                        bankBean = bankBeanList.get(0);
                        if (bankBeanList.size() == 1 && bankBean.typeCode == 10) {
                            binding.bankName.setVisibility(View.GONE);
                        } else {
                            binding.bankName.setVisibility(View.VISIBLE);
                            binding.bankName.performClick();
                        }
                        // The default bank's code and name go into the request and label, and
                        // refresh() sets its route; a choice made in the opened dialog overwrites
                        // these through its listener.
                        bankSignReq.bankCode = bankBean.code;
                        binding.bankName.setText(bankBean.name);
                        refresh();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    hideLoadingDialog();
                    showMessage(error);
                }
            });
        }

    }

    /**
     * Handle of the running SMS countdown; onDestroy disposes it so the timer stops touching the
     * button once the screen is gone.
     */
    private Disposable countdownDisposable;

    private void getCodeSuccess() {
        // interval emits 0, 1, 2 and so on, the first immediately and then once a second. take(31)
        // keeps 0 to 30, and the map turns them into 30 down to 0. The button therefore reads
        // 30秒后重新获取 at once and 0秒后重新获取 thirty seconds later, before onComplete restores it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(31)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        // 倒计时：30, 29, ..., 0
                        return 30 - aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        // The button is disabled and greyed when the countdown is subscribed,
                        // before the first tick, so no second request can start while it counts
                        // down.
                        binding.btnSend.setEnabled(false);
                        binding.btnSend.setTextColor(Color.GRAY);
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                countdownDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                binding.btnSend.setText(aLong + "秒后重新获取");
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
                // After the last tick the button is enabled again and gets mainColor and the 发送验证码
                // label back.
                binding.btnSend.setEnabled(true);
                binding.btnSend.setTextColor(getResources().getColor(R.color.mainColor));
                binding.btnSend.setText("发送验证码");
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private void getPhoneCode(String phone) {
        // With checkTest accepting plateNumber, no SMS is sent; the success text and the countdown
        // run directly.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            showMessage(mContext.getResources().getString(R.string.check_code_success));
            getCodeSuccess();
        } else {
            // Network availability is checked first. The remaining checks mirror submit, except
            // that no code is needed yet and the phone is the trimmed value passed in rather than
            // the label.
            if (!NetworkUtils.isEnable(mContext)) {
                showMessage(R.string.str_network_exceptional);
                return;
            }
            String strAddress = binding.bankAddress.getText();
            String strBankCardType = binding.bankType.getText();
            String strBankNo = binding.bankCard.getText();
            String idCard = binding.idCard.getText();
            String name = binding.bankOwner.getText();
            String strSex = binding.sex.getText();
            String expirationStart = binding.expirationStart.getText();
            String expirationEnd = binding.expirationEnd.getText();
            String expiration = binding.expiration.getText();
            String occupation = binding.occupation.getText();
            String address = binding.address.getText();
            if (StringUtils.isEmpty(binding.bankName.getText())) {
                showMessage("请选择签约银行");
                return;
            }
            if (StringUtils.isEmpty(strAddress)) {
                showMessage("请选择银行卡归属地");
                return;
            }

            if (StringUtils.isEmpty(strBankCardType)) {
                showMessage("请选择银行卡类型");
                return;
            }
            if (StringUtils.isEmpty(strBankNo)) {
                showMessage("请填写银行卡号");
                return;
            }
            if (StringUtils.isEmpty(bankSignReq.idUrlUp)) {
                showMessage("请上传身份证正面照片");
                return;
            }
            if (StringUtils.isEmpty(bankSignReq.idUrlDown)) {
                showMessage("请上传身份证背面照片");
                return;
            }
            if (StringUtils.isEmpty(name)) {
                showMessage("请填写银行卡所有人");
                return;
            }
            if (useOpenSign) {
                if (StringUtils.isEmpty(strSex)) {
                    showMessage("请选择性别");
                    return;
                }

                if (StringUtils.isEmpty(idCard)) {
                    showMessage("请填写身份证号");
                    return;
                }
                if (StringUtils.isEmpty(address)) {
                    showMessage("请填写身份证地址");
                    return;
                }
                if (StringUtils.isEmpty(expiration)) {
                    showMessage("请选择是否长期有效");
                    return;
                }
                if (StringUtils.isEmpty(expirationStart)) {
                    showMessage("请选择证件签发日期");
                    return;
                }
                if (bankSignReq.forever == 0 && StringUtils.isEmpty(expirationEnd)) {
                    showMessage("请选择证件失效日期");
                    return;
                }

                if (StringUtils.isEmpty(occupation)) {
                    showMessage("请选择职业");
                    return;
                }
            }
            if (!StringUtils.isPhoneMobile(phone)) {
                showMessage(getResources().getString(R.string.check_phone_error));
                return;
            }

            // The request is filled before the call because both SMS endpoints receive the same
            // object that the sign call later sends.
            showDefaultProgress();
            bankSignReq.id = getIntentString("id");
            bankSignReq.mobile = phone;
            bankSignReq.phone = phone;
            bankSignReq.bankNo = strBankNo;
            bankSignReq.name = name;
            bankSignReq.idCard = idCard;
            bankSignReq.address = address;
            bankSignReq.idCardStart = expirationStart;
            bankSignReq.idCardExpire = expirationEnd;
            // The route mirrors submit: openSignSms when useOpenSign is set, qlSignSms otherwise.
            Observable<BankSignRes> observable = (useOpenSign ? Api.getInstance(mContext).openSignSms(bankSignReq) : Api.getInstance(mContext).qlSignSms(bankSignReq));
            observable.subscribe(new FilterSubscriber<BankSignRes>(mContext) {
                @Override
                public void onNext(@NonNull BankSignRes bankSignRes) {
                    hideLoadingDialog();
                    // The SMS response supplies code, corpSerno and smsSendNo. They stay in the
                    // shared request and go out with the later sign call, so submit relies on a
                    // successful send.
                    bankSignReq.code = bankSignRes.code;
                    bankSignReq.corpSerno = bankSignRes.corpSerno;
                    bankSignReq.smsSendNo = bankSignRes.smsSendNo;
                    showMessage(mContext.getResources().getString(R.string.check_code_success));
                    getCodeSuccess();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    hideLoadingDialog();
                    showMessage(error);
                }
            });
        }
    }

    /**
     * An empty path does nothing. Otherwise the image is compressed to JPEG and recognised as
     * face, and the fields are prefilled on the main thread. The compressed file is then uploaded,
     * and its returned name joined to a fixed prefix becomes idUrlUp.
     */
    private void uploadIdCardFront(String path) {
        if (!StringUtils.isEmpty(path)) {
            // With checkTest accepting plateNumber, the photo is only previewed; nothing is
            // uploaded and idUrlUp is not set.
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext).load(path).into(binding.imgIdCardFront);
            } else {
                showLoadingDialog();
                new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(path))
                        .doOnNext(new Consumer<File>() {
                            @Override
                            public void accept(File imgFile) throws Exception {
                                imgIdCardFrontPath = imgFile.getAbsolutePath();
                            }
                        }).flatMap(new Function<File, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(File imgFile) throws Exception {
                        return OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardFrontPath), "face");
                    }
                }).onErrorResumeNext(Flowable.just("")).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<String>() {
                            // Errors from compression or recognition are turned into an empty
                            // string, which Gson parses to null, so no field is filled but the
                            // upload still runs.
                            @Override
                            public void accept(String ocrIdCardFront) throws Exception {
                                // A successful parse fills the owner name, ID number, address and
                                // sex text, and keeps the raw JSON, the OCR name and number and
                                // the sex code (0 男, 1 女, as the sex dialog gives) in the request.
                                IdCardFace idCardFace = new Gson().fromJson(ocrIdCardFront, IdCardFace.class);
                                if (idCardFace != null && idCardFace.success) {
                                    bankSignReq.ocrName = idCardFace.name;
                                    bankSignReq.ocrIdCard = idCardFace.num;
                                    binding.bankOwner.setText(idCardFace.name);
                                    binding.idCard.setText(idCardFace.num);
                                    binding.address.setText(idCardFace.address);
                                    binding.sex.setText(idCardFace.sex);
                                    bankSignReq.sex = "女".equals(idCardFace.sex) ? 1 : 0;
                                    bankSignReq.ocrIdCardFront = ocrIdCardFront;
                                }
                            }
                        }).observeOn(Schedulers.io())
                        .flatMap(new Function<String, Flowable<String>>() {
                            @Override
                            public Flowable<String> apply(String result) throws Exception {
                                // The upload runs back on the io scheduler and reads the
                                // compressed path from the field set by the compression step
                                // earlier in this chain.
                                return UploadUtils.uploadFile(mContext, imgIdCardFrontPath, "zylh-driver");
                            }
                        })
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) throws Exception {
                                // Only a finished upload sets idUrlUp, which both the submit and
                                // SMS checks require; the preview is switched to the compressed
                                // file at the same time.
                                bankSignReq.idUrlUp = "https://driver-images.example/" + result;
                                GlideApp.with(mContext).load(imgIdCardFrontPath).placeholder(R.mipmap.id_card_up).error(R.mipmap.id_card_up).into(binding.imgIdCardFront);
                                hideLoadingDialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed upload leaves idUrlUp as it was, so a URL from the
                                // order or an earlier upload still counts.
                                hideLoadingDialog();
                                showMessage("图片有误，请重新上传");
                            }
                        });
            }
        }
    }

    /**
     * Counterpart of uploadIdCardFront for the back side: same compression, upload and URL prefix,
     * but recognition runs as back, it fills the validity dates, and it writes idUrlDown.
     */
    private void uploadIdCardBack(String path) {
        if (!StringUtils.isEmpty(path)) {
            if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                GlideApp.with(mContext).load(path).into(binding.imgIdCardBack);
            } else {
                showLoadingDialog();
                new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(path))
                        .doOnNext(new Consumer<File>() {
                            @Override
                            public void accept(File imgFile) throws Exception {
                                imgIdCardBackPath = imgFile.getAbsolutePath();
                            }
                        }).flatMap(new Function<File, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(File imgFile) throws Exception {
                        return OcrUtils.idCardRecognition(BitmapFactory.decodeFile(imgIdCardBackPath), "back");
                    }
                }).onErrorResumeNext(Flowable.just("")).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<String>() {
                            @Override
                            public void accept(String ocrIdCardBack) throws Exception {
                                IdCardBack idCardBack = new Gson().fromJson(ocrIdCardBack, IdCardBack.class);
                                // The recognised start date is shown through getIdCardDate. An end
                                // date of 长期 marks the ID permanent: label 是, end field hidden,
                                // forever 1. Any other end date is shown, the field made visible,
                                // the label set to 否 and forever set to 0, the same state the
                                // yes/no dialog produces. Only the labels are set here; submit and
                                // SMS copy them into the request.
                                if (idCardBack != null && idCardBack.success) {
                                    binding.expirationStart.setText(DateUtils.getIdCardDate(idCardBack.start_date));
                                    if ("长期".equalsIgnoreCase(idCardBack.end_date)) {
                                        binding.expiration.setText("是");
                                        binding.expirationEnd.setVisibility(View.GONE);
                                        bankSignReq.forever = 1;
                                    } else {
                                        binding.expirationEnd.setText(DateUtils.getIdCardDate(idCardBack.end_date));
                                        binding.expirationEnd.setVisibility(View.VISIBLE);
                                        binding.expiration.setText("否");
                                        bankSignReq.forever = 0;
                                    }
                                    // The raw recognition JSON is kept in the request only when
                                    // parsing succeeded.
                                    bankSignReq.ocrIdCardBack = ocrIdCardBack;
                                }
                            }
                        }).observeOn(Schedulers.io())
                        .flatMap(new Function<String, Flowable<String>>() {
                            @Override
                            public Flowable<String> apply(String result) throws Exception {
                                return UploadUtils.uploadFile(mContext, imgIdCardBackPath, "zylh-driver");
                            }
                        })
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String result) throws Exception {
                                // A finished upload sets idUrlDown, which the photo checks
                                // require.
                                bankSignReq.idUrlDown = "https://driver-images.example/" + result;
                                GlideApp.with(mContext).load(imgIdCardBackPath).placeholder(R.mipmap.id_card_down).error(R.mipmap.id_card_down).into(binding.imgIdCardBack);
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 100 also closes this screen with RESULT_OK; this check is
        // independent of the two photo branches below.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        //身份证正面照
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
            // The OCR camera returns the image path in outputFilePath, the same extra name it was
            // started with; the request code decides which side is processed.
            uploadIdCardFront(data.getStringExtra("outputFilePath"));
        }
        //身份证反面照
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
            uploadIdCardBack(data.getStringExtra("outputFilePath"));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown; the handle is null when no code was ever requested.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

}
