/*
 * Single shared entry point for module services. getInstance lazily creates one ServiceManage, and
 * getService resolves an IService from an ARouter route path using the default application
 * context. Typed getters pair each route constant with its interface. It also wraps
 * ViewModelProvider lookups.
 */
package com.evsavex.etc.common.service;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.app.DefaultApplication;
import com.evsavex.etc.common.rouer.RouterAPP;
import com.evsavex.etc.common.rouer.RouterUniMP;
import com.evsavex.etc.common.rouer.RouterVest;

/**
 * @ClassName: ServiceManage
 * @Description: APP之间的所有service集合类
 */
public class ServiceManage {

    /**
     * Result callback used by the IUnimpService for-result and delete calls, carrying a request
     * code, text content and a Bundle.
     */
    public interface OnServiceCallback{
        void callback(int requestCode, String content, Bundle bundle);
    }

    /**
     * Not final and never assigned here, so it reads as the int default 0.
     */
    public static int CALLBACK_SUCCESS;


    static ServiceManage mServiceManage;

    /**
     * synchronized keeps concurrent first calls from creating two instances.
     */
    public synchronized static ServiceManage getInstance(){
        if (mServiceManage == null ) {
            mServiceManage = new ServiceManage();
        }

        return mServiceManage;
    }




    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ServiceManage() {
    }



    //通过路由地址拿到对应的service
    public IService getService(String pathRouter){

        // The NavigationCallback only logs each routing stage and does not change the returned
        // object. The cast assumes the route leads to an IService provider.
        return (IService) ARouter.getInstance()
                        .build(pathRouter)
                        .navigation(DefaultApplication.getDefaultApplication(), new NavigationCallback() {
                            @Override
                            public void onFound(Postcard postcard) {
                                Log.e("Callback", "onFound!");
                            }

                            @Override
                            public void onLost(Postcard postcard) {
                                Log.e("Callback", "onLost!");

                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                Log.e("Callback", "onArrival!");
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {
                                Log.e("Callback", "onInterrupt!");
                            }
                        });
    }

    /**
     * 返回各 service 的方法入口
     */
    //拿到userserver
    public IUserService getUserService(){

        // Each typed getter performs a fresh ARouter lookup and casts to the interface expected at
        // that route constant.
        return (IUserService) getService(RouterAPP.SERVICE_USER);
    }

    public IAppService getAppService(){
        return (IAppService) getService(RouterAPP.SERVICE_APP);
    }

    public IVestService getVestService(){
        return (IVestService) getService(RouterVest.SERVICE_VEST);
    }

    public IUnimpService getUnimpService(){
        return (IUnimpService) getService(RouterUniMP.SERVICE_UNIMP);
    }






    /**
     * 获取vm
     * @param viewModelStoreOwner activity fragment 等实现了ViewModelStoreOwner 都可传入
     * @param clx ViewModel 的子类
     * @return
     */
    public <T extends ViewModel> T getViewModel(ViewModelStoreOwner viewModelStoreOwner, Class<T> clx){
        // The ViewModel comes from the owner's store, so repeated calls with the same owner and
        // class return the same instance.
        return new ViewModelProvider(viewModelStoreOwner).get(clx);
    }


}
