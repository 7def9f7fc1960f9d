/*
 * Fetches the logged-in user's download channel config, as a single item or as a list, serving a
 * cached copy from SPManger first and then the server's answer. Each query returns a LiveData
 * field that is reused across calls, and nothing is posted when no user is logged in. A cached
 * entry is posted only when its stored userId matches the current user, so a cache left by another
 * account is ignored. A successful response is stamped with the user id, posted, and saved as JSON
 * over the cache. A failed one posts null only while the LiveData holds no value, leaving an
 * earlier value in place.
 */
package com.evsavex.etc.app.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.ChannelConfigBean;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class AppChannelViewModel extends BaseViewModel {
    /**
     * Shared by every queryDownloadAppQr call, so observers from an earlier call also receive
     * later results.
     */
    public MutableLiveData<ChannelConfigBean> ldDownload = new MutableLiveData<>();

    public MutableLiveData<ChannelConfigBean> queryDownloadAppQr(Context mContext) {
        UserInfo user = UserManager.getInstance(mContext)
                .getCurUser();
        if (user == null) {
            return ldDownload;
        }
        Api api = Api.getInstance(MyApplication.getContext());

        String channelConfigStr = (String) SPManger.instance().get("DOWNLOAD_CHANNEL_CONFIG", "");
        if (!TextUtils.isEmpty(channelConfigStr)) {
            ChannelConfigBean channelConfigBean = new Gson().fromJson(channelConfigStr, ChannelConfigBean.class);
            // userId is written in onNext before the config is saved, which is what lets the
            // cached copy be matched to its owner here.
            if (channelConfigBean.userId.equals(user.realmGet$id())) {
                ldDownload.postValue(channelConfigBean);
            }
        }
        api.reqResult(api.getService().queryConsumerAppUrl(user.realmGet$id()))
                .subscribe(new FilterSubscriber<HttpResult<ChannelConfigBean>>(MyApplication.getContext()) {
                    @Override
                    public void onNext(HttpResult<ChannelConfigBean> configResult) {
                        if (configResult.isSuccess()) {
                            // Stamped before serializing so the saved JSON carries the owner
                            // checked above.
                            configResult.data.userId = user.realmGet$id();
                            ldDownload.postValue(configResult.data);
                            String json = new Gson().toJson(configResult.data);
                            SPManger.instance().put("DOWNLOAD_CHANNEL_CONFIG", json);
                        } else {
                            // Null tells observers that loading ended without data, while a value
                            // already shown, such as the cached one, is kept.
                            if (ldDownload.getValue() == null) {
                                ldDownload.postValue(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ldDownload.getValue() == null) {
                            ldDownload.postValue(null);
                        }
                        super.onError(e);
                    }
                });
        return ldDownload;
    }

    public MutableLiveData<List<ChannelConfigBean>> ldDownloadList = new MutableLiveData<>();

    public MutableLiveData<List<ChannelConfigBean>> queryDownloadAppQrList(Context mContext) {
        UserInfo user = UserManager.getInstance(mContext)
                .getCurUser();
        if (user == null) {
            return ldDownloadList;
        }
        Api api = Api.getInstance(MyApplication.getContext());
        String channelConfigListStr = (String) SPManger.instance().get("DOWNLOAD_CHANNEL_LIST_CONFIG", "");
        if (!TextUtils.isEmpty(channelConfigListStr)) {
            Type token = new TypeToken<List<ChannelConfigBean>>() {
            }.getType();
            List<ChannelConfigBean> channelConfigBeans = new Gson().fromJson(channelConfigListStr, token);
            // The whole cached list is accepted or rejected on the owner of its first element,
            // since onNext stamps every element with the same id; TextUtils.equals tolerates a
            // null userId.
            if (!StringUtils.isListEmpty(channelConfigBeans)
                    && TextUtils.equals(channelConfigBeans.get(0).userId, user.realmGet$id())) {
                ldDownloadList.postValue(channelConfigBeans);
            }
        }

        api.reqResult(api.getService().queryConsumerAppUrlList(user.realmGet$id()))
                .subscribe(new FilterSubscriber<HttpResult<List<ChannelConfigBean>>>(MyApplication.getContext()) {
                    @Override
                    public void onNext(HttpResult<List<ChannelConfigBean>> listResult) {
                        if (listResult.isSuccess()) {
                            for (ChannelConfigBean channelConfigBean : listResult.data) {
                                channelConfigBean.userId = user.realmGet$id();
                            }

                            ldDownloadList.postValue(listResult.data);
                            String json = new Gson().toJson(listResult.data);
                            SPManger.instance().put("DOWNLOAD_CHANNEL_LIST_CONFIG", json);
                        } else {
                            if (ldDownloadList.getValue() == null) {
                                ldDownloadList.postValue(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ldDownloadList.getValue() == null) {
                            ldDownloadList.postValue(null);
                        }
                        super.onError(e);
                    }
                });
        return ldDownloadList;
    }
}
