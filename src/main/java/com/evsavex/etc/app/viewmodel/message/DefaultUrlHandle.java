/*
 * Opens a fixed screen for a URI page and passes it chosen query parameters. handle parses the URI
 * and copies each configured parameter that has a non-empty value. It then opens activityClass
 * through RouterManager, or, when an app id is given, inside that mini-program task through the
 * UniMP service.
 */
package com.evsavex.etc.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.router.RouterManager;
import com.evsavex.etc.common.service.ServiceManage;

/**
 * Opens activityClass. The listed query parameters are copied from the URI into the bundle as
 * string extras under the same names.
 */
public class DefaultUrlHandle implements UrlHandle{

    Class activityClass;
    String[] parameterNames;
    /**
     * When true, any configured name that is empty or has no non-empty value in the URI makes
     * handle return without opening anything; when false such names are skipped.
     */
    boolean isForce;


    public DefaultUrlHandle(Class activityClass,String... parameterNames) {
        this.activityClass = activityClass;
        this.parameterNames = parameterNames;
    }
    public DefaultUrlHandle(Class activityClass,boolean isForce, String... parameterNames) {
        this.activityClass = activityClass;
        this.parameterNames = parameterNames;
        this.isForce = isForce;
    }

    String routerPath;

    @Override
    public void handle(Context context, String strUri, String unAppId) {
        Uri uri = Uri.parse(strUri);
        Bundle bundle = new Bundle();
        if (null != parameterNames && parameterNames.length >0){
            for(String parameterName : parameterNames){
                if (!TextUtils.isEmpty(parameterName) && !TextUtils.isEmpty(uri.getQueryParameter(parameterName))){
                    bundle.putString(parameterName,uri.getQueryParameter(parameterName));
                }else{
                    // Example: with isForce set and names {"id"}, a URI whose id is absent or
                    // blank returns here and no screen opens.
                    if (isForce){
                        return;
                    }
                }
            }
        }
        if (activityClass != null){
            if (TextUtils.isEmpty(unAppId)) {
                RouterManager.next((Activity) context, activityClass, bundle);
            } else {
                // The Intent targets activityClass but is started by the UniMP service under
                // unAppId, so the screen runs in that mini-program's task.
                Intent intent = new Intent(((Activity) context),activityClass);
                intent.putExtras(bundle);
                ServiceManage.getInstance().getUnimpService().startActivityForUniMPTask(unAppId,intent);
            }
        }
    }
}
