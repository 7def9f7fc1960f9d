/*
 * Turns a URL into a call to the unimp service's openMP. The appId and mpPage query parameters are
 * passed as the target, and every other query parameter goes into a map passed alongside them.
 */
package com.evsavex.etc.app.viewmodel.message;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.evsavex.etc.common.service.IUnimpService;
import com.evsavex.etc.common.service.ServiceManage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OpenMPHandle implements UrlHandle {

    @Override
    public void handle(Context context, String url, String from) {
        Uri uri = Uri.parse(url);
        String mpPage = uri.getQueryParameter("mpPage");
        String appId = uri.getQueryParameter("appId");

        Map<String, String> map = new HashMap<>();
        Set<String> nameSet = uri.getQueryParameterNames();
        for (String str : nameSet) {
            // Only appId is left out of the map, so mpPage reaches openMP both as an argument and
            // as a map entry.
            if ("appId".equals(str)) {
                continue;
            }
            // A repeated name keeps only its first value, since getQueryParameter returns the
            // first match.
            map.put(str, uri.getQueryParameter(str));
        }

        IUnimpService service = ServiceManage.getInstance().getUnimpService();
        Log.e("OpenMPHandle", "appId=" + appId + ";mpPage=" + mpPage);
        service.openMP(context, appId, mpPage, map);
    }
}
