/*
 * Base RxJava Observer for network calls that turns a failure into a user-facing message in the
 * public error field, leaving onNext to subclasses, while onSubscribe and onComplete do nothing.
 * An ApiException also sets code: codes 10000 to 10002 force a logout, 575 shows a dialog built
 * from the server's popMsg, and other codes copy the server message. logout posts a LoginOutEvent
 * and then notifies once more, through a broadcast when a Context was given or through
 * NetCommonInterface otherwise.
 */
package com.evsavex.etc.common.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.TypeReference;
import com.base.library.event.LoginOutEvent;
import com.base.library.http.ApiException;
import com.base.library.utils.JsonUtils;
import com.evsavex.etc.common.bean.PopBean;
import com.evsavex.etc.common.dialog.MessageDialog;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> implements Observer<T> {

    public String error;
    public int code;
    private Context appContext;
    private Context mContext;

    NetCommonInterface netCommonInterface;
    /**
     * Each constructor sets only one of mContext and netCommonInterface, which decides how logout
     * notifies and whether code 575 can show a dialog.
     */
    public CommonSubscriber(Context context) {
        mContext=context;
    }
    public CommonSubscriber(NetCommonInterface netCommonInterface) {
        this.netCommonInterface=netCommonInterface;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // Every branch but the ApiException one sets only error, so after those failures code
        // keeps whatever value it held before.
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            error = "请求超时";
        } else if (e instanceof ConnectException) {
            error = "网络异常，请检查网络";
        } else if (e instanceof NoRouteToHostException || e instanceof UnknownHostException) {
            error = "域名解析失败";
        } else if (e instanceof HttpException) {
            error = "服务器繁忙，请稍后刷新重试";
        } else if (e instanceof JsonSyntaxException || e instanceof JsonIOException || e instanceof JsonParseException) {
            error = "数据解析失败";
        }
        else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            code = apiException.result.code;
            Logger.d("code----" + code);
            // Codes 10000, 10001 and 10002 all end the session the same way, passing the server
            // message to logout; error is left unchanged for them.
            if (code == 10000) {
                logout(apiException.result.message);
            } else if (code == 10001) {
                logout(apiException.result.message);
            } else if (code == 10002) {
                logout(apiException.result.message);
            }
            else if (code==575){
                // popMsg holds JSON text that is parsed into a PopBean, whose cnt, reason and
                // feedback fill the MessageDialog.
                PopBean popMsg = JsonUtils.getInstance().fromJson(apiException.result.popMsg, new TypeReference<PopBean>() {});
                if (popMsg!=null && mContext instanceof Activity){
                    new MessageDialog((Activity) mContext,popMsg.cnt,popMsg.reason,popMsg.feedback).show();
                    // Cleared because the dialog shows the message. If popMsg parses to null or
                    // mContext is not an Activity, error keeps its previous value.
                    error="";
                }
            }
            else {
                error = apiException.result.message;
            }
        } else if (e != null) {
            // Any other non-null throwable falls back to its own message, which may itself be
            // null.
            error = e.getMessage();
        } else {
            error = "未知错误";
        }
    }

    /**
     * The event is posted whichever constructor was used, carrying the current code field. Then a
     * broadcast with the LoginOutReceiver action goes out when a Context exists, else the callback
     * runs, and with neither only the event is posted.
     */
    public void logout(String message) {
        EventBus.getDefault().post(new LoginOutEvent(code,  message));
        if(mContext != null){
            Intent intent = new Intent();
            intent.setAction("com.base.library.receiver.LoginOutReceiver");
            mContext.sendBroadcast(intent);
        }else if(netCommonInterface != null){
            netCommonInterface.showLoginOut( message);
        }
    }
}
