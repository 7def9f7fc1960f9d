/*
 * Handles message-related server calls and routes app URIs to screens. The instance methods
 * register the push registration id and fetch the message count and recent notices into shared
 * LiveData singletons. The static uriHandle overloads all lead to the four-argument form. It sends
 * service-scheme URIs to the UrlHandle registered for their page query parameter in a lazily built
 * map, and any other scheme to the web page route, then reports the outcome to an optional
 * listener. createPageUrl builds URIs in the form this dispatch reads.
 */
package com.evsavex.etc.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.base.library.http.HttpResult;
import com.base.library.http.RetryWithFunction;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.activity.PosterMaterialListActivity;
import com.evsavex.etc.app.activity.QueryETCQualificationActivity;
import com.evsavex.etc.app.activity.WebActivity;
import com.evsavex.etc.app.activity.WechatMomentsShareListActivity;
import com.evsavex.etc.app.activity.commission.CommissionSettlementListActivity;
import com.evsavex.etc.app.activity.commission.WithdrawalApplicationRecordDetailsActivity;
import com.evsavex.etc.app.activity.commission.WithdrawalApplicationRecordListActivity;
import com.evsavex.etc.app.activity.material.MaterialInActivity;
import com.evsavex.etc.app.activity.material.ReplenishApplyRecordActivity;
import com.evsavex.etc.app.activity.user.RealNameAuthenticationActivity;
import com.evsavex.etc.app.activity.work_order.ComplaintManageActivity;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.livedata.MessageNumberLiveData;
import com.evsavex.etc.app.livedata.MessageRecentLiveData;
import com.evsavex.etc.app.viewmodel.BaseViewModel;
import com.evsavex.etc.common.bean.MessageBean;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import java.util.HashMap;
import java.util.Map;

public class MessageViewModel extends BaseViewModel {

    public static final String TAG = "MessageViewModel";

