/*
 * Picks the jump view model for an ETC type and OBU operation and drives it. jump resolves the
 * implementation, attaches an observer to its prepare LiveData, then starts preparation and shows
 * a loading dialog when preparation reports an asynchronous wait. When the observer receives a
 * successful result, it hides the dialog and calls goOperation; otherwise it shows the result's
 * message or a generic failure toast. View models come from the activity's ViewModelStore, so
 * repeated jumps from one activity reuse the same instance and its LiveData.
 */
package com.evsavex.etc.app.viewmodel.etcJump;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.BaseActivity;
import com.base.library.http.HttpResult;
import com.base.library.livedata.OptionalMutableLiveData;
import com.base.library.manager.ToastManager;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.OBUHandle;
import com.evsavex.etc.app.viewmodel.etcActivation.GZETCActvationViewModel;
import com.evsavex.etc.app.viewmodel.etcActivation.GZETCReActvationViewModel;

public class ETCOperationJumpFactory {
    /**
     * Returns null when the type ID matches no branch, or when the handle is neither
     * OpenCardAndOpenCard nor ReActivation; two type IDs share the HBJT pair.
     */
    public static ETCOperationJumpInterface getETCOperationJump(ViewModelStoreOwner mContext, String etcTypeId, OBUHandle obuHandle) {
        if ("52012".equals(etcTypeId)) {
            if (obuHandle == OBUHandle.OpenCardAndOpenCard) {
                return getViewModel(mContext, GZETCActvationViewModel.class);
            } else if (obuHandle == OBUHandle.ReActivation) {
                return getViewModel(mContext, GZETCReActvationViewModel.class);
            }
        } else if ("43012".equals(etcTypeId)) {
            if (obuHandle == OBUHandle.OpenCardAndOpenCard) {
                return getViewModel(mContext, HNETCActvationJumpVM.class);
            } else if (obuHandle == OBUHandle.ReActivation) {
                return getViewModel(mContext, HNETCReActvationJumpVM.class);
            }
        } else if ("13022".equals(etcTypeId) || "13021".equals(etcTypeId)) {
            if (obuHandle == OBUHandle.OpenCardAndOpenCard) {
                return getViewModel(mContext, HBJTETCActvationJumpVM.class);
            } else if (obuHandle == OBUHandle.ReActivation) {
                return getViewModel(mContext, HBJTReActvationJumpVM.class);
            }
        } else if ("41014".equals(etcTypeId)) {
            if (obuHandle == OBUHandle.OpenCardAndOpenCard) {
                return getViewModel(mContext, DefaultETCActvationJumpVM.class);
            } else if (obuHandle == OBUHandle.ReActivation) {
                return getViewModel(mContext, DefaultReActvationJumpVM.class);
            }
        }
        return null;
    }


    /**
     * ViewModelProvider returns the instance already stored in the owner for this class, and
     * creates it with the application-backed AndroidViewModelFactory only on the first request;
     * MyApplication.getContext() must be the Application for the cast to hold.
     */
    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner,
                new ViewModelProvider.AndroidViewModelFactory((Application) MyApplication.getContext()))
                .get(modelClass);
    }


    public static void jump(Context context, String etcTypeId, String etcOrderId, String businessId, OBUHandle obuHandle) {
        // Passes null as the order object, so the chosen view model fetches the order details
        // itself.
        jump(context, etcTypeId, etcOrderId, businessId, obuHandle, null);
    }

    /**
     * 跳转操作页面
     *
     * @param context     上下文(ComponentActivity)
     * @param etcTypeId   渠道ID
     * @param etcOrderId  ETC订单ID
     * @param businessId  机器编码
     * @param obuHandle   操作OBU
     * @param queryTempOD 临时订单
     */
    public static void jump(Context context, String etcTypeId, String etcOrderId, String businessId, OBUHandle obuHandle, Object queryTempOD) {
        // The context must be a ComponentActivity, and further down also a LifecycleOwner and a
        // BaseActivity; otherwise these casts throw.
        ETCOperationJumpInterface etcOperationJumpInterface = ETCOperationJumpFactory.getETCOperationJump((ComponentActivity) context, etcTypeId, obuHandle);
        if (etcOperationJumpInterface == null) {
            // Shown when no implementation exists for this type and handle.
            ToastManager.showMessage(context, "请升级APP到最新版本");
            return;
        }
        // Because the same view model is reused for each activity, earlier observers are cleared
        // first so that one result does not trigger the jump several times.
        etcOperationJumpInterface.getPrepareLD().removeObservers((LifecycleOwner) context);

        // This cast requires every implementation to return an OptionalMutableLiveData from
        // getPrepareLD.
        OptionalMutableLiveData<HttpResult> prepareLD = (OptionalMutableLiveData<HttpResult>) etcOperationJumpInterface.getPrepareLD();
        prepareLD.observeNoStick((LifecycleOwner) context, new Observer<HttpResult>() {
            @Override
            public void onChanged(HttpResult t) {
                ((BaseActivity) context).hideDialog();
                // A null value means a request failed; a non-null result that is not successful
                // shows its own message when it has one.
                if (t != null && t.isSuccess()) {
                    etcOperationJumpInterface.goOperation(context, etcTypeId, etcOrderId);
                } else if (t != null && !TextUtils.isEmpty(t.message)) {
                    ToastManager.showMessage(context, t.message);
                } else {
                    ToastManager.showMessage(context, "跳转失败");
                }
            }
        });
        // Preparation starts only after the observer is attached, so any value it posts arrives
        // after registration.
        boolean isJump = etcOperationJumpInterface.activationPrepare(context, etcTypeId, etcOrderId, businessId, queryTempOD);
        // True means a request is pending; the observer hides the dialog when the result arrives.
        if (isJump) {
            ((BaseActivity) context).showLoadingDialog();
        }
    }
}
