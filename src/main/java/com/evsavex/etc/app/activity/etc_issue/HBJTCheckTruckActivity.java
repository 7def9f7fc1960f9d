/*
 * Extends the default truck check page with a people count field and two codes, a transport
 * certificate number and an operating permit number. Both code fields show when the chosen card
 * user type has nonzero containers or the order's cardType is 3; this is set both when owner data
 * loads and when a card user type is picked. Validation and assembly look at containers alone:
 * nonzero requires an uploaded transport image and both codes and writes the codes into the order,
 * and zero clears them to null.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueForTruckVM;

public class HBJTCheckTruckActivity extends DefaultCheckTruckActivity {
    ItemInputView etTransportCode, etOperation;

    @Override
    public int getContentView() {
        return com.evsavex.etc.app.R.layout.activity_hbjt_check_truck;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);
        // The people count field is shown for this page type.
        etPeopleNum.setVisibility(View.VISIBLE);
        etTransportCode = (ItemInputView) findViewById(com.evsavex.etc.app.R.id.etTransportCode);
        etOperation = (ItemInputView) findViewById(com.evsavex.etc.app.R.id.etOperation);

        // The pattern passed matches any character other than ASCII letters and digits.
        etTransportCode.getEditText().addTextChangedListener(new LimitInputTextWatcher(etTransportCode.getEditText(), "[^A-Za-z0-9]"));
        etOperation.getEditText().addTextChangedListener(new LimitInputTextWatcher(etOperation.getEditText(), "[^A-Za-z0-9]"));
    }

    @Override
    protected void initOwnerViewData() {
        super.initOwnerViewData();
        // With no card user type chosen yet, visibility is left as the layout sets it.
        if (nowCardUserType != null) {
            // For example containers 0 with cardType 3 still shows the fields, though checkData
            // then requires neither code and assemblyData writes null.
            if (nowCardUserType.containers != 0 || 3 == vm.orderDetailsLD.getValue().cardType) {
                etOperation.setVisibility(View.VISIBLE);
                etTransportCode.setVisibility(View.VISIBLE);
            } else {
                etOperation.setVisibility(View.GONE);
                etTransportCode.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCardUserTypeDialog() {
        // The card user type list depends on the use type, so one must be chosen first.
        if (nowCarUseType == null) {
            showMessage("请先选择使用性质");
            return;
        }

        ListDialog listDialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                // The list is looked up by nowCarUseType.name on every call.
                return truckUserTypeGenerator.getCardUserTypeList(nowCarUseType.name).size();
            }

            @Override
            public CharSequence getItemString(int index) {
                return truckUserTypeGenerator.getCardUserTypeList(nowCarUseType.name).get(index).name;
            }

            @Override
            public void onClick(int index) {
                nowCardUserType = truckUserTypeGenerator.getCardUserTypeList(nowCarUseType.name).get(index);
                tvCardUserType.setText(nowCardUserType.name);
                // Same rule as initOwnerViewData, also toggling the transport row.
                if (nowCardUserType.containers != 0 || 3 == vm.orderDetailsLD.getValue().cardType) {
                    rlTransport.setVisibility(View.VISIBLE);
                    etOperation.setVisibility(View.VISIBLE);
                    etTransportCode.setVisibility(View.VISIBLE);
                } else {
                    rlTransport.setVisibility(View.GONE);
                    etOperation.setVisibility(View.GONE);
                    etTransportCode.setVisibility(View.GONE);
                }
            }

        });
        listDialog.show();
    }

    @Override
    protected boolean checkData() {
        if (!super.checkData())
            return false;
        // The extra checks apply only when containers is nonzero; otherwise the parent's result
        // stands.
        if (nowCardUserType.containers != 0) {
            ETCIssueForTruckVM truckVM = (ETCIssueForTruckVM) vm;
            // The transport image must be present and already uploaded.
            if (truckVM.imgTransport.getValue() == null || !truckVM.imgTransport.getValue().isUpload()) {
                showMessage("请上传道路运输证");
                return false;
            }

            if (TextUtils.isEmpty(etTransportCode.getText())) {
                showMessage("请输入道路运输证编号");
                return false;
            }

            if (TextUtils.isEmpty(etOperation.getText())) {
                showMessage("请输入经营许可证编号");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void assemblyData() {
        super.assemblyData();
        OrderDetails orderDetails = vm.orderDetailsLD.getValue();

        // Zero containers writes null, so codes typed under an earlier choice are not submitted.
        if (nowCardUserType.containers != 0) {
            orderDetails.transportNo = etTransportCode.getText().toString();
            orderDetails.licenseIdNum = etOperation.getText().toString();
        } else {
            orderDetails.transportNo = null;
            orderDetails.licenseIdNum = null;
        }
    }
}