    /**
     * Does nothing without a logged-in user. permissionStatus is "1" when notifications are
     * allowed and "0" otherwise; the request is retried through RetryWithFunction and its reply is
     * ignored.
     */
    public void regRegistrationId(Context mContext, boolean isOpenNotifications, String registrationId) {
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        if (curUser == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();

        map.put("permissionStatus", isOpenNotifications ? "1" : "0");
        map.put("platform", "ANDROID");
        map.put("registrationId", registrationId);
        map.put("userId",curUser.realmGet$id());

        Api.getInstance(mContext).reqResult(Api.getInstance(mContext).getService().regRegistrationId(map).retryWhen(new RetryWithFunction(3))).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
            }
        });
    }


    /**
     * 获取消息 vm value
     */
    public void queryMessageNum(Context mContext) {
        // A non-numeric count string is dropped by the catch, and the empty onError replaces the
        // superclass handling, so a failed request changes nothing.
        Api.getInstance(mContext).reqResult(Api.getInstance(mContext).getService().queryMessageNum()).subscribe(new FilterSubscriber<HttpResult<String>>(this) {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result.data != null) {
                    String str = result.data;
                    try {
                        MessageNumberLiveData.getInstance().postValue(Integer.parseInt(str));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


    /**
     * 查询最近几条公告
     */
    public void queryRecentMessage(Context mContext) {
        Api.getInstance(mContext).reqResult(Api.getInstance(mContext).getService().queryRecentMessage()).subscribe(new FilterSubscriber<HttpResult<MessageBean>>(this) {
            @Override
            public void onNext(HttpResult<MessageBean> result) {
                // Only non-null data is posted to the shared recent-message LiveData; failures are
                // likewise swallowed by the empty onError.
                if (result.data != null) {
                    MessageRecentLiveData.getInstance().postValue(result.data);
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Builds a service-scheme URI with the token as the page parameter. Its scheme lower-cases to
     * 51etcservice, so uriHandle dispatches it through getUrlHandle; for example
     * createPageUrl("web") reaches the web handler.
     */
    public static String createPageUrl(String pageToken){
        StringBuilder stringBuilder = new StringBuilder("51ETCService://51ETC:2000/start");
        stringBuilder.append("?page").append("=").append(pageToken);
        return stringBuilder.toString();

    }

    /**
     * Adds the second argument as the url parameter, appended as given. Example:
     * createPageUrl("web", link) opens WebActivity with url set; title is absent, and because that
     * handler is not forced the screen still opens.
     */
    public static String createPageUrl(String pageToken,String paramater){
        StringBuilder stringBuilder = new StringBuilder("51ETCService://51ETC:2000/start");
        stringBuilder.append("?page").append("=").append(pageToken);
        stringBuilder.append("&").append("url").append("=").append(paramater);
        return stringBuilder.toString();

    }

    /**
     * Kept in a static field for the life of the process and rebuilt only when it is null or
     * empty.
     */
    static Map<String, UrlHandle> mapUrlHander;
    public static Map<String, UrlHandle> getUrlHandle(){
        if(mapUrlHander == null || mapUrlHander.size() ==0){
            mapUrlHander = new HashMap<>();

            // WebActivity gets url and title when they are present; neither is required.
            mapUrlHander.put("web", new DefaultUrlHandle(WebActivity.class,"url", "title"));


            mapUrlHander.put("car_transact", new EtcIssueHandle(1));
            mapUrlHander.put("truck_transact", new EtcIssueHandle(2));

            mapUrlHander.put("complaint_manager", new DefaultUrlHandle(ComplaintManageActivity.class,"status"));
            mapUrlHander.put("realName_authentication", new DefaultUrlHandle(RealNameAuthenticationActivity.class));

            //切换到主页tab
            mapUrlHander.put("materiel_storage", new MainSwitchHandle(1));
            mapUrlHander.put("transact_order", new MainSwitchHandle(3));

            mapUrlHander.put("circle_friends",new DefaultUrlHandle(WechatMomentsShareListActivity.class));
            mapUrlHander.put("poster_material",new DefaultUrlHandle(PosterMaterialListActivity.class));
            mapUrlHander.put("qualification_inquiry",new DefaultUrlHandle(QueryETCQualificationActivity.class));
            // The only forced entry: without a non-empty id in the URI the details screen does not
            // open.
            mapUrlHander.put("cash_detail",new DefaultUrlHandle(WithdrawalApplicationRecordDetailsActivity.class,true,"id"));
            mapUrlHander.put("statement_record",new DefaultUrlHandle(CommissionSettlementListActivity.class));
            mapUrlHander.put("cash_record",new DefaultUrlHandle(WithdrawalApplicationRecordListActivity.class));

            mapUrlHander.put("onlinereplenish_record",new DefaultUrlHandle(ReplenishApplyRecordActivity.class));
            mapUrlHander.put("material_transfer",new DefaultUrlHandle(MaterialInActivity.class));
            mapUrlHander.put("open_mp", new OpenMPHandle());
        }
        return mapUrlHander;
    }

    public interface OnHandleSuccessListener{
        void onSuccess(boolean bResult);
    }

    /**
     * Every overload here ends in the four-argument uriHandle, with unAppId null in all of them
     * except uriHandleMP.
     */
    public static void uriHandle(Context context,String strUri,OnHandleSuccessListener successListener){
        uriHandle(context, strUri, false, successListener);
    }
    public static void uriHandle(Context context,String strUri,boolean isMessagePage){
        // A null listener is passed on, so the outcome is not reported.
        uriHandle(context, strUri,null);
    }
    public static void uriHandle(Context context,String strUri,boolean isMessagePage,OnHandleSuccessListener successListener){
        uriHandle(context, strUri, null, successListener);
    }

    public static void uriHandleMP(Context context,String strUri,String unAppId,OnHandleSuccessListener successListener){
        uriHandle(context, strUri, unAppId, successListener);
    }

    /**
     * An empty URI does nothing. yxtservice and 51etcservice URIs are dispatched by their page.
     * Any other scheme opens WebActivity with the whole URI. A string without a scheme throws at
     * toLowerCase, and the catch means nothing opens and the listener is called with false.
     */
    public static void uriHandle(Context context,String strUri,String unAppId,OnHandleSuccessListener successListener){

        if(TextUtils.isEmpty(strUri)){
            return;
        }
        Log.i(TAG,"处理跳转" + strUri);
        try {
            Uri uri = Uri.parse(strUri);
            // Lower-casing makes scheme matching case-insensitive, which is why the mixed-case
            // scheme from createPageUrl matches.
            String scheme = uri.getScheme().toLowerCase();
            if ("yxtservice".equals(scheme) || "51etcservice".equals(scheme)) {
                String page = uri.getQueryParameter("page");
                Map<String, UrlHandle> handleMap = getUrlHandle();
                // An unknown or missing page only logs, and the listener is not called at all.
                if(handleMap != null && handleMap.get(page) != null){
                    Log.i(TAG,"获取到消息跳转处理类" + handleMap.get(page).getClass().getName());
                    UrlHandle urlHandle = handleMap.get(page);
                    urlHandle.handle(context,strUri,unAppId);
                    // True means a handler was found and returned without throwing, even if it
                    // opened nothing or its request is still pending.
                    handleSuccess(true, successListener);
                }else{
                    Log.i(TAG,"未获取到消息跳转处理类");
                }
            }else{
                Log.i(TAG,"非系统URI，进入webview页面");
                Bundle bundle = new Bundle();
                bundle.putString("url",strUri);
                // Outside a mini-program the id is sent as an empty string rather than null.
                bundle.putString("JUMP_UNMP_APPID_KEY",unAppId==null?"":unAppId);
                // The web page is opened by route path here, not by the WebActivity class that the
                // web handler uses.
                RouterManager.next((Activity) context, "/app/WebActivity",bundle);
                handleSuccess(true, successListener);
            }
        }catch (Exception e){
            Log.e(TAG,"处理跳转失败" + strUri, e);
            handleSuccess(false, successListener);
        }
    }

    public static void uriHandle(Context context,String strUri){
        uriHandle(context,strUri,false);
    }

    /**
     * A null listener is allowed and ignored.
     */
    public static void handleSuccess(boolean bResult,OnHandleSuccessListener successListener){
        if (successListener != null) {
            successListener.onSuccess(bResult);
        }
    }
}
