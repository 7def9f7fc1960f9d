package com.evsavex.etc.app.activity.truck_activion;

import android.os.Bundle;
import android.text.TextUtils;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.common.manager.UserManager;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Identity step of the Hebei truck account card (13011): sub-driver, then the service fee
 * (OBUPayActivity) or straight to the vehicle step. A rejected order comes back with its id as
 * "orderid".
 */
public class TruckCheckIdentityActivity extends BaseCheckIdentityActivity {

    private OrderDetails orderDetails;

    @Override
    public int getContentView() {
        return R.layout.activity_default_check_identity;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = "13011";
        super.initContentData(savedInstanceState);
    }

    @Override
    protected void loadOrder() {
        orderDetails = getIntentParcelable("orderDetails");
        String orderId = getIntentString("orderid");
        if (orderDetails != null) {
            fill();
        } else if (!TextUtils.isEmpty(orderId)) {
            showLoadingDialog();
            Api.getInstance(mContext).orderDetails(orderId, etcTypeId).subscribe(new FilterSubscriber<QueryDetailsRes>(mContext) {
                @Override
                public void onNext(QueryDetailsRes res) {
                    hideLoadingDialog();
                    orderDetails = res.getOrderDetails();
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
        if (orderDetails == null) return;
        OrderDetails d = orderDetails;
        if (!TextUtils.isEmpty(d.strategyId)) {
            strategyId = d.strategyId;
            strategyName = d.strategyName;
        }
        etName.setText(d.name == null ? "" : d.name);
        etIDCode.setText(d.idNum == null ? "" : d.idNum);
        etAddress.setText(d.address == null ? "" : d.address);
        etPhone.setText(d.mobileNumber == null ? "" : d.mobileNumber);
        setPlate(d.plateNumber, d.colorCode);
        setIdImage(vm.imgIdCardFront, d.idCardUrlUp, d.idCardUpData);
        setIdImage(vm.imgIdCardBack, d.idCardUrlDown, d.idCardDownData);
    }

    @Override
    protected Observable<Object> sendCode(String phone) {
        return Api.getInstance(mContext).verifyCodeMsg("DEP_OPEN_ETC", phone, etcTypeId);
    }

    @Override
    public void assemblyData() {
        if (orderDetails == null) orderDetails = new OrderDetails();
        OrderDetails d = orderDetails;
        d.etcTypeId = etcTypeId;
        d.strategyId = strategyId;
        d.strategyName = strategyName;
        d.employeeId = UserManager.getInstance(mContext).getCurUser().realmGet$id();
        d.name = etName.getText().trim();
        d.idNum = getIdNumber();
        d.address = etAddress.getText().trim();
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
    }

    @Override
    protected void submit() {
        showLoadingDialog();
        Api.getInstance(mContext).addIdentity(orderDetails).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                hideLoadingDialog();
                OrderDetails d = orderDetails;
                if (get(map, "etcOrderId") != null) d.etcOrderId = get(map, "etcOrderId");
                if (get(map, "userOrderId") != null) d.userOrderId = get(map, "userOrderId");
                if (get(map, "userId") != null) d.userId = get(map, "userId");
                if (get(map, "driverId") != null) d.driverId = get(map, "driverId");
                if (get(map, "payRecordId") != null) d.payRecordId = get(map, "payRecordId");
                d.removePicData();
                feeThenNext(d.etcOrderId, OBUPayActivity.class, TruckCheckCarActivity.class, d);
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
