/*
 * Exposes the app's message state and page navigation to other modules through IAppService,
 * registered with ARouter under RouterAPP.SERVICE_APP. The unread count and the most recent
 * message are read from, or observed on, two singleton LiveData holders, so every caller sees the
 * same shared values. Link handling goes to static MessageViewModel methods, and the environment
 * name comes from the Api singleton.
 */
package com.evsavex.etc.app.routerService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsavex.etc.common.rouer.RouterAPP;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.livedata.MessageNumberLiveData;
import com.evsavex.etc.app.livedata.MessageRecentLiveData;
import com.evsavex.etc.app.viewmodel.message.MessageViewModel;
import com.evsavex.etc.common.bean.MessageBean;
import com.evsavex.etc.common.service.IAppService;

import java.util.Map;

@Route(path = RouterAPP.SERVICE_APP)
public class AppService implements IAppService {
    @Override
    public int getMessageNumber() {
        return MessageNumberLiveData.getInstance().getValue();
    }

    @Override
    public void observeMessageNumber(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        MessageNumberLiveData.getInstance().observe(lifecycleOwner, observer);
    }

    @Override
    public MessageBean getMessageRecent() {
        return MessageRecentLiveData.getInstance().getValue();
    }

    @Override
    public void observeMessageRecent(LifecycleOwner lifecycleOwner, Observer<MessageBean> observer) {
        MessageRecentLiveData.getInstance().observe(lifecycleOwner, observer);
    }

    /**
     * Both link handlers call static MessageViewModel methods, so no view model instance is
     * created here.
     */
    @Override
    public void uriHandlePage(Context context, String url) {
        MessageViewModel.uriHandle(context, url);
    }

    @Override
    public void uriHandlePageForMP(Context context, String url, String appid) {
        MessageViewModel.uriHandleMP(context, url, appid, null);
    }

    /**
     * Empty because this service keeps no state of its own to set up.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Map<String, String> getPageEventMap() {
        // Returns null rather than an empty map, so callers must check for null before reading
        // entries.
        return null;
    }

    @Override
    public String getENV() {
        // Builds the Api singleton with the application context, not a caller's context.
        return Api.getInstance(MyApplication.getContext()).getEnv();
    }
}
