/*
 * Returns to MainActivity on a given tab, first closing the mini-program named by unAppId when one
 * is given; the tab index goes in the bundle as switch_tab.
 */
package com.evsavex.etc.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.activity.MainActivity;
import com.evsavex.etc.common.service.ServiceManage;
import com.zalvarex.module.unimp.routeService.UnimpService;

public class MainSwitchHandle implements UrlHandle{

    int tabIndex;
    public MainSwitchHandle(int tabIndex){
        this.tabIndex = tabIndex;
    }

    @Override
    public void handle(Context context, String strUri, String unAppId) {
        // Only null skips the close, so an empty id still reaches closeMP.
        if (unAppId != null) {
            ((UnimpService)ServiceManage.getInstance().getUnimpService()).closeMP(unAppId);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("switch_tab",tabIndex);
        RouterManager.next((Activity) context,MainActivity.class,bundle);
    }
}
