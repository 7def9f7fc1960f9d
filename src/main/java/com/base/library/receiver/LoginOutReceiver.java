/*
 * Keeps the message from the most recent LoginOutEvent and hands it to the listener when the
 * login-expired broadcast arrives. The constructor subscribes the receiver to the default
 * EventBus, so the message can be captured before the broadcast lands.
 */
package com.base.library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.base.library.event.LoginOutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录失效广播（action 即本类名）：服务端结束会话时 CommonSubscriber 先发出带提示的 LoginOutEvent，
 * 再发这条广播；收到时把提示交给注册方（应用的首页退出流程）。
 */
public class LoginOutReceiver extends BroadcastReceiver {

    public interface OnLoginOutListener {
        void onLoginOut(String message);
    }

    private final OnLoginOutListener listener;
    private String message;

    public LoginOutReceiver(OnLoginOutListener listener) {
        this.listener = listener;
        // Subscribing here, not in onReceive, lets an event sent before the broadcast reach this
        // instance.
        EventBus.getDefault().register(this);
    }

    /** The server's message; the broadcast that follows carries none. */
    @Subscribe
    public void onLoginOutEvent(LoginOutEvent event) {
        message = event.message;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // message is null if no LoginOutEvent reached this instance before the broadcast arrived.
        listener.onLoginOut(message);
    }
}
