/*
 * Prepares and performs the jump into OBU activation for an order. Preparation takes the order
 * details from the passed object or from the order-details request, stores them in orderDetails,
 * then requests the issue state and posts that response to prepareLd, or posts null on any request
 * error. The caller observes prepareLd and, on success, calls goOperation, which reads the posted
 * value back and opens one of two activation screens. goOperation depends on both orderDetails and
 * prepareLd having been filled by a completed preparation.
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

public class DefaultETCActvationJumpVM extends BaseViewModel implements ETCOperationJumpInterface {
    /**
     * Set by activationPrepare before getIssueState runs, and read again by goOperation for the
     * bundle, so it holds the order of the latest preparation.
     */
    OrderDetails orderDetails;
    /**
     * Carries the issue-state response, or null when either request fails; jump in
     * ETCOperationJumpFactory observes it.
     */
    OptionalMutableLiveData<HttpResult> prepareLd = new OptionalMutableLiveData<>();


    @Override
    public boolean activationPrepare(Context context, String etcTypeId, String etcOrderId, String businessId, Object object) {
        // When order details are supplied, the order-details request is skipped and only the issue
        // state is fetched; any other object, including null, falls through to the request.
        if (object != null && object instanceof OrderDetails) {
            orderDetails = (OrderDetails) object;
            getIssueState(context);
            // True because the issue-state result still arrives asynchronously, so the caller
            // shows a loading dialog.
            return true;
        }
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(MyApplication.getContext())
                .getService().orderDetails(etcOrderId, etcTypeId);

        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(context) {

            @Override
            public void onNext(HttpResult<QueryDetailsRes> t) {
                // Stored before getIssueState because that method builds its request from this
                // field.
                orderDetails = t.data.getOrderDetails();
                getIssueState(context);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Posting null makes the observer show the generic failure toast instead of
                // jumping.
                prepareLd.postValue(null);
            }
        });
        return true;
    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {
        Bundle bundle = new Bundle();

        // The handle travels as its ordinal, so the meaning of this number depends on the order of
        // the OBUHandle constants.
        bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
        // Values come from orderDetails, not from the etcTypeId and etcOrderId parameters, which
        // this method does not read.
        bundle.putString("etcTypeId", orderDetails.etcTypeId);
        bundle.putString("etcOrderId", orderDetails.etcOrderId);
        bundle.putString("vehiclePlate", orderDetails.plateNumber);
        bundle.putString("vehiclePlateColor", orderDetails.colorCode);
        // goOperation is called from the prepareLd observer, so this is the issue-state response
        // that just triggered the jump.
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
     * Sends order type, order ID, plate and plate color as a map to the issue-state endpoint, so
     * orderDetails must be set first.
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
                // The whole response is posted, so goOperation can read its data field as
                // IssueStateRes.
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
