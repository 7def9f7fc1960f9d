/*
 * Prepares and launches the OBU open-card step for an order. activationPrepare gets the order's
 * details, from the passed object or from the order-details request, and keeps them in
 * orderDetails. getIssueState then asks the server for the issue state and posts the reply to
 * prepareLd, or null on any failure. The caller watches getPrepareLD and calls goOperation once a
 * value arrives, because goOperation reads both orderDetails and the posted reply. goOperation
 * opens the ready screen when the reply's obuOrderFlag is set and the car-image upload screen
 * otherwise.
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

public class HNETCActvationJumpVM extends BaseViewModel implements ETCOperationJumpInterface {
    /**
     * Carries the issue-state reply from getIssueState to the observer and to goOperation; a null
     * value marks a failed order-details or issue-state request.
     */
    OptionalMutableLiveData<HttpResult> prepareLd = new OptionalMutableLiveData<HttpResult>();

    /**
     * Set by activationPrepare before getIssueState runs, because both getIssueState and
     * goOperation copy its type, order, plate and colour fields.
     */
    OrderDetails orderDetails;

    /**
     * 跳转之前准备工作：异步查询是否需要补录车型图片、补录等
     *
     * @param etcTypeId
     * @param etcOrdereId
     */
    @Override
    public boolean activationPrepare(Context context, final String etcTypeId, final String etcOrdereId, final String vehiclePlateColorCode, Object object) {
        // A caller that already holds an OrderDetails skips the details request and goes straight
        // to the issue-state query; any other object falls through to the request. Both paths
        // return true because the result always arrives later through prepareLd.
        if (object != null && object instanceof OrderDetails) {
            orderDetails = ((OrderDetails) object);
            getIssueState(context);
            return true;
        }

        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(MyApplication.getContext()).getService().orderDetails(etcOrdereId, etcTypeId);
        // The calls are chained: the issue-state query starts only inside onNext, after the order
        // details are stored.
        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(context) {
            @Override
            public void onNext(HttpResult<QueryDetailsRes> res) {
                orderDetails = res.data.getOrderDetails();
                getIssueState(context);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Posting null lets the observer stop waiting; the issue-state query is not
                // started on this path.
                prepareLd.postValue(null);
            }
        });
        return true;

    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {

        Bundle bundle = new Bundle();
        // The flow is sent as the enum's ordinal, so this number depends on the order of
        // OBUHandle's constants.
        bundle.putInt("obuhandle", OBUHandle.OpenCardAndOpenCard.ordinal());
        bundle.putString("etcTypeId", orderDetails.etcTypeId);
        bundle.putString("etcOrderId", orderDetails.etcOrderId);
        bundle.putString("vehiclePlate", orderDetails.plateNumber);
        bundle.putString("vehiclePlateColor", orderDetails.colorCode);

        // Reads the latest value posted by getIssueState; a reply whose data is null shows the
        // failure toast instead of navigating.
        IssueStateRes issueStateRes = (IssueStateRes) prepareLd.getValue().data;
        if (issueStateRes == null) {
            ToastManager.showMessage(mContext, "跳转失败");
        } else if (issueStateRes.obuOrderFlag) {
            //去开户页面
            RouterManager.next((Activity) mContext, OBUActivationReadyActivity.class, bundle);

        } else {
            //去补录图片页面
            RouterManager.next((Activity) mContext, UploadCarImageActivity.class, bundle);
        }

    }

    @Override
    public LiveData<HttpResult> getPrepareLD() {
        return prepareLd;
    }

    /**
     * Builds the issue-state request from the stored order fields, so orderDetails must be set
     * first; success posts the whole HttpResult, failure posts null.
     */
    private void getIssueState(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", orderDetails.etcTypeId);
        map.put("etcOrderId", orderDetails.etcOrderId);
        map.put("vehiclePlate", orderDetails.plateNumber);
        map.put("vehiclePlateColor", orderDetails.colorCode);
        Observable<HttpResult<IssueStateRes>> observable = Api.getInstance(MyApplication.getContext()).getService().getIssueStateForHN(map);
        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<IssueStateRes>>(context) {
            @Override
            public void onNext(HttpResult<IssueStateRes> res) {
                //获取状态成功，才跳转
                //检查是否需要补充图片
                prepareLd.postValue(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                prepareLd.postValue(null);
            }
        });
    }


}
