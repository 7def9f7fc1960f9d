/*
 * Fetches an order's issue state and uses it to open the right OBU activation screen.
 * activationPrepare fills orderDetails, either from the passed object or from the order-details
 * request, then calls getIssueState, which posts the issue-state response to prepareLd, or null
 * when a request fails. The factory's observer reacts to that value by calling goOperation, which
 * reads both orderDetails and the posted response, so it only works after a preparation has
 * completed.
 */
package com.evsavex.etc.app.viewmodel.etcJump;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.base.library.http.HttpResult;
import com.base.library.livedata.OptionalMutableLiveData;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.activity.etc_activation.OBUActivationReadyActivity;
import com.evsavex.etc.app.activity.etc_activation.UploadCarImageActivity;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.IssueStateRes;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class HBJTETCActvationJumpVM extends BaseViewModel implements ETCOperationJumpInterface {
    /**
     * Written by activationPrepare and read by getIssueState and goOperation, so it always
     * reflects the latest preparation.
     */
    OrderDetails orderDetails;
    /**
     * Holds the issue-state response, or null after a failed request.
     */
    OptionalMutableLiveData<HttpResult> prepareLd = new OptionalMutableLiveData<>();


    @Override
    public boolean activationPrepare(Context context, String etcTypeId, String etcOrderId, String businessId, Object object) {
        // A supplied OrderDetails skips the order-details request; null or any other type leads to
        // the request.
        if (object != null && object instanceof OrderDetails) {
            orderDetails = (OrderDetails) object;
            getIssueState(context);
            // Returns true so the caller shows a loading dialog while the issue-state request
            // runs.
            return true;
        }
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(MyApplication.getContext())
                .getService().orderDetails(etcOrderId, etcTypeId);

        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(context) {

            @Override
            public void onNext(HttpResult<QueryDetailsRes> t) {
                // Assigned before getIssueState, which reads its request fields from orderDetails.
                orderDetails = t.data.getOrderDetails();
                getIssueState(context);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A null value leads the observer to the generic failure toast.
                prepareLd.postValue(null);
            }
        });
        return true;
    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {

        Bundle bundle = new Bundle();

        // The handle is passed as its ordinal, so the meaning of this number depends on the order
        // of the OBUHandle constants.
        bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
        // The method parameters are unused; every bundle value is taken from orderDetails.
        bundle.putString("etcTypeId", orderDetails.etcTypeId);
        bundle.putString("etcOrderId", orderDetails.etcOrderId);
        bundle.putString("vehiclePlate", orderDetails.plateNumber);
        bundle.putString("vehiclePlateColor", orderDetails.colorCode);
        // This is the response whose arrival triggered the observer that called this method.
        HttpResult<IssueStateRes> httpResult = prepareLd.getValue();
        IssueStateRes issueState = httpResult.data;
        if (null == issueState) {
            ToastManager.showMessage(mContext, "跳转失败");
            return;
        } else if (issueState.obuOrderFlag) {
            RouterManager.next((Activity) mContext, OBUActivationReadyActivity.class, bundle);
        } else {
            RouterManager.next((Activity) mContext, UploadCarImageActivity.class, bundle);
        }
    }

    @Override
    public LiveData<HttpResult> getPrepareLD() {
        return prepareLd;
    }

    /**
     * Builds the issue-state request from the four order fields, so orderDetails must already be
     * set.
     */
    private void getIssueState(Context context) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("etcTypeId", orderDetails.etcTypeId);
        requestMap.put("etcOrderId", orderDetails.etcOrderId);
        requestMap.put("vehiclePlate", orderDetails.plateNumber);
        requestMap.put("vehiclePlateColor", orderDetails.colorCode);
        Observable<HttpResult<IssueStateRes>> observable = Api.getInstance(MyApplication.getContext())
                .getService().getIssueStateForDefault(requestMap);

        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<IssueStateRes>>(context) {

            @Override
            public void onNext(HttpResult<IssueStateRes> t) {
                // Posting the full response lets goOperation read its data field as IssueStateRes.
                prepareLd.postValue(t);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                prepareLd.postValue(null);
            }
        });
    }
}
