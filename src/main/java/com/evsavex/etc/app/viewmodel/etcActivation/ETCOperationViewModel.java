/*
 * Shared base for view models that run an ETC device operation. One ETCActivationStatus, created
 * in the constructor, lives in liveDataStatus. postStatus and switchStep change that object in
 * place and repost it, so observers follow its step, success, message and data. Subclasses supply
 * scanning, connecting and the operation itself, and can call checkStopOperation between steps to
 * quit once stopOperation is the current step.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.ApiException;
import com.base.library.http.HttpResult;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ETCActivationStatus;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryDetailsRes;
import com.evsavex.etc.app.utils.LogUtil;
import com.evsavex.etc.app.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public abstract class ETCOperationViewModel extends BaseViewModel {
    public static final String Tag = "ETCActivationViewModel";
    MutableLiveData<ETCActivationStatus> liveDataStatus;
    public MutableLiveData<OrderDetails> ldEtcDetals=new MutableLiveData<>();
    public MutableLiveData<UploadFileInfo> imgCarFrontLD;
    public MutableLiveData<UploadFileInfo> imgCarWindshieldLD;

    public abstract MutableLiveData<HttpResult<Map<String, String>>> submitPicturep(Context mContext, String etcOrderId, String carWindshieldPhotoUrl, String carFrontLPhotoUrl, String id, String type);

    public abstract void scanBle();
    public abstract void putBundle(Bundle extras);
    public abstract void stopOperation();
    public abstract void operation();
    public abstract void disconnect();

    public abstract ListDialog.StringAdapter getBleAdapter();
    BluetoothManager manager;
    //判断用户主动停止操作
    public boolean isStopOperation(){
        // A missing status counts as not stopped.
        if(liveDataStatus.getValue()==null){
            return false;
        }
        return liveDataStatus.getValue().getStep()== ETCActivationStatus.Step.stopOperation;
    }

    /**
     * When the user has stopped, this records a failure with an interruption message and returns
     * true so the caller can return at once; otherwise it changes nothing.
     */
    public boolean checkStopOperation(){
        if(isStopOperation()){
            postStatus(false, "用户主动中断操作");
            return true;
        }
        return false;
    }

    public String getBussType(String etcTypeId, OBUHandle obuHandle){
        if("13011".equals(etcTypeId)){
            switch (obuHandle){
                case OpenCardAndOpenCard:
                    return "1";
            }
        }

        return "1";
     }

    public ETCOperationViewModel() {
        manager = (BluetoothManager) MyApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        liveDataStatus = new MutableLiveData<>();
        liveDataStatus.setValue(new ETCActivationStatus());
    }

    public LiveData<ETCActivationStatus> getLiveDataStatus() {
        return liveDataStatus;
    }

    protected void postStatus(String name) {
        liveDataStatus.getValue().setMessage(name);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    protected void postStatus(boolean success, String name) {
        this.postStatus(success, name, null);
    }

    /**
     * The two-argument form passes null here, which clears any earlier data. postValue is
     * asynchronous and this always reposts the same object, so quick successive calls may reach
     * observers as one update that shows only the last state.
     */
    protected void postStatus(boolean success, String name, Object data) {
        LogUtil.writeLog(name);
        liveDataStatus.getValue().setData(data);
        if (success) {
            liveDataStatus.getValue().success();
        } else {
            liveDataStatus.getValue().fail();
        }
        liveDataStatus.getValue().setMessage(name);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    public String createLog(String log){
        return "OBU"+log;
    }

    /**
     * Other code checks this step before it acts; for example, the subclass's scan timeout does
     * nothing unless the step is still scan.
     */
    protected void switchStep(ETCActivationStatus.Step step) {
        liveDataStatus.getValue().switchStep(step);
        liveDataStatus.postValue(liveDataStatus.getValue());
    }

    /**
     * Returns a new LiveData for each call, which receives the raw response or an error result. On
     * success, the OrderDetails are tagged with the requested etcTypeId and stored in the shared
     * ldEtcDetals before the response is posted.
     */
    public MutableLiveData<HttpResult<QueryDetailsRes>> queryOrderDetails(Context mContext,String etcTypeId,String etcOrderId) {
        Observable<HttpResult<QueryDetailsRes>> observable = Api.getInstance(mContext).getService().orderDetails(etcOrderId,etcTypeId);
        MutableLiveData<HttpResult<QueryDetailsRes>> ld=new MutableLiveData<>();
        Api.getInstance(mContext).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<QueryDetailsRes>>(mContext) {
            @Override
            public void onNext(HttpResult<QueryDetailsRes> res) {
                OrderDetails orderDetails = res.data.getOrderDetails();
                orderDetails.etcTypeId = etcTypeId;
                // setValue, unlike postValue, requires the main thread, so this callback must be
                // delivered there.
                ldEtcDetals.setValue(orderDetails);
                ld.postValue(res);
            }

            @Override
            public void onError(Throwable e) {
                // An ApiException carries its own HttpResult; any other failure gets one built
                // from the subscriber's code and error, so observers of ld receive a result on
                // both paths.
                if(e instanceof ApiException){
                    ld.postValue(((ApiException) e).result);
                }else{
                    HttpResult result=new HttpResult();
                    result.code=code;
                    result.message=error;
                    ld.postValue(result);
                }
                super.onError(e);
            }
        });
        return ld;
    }
}
