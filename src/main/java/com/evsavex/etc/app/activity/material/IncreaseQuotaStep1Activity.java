/*
 * Collects a request to raise a material quota: a product type, a quota count, a deposit priced by
 * the server, the amount already paid and an uploaded payment voucher, then submits it and moves
 * to step 2. When started with a "record" parcelable, the form is prefilled from a rejected
 * application, the product choice is locked, and the record id goes with both the deposit query
 * and the submit. Typing a count or picking a type asks the server for the deposit, and a reply is
 * applied only while it still matches the current inputs. The voucher is compressed, uploaded, and
 * its bucket URL kept in voucherUrl, which the submit checks require.
 */
package com.evsavex.etc.app.activity.material;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseUploadPhotoActivity;
import com.evsavex.etc.app.app.StaffConfig;
import com.evsavex.etc.app.bean.MaterialQuota;
import com.evsavex.etc.app.bean.MaterialQuotaRecord;
import com.evsavex.etc.app.databinding.ActivityIncreaseQuotaStep1Binding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncreaseQuotaStep1Activity extends BaseUploadPhotoActivity {

    ActivityIncreaseQuotaStep1Binding binding;


    /**
     * Product types from netEtcType; null until the first reply, and showEtcTypeMenu fetches again
     * while it is null or empty.
     */
    List<MaterialQuota> listMaterialQuota;

    /**
     * The chosen type; its id is sent as depositConfigId and used for deposit queries. It stays
     * null until the user picks one or a record prefills it.
     */
    MaterialQuota selectMaterialQuota;
    /**
     * Local path of the compressed voucher file, used for the upload key and the preview.
     */
    String imgVoucher;//path
    /**
     * Full URL of the uploaded voucher; the submit is refused while it is null.
     */
    String voucherUrl;//url

    /**
     * Count and type id of the last deposit reply that was shown. onError keeps the shown deposit
     * only when both still match the inputs.
     */
    String depositNumber;
    String depositMaterialQuotaId;


    MaterialQuotaRecord materialQuotasRecord;//申请未通过的记录

    @Override
    public int getContentView() {
        return R.layout.activity_increase_quota_step1;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityIncreaseQuotaStep1Binding) getContentViewBinding();
        setTitle("额度申请");

        // Present only when resubmitting a rejected application; otherwise the form starts empty.
        materialQuotasRecord = (MaterialQuotaRecord) getIntentParcelable("record");
        if (materialQuotasRecord != null) {
            binding.tvTips.setText("审核未通过，请重新提交");
            // Builds a minimal MaterialQuota from the record so deposit queries and the submit
            // work without the product list.
            selectMaterialQuota = new MaterialQuota();
            selectMaterialQuota.id = materialQuotasRecord.depositConfigId;
            selectMaterialQuota.etcTypeId = materialQuotasRecord.etcTypeId;
            selectMaterialQuota.etcTypeName = materialQuotasRecord.etcTypeName;
            binding.tvProduct.setText(selectMaterialQuota.etcTypeName);

            binding.etNewQuota.setText("" + materialQuotasRecord.number);
            // Record amounts are in hundredths, so needPayAmount 12345 is shown as "123.45"; the
            // divide by 100 is exact in BigDecimal.
            float deposit = new BigDecimal(materialQuotasRecord.needPayAmount).divide(new BigDecimal(100)).floatValue();
            binding.tvDeposit.setText(String.format("%.2f", deposit));

            float paymentAmount = new BigDecimal(materialQuotasRecord.payAmount).divide(new BigDecimal(100)).floatValue();
            binding.etPaymentAmount.setText(String.format("%.2f",paymentAmount));

            // Reusing the record's voucher URL lets a resubmit pass the voucher check without a
            // new upload.
            voucherUrl = materialQuotasRecord.payImage;
            GlideApp.with(mContext).load(voucherUrl).placeholder(
                    R.mipmap.image_upload_image).error(
                    R.mipmap.image_upload_image).into(binding.ivVoucher);
        }

    }

    @Override
    protected void dismissDialog() {

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Checks run in order: product, count present, voucher, count range, paid amount, deposit.
        // The first failure shows a message and stops.
        binding.btnNext.setOnClickListener(v -> {
            if (selectMaterialQuota == null) {
                showMessage("请选择产品类型");
                return;
            }
            if (binding.etNewQuota.getText().length() == 0) {
                showMessage("请输入新增额度");
                return;
            }

            if (voucherUrl == null) {
                showMessage("请输入上传打款凭证");
                return;
            }

            int count=Integer.parseInt(binding.etNewQuota.getText().toString());
            // The range is inclusive, so 5 and 10000 are accepted and 4 is rejected.
            if (count<5|| count>10000) {
                showMessage("新增额度必须为5~10000!");
                return;
            }

            // payAmount stays 0 when the text does not parse, so a bad paid amount ends at the
            // "must be greater than 0" message.
            float payAmount=0;
            int needPayAmount=-1;
            try {
                payAmount=Float.parseFloat(binding.etPaymentAmount.getText().toString());
                // Converts the displayed deposit back to cents, e.g. "123.45" becomes 12345. The
                // conversion drops any fraction. If the deposit text is empty or unparseable,
                // needPayAmount stays -1 and the submit is stopped.
                needPayAmount=new BigDecimal(binding.tvDeposit.getText().toString()).multiply(new BigDecimal(100)).intValue();
            } catch (Exception e){
            }
            if (payAmount<=0) {
                showMessage("已打款金额必须大于0");
                return;
            }
            if (needPayAmount<0) {
                showMessage("押金金额获取失败，请稍后重试");
                return;
            }

            // The paid amount goes through Float.toString before scaling, so 12.3 becomes "12.3",
            // then 1230. Digits past the hundredths are dropped by intValue.
            submitIncreaseQuota(""+count,""+needPayAmount,""+new BigDecimal(Float.toString(payAmount)).multiply(new BigDecimal(100)).intValue(),voucherUrl);
        });

        initListener();
        netEtcType(false);
    }


    public void initListener() {
        binding.ivVoucher.setOnClickListener(v -> showCarCardDialog());
        binding.layoutProduct.setOnClickListener(v -> {
            // On a resubmission the product type cannot be changed.
            if (materialQuotasRecord != null) {
                return;
            }
            showEtcTypeMenu();
        });

        binding.etPaymentAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The paid-amount field uses 14 when it has text and 12 when empty.
                if (charSequence.length()>0){
                    binding.etPaymentAmount.setTextSize(14);
                } else {
                    binding.etPaymentAmount.setTextSize(12);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etNewQuota.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke in the count field starts a deposit query, but only once a type
                // is chosen. Picking a type later triggers the query from the menu instead.
                if (selectMaterialQuota != null) {
                    calculateDeposit(s.toString(), selectMaterialQuota.id);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 显示打款凭证的上传弹窗
     */

    private void showCarCardDialog() {
        new UploadPhotoDialog(this, mListener).show();
    }

    @Override
    protected void uploadPhoto(List<ImageItem> images) {
        // Only the first picked image is used. It is compressed here and compressed again as JPEG
        // in uploadVoucher.
        String originalImg = PhotoUtil.compress(new File(images.get(0).path), this).getPath();
        uploadVoucher(originalImg);
    }


    public void uploadVoucher(String path) {
        // An empty path does nothing: no loading dialog and no upload.
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();
            new Compressor(this)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFileAsFlowable(new File(path))
                    .doOnNext(file -> {
                        // Set before the upload so the key and the later preview both use the
                        // compressed file.
                        imgVoucher = file.getAbsolutePath();
                    })
                    .flatMap(file -> {
                        // The key is the folder prefix, the current milliseconds and the file name
                        // joined with no separator.
                        String originalKey = "payment-voucher/" + System.currentTimeMillis() + FileUtils.getFileName(imgVoucher);
                        return UploadUtils.uploadFileBykey(mContext, originalKey, imgVoucher, "car-etc");
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bucketKey -> {
                        hideLoadingDialog();
                        // The stored URL is the bucket base for "car-etc" followed by the key
                        // returned from the upload.
                        voucherUrl = StaffConfig.getBucketUrl("car-etc") + bucketKey;
                        GlideApp.with(mContext).load(imgVoucher).placeholder(
                                R.mipmap.image_upload_image).error(
                                R.mipmap.image_upload_image).into(binding.ivVoucher);

                    }, throwable -> {
                        // On failure the preview resets to the placeholder, but any earlier
                        // voucherUrl is kept.
                        GlideApp.with(mContext).load(R.mipmap.image_upload_image).placeholder(
                                R.mipmap.image_upload_image).error(
                                R.mipmap.image_upload_image).into(binding.ivVoucher);
                        showMessage("图片有误，请重新上传");
                        hideLoadingDialog();
                    });
        }
    }


    public void showEtcTypeMenu() {
        // With no list yet, it fetches with showMenu true, and a non-empty reply calls this method
        // again to open the menu.
        if (StringUtils.isListEmpty(listMaterialQuota)) {
            showLoadingDialog();
            netEtcType(true);
        } else {
            new ListDialog(mContext, new ListDialog.StringAdapter() {
                @Override
                public int getCount() {
                    return listMaterialQuota.size();
                }

                @Override
                public CharSequence getItemString(int position) {
                    return listMaterialQuota.get(position).etcTypeName;
                }

                @Override
                public void onClick(int position) {
                    // Changing the type re-queries the deposit only if a count is already entered.
                    selectMaterialQuota = listMaterialQuota.get(position);
                    binding.tvProduct.setText(selectMaterialQuota.etcTypeName);
                    if (binding.etNewQuota.getText().length() > 0) {
                        calculateDeposit(binding.etNewQuota.getText().toString(), selectMaterialQuota.id);
                    }
                }
            }).show();
        }
    }

    /**
     * 网络请求产品类型
     */
    public void netEtcType(boolean showMenu) {
        // The startup call passes false to prefetch silently. With true, an empty reply shows a
        // message and a non-empty one opens the menu.
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryMaterialQuotaApplicationList())
                .subscribe(new FilterSubscriber<List<MaterialQuota>>(mContext) {
                    @Override
                    public void onNext(List<MaterialQuota> list) {
                        hideLoadingDialog();
                        listMaterialQuota = list;
                        if (showMenu && StringUtils.isListEmpty(list)) {
                            showMessage("暂无可选产品类型");
                        } else if (showMenu) {
                            showEtcTypeMenu();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * 款项计算
     */

    public void calculateDeposit(String number, String materialQuotaId) {
        // The record id is sent only on a resubmission; for a new application it stays null.
        String id=null;
        if (materialQuotasRecord!=null) id=materialQuotasRecord.id;

        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().getMaterialQuotaAmount(materialQuotaId,id, number))
                .subscribe(new FilterSubscriber<Integer>(mContext) {
                    @Override
                    public void onNext(Integer amount) {
                        // Stale replies are ignored. If the user types "5" then "50", a reply for
                        // "5" that arrives last does not overwrite the deposit.
                        if (number.equals(binding.etNewQuota.getText().toString())
                                && materialQuotaId.equals(selectMaterialQuota.id)) {
                            depositNumber = number;
                            depositMaterialQuotaId = materialQuotaId;

                            float deposit = new BigDecimal(amount).divide(new BigDecimal(100)).floatValue();
                            binding.tvDeposit.setText(String.format("%.2f", deposit));
                        } else if (depositNumber != null
                                && depositNumber.equals(binding.etNewQuota.getText().toString())
                                && depositMaterialQuotaId != null
                                && depositMaterialQuotaId.equals(selectMaterialQuota.id)) {

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed query clears the deposit unless the shown value matches the
                        // current count and type. An empty deposit then fails the submit with the
                        // deposit message.
                        if (depositNumber == null
                                || !depositNumber.equals(binding.etNewQuota.getText().toString())
                                || depositMaterialQuotaId == null
                                || !depositMaterialQuotaId.equals(selectMaterialQuota.id)) {
                            binding.tvDeposit.setText("");
                        }
                    }
                });
    }


    public void submitIncreaseQuota(String number,String needPayAmount,String payAmount,String upUrl) {
        // The "id" key is present only on a resubmission. All amounts are sent as hundredths in
        // string form.
        Map<String,String> map=new HashMap<>();
        if (materialQuotasRecord!=null) map.put("id",materialQuotasRecord.id);
        map.put("etcTypeId",selectMaterialQuota.etcTypeId);
        map.put("depositConfigId",selectMaterialQuota.id);

        map.put("number",number);
        map.put("needPayAmount",needPayAmount);
        map.put("payAmount",payAmount);
        map.put("payImage",upUrl);
        showLoadingDialog();
        // Disabled so the request cannot be sent twice. An error enables it again; success opens
        // step 2 and closes this screen.
        binding.btnNext.setEnabled(false);
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().submitIncreaseQuota(map))
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        RouterManager.next(IncreaseQuotaStep1Activity.this.mContext, IncreaseQuotaStep2Activity.class);
                        IncreaseQuotaStep1Activity.this.finish();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.btnNext.setEnabled(true);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
