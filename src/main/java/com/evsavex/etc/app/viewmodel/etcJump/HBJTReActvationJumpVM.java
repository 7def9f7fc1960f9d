/*
 * Gets an order ready for OBU reactivation and opens the car image upload screen.
 * activationPrepare posts a result wrapping OrderDetails to prepareLd, at once from a passed order
 * or after the order-details request, and posts null if the request fails. The factory's observer
 * then calls goOperation, which pulls the order back out of prepareLd to fill the bundle.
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

public class HBJTReActvationJumpVM extends BaseViewModel implements ETCOperationJumpInterface {

    /**
     * Its posted value is the only place goOperation can get the order from.
     */
    OptionalMutableLiveData<HttpResult> prepareLd = new OptionalMutableLiveData<>();


    @Override
    public boolean activationPrepare(Context context, String etcTypeId, String etcOrderId, String businessId, Object object) {
        if (object != null && object instanceof OrderDetails) {
            HttpResult<OrderDetails> httpResult = new HttpResult<>();
            // Code 200 is set on this locally built result, so the observer receives it like a
            // server reply.
            httpResult.code = 200;
            httpResult.data = (OrderDetails) object;
            prepareLd.postValue(httpResult);
            // False means no loading dialog is shown, because no request is pending; postValue
            // still delivers the value on the main thread afterwards.
            return false;
        }
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(MyApplication.getContext())
                .getService().orderDetails(etcOrderId, etcTypeId);

        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(context) {

            @Override
            public void onNext(HttpResult<QueryDetailsRes> t) {
                HttpResult<OrderDetails> httpResult = new HttpResult<>();
                // The new result keeps the server code and the order but not the response message.
                httpResult.code = t.code;
                httpResult.data = t.data.getOrderDetails();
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
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {
        HttpResult<OrderDetails> httpResult = prepareLd.getValue();
        OrderDetails orderDetails = httpResult.data;
        Bundle bundle = new Bundle();
        // The ReActivation ordinal and the order fields go into the bundle; the etcTypeId and
        // etcOrderId parameters are not used.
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
