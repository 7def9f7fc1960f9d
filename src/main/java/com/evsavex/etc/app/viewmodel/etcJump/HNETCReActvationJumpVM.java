/*
 * Prepares and launches the OBU re-activation step, which always continues at the car-image upload
 * screen. activationPrepare puts an HttpResult holding the order's OrderDetails into prepareLd.
 * That result is built locally from a passed OrderDetails or from the order-details reply, and
 * null is posted when the request fails. goOperation reads the OrderDetails back out of prepareLd,
 * so it belongs after the observer of getPrepareLD has seen a non-null value.
 */
package com.evsavex.etc.app.viewmodel.etcJump;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.base.library.http.HttpResult;
import com.base.library.livedata.OptionalMutableLiveData;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.activity.etc_activation.UploadCarImageActivity;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class HNETCReActvationJumpVM extends BaseViewModel implements ETCOperationJumpInterface {

    OptionalMutableLiveData<HttpResult> prepareLd = new OptionalMutableLiveData<HttpResult>();

    /**
     * 跳转之前准备工作：获取订单详情
     * @param etcTypeId
     * @param etcOrdereId
     */
    @Override
    public boolean activationPrepare(Context context,final String etcTypeId, final String etcOrdereId,final String vehiclePlateColorCode,Object object) {
        // A passed OrderDetails is wrapped in a locally made HttpResult with code 200 and no
        // request is made; the method returns false here and true on the request path.
        if (object != null && object instanceof OrderDetails) {
            HttpResult httpResult = new HttpResult();
            httpResult.code = 200;
            httpResult.data = object;
            prepareLd.postValue(httpResult);
            return false;
        }
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(MyApplication.getContext()).getService().orderDetails(etcOrdereId,etcTypeId);
        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(context) {
            @Override
            public void onNext(HttpResult<QueryDetailsRes> res) {
                // The reply is re-wrapped so prepareLd carries OrderDetails as data on both paths,
                // matching the cast in goOperation; the server's code is kept.
                HttpResult httpResult = new HttpResult();
                httpResult.code = res.code;

                httpResult.data = res.data.getOrderDetails();
                prepareLd.postValue(httpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                prepareLd.postValue(null);
            }
        });
        return true;

    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrdereId) {
        // The cast relies on activationPrepare having posted OrderDetails as data.
        OrderDetails orderDetails = (OrderDetails) prepareLd.getValue().data;

        Bundle bundle = new Bundle();
        // ReActivation is sent as its ordinal, where the open-card flow sends OpenCardAndOpenCard.
        bundle.putInt("obuhandle", OBUHandle.ReActivation.ordinal());
        bundle.putString("etcTypeId", orderDetails.etcTypeId);
        bundle.putString("etcOrderId", orderDetails.etcOrderId);
        bundle.putString("vehiclePlate", orderDetails.plateNumber);
        bundle.putString("vehiclePlateColor", orderDetails.colorCode);
        RouterManager.next((Activity) mContext, UploadCarImageActivity.class, bundle);

    }

    @Override
    public LiveData<HttpResult> getPrepareLD() {
        return prepareLd;
    }

}
