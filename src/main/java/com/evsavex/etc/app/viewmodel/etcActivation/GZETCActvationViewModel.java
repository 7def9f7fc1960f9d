/*
 * Checks an order's review state before device activation. activationPrepare requests the review
 * record and publishes the response, or a built error result, in prepareLd. goOperation later
 * reads that value and chooses a reminder dialog that leads to the WxJumpViewModel jump, an
 * under-review toast, a dialog showing the failure reason, or a failed-fetch toast. goOperation
 * sees only what has already been delivered, so it must run after prepareLd holds a value.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.LiveData;

import com.base.library.BaseActivity;
import com.base.library.http.HttpResult;
import com.base.library.livedata.OptionalMutableLiveData;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.evsavex.etc.app.bean.OrderExamineForGZ;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.viewmodel.BaseViewModel;
import com.evsavex.etc.app.viewmodel.WxJumpViewModel;
import com.evsavex.etc.app.viewmodel.etcJump.ETCOperationJumpInterface;

import io.reactivex.Observable;

public class GZETCActvationViewModel extends BaseViewModel  implements ETCOperationJumpInterface {
    OptionalMutableLiveData<HttpResult> prepareLd=new OptionalMutableLiveData<>();

    @Override
    public boolean activationPrepare(Context mContext, String etcTypeId, String etcOrderId,String cardBizType, Object obj) {
        Observable<HttpResult<OrderExamineForGZ>> observable = Api.getInstance(mContext).getService().queryGZOrderExamine(etcOrderId);
        Api.getInstance(mContext).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<OrderExamineForGZ>>(mContext) {
            @Override
            public void onNext(HttpResult<OrderExamineForGZ> orderExamineForGZHttpResult) {
                prepareLd.postValue(orderExamineForGZHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error result is built from the subscriber's code and error without setting
                // data, so goOperation treats it as a failed fetch.
                HttpResult result=new HttpResult();
                result.code=code;
                result.message=error;
                prepareLd.postValue(result);
            }
        });
        return true;
    }

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId){
        if(prepareLd.getValue()!=null&&prepareLd.getValue().data!=null){
            OrderExamineForGZ data = (OrderExamineForGZ) prepareLd.getValue().data;
            // Only nowStatus values 1, 0 and -1 are handled, and any other value shows nothing.
            // The confirm handler for 1 casts mContext to BaseActivity to reach its
            // WxJumpViewModel, so the context must be such an activity.
            if(data.nowStatus==1){
                DialogBaseManager.showTitleYesDialog(mContext,"提示", "请使用适配当前套餐的设备进行激活,如设备不匹配,将不计算业绩", "我已知晓", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((BaseActivity)mContext).getViewModel(WxJumpViewModel.class).wxJumpGZ();
                    }
                });
            }else if(data.nowStatus==0){
                ToastManager.showMessage(mContext,"订单审核中，请稍候再试");
            }else if(data.nowStatus==-1){
                DialogBaseManager.showTitleYesDialog(mContext,"提示", data.failReason, "我已知晓", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        }else {
            ToastManager.showMessage(mContext,"获取订单信息失败");
        }
    }

    @Override
    public LiveData<HttpResult> getPrepareLD() {
        return prepareLd;
    }
}
