/*
 * Runs the identity step for card type 32012, using OwnerInfo as the order record. When the screen
 * is opened with an "orderid", loadOrder fetches that owner with queryOwnerInfo and fills the form
 * and ID-card images, and it keeps strategyId for the SMS code. On submit, assemblyData copies the
 * form into order, and submit saves it with subOwnerInfo before opening STCheckCarActivity with
 * the same object.
 */
package com.evsavex.etc.app.activity.stInfo;

import android.os.Bundle;
import android.text.TextUtils;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.BaseCheckIdentityActivity;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryOwnerRes;

import io.reactivex.Observable;

/**
 * Identity step of the Jiangsu stored-value card (32012): the owner is saved with subOwnerInfo and
 * handed to STCheckCarActivity as "ownerInfo". A rejected order comes back with its user order id
 * as "orderid" and is loaded with queryOwnerInfo.
 */
public class STCheckIdentityActivity extends BaseCheckIdentityActivity<OwnerInfo> {

    @Override
    public int getContentView() {
        return R.layout.activity_st_check_identity;
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The type id is set before super.initContentData, so the base setup already sees this
        // card's type.
        etcTypeId = "32012";
        super.initContentData(savedInstanceState);
    }

    @Override
    protected void loadOrder() {
        String userOrderId = getIntentString("orderid");
        // A new application has no "orderid" and keeps the empty form, with no request made.
        if (TextUtils.isEmpty(userOrderId)) return;
        showLoadingDialog();
        Api.getInstance(mContext).queryOwnerInfo(userOrderId).subscribe(new FilterSubscriber<QueryOwnerRes>(mContext) {
            @Override
            public void onNext(QueryOwnerRes res) {
                hideLoadingDialog();
                // With no driver in the response, order stays as it was and the form stays empty.
                // The dialog is already hidden.
                if (res.driver == null) return;
                order = res.driver;
                OwnerInfo o = order;
                // The id from the intent is stored on the loaded owner so that it goes along with
                // the order when it is submitted.
                o.userOrderId = userOrderId;
                // If the owner record has no strategyId, the response's top-level value is used.
                // Either way it becomes the strategyId that sendCode sends.
                if (TextUtils.isEmpty(o.strategyId)) o.strategyId = res.strategyId;
                strategyId = o.strategyId;
                strategyName = o.strategyName;
                // OwnerInfo names the ID fields its own way.
                etName.setText(o.name);
                etIDCode.setText(o.idCard);
                etAddress.setText(o.address);
                etPhone.setText(o.mobileNumber);
                setPlate(o.plateNumber, o.plateColor);
                setIdImage(vm.imgIdCardFront, o.idUrlUp, null);
                setIdImage(vm.imgIdCardBack, o.idUrlDown, null);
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
        // The SMS code request sends the "DEP_OPEN_ETC" scene, the plate from the form and the
        // current strategyId, which loadOrder may have set.
        return Api.getInstance(mContext).verifyCodeMsg("DEP_OPEN_ETC", phone, getPlateNumber(), strategyId);
    }

    @Override
    public void assemblyData() {
        // For a returned order, the loaded record is reused, so fields the form never touches
        // (userOrderId, strategyId) are kept.
        if (order == null) order = new OwnerInfo();
        OwnerInfo o = order;
        formInto(o);
        o.idCard = getIdNumber();
        // ocrName is only overwritten when the front of the ID card has been recognised.
        if (vm.ocrIdCardFaceData.getValue() != null) o.ocrName = vm.ocrIdCardFaceData.getValue().name;
        o.idUrlUp = vm.imgIdCardFront.getValue().uploadPath;
        o.idUrlDown = vm.imgIdCardBack.getValue().uploadPath;
    }

    @Override
    protected void submit() {
        // Saves order with subOwnerInfo. The follow-up opens STCheckCarActivity and passes this
        // same object as "ownerInfo".
        submit(Api.getInstance(mContext).subOwnerInfo(order), () -> toCarPage(STCheckCarActivity.class, "ownerInfo", order));
    }
}
