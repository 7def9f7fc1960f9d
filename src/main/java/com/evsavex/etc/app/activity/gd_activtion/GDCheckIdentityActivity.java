/*
 * Extends the shared identity form with two yes/no groups, one for a separate vehicle owner and
 * one for company invoice details, and each group shows its block only when chosen. Owner ID
 * photos come back from the camera screen as file paths, are uploaded through the view model, and
 * are kept as UploadFileInfo for checking and saving. fillForm restores both groups from a saved
 * order, checkData enforces the extra fields, and assemblyData copies them into the order, falling
 * back to the holder's own data when the holder is the owner. submit saves the identity and hands
 * off to the shared fee-or-vehicle routing.
 */
package com.evsavex.etc.app.activity.gd_activtion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.base.library.manager.GlideApp;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.GDOrderDetails;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ActivityGdCheckIdentityBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.responses.QueryGDDetailsRes;

/**
 * Identity step of the Guangdong card (4401). Besides the holder it asks whether the holder owns
 * the vehicle (if not: the owner's name, ID number and ID photos) and whether the card is for a
 * company (tax number and bank account for invoices). Saved with sub-driver as GDOrderDetails,
 * then the service fee (GDOBUPayActivity) or the vehicle step.
 */
public class GDCheckIdentityActivity extends BaseCheckIdentityActivity<GDOrderDetails> {

    /**
     * Each owner photo has its own request code, so an upload result can be stored to the right
     * side.
     */
    private static final int REQUEST_CODE_OWNER_FRONT = 311;
    private static final int REQUEST_CODE_OWNER_BACK = 312;

