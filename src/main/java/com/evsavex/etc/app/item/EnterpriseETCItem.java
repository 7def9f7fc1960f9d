/*
 * Renders one enterprise ETC order row in a list, and picks the action button's label and
 * visibility from the order's innerStatus, vioStatus and payRecordStatus. A tap re-fetches the
 * order from the server through getOwnerInfo. It then merges driver and order fields into the
 * returned truck record. If the fresh statuses match the cached ones, it opens the screen for that
 * stage. The host context must be both a BaseActivity and an Activity, because getOwnerInfo casts
 * it to each.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.BaseActivity;
import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.stInfo.ExamineCompleteActivity;
import com.evsavex.etc.app.activity.stInfo.ExaminePageActivity;
import com.evsavex.etc.app.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.app.activity.stInfo.UploadCarImageActivity;
import com.evsavex.etc.app.bean.EnterpriseETCOrder;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseEtcListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryOwnerRes;

public class EnterpriseETCItem extends BaseItem {
    /**
     * Cached order this row was bound with; getOwnerInfo compares its statuses against the
     * server's copy to detect a stale list.
     */
    EnterpriseETCOrder data;
    Context context;

    public EnterpriseETCItem(Context context, EnterpriseETCOrder data) {
        this.data = data;
        // Kept for the loading dialog, toasts and routing, all of which cast it to BaseActivity or
        // Activity.
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_enterprise_etc_list;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivityEnterpriseEtcListBinding itemBinding = ((ItemActivityEnterpriseEtcListBinding) binding);
        itemBinding.setData(data);
        itemBinding.tvStrategy.setVisibility(TextUtils.isEmpty(data.strategyName) ? View.GONE : View.VISIBLE);
        // The order of these checks matters. For innerStatus 3 or 9, vioStatus 1 wins first. For
        // innerStatus 3 and vioStatus 2, the payRecordStatus 4 or 5 test must come before the
        // generic "去激活" branch. Example: 3/2/4 hides the button, while 3/2/1 shows "去激活".
        if (data.innerStatus == 2) {
            itemBinding.btnActivation.setVisibility(View.VISIBLE);
            itemBinding.btnActivation.setText("继续提交");
        } else if (data.innerStatus == 3 || data.innerStatus == 9) {
            if (data.vioStatus == 1) {//待审核
                itemBinding.btnActivation.setVisibility(View.VISIBLE);
                itemBinding.btnActivation.setText("审核详情");
            } else if (data.innerStatus == 9 && data.vioStatus == 2) {//审核通过待支付
                itemBinding.btnActivation.setVisibility(View.VISIBLE);
                itemBinding.btnActivation.setText("去缴费");
            } else if (data.innerStatus == 3 && data.vioStatus == 2 && (data.payRecordStatus == 4 || data.payRecordStatus == 5)) {//审核通过
                itemBinding.btnActivation.setVisibility(View.GONE);
            } else if (data.innerStatus == 3 && data.vioStatus == 2) {//审核通过待支付
                itemBinding.btnActivation.setVisibility(View.VISIBLE);
                itemBinding.btnActivation.setText("去激活");
            } else if (data.innerStatus == 3 && data.vioStatus == 3) {//审核不通过
                itemBinding.btnActivation.setVisibility(View.VISIBLE);
                itemBinding.btnActivation.setText("审核详情");
            } else {
                itemBinding.btnActivation.setVisibility(View.GONE);
            }
        } else if (data.innerStatus == 5) {
            itemBinding.btnActivation.setVisibility(View.VISIBLE);
            itemBinding.btnActivation.setText("重新激活");
        } else {
            itemBinding.btnActivation.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is GONE; a GONE view takes no clicks, so
        // only the labelled states reach getOwnerInfo.
        itemBinding.btnActivation.setOnClickListener(v -> {
            getOwnerInfo(data.etcOrderId);
        });
    }

    //获取订单状态
    public void getOwnerInfo(String etcOrderId) {
        ((BaseActivity) context).showLoadingDialog();
        // The loading dialog shown above is hidden in both onNext and onError, so every result of
        // the request closes it.
        Api.getInstance(context).queryCompanyCarInfo(etcOrderId).subscribe(new FilterSubscriber<QueryOwnerRes>(context) {
            @Override
            public void onNext(QueryOwnerRes info) {
                ((BaseActivity) context).hideLoadingDialog();
                Bundle b = new Bundle();
                // When a driver record exists, its personal and customer fields overwrite the
                // truck's. Otherwise the truck gets only the order-level etcCustomerId. This must
                // finish before the truck is put into the bundle as "ownerInfo".
                if (info.driver != null) {
                    info.trucks.name = info.driver.name;
                    info.trucks.idCard = info.driver.idCard;
                    info.trucks.mobileNumber = info.driver.mobileNumber;
                    info.trucks.idUrlUp = info.driver.idUrlUp;
                    info.trucks.idUrlDown = info.driver.idUrlDown;
                    info.trucks.address = info.driver.address;
                    info.trucks.ocrName = info.driver.ocrName;
                    info.trucks.ocrIdCard = info.driver.ocrIdCard;
                    info.trucks.etcCustomerId = info.driver.etcCustomerId;
                } else {
                    info.trucks.etcCustomerId = info.etcCustomerId;
                }
                info.trucks.companyId = info.companyId;
                info.trucks.companyName = info.companyName;
                info.trucks.etcOrderId = info.etcOrderId;
                info.trucks.userOrderId = info.userOrderId;
                info.trucks.thirdUserId = info.thirdUserId;
                info.trucks.obuOrderId = info.obuOrderId;
                info.trucks.cardType = info.cardType;
                info.trucks.thirdOrderId = info.thirdOrderId;
                info.trucks.creditCode = info.creditCode;
                info.trucks.strategyId = info.strategyId;
                info.trucks.strategyName = info.strategyName;

                // If any of the three statuses changed since the row was bound, no screen opens
                // and the user is asked to refresh. This keeps the routing below, which reads the
                // cached data, consistent with the server.
                if (info.innerStatus != data.innerStatus || info.vioStatus != data.vioStatus || info.payRecordStatus != data.payRecordStatus) {
                    ToastManager.showMessage(context, "订单状态已变更,请刷新列表");
                } else {
                    String reason = info.reason;
                    // Every route below receives the merged truck under "ownerInfo", plus extra
                    // string keys that differ per stage.
                    b.putParcelable("ownerInfo", info.trucks);
                    if (data.innerStatus == 2) {//继续提交
                        // Stage innerStatus 2 resumes the vehicle-check flow with only the
                        // "ownerInfo" extra.
                        RouterManager.next((Activity) context, STCheckCarActivity.class, b);
                    } else if ((data.innerStatus == 3 || data.innerStatus == 9) && data.vioStatus == 1) { //待审核
                        b.putString("userOrderId", info.trucks.userOrderId);
                        b.putString("etcOrderId", info.trucks.etcOrderId);
                        b.putString("userId", info.trucks.thirdUserId);
                        b.putString("driverId", info.trucks.driverId);
                        b.putString("cardType", info.trucks.cardType);
                        b.putString("plateNumber", info.trucks.plateNumber);
                        b.putString("color", info.trucks.plateColor);
                        b.putString("companyId",info.trucks.companyId);
                        // This branch covers both innerStatus 3 and 9 while review is pending; it
                        // is the only route that passes companyId without thirdOrderId.
                        RouterManager.next((Activity) context, ExaminePageActivity.class, b);
                    } else if (data.innerStatus == 9 && data.vioStatus == 2) {//审核通过待缴费
                        b.putString("userOrderId", info.trucks.userOrderId);
                        b.putString("etcOrderId", info.trucks.etcOrderId);
                        b.putString("userId", info.trucks.thirdUserId);
                        b.putString("driverId", info.trucks.driverId);
                        b.putString("cardType", info.trucks.cardType);
                        b.putString("plateNumber", info.trucks.plateNumber);
                        b.putString("color", info.trucks.plateColor);
                        b.putString("thirdOrderId", info.trucks.thirdOrderId);
                        // isSuccess and isPay both true tell ExamineCompleteActivity this is the
                        // approved-awaiting-payment case, and the server's reason is passed along.
                        b.putBoolean("isSuccess", true);
                        b.putBoolean("isPay", true);
                        b.putString("reason", reason);
                        b.putString("companyId",info.trucks.companyId);
                        RouterManager.next((Activity) context, ExamineCompleteActivity.class, b);
                    } else if (data.innerStatus == 3 && data.vioStatus == 2) {//审核通过待支付
                        b.putString("etcOrderId", info.trucks.etcOrderId);
                        b.putString("userId", info.trucks.thirdUserId);
                        b.putString("userOrderId", info.trucks.userOrderId);
                        b.putString("driverId", info.trucks.driverId);
                        b.putString("thirdOrderId", info.trucks.thirdOrderId);
                        // uploadPictureFlag from the server response, not the cached order,
                        // decides between the photo-taking screen and the image-upload screen.
                        if (info.uploadPictureFlag) {//跳转到拍照
                            RouterManager.next((Activity) context, OBUActivationReadyActivity.class, b);
                        } else {//跳转到上传图片
                            RouterManager.next((Activity) context, UploadCarImageActivity.class, b);
                        }
                    } else if (data.innerStatus == 3 && data.vioStatus == 3) {//审核不通过
                        // The rejected case reuses ExamineCompleteActivity with isSuccess false
                        // and no isPay or reason.
                        b.putBoolean("isSuccess", false);
                        b.putString("userOrderId", info.trucks.userOrderId);
                        b.putString("etcOrderId", info.trucks.etcOrderId);
                        b.putString("userId", info.trucks.thirdUserId);
                        b.putString("driverId", info.trucks.driverId);
                        b.putString("cardType", info.trucks.cardType);
                        b.putString("companyId",info.trucks.companyId);
                        b.putString("thirdOrderId",info.trucks.thirdOrderId);
                        RouterManager.next((Activity) context, ExamineCompleteActivity.class, b);
                    } else if (data.innerStatus == 5 && data.vioStatus == 2) {//待重新激活
                        b.putBoolean("isSuccess", false);
                        b.putString("userOrderId", info.trucks.userOrderId);
                        b.putString("thirdOrderId", info.trucks.thirdOrderId);
                        b.putString("etcOrderId", info.trucks.etcOrderId);
                        b.putString("userId", info.trucks.thirdUserId);
                        b.putString("driverId", info.trucks.driverId);
                        b.putString("cardType", info.trucks.cardType);
                        // The OBUHandle value is passed as its ordinal int, so the receiver must
                        // map it back by ordinal.
                        b.putInt("obuhandle", OBUHandle.ReActivation.ordinal());
                        RouterManager.next((Activity) context, UploadCarImageActivity.class, b);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The superclass handles the error first, then the dialog is closed and a generic
                // failure message is shown.
                super.onError(e);
                ((BaseActivity) context).hideLoadingDialog();
                ((BaseActivity) context).showMessage("获取订单信息失败");
            }
        });
    }

}
