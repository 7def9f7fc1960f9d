/*
 * Adds the validity dates of the ID card to the shared identity form and picks the channel's view
 * model class by etcTypeId through ActivionClassFactory. The order lives in the view model's
 * orderDetailsLD: loadOrder seeds or fetches it, assemblyData writes the form into it, and submit
 * reads its id and passes it on. Submitting saves the holder, then asks for the service fee before
 * routing onward.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueDefaultVM;

/**
 * Identity step of the common issuing flow (etc/issue, channels picked by ActivionClassFactory).
 * A new order comes with strategyId/strategyName/etcTypeId; a rejected one with etcOrderId, whose
 * details are loaded into the form. After sub-driver the order goes to the service-fee payment
 * when the channel charges one, otherwise straight to the vehicle step.
 */
public class DefaultCheckIdentityActivity extends BaseCheckIdentityActivity<OrderDetails> {

    /**
     * Empty for a new order; taken from the intent, replaced by the saved order's id after
     * sub-driver, and passed on to the next page.
     */
    protected String etcOrderId;

    @Override
    public int getContentView() {
        return R.layout.activity_default_check_identity;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Read before super.initContentData so it is already set for anything that setup runs.
        etcOrderId = getIntentString("etcOrderId");
        super.initContentData(savedInstanceState);
        // Asks whether the channel's SMS check is off; the answer arrives through smsOffLiveData,
        // observed below.
        vm.querySMSOff(etcTypeId, this);
    }

    @Override
    protected ETCIssueDefaultVM createViewModel() {
        // Reads etcTypeId, so the channel's view model class depends on that id being set when
        // this runs.
        return getViewModel(ActivionClassFactory.getViewModelClass(etcTypeId));
    }

    @Override
    public void initLDObserve() {
        super.initLDObserve();
        // The channel may switch the SMS check off; then no code is asked for.
        vm.smsOffLiveData.observe(this, off -> {
            if (rlSmsVerification != null) {
                rlSmsVerification.setVisibility(Boolean.TRUE.equals(off) ? View.GONE : View.VISIBLE);
            }
        });
        // A recognised ID number may already be known with a phone number: offer it.
        vm.ocrIdCardFaceData.observe(this, face -> {
            if (face != null && face.success && !TextUtils.isEmpty(face.num)) {
                vm.checkUserIdCard(this, face.num).observe(this, phone -> {
                    // A phone number the user has already typed is kept; the looked-up number only
                    // fills an empty field.
                    if (!TextUtils.isEmpty(phone) && TextUtils.isEmpty(etPhone.getText())) {
                        etPhone.setText(phone);
                    }
                });
            }
        });
    }

    @Override
    protected void loadOrder() {
        if (TextUtils.isEmpty(etcOrderId)) {
            // A new order starts from the strategy chosen earlier; posting it to orderDetailsLD
            // gives assemblyData and submit an order object to work on.
            OrderDetails details = new OrderDetails();
            details.etcTypeId = etcTypeId;
            details.strategyId = strategyId;
            details.strategyName = strategyName;
            vm.orderDetailsLD.setValue(details);
            return;
        }
        showLoadingDialog();
        vm.queryOrderDetails(this, etcTypeId, etcOrderId).observe(this, result -> {
            hideLoadingDialog();
            // The result is read back from orderDetailsLD, so a success that left it empty is
            // handled the same way as a failure.
            if (!result.isSuccess() || vm.orderDetailsLD.getValue() == null) {
                showMessage(result.message);
                return;
            }
            OrderDetails details = vm.orderDetailsLD.getValue();
            fillForm(details);
            // The strategy comes from the saved order and replaces whatever the intent carried.
            strategyId = details.strategyId;
            strategyName = details.strategyName;
            if (etIDStartDate != null) etIDStartDate.setText(details.idStartTime);
            if (etIDEndDate != null) etIDEndDate.setText(details.idEndTime);
        });
    }

    @Override
    public boolean checkData() {
        if (!super.checkData()) return false;
        // Only the end date is required; the start date may stay blank.
        if (etIDEndDate != null && TextUtils.isEmpty(etIDEndDate.getText().trim())) {
            showMessage("请输入身份证有效期");
            return false;
        }
        return true;
    }

    @Override
    public void assemblyData() {
        // Writes into the order object held by orderDetailsLD in place, rather than posting a new
        // value.
        OrderDetails details = vm.orderDetailsLD.getValue();
        formInto(details);
        if (etIDStartDate != null) details.idStartTime = etIDStartDate.getText().trim();
        if (etIDEndDate != null) details.idEndTime = etIDEndDate.getText().trim();
    }

    @Override
    protected void submit() {
        showLoadingDialog();
        vm.subDriver(this).observe(this, result -> {
            if (!result.isSuccess()) {
                hideLoadingDialog();
                showMessage(result.message);
                return;
            }
            // Takes the id from the order after saving, replacing the intent value, and passes it
            // to the next page.
            etcOrderId = vm.orderDetailsLD.getValue().etcOrderId;
            // A channel with a service fee is paid first; the pay page then moves on by itself.
            vm.queryAgentFee(this).observe(this, fee -> {
                hideLoadingDialog();
                if (!fee.isSuccess()) {
                    showMessage(fee.message);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("etcTypeId", etcTypeId);
                bundle.putString("etcOrderId", etcOrderId);
                // The fee page is chosen only when a fee object exists with an amount above zero;
                // a missing fee or an amount of 0 goes to the vehicle step.
                if (fee.isSuccess() && vm.agentFeeLD.getValue() != null && vm.agentFeeLD.getValue().amount > 0) {
                    RouterManager.next(mContext, ActivionClassFactory.getPayAgentFeeClass(etcTypeId), bundle);
                } else {
                    // Picture data is removed before the order goes into the Bundle; only this
                    // route passes the order itself, while the fee route gets just the two ids.
                    vm.orderDetailsLD.getValue().removePicData();
                    bundle.putParcelable("orderDetails", vm.orderDetailsLD.getValue());
                    RouterManager.next(mContext, ActivionClassFactory.getCheckVehicleClass(etcTypeId), bundle);
                }
            });
        });
    }
}
