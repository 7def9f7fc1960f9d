/*
 * Starts ETC issuing for a vehicle type after checking that the user is not restricted. handle
 * shows the loading dialog and calls queryEmployeeBlack. In onNext it hides the dialog, then
 * either opens SelectEtcTypeActivity with the vehicle type and app id or shows a restriction
 * toast. With an app id the screen starts inside that mini-program task through the UniMP service;
 * without one RouterManager opens it.
 */
package com.evsavex.etc.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.BaseActivity;
import com.base.library.http.HttpResult;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ViolationAppealBean;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.common.service.ServiceManage;

import io.reactivex.Observable;

/**
 * ETC发行
 */
public class EtcIssueHandle implements UrlHandle{

    /**
     * Passed on to SelectEtcTypeActivity unchanged; MessageViewModel registers 1 for car_transact
     * and 2 for truck_transact.
     */
    int vehicleType;
    public EtcIssueHandle(int vehicleType){
        this.vehicleType = vehicleType;
    };

    @Override
    public void handle(Context context, String strUri,String appId) {
        // The loading dialog is shown only for BaseActivity contexts, and the same check guards
        // hiding it.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
        }
        Observable<HttpResult<ViolationAppealBean>> observable = Api.getInstance(context).getService().queryEmployeeBlack();
        Api.getInstance(MyApplication.getContext()).reqResult(observable).subscribe(new FilterSubscriber<HttpResult<ViolationAppealBean>>(context) {
            @Override
            public void onNext(HttpResult<ViolationAppealBean> res) {

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideLoadingDialog();
                }

                // Missing reply data or an empty complaintNum counts as unrestricted; any
                // non-empty complaintNum blocks issuing and shows the toast.
                if (res.data == null || TextUtils.isEmpty(res.data.complaintNum)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("vehicleType",vehicleType);
                    // The app id goes into the bundle on both launch paths, even when it is null
                    // or empty.
                    bundle.putString("JUMP_UNMP_APPID_KEY",appId);
                    if (TextUtils.isEmpty(appId)){
                        RouterManager.goActivity((Activity) context, SelectEtcTypeActivity.class,bundle);
                    }else{
                        Intent intent = new Intent(((Activity) context),SelectEtcTypeActivity.class);
                        intent.putExtras(bundle);
                        ServiceManage.getInstance().getUnimpService().startActivityForUniMPTask(appId,intent);
                    }
                } else {
                    ToastManager.showMessage(context,"因您违规作业，账户现已被限制发行，如要继续发行，请联系您的上级。");
                }

            }
        });
    }
}