    private ActivityGdCheckIdentityBinding binding;
    /**
     * Set by a finished upload or, for a saved order, rebuilt from its stored URL with no local
     * file.
     */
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
        // By default the holder owns the vehicle and the card is not for a company, so both extra
        // blocks start hidden.
        binding.rbtnIsOwnerTrue.setChecked(true);
        binding.rbtnIsEnterpriseFalse.setChecked(true);
        binding.llOwnerInfo.setVisibility(View.GONE);
        binding.rlEnterpriseInput.setVisibility(View.GONE);
        // No business licence is sent with this order.
        binding.ivBusinessLicense.setVisibility(View.GONE);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The channel id is fixed before super.initContentData so the shared setup sees it.
        etcTypeId = "4401";
        super.initContentData(savedInstanceState);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The listeners only show or hide the blocks; hidden fields keep their text, and isOwner
        // and isEnterprise decide whether that text is used.
        binding.rgIsOwner.setOnCheckedChangeListener((group, checkedId) ->
                binding.llOwnerInfo.setVisibility(checkedId == R.id.rbtnIsOwnerFalse ? View.VISIBLE : View.GONE));
        binding.rgIsEnterprise.setOnCheckedChangeListener((group, checkedId) ->
                binding.rlEnterpriseInput.setVisibility(checkedId == R.id.rbtnIsEnterpriseTrue ? View.VISIBLE : View.GONE));
        binding.ivOwnerIDPositive.setOnClickListener(v -> openIdCamera(false, "take", REQUEST_CODE_OWNER_FRONT, null));
        binding.ivOwnerIDSide.setOnClickListener(v -> openIdCamera(true, "take", REQUEST_CODE_OWNER_BACK, null));
    }

    private boolean isOwner() {
        // Compares against the "no" button, so with no button checked the holder counts as the
        // owner; isEnterprise compares against "yes", so no choice counts as not a company.
        return binding.rgIsOwner.getCheckedRadioButtonId() != R.id.rbtnIsOwnerFalse;
    }

    private boolean isEnterprise() {
        return binding.rgIsEnterprise.getCheckedRadioButtonId() == R.id.rbtnIsEnterpriseTrue;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, and request codes other than the two owner
        // photos stop here after super.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode != REQUEST_CODE_OWNER_FRONT && requestCode != REQUEST_CODE_OWNER_BACK) return;
        // Captured for the lambda, because the upload result arrives later.
        boolean back = requestCode == REQUEST_CODE_OWNER_BACK;
        showLoadingDialog();
        vm.uploadImage(this, data.getStringExtra("outputFilePath")).observe(this, info -> {
            hideLoadingDialog();
            // A null info means the upload failed; the earlier photo for that side stays in place.
            if (info == null) {
                showMessage("上传图片失败，请重新上传");
                return;
            }
            if (back) ownerIdBack = info;
            else ownerIdFront = info;
            ImageView target = back ? binding.ivOwnerIDSide : binding.ivOwnerIDPositive;
            // The preview is drawn from the local file just uploaded.
            GlideApp.with(mContext).load(info.localPath).into(target);
        });
    }

    @Override
    protected void loadOrder() {
        // Hands the shared loader the extra name and a request that fetches the details by id and
        // maps the response to GDOrderDetails.
        loadOrder("zsOrderDetails", id -> Api.getInstance(mContext).gdOrderDetails(id, etcTypeId).map(QueryGDDetailsRes::getGDOrderDetails));
    }

    @Override
    protected void fillForm(GDOrderDetails details) {
        super.fillForm(details);
        etIDStartDate.setText(details.idStartTime);
        etIDEndDate.setText(details.idEndTime);
        // Opens the owner block only when a saved owner name differs from the holder in name or ID
        // number. For example, owner A with ID 1 and holder A with ID 1 stays at "yes". This
        // matches assemblyData, which saves the holder's own name and number as the owner when the
        // holder owns the vehicle.
        if (!TextUtils.isEmpty(details.ownerName)
                && !(TextUtils.equals(details.ownerName, details.name) && TextUtils.equals(details.ownerIdNo, details.idNum))) {
            binding.rbtnIsOwnerFalse.setChecked(true);
            binding.etOwnerName.setText(details.ownerName);
            binding.etOwnerID.setText(details.ownerIdNo == null ? "" : details.ownerIdNo);
            // Saved photos are rebuilt from their stored URLs with a null local path.
            if (!TextUtils.isEmpty(details.ownerIdUrlUp)) ownerIdFront = new UploadFileInfo(null, details.ownerIdUrlUp);
            if (!TextUtils.isEmpty(details.ownerIdUrlDown)) ownerIdBack = new UploadFileInfo(null, details.ownerIdUrlDown);
        }
        // A saved tax number is what marks the order as a company order.
        if (!TextUtils.isEmpty(details.invoTaxNum)) {
            binding.rbtnIsEnterpriseTrue.setChecked(true);
            binding.etEnterpriseCode.setText(details.invoTaxNum);
            binding.etEnterpriseBank.setText(details.unitBank == null ? "" : details.unitBank);
            binding.etEnterpriseBankID.setText(details.unitBankAccount == null ? "" : details.unitBankAccount);
            binding.etEnterpriseBankAddress.setText(details.unitBankAddr == null ? "" : details.unitBankAddr);
        }
    }

    @Override
    public boolean checkData() {
        if (!super.checkData()) return false;
        // The date fields are used here, in fillForm and in assemblyData without null checks, so
        // this layout must contain them.
        if (TextUtils.isEmpty(etIDEndDate.getText().trim())) {
            showMessage("请输入身份证有效期");
            return false;
        }
        if (!isOwner()) {
            if (TextUtils.isEmpty(binding.etOwnerName.getText().trim()) || TextUtils.isEmpty(binding.etOwnerID.getText().trim())) {
                showMessage("请输入车主姓名和证件号码");
                return false;
            }
            // Both sides need an UploadFileInfo that reports isUpload; a missing side stops the
            // submit.
            if (ownerIdFront == null || !ownerIdFront.isUpload() || ownerIdBack == null || !ownerIdBack.isUpload()) {
                showMessage("请上传车主身份证");
                return false;
            }
        }
        // The bank address is optional; the tax number, bank name and account are required.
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
        // The order is created on demand when loadOrder left none.
        if (order == null) order = new GDOrderDetails();
        GDOrderDetails details = order;
        formInto(details);
        details.idStartTime = etIDStartDate.getText().trim();
        details.idEndTime = etIDEndDate.getText().trim();
        // The holder is the owner unless another owner is entered.
        details.ownerName = isOwner() ? details.name : binding.etOwnerName.getText().trim();
        details.ownerIdNo = isOwner() ? details.idNum : binding.etOwnerID.getText().trim();
        // When the owner is someone else, ownerIdFront and ownerIdBack are dereferenced; checkData
        // has already required both, so this must run only after checkData passes.
        details.ownerIdUrlUp = isOwner() ? details.idCardUrlUp : ownerIdFront.uploadPath;
        details.ownerIdUrlDown = isOwner() ? details.idCardUrlDown : ownerIdBack.uploadPath;
        // Setting these to null clears company fields left over from a saved order when the user
        // has switched to "no".
        details.invoTaxNum = isEnterprise() ? binding.etEnterpriseCode.getText().trim() : null;
        details.unitBank = isEnterprise() ? binding.etEnterpriseBank.getText().trim() : null;
        details.unitBankAccount = isEnterprise() ? binding.etEnterpriseBankID.getText().trim() : null;
        details.unitBankAddr = isEnterprise() ? binding.etEnterpriseBankAddress.getText().trim() : null;
    }

    @Override
    protected void submit() {
        // The callback runs after a successful save: picture data is dropped, and feeThenNext
        // routes to GDOBUPayActivity or GDCheckCarActivity with the order.
        submit(Api.getInstance(mContext).gdAddIdentity(order), () -> {
            order.removePicData();
            feeThenNext(order.etcOrderId, GDOBUPayActivity.class, GDCheckCarActivity.class, order);
        });
    }
}
