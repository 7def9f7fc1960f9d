package com.evsavex.etc.app.activity.gd_activtion;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.base.library.manager.GlideApp;
import com.base.library.utils.FileUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.activity.OCRCameraActivity;
import com.evsavex.etc.app.bean.GDOrderDetails;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityGdCheckIdentityBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryGDDetailsRes;
import com.evsavex.etc.common.manager.UserManager;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Identity step of the Guangdong card (4401). Besides the holder it asks whether the holder owns
 * the vehicle (if not: the owner's name, ID number and ID photos) and whether the card is for a
 * company (tax number and bank account for invoices). Saved with sub-driver as GDOrderDetails,
 * then the service fee (GDOBUPayActivity) or the vehicle step.
 */
public class GDCheckIdentityActivity extends BaseCheckIdentityActivity {

    private static final int REQUEST_CODE_OWNER_FRONT = 311;
    private static final int REQUEST_CODE_OWNER_BACK = 312;

    private ActivityGdCheckIdentityBinding binding;
    private GDOrderDetails gdOrderDetails;
    private UploadFileInfo ownerIdFront;
    private UploadFileInfo ownerIdBack;

    @Override
    public int getContentView() {
        return R.layout.activity_gd_check_identity;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);
        binding = getContentViewBinding();
        binding.rbtnIsOwnerTrue.setText("是");
        binding.rbtnIsOwnerFalse.setText("否");
        binding.rbtnIsEnterpriseTrue.setText("是");
        binding.rbtnIsEnterpriseFalse.setText("否");
        binding.rbtnIsOwnerTrue.setChecked(true);
        binding.rbtnIsEnterpriseFalse.setChecked(true);
        binding.llOwnerInfo.setVisibility(View.GONE);
        binding.rlEnterpriseInput.setVisibility(View.GONE);
        // No business licence is sent with this order.
        binding.ivBusinessLicense.setVisibility(View.GONE);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = "4401";
        super.initContentData(savedInstanceState);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.rgIsOwner.setOnCheckedChangeListener((group, checkedId) ->
                binding.llOwnerInfo.setVisibility(checkedId == R.id.rbtnIsOwnerFalse ? View.VISIBLE : View.GONE));
        binding.rgIsEnterprise.setOnCheckedChangeListener((group, checkedId) ->
                binding.rlEnterpriseInput.setVisibility(checkedId == R.id.rbtnIsEnterpriseTrue ? View.VISIBLE : View.GONE));
        binding.ivOwnerIDPositive.setOnClickListener(v -> openOwnerCamera(false));
        binding.ivOwnerIDSide.setOnClickListener(v -> openOwnerCamera(true));
    }

    private boolean isOwner() {
        return binding.rgIsOwner.getCheckedRadioButtonId() != R.id.rbtnIsOwnerFalse;
    }

    private boolean isEnterprise() {
        return binding.rgIsEnterprise.getCheckedRadioButtonId() == R.id.rbtnIsEnterpriseTrue;
    }

    private void openOwnerCamera(boolean back) {
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        showMessage("请授权拍照和读取文件权限");
                        return;
                    }
                    Intent intent = new Intent(mContext, OCRCameraActivity.class);
                    intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
                    intent.putExtra("contentType", back ? "IDCardBack" : "IDCardFront");
                    intent.putExtra("sourceType", "take");
                    startActivityForResult(intent, back ? REQUEST_CODE_OWNER_BACK : REQUEST_CODE_OWNER_FRONT);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode != REQUEST_CODE_OWNER_FRONT && requestCode != REQUEST_CODE_OWNER_BACK) return;
        boolean back = requestCode == REQUEST_CODE_OWNER_BACK;
        showLoadingDialog();
        vm.uploadImage(this, data.getStringExtra("outputFilePath")).observe(this, info -> {
            hideLoadingDialog();
            if (info == null) {
                showMessage("上传图片失败，请重新上传");
                return;
            }
            if (back) ownerIdBack = info;
            else ownerIdFront = info;
            ImageView target = back ? binding.ivOwnerIDSide : binding.ivOwnerIDPositive;
            GlideApp.with(mContext).load(info.localPath).into(target);
        });
    }

    @Override
    protected void loadOrder() {
        gdOrderDetails = getIntentParcelable("zsOrderDetails");
        String orderId = getIntentString("orderid");
        if (gdOrderDetails != null) {
            fill();
        } else if (!TextUtils.isEmpty(orderId)) {
            showLoadingDialog();
            Api.getInstance(mContext).gdOrderDetails(orderId, etcTypeId).subscribe(new FilterSubscriber<QueryGDDetailsRes>(mContext) {
                @Override
                public void onNext(QueryGDDetailsRes res) {
                    hideLoadingDialog();
                    gdOrderDetails = res.getGDOrderDetails();
                    fill();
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

    private void fill() {
        if (gdOrderDetails == null) return;
        GDOrderDetails d = gdOrderDetails;
        etName.setText(d.name == null ? "" : d.name);
        etIDCode.setText(d.idNum == null ? "" : d.idNum);
        etAddress.setText(d.address == null ? "" : d.address);
        etIDStartDate.setText(d.idStartTime == null ? "" : d.idStartTime);
        etIDEndDate.setText(d.idEndTime == null ? "" : d.idEndTime);
        etPhone.setText(d.mobileNumber == null ? "" : d.mobileNumber);
        setPlate(d.plateNumber, d.colorCode);
        setIdImage(vm.imgIdCardFront, d.idCardUrlUp, d.idCardUpData);
        setIdImage(vm.imgIdCardBack, d.idCardUrlDown, d.idCardDownData);
        if (!TextUtils.isEmpty(d.ownerName)) {
            binding.rbtnIsOwnerFalse.setChecked(true);
            binding.etOwnerName.setText(d.ownerName);
            binding.etOwnerID.setText(d.ownerIdNo == null ? "" : d.ownerIdNo);
            if (!TextUtils.isEmpty(d.ownerIdUrlUp)) ownerIdFront = new UploadFileInfo(null, d.ownerIdUrlUp);
            if (!TextUtils.isEmpty(d.ownerIdUrlDown)) ownerIdBack = new UploadFileInfo(null, d.ownerIdUrlDown);
        }
        if (!TextUtils.isEmpty(d.invoTaxNum)) {
            binding.rbtnIsEnterpriseTrue.setChecked(true);
            binding.etEnterpriseCode.setText(d.invoTaxNum);
            binding.etEnterpriseBank.setText(d.unitBank == null ? "" : d.unitBank);
            binding.etEnterpriseBankID.setText(d.unitBankAccount == null ? "" : d.unitBankAccount);
            binding.etEnterpriseBankAddress.setText(d.unitBankAddr == null ? "" : d.unitBankAddr);
        }
    }

    @Override
    protected Observable<Object> sendCode(String phone) {
        return Api.getInstance(mContext).verifyCodeMsg("DEP_OPEN_ETC", phone, etcTypeId);
    }

    @Override
    public boolean checkData() {
        if (!super.checkData()) return false;
        if (TextUtils.isEmpty(etIDEndDate.getText().trim())) {
            showMessage("请输入身份证有效期");
            return false;
        }
        if (!isOwner()) {
            if (TextUtils.isEmpty(binding.etOwnerName.getText().trim()) || TextUtils.isEmpty(binding.etOwnerID.getText().trim())) {
                showMessage("请输入车主姓名和证件号码");
                return false;
            }
            if (ownerIdFront == null || !ownerIdFront.isUpload() || ownerIdBack == null || !ownerIdBack.isUpload()) {
                showMessage("请上传车主身份证");
                return false;
            }
        }
        if (isEnterprise() && (TextUtils.isEmpty(binding.etEnterpriseCode.getText().trim())
                || TextUtils.isEmpty(binding.etEnterpriseBank.getText().trim())
                || TextUtils.isEmpty(binding.etEnterpriseBankID.getText().trim()))) {
            showMessage("请完善单位开票信息");
            return false;
        }
        return true;
    }

    @Override
    public void assemblyData() {
        if (gdOrderDetails == null) gdOrderDetails = new GDOrderDetails();
        GDOrderDetails d = gdOrderDetails;
        d.etcTypeId = etcTypeId;
        d.employeeId = UserManager.getInstance(mContext).getCurUser().realmGet$id();
        d.name = etName.getText().trim();
        d.idNum = getIdNumber();
        d.address = etAddress.getText().trim();
        d.idStartTime = etIDStartDate.getText().trim();
        d.idEndTime = etIDEndDate.getText().trim();
        if (vm.ocrIdCardFaceData.getValue() != null) {
            d.ocrIdCard = vm.ocrIdCardFaceData.getValue().num;
            d.ocrIdCardName = vm.ocrIdCardFaceData.getValue().name;
        }
        d.plateNumber = getPlateNumber();
        d.colorCode = getColorCode();
        d.plateColor = d.colorCode;
        d.color = EtcDataConfig.getColorText(d.colorCode);
        d.mobileNumber = etPhone.getText().trim();
        d.verificationCode = etCode.getText().trim();
        d.idCardUrlUp = vm.imgIdCardFront.getValue().uploadPath;
        d.idCardUrlDown = vm.imgIdCardBack.getValue().uploadPath;
        d.idCardUpData = vm.imgIdCardFront.getValue().base64;
        d.idCardDownData = vm.imgIdCardBack.getValue().base64;
        // The holder is the owner unless another owner is entered.
        d.ownerName = isOwner() ? d.name : binding.etOwnerName.getText().trim();
        d.ownerIdNo = isOwner() ? d.idNum : binding.etOwnerID.getText().trim();
        d.ownerIdUrlUp = isOwner() ? d.idCardUrlUp : ownerIdFront.uploadPath;
        d.ownerIdUrlDown = isOwner() ? d.idCardUrlDown : ownerIdBack.uploadPath;
        d.invoTaxNum = isEnterprise() ? binding.etEnterpriseCode.getText().trim() : null;
        d.unitBank = isEnterprise() ? binding.etEnterpriseBank.getText().trim() : null;
        d.unitBankAccount = isEnterprise() ? binding.etEnterpriseBankID.getText().trim() : null;
        d.unitBankAddr = isEnterprise() ? binding.etEnterpriseBankAddress.getText().trim() : null;
    }

    @Override
    protected void submit() {
        showLoadingDialog();
        Api.getInstance(mContext).gdAddIdentity(gdOrderDetails).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                hideLoadingDialog();
                GDOrderDetails d = gdOrderDetails;
                if (get(map, "etcOrderId") != null) d.etcOrderId = get(map, "etcOrderId");
                if (get(map, "userOrderId") != null) d.userOrderId = get(map, "userOrderId");
                if (get(map, "userId") != null) d.userId = get(map, "userId");
                if (get(map, "driverId") != null) d.driverId = get(map, "driverId");
                if (get(map, "payRecordId") != null) d.payRecordId = get(map, "payRecordId");
                d.removePicData();
                feeThenNext(d.etcOrderId, GDOBUPayActivity.class, GDCheckCarActivity.class, d);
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
