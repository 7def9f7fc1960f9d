/*
 * Runs the splash screen: it shows the app version and, when the API is not online, a link to an
 * app-switch screen. On first launch an agreement dialog must be accepted before SDK
 * initialisation and the timer start. signTime then runs a short timer toward the main or login
 * page. For logged-in users it also fetches launch adverts, stores the chosen one in preferences,
 * and falls back to the stored one when the request fails. The isSkipMain and isSkipAdv flags make
 * sure each destination is opened at most once, whichever of these paths reaches it first.
 */
package com.evsavex.etc.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.router.RouterManager;
import com.base.library.utils.PackageUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.databinding.ActivityWelcomeBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.MyClickableSpan;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.common.manager.AccountManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends StaffBaseActivity {

    private ActivityWelcomeBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.ver.setText(PackageUtils.getVersionName(mContext) + "（" + PackageUtils.getVersionCode(mContext) + "）");

        if (!Api.getInstance(MyApplication.getContext()).isOnline()) {
            binding.tvConfigure.setVisibility(View.VISIBLE);
            binding.tvConfigure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before leaving so that the timer later closes this screen without
                    // routing to the main page.
                    isChangeApp = true;
                    RouterManager.next(WelcomeActivity.this, AppChangeActivity.class);
                }
            });
        }

        // The flag defaults to true and is set false only when the user agrees, so the dialog
        // keeps appearing on each launch until then.
        if ((boolean) SPManger.instance().get("SP_FIRST_AGREEMENT", true))
            showAgreementDialog();
        else
            signTime();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityWelcomeBinding) getViewDataBinding();
    }

    //闪屏停留时间
    final static long STOP_TIME = 1;
    //正常跳转到主页面
    boolean isSkipMain;
    //正常跳转到广告页
    boolean isSkipAdv;
    //是否支持跳转app
    boolean isChangeApp;

    Disposable signTimeDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval so that no tick can route or finish after the activity is gone.
        if (signTimeDisposable != null)
            signTimeDisposable.dispose();
    }

    public void signTime() {

        // interval(0, 1500 ms) emits 0 at once and 1 after about 1.5 s. With STOP_TIME 1, tick 0
        // gives 1 > 0 and is ignored, and tick 1 gives 0 <= 0, which ends the splash screen.
        signTimeDisposable = new DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                if (STOP_TIME - aLong <= 0) {
                    if (!isChangeApp) {
                        // Marking the advert as skipped here means an advert reply that arrives
                        // after the timer will not open the advert page.
                        isSkipAdv = true;
                        startMainPage();
                    }
                    dispose();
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

        Flowable.interval(0, 1500, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((FlowableSubscriber<Long>) signTimeDisposable);

        //查询广告
        if (AccountManager.getInstance(mContext).checkLogin())
            Api.getInstance(WelcomeActivity.this).getAdvterInfo("51_APP_Open", "app", 3)
                    .subscribe(new FilterSubscriber<List<AdvertInfo>>(this) {
                        @Override
                        public void onNext(List<AdvertInfo> list) {
                            if (!StringUtils.isListEmpty(list)) {
                                // The main page is started before the advert page and this screen
                                // finishes. One advert is picked at random from the list and
                                // cached for the failure fallback.
                                startMainPage();
                                AdvertInfo advertInfo = list.get(new Random().nextInt(list.size()));
                                startAdvert(advertInfo.url, advertInfo.toUrlAndroid);
                                saveStartAdvert(advertInfo);
                                finish();
                            } else
                                saveStartAdvert(null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On a network error the advert cached from an earlier successful
                            // request is used instead.
                            getHistoryStartAdvert();
                        }
                    });

    }

    public void showAgreementDialog() {
        SpannableString message = new SpannableString("本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更好的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。点击同意即表示您已阅读并同意《业务开展协议》与《隐私协议》");

        // Character ranges 76–84 and 85–91 of the message become clickable links, and the same
        // ranges are coloured below. The offsets must stay in step with the message text and with
        // each other.
        TextSpanUtil.setSpanClick(message, 76, 84, new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LaunchUtil.launchActivityByUrl(mContext, "https://agreement.example/business.html");
            }
        });

        TextSpanUtil.setSpanClick(message, 85, 91, new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LaunchUtil.launchActivityByUrl(mContext, "https://agreement.example/privacy.html");
            }
        });

        TextSpanUtil.setSpanColor(message, getResources().getColor(R.color.deep_blue), 76, 84);
        TextSpanUtil.setSpanColor(message, getResources().getColor(R.color.deep_blue), 85, 91);

        CommonTipsDialog dialog = new CommonTipsDialog(mContext, "提示", message, null, "不同意", "同意");
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                showOutAppDialog();
            }

            @Override
            public void onRightClick() {
                // SDK initialisation happens only after consent. The flag is stored before the
                // timer starts, so the dialog is not shown again on the next launch.
                MyApplication.getMyApplication().initSDK();
                SPManger.instance().put("SP_FIRST_AGREEMENT", false);
                signTime();
            }
        });
        dialog.show();
    }

    public void showOutAppDialog() {
        CommonTipsDialog dialog = new CommonTipsDialog(mContext, "提示",
                "您需要同意本隐私协议才能继续使用示例管理版。\n" +
                        "若你不同意本隐私协议，很遗憾我们将无法为您提供服务。", null, "退出应用", "再次查看");
        dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                // Declining at this step closes the splash screen; "view again" goes back to the
                // agreement dialog.
                finish();
            }

            @Override
            public void onRightClick() {
                showAgreementDialog();
            }
        });
        dialog.show();
    }

    public void startMainPage() {

        // Guards against the timer, the advert reply and the cached-advert path each opening the
        // main page.
        if (isSkipMain)
            return;

        isSkipMain = true;

        Intent intent = getIntent();
        String url = null;
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            url = intent.getData().toString();
            // A view intent's data URI is passed on as "uri" with everything from "?JMessageExtra"
            // onward removed. For example, "a/b?JMessageExtra=c" becomes "a/b".
            if (url.indexOf("?JMessageExtra") != -1)
                url = url.substring(0, url.indexOf("?JMessageExtra"));
            Log.e("startMainPage", url);
        }

        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(url))
            bundle.putString("uri", url);

        // Logged-in users go to MainActivity and others go to LoginActivity; both receive the same
        // bundle.
        if (AccountManager.getInstance(mContext).checkLogin()) {
            RouterManager.next(mContext, MainActivity.class, bundle);
            goBack();
        } else {
            RouterManager.next(mContext, LoginActivity.class, bundle);
            goBack();
        }
    }

    public void startAdvert(String imgAdvert, String jumpUrl) {

        if (isSkipAdv)
            return;

        // The flag is set even when the image URL is empty, so a missing image also stops any
        // later attempt to show an advert.
        isSkipAdv = true;

        if (TextUtils.isEmpty(imgAdvert))
            return;

        Bundle bundle = new Bundle();
        bundle.putString("imgAdvert", imgAdvert);
        bundle.putString("jumpUrl", jumpUrl);

        RouterManager.next(WelcomeActivity.this, StartAdvertActivity.class, bundle, 1, R.anim.anim_start_advert_activity, 0);

    }

    /**
     * The chosen advert is cached as Gson JSON under one preferences key; a null info stores an
     * empty value that getHistoryStartAdvert treats as no cached advert.
     */
    public void saveStartAdvert(AdvertInfo info) {
        Gson gson = new Gson();
        if (info == null)
            SPManger.instance().put("SP_ADVTER_START_APP", "");
        else
            SPManger.instance().put("SP_ADVTER_START_APP", gson.toJson(info));
    }

    public void getHistoryStartAdvert() {
        Gson gson = new Gson();
        String json = (String) SPManger.instance().get("SP_ADVTER_START_APP", "");
        if (TextUtils.isEmpty(json))
            return;
        AdvertInfo info = gson.fromJson(json, AdvertInfo.class);

        // Glide fetches the cached advert image as a file with submit(), which needs no target
        // view. Only when the file exists does the flow continue like a fresh advert reply: main
        // page, then advert, then finish. Returning false from both callbacks leaves Glide's own
        // handling unchanged.
        Glide.with(MyApplication.getContext()).asFile().load(info.url).addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }


                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource.exists()) {
                            startMainPage();
                            startAdvert(info.url, info.toUrlAndroid);
                            saveStartAdvert(info);
                            finish();
                        }
                        return false;
                    }
                }
        ).submit();
    }

    @Override
    public String getPageTitle() {
        return "开屏页";
    }

}
