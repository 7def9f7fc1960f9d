package com.evsavex.etc.app.activity.stInfo;

import android.os.Bundle;
import android.text.TextUtils;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryOwnerRes;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Identity step of the Jiangsu stored-value card (32012): the owner is saved with subOwnerInfo and
 * handed to STCheckCarActivity as "ownerInfo". A rejected order comes back with its user order id
 * as "orderid" and is loaded with queryOwnerInfo.
 */
public class STCheckIdentityActivity extends BaseCheckIdentityActivity {

    private OwnerInfo ownerInfo = new OwnerInfo();

    @Override
    public int getContentView() {
        return R.layout.activity_st_check_identity;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        etcTypeId = "32012";
        super.initContentData(savedInstanceState);
    }

    @Override
    protected void loadOrder() {
        String userOrderId = getIntentString("orderid");
        if (TextUtils.isEmpty(userOrderId)) return;
        showLoadingDialog();
        Api.getInstance(mContext).queryOwnerInfo(userOrderId).subscribe(new FilterSubscriber<QueryOwnerRes>(mContext) {
            @Override
            public void onNext(QueryOwnerRes res) {
                hideLoadingDialog();
                if (res.driver == null) return;
                ownerInfo = res.driver;
                ownerInfo.userOrderId = userOrderId;
                if (TextUtils.isEmpty(ownerInfo.strategyId)) ownerInfo.strategyId = res.strategyId;
                strategyId = ownerInfo.strategyId;
                strategyName = ownerInfo.strategyName;
                etName.setText(ownerInfo.name == null ? "" : ownerInfo.name);
                etIDCode.setText(ownerInfo.idCard == null ? "" : ownerInfo.idCard);
                etAddress.setText(ownerInfo.address == null ? "" : ownerInfo.address);
                etPhone.setText(ownerInfo.mobileNumber == null ? "" : ownerInfo.mobileNumber);
                setPlate(ownerInfo.plateNumber, ownerInfo.plateColor);
                setIdImage(vm.imgIdCardFront, ownerInfo.idUrlUp, null);
                setIdImage(vm.imgIdCardBack, ownerInfo.idUrlDown, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    @Override
    protected Observable<Object> sendCode(String phone) {
        return Api.getInstance(mContext).verifyCodeMsg("DEP_OPEN_ETC", phone, getPlateNumber(), strategyId);
    }

    @Override
    public void assemblyData() {
        OwnerInfo o = ownerInfo;
        o.strategyId = strategyId;
        o.strategyName = strategyName;
        o.name = etName.getText().trim();
        o.idCard = getIdNumber();
        o.address = etAddress.getText().trim();
        if (vm.ocrIdCardFaceData.getValue() != null) {
            o.ocrIdCard = vm.ocrIdCardFaceData.getValue().num;
            o.ocrName = vm.ocrIdCardFaceData.getValue().name;
        }
        o.plateNumber = getPlateNumber();
        o.plateColor = getColorCode();
        o.colorCode = o.plateColor;
        o.mobileNumber = etPhone.getText().trim();
        o.verificationCode = etCode.getText().trim();
        o.idUrlUp = vm.imgIdCardFront.getValue().uploadPath;
        o.idUrlDown = vm.imgIdCardBack.getValue().uploadPath;
    }

    @Override
    protected void submit() {
        showLoadingDialog();
        Api.getInstance(mContext).subOwnerInfo(ownerInfo).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
            @Override
            public void onNext(Map<String, String> map) {
                hideLoadingDialog();
                if (get(map, "userOrderId") != null) ownerInfo.userOrderId = get(map, "userOrderId");
                if (get(map, "etcOrderId") != null) ownerInfo.etcOrderId = get(map, "etcOrderId");
                if (get(map, "driverId") != null) ownerInfo.driverId = get(map, "driverId");
                if (get(map, "userId") != null) ownerInfo.userId = get(map, "userId");
                Bundle bundle = new Bundle();
                bundle.putParcelable("ownerInfo", ownerInfo);
                bundle.putString("plateNumber", ownerInfo.plateNumber);
                next(STCheckCarActivity.class, bundle);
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
