/*
 * Shows a start-up advert image with a three-second skip countdown. The page closes when the count
 * reaches zero, when skip is tapped, or when an image with a link is tapped. The countdown runs
 * only while the page is visible. onStart subscribes a new one-second interval through signTime,
 * and onStop saves the seconds already shown into historyTimer and disposes the interval, so a
 * page sent to the background resumes where it left off. The back key is swallowed, and outside
 * the online environment a configuration entry is offered.
 */
package com.evsavex.etc.app.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.base.library.BaseActivity;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.databinding.ActivityStartAdvertBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.bumptech.glide.Glide;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

public class StartAdvertActivity extends BaseActivity {
    ActivityStartAdvertBinding binding;
    String imgAdvert;
    String jumpUrl;
    /**
     * Countdown length in seconds, and also the starting value of currentTimer.
     */
    public static final int totalTime = 3;
    /**
     * Seconds already counted down, saved in onStop and subtracted on every tick after the next onStart.
     */
    long historyTimer;
    /**
     * The last value shown on the skip button. It starts at totalTime, so stopping before the
     * first tick saves historyTimer 0.
     */
    long currentTimer = totalTime;
    DisposableSubscriber intervalDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window calls below need API 21. On newer devices the layout draws under a
        // transparent status bar with light-mode icons.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //去除掉状态栏的透明色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_advert;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding= (ActivityStartAdvertBinding) getViewDataBinding();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        imgAdvert = getIntentString("imgAdvert");
        jumpUrl = getIntentString("jumpUrl");
        // The bundled screen image is shown while loading and again if the load fails.
        Glide.with(mContext).asBitmap()
                .load(imgAdvert)
                .placeholder(R.mipmap.screen)
                .error(R.mipmap.screen)
                .into(binding.ivAdvter);
        initListener();
    }

    protected void initListener() {
        binding.tvSkip.setOnClickListener(view -> {
            finish();
        });
        //非线上环境才显示配置入口
        if(!Api.getInstance(MyApplication.getContext()).isOnline()){
            binding.tvConfigure.setVisibility(View.VISIBLE);
            binding.tvConfigure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //进入配置项页面并结束当前页面
                    RouterManager.next(StartAdvertActivity.this,AppChangeActivity.class);
                    finish();
                }
            });
        }
        //广告图片点击，跳转
        binding.ivAdvter.setOnClickListener(view -> {
            // With an empty jumpUrl, tapping the image does nothing and the countdown keeps
            // running.
            if(!TextUtils.isEmpty(jumpUrl)){
                LaunchUtil.launchActivityByUrl(this,jumpUrl);
                finish();
            } ;
        });
    }

    public void signTime() {
        intervalDisposable = new DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long tick) {
                // With historyTimer 0, tick 0 shows 3 and tick 3 shows 0. If the page stopped
                // while showing 2, the restart shows 2, 1 and then 0.
                int currentTimerInt = (int) (totalTime - tick-historyTimer);
                currentTimer=currentTimerInt;
                binding.tvSkip.setText("跳过 " + currentTimerInt);
                Log.e("intervalDisposable",""+currentTimerInt);

                // At zero or below, the interval is disposed before finishing, so no further ticks
                // update the skip text. Disposing again in onStop has no further effect.
                if (currentTimerInt <= 0) {
                    intervalDisposable.dispose();
                    finish();
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        };

        // A zero initial delay makes tick 0 arrive at once, so the starting count shows
        // immediately; after that one tick arrives each second.
        Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)//设置0延迟，每隔一秒发送一条消息
                .subscribeOn(Schedulers.io())//设置被观察者在io线程中进行
                .observeOn(AndroidSchedulers.mainThread())//设置观察者在UI线程中进行
                .subscribe(intervalDisposable);//订阅观察者
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 不执行父类点击事件
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each onStart creates a new subscriber and stores it in intervalDisposable, which onStop
        // then disposes.
        signTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // historyTimer is overwritten rather than added to, because currentTimer already includes
        // earlier pauses. For example, stopping while showing 2 saves 1, and a later stop while
        // showing 1 saves 3 − 1 = 2.
        historyTimer=totalTime-currentTimer;
        intervalDisposable.dispose();
    }
}
