package com.evsavex.etc.app.activity.zs_truck_activation;

import android.os.Bundle;
import android.text.TextUtils;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.ZSOrderDetails;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryZSTruckDetailsRes;
import com.evsavex.etc.common.manager.UserManager;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Identity step of the China-Merchants truck card (54013): the driver is saved with
 * prestore/sub-driver and the order goes on to the vehicle step. A rejected order comes back with
 * "zsOrderDetails" or its id as "orderid".
 */
public class ZSTruckCheckIdentityActivity extends BaseCheckIdentityActivity {

    private ZSOrderDetails zsOrderDetails;

    @Override
    public int getContentView() {
        return R.layout.activity_zs_check_identity;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = "54013";
        super.initContentData(savedInstanceState);
    }

    @Override
    protected void loadOrder() {
        zsOrderDetails = getIntentParcelable("zsOrderDetails");
        String orderId = getIntentString("orderid");
        if (zsOrderDetails != null) {
            fill();
        } else if (!TextUtils.isEmpty(orderId)) {
            showLoadingDialog();
            Api.getInstance(mContext).zsOrderTruckDetails(orderId, "").subscribe(new FilterSubscriber<QueryZSTruckDetailsRes>(mContext) {
                @Override
                public void onNext(QueryZSTruckDetailsRes res) {
                    hideLoadingDialog();
                    zsOrderDetails = res.getZSOrderDetails();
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
        if (zsOrderDetails == null) return;
        ZSOrderDetails d = zsOrderDetails;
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
        if (zsOrderDetails == null) zsOrderDetails = new ZSOrderDetails();
        ZSOrderDetails d = zsOrderDetails;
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
        Api.getInstance(mContext).zsSubIdentity(zsOrderDetails).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                hideLoadingDialog();
                ZSOrderDetails d = zsOrderDetails;
                if (get(map, "etcOrderId") != null) d.etcOrderId = get(map, "etcOrderId");
                if (get(map, "userOrderId") != null) d.userOrderId = get(map, "userOrderId");
                if (get(map, "userId") != null) d.userId = get(map, "userId");
                if (get(map, "driverId") != null) d.driverId = get(map, "driverId");
                if (get(map, "payRecordId") != null) d.payRecordId = get(map, "payRecordId");
                d.removePicData();
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderDetails", d);
                bundle.putString("plateNumber", d.plateNumber);
                next(ZSTruckCheckCarActivity.class, bundle);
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
