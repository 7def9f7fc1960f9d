/*
 * Hosts the app's five-tab bottom bar and runs the start-up requests that follow login. initView
 * builds the tabs, and initData starts the update, employee and advert requests, registers the
 * push registration id and handles any "uri" extra from the launching intent. A tab can be
 * switched by onNewIntent extras, by a broadcast from switchTab that SwitchReceiver picks up, or
 * by a bar click that first checks the login. Each onStart re-queries message counts and real-name
 * status, and that check may chain the real-name dialog into the commitment-agreement dialog.
 * onStart uses messageViewModel, which initData sets, so initData must run before it.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.NotificationsUtils;
import com.base.library.utils.PackageUtils;
import com.base.library.utils.StringUtils;
import com.base.library.widget.BottomBar;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.user.CommitmentAgreementForEnterpriseActivity;
import com.evsavex.etc.app.activity.user.RealNameAuthenticationActivity;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.bean.AppUpdateInfo;
import com.evsavex.etc.app.bean.RemoteBidParameter;
import com.evsavex.etc.app.databinding.ActivityMainBinding;
import com.evsavex.etc.app.dialog.AdvterDialog;
import com.evsavex.etc.app.dialog.AppUpdateDialog;
import com.evsavex.etc.app.dialog.RealNameDialog;
import com.evsavex.etc.app.fragment.MaterialFragment;
import com.evsavex.etc.app.fragment.OrderFragment;
import com.evsavex.etc.app.fragment.ServiceFragment;
import com.evsavex.etc.app.fragment.UserFragment;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.app.responses.ApplySignRes;
import com.evsavex.etc.app.responses.RealNameAndSignRes;
import com.evsavex.etc.app.utils.SPManger;
import com.evsavex.etc.app.utils.UploadLogUtil;
import com.evsavex.etc.app.viewmodel.CommitmentAgreementViewModel;
import com.evsavex.etc.app.viewmodel.RealNameAuthViewModel;
import com.evsavex.etc.app.viewmodel.message.MessageViewModel;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;
import com.genvict.obusdk.user.interfaces.ObuInterface;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.realm.Realm;

import java.util.List;

public class MainActivity extends StaffBaseActivity implements BottomBar.IBottomBarOnClick {


    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;

    /**
     * Extra keys read in onNewIntent: a true TAG_EXIT flag logs out, and TAG_EXIT_MESSAGE is the
     * optional text for the logout dialog.
     */
    public static final String TAG_EXIT = "exit";
    public static final String TAG_EXIT_MESSAGE = "exit_message";

    MessageViewModel messageViewModel;
    RealNameAuthViewModel realNameAuthViewModel;
    CommitmentAgreementViewModel commitmentAgreementViewModel;

    /**
     * The extras are checked in a fixed order: exit first, then a non-empty "uri", then the tab.
     * SWITCH_TAB defaults to 0, so an intent with none of these extras still passes the switchTab
     * >= 0 test and shows tab 0. Only a negative tab value leaves the current tab alone.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            boolean isExit = intent.getBooleanExtra(TAG_EXIT, false);
            String uri = intent.getStringExtra("uri");
            int switchTab = intent.getIntExtra(SWITCH_TAB, 0);
            if (isExit) {
                loginOut(intent.getStringExtra(TAG_EXIT_MESSAGE));
            } else if (!TextUtils.isEmpty(uri)) {
                uriHandle(intent);
            } else if (switchTab >= 0) {
                binding.bottomBar.showFragment(switchTab);
            }
        }
    }

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the OBU SDK with the application context.
        ObuInterface.getInstance().initialize(this.getApplication());

        // Listens for SWITCH_ACTION_ITEM broadcasts for as long as this activity lives. The
        // receiver is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(SWITCH_ACTION_ITEM);
        switchReceiver = new SwitchReceiver();
        registerReceiver(switchReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        if (switchReceiver != null) {
            unregisterReceiver(switchReceiver);
        }
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityMainBinding) getViewDataBinding();

        // Gets the home fragment through an ARouter path rather than constructing it, so the cast
        // relies on that route producing a Fragment.
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/vest/HomeFragmentV2").navigation(this);

        // Both branches add the same five tabs in the same order, so an index means the same tab
        // either way: 0 业务, 1 物料, 2 服务, 3 订单, 4 我的. The first branch uses drawable icons and a
        // routed user fragment. The other branch uses mipmap icons with Lottie animation files and
        // a local UserFragment. create(0) selects the first tab.
        if (ServiceManage.getInstance().getVestService().isEzt()) {
            Fragment userFragment = (Fragment) ARouter.getInstance().build("/app/EztUserFragment").navigation(this);
            binding.bottomBar.init(getSupportFragmentManager(), R.id.fragment)
                    .addItem("业务", getResources().getDrawable(R.drawable.bottom_bar_selected_home), homeFragment, false)
                    .addItem("物料", getResources().getDrawable(R.drawable.bottom_bar_selected_material), new MaterialFragment(), false)
                    .addItem("服务", getResources().getDrawable(R.drawable.bottom_bar_selected_service), new ServiceFragment(), false)
                    .addItem("订单", getResources().getDrawable(R.drawable.bottom_bar_selected_order), new OrderFragment(), false)
                    .addItem("我的", getResources().getDrawable(R.drawable.bottom_bar_selected_user), userFragment, false).create(0);
        } else {
            UserFragment userFragment = new UserFragment();
            binding.bottomBar.init(getSupportFragmentManager(), R.id.fragment)
                    .addItem("业务", getResources().getDrawable(R.mipmap.home_f), "lottie_bottom_tab_home.json", homeFragment, false)
                    .addItem("物料", getResources().getDrawable(R.mipmap.material_f), "lottie_bottom_tab_material.json", new MaterialFragment(), false)
                    .addItem("服务", getResources().getDrawable(R.mipmap.service_f), "lottie_bottom_service.json", new ServiceFragment(), false)
                    .addItem("订单", getResources().getDrawable(R.mipmap.order_f), "lottie_bottom_tab_order.json", new OrderFragment(), false)
                    .addItem("我的", getResources().getDrawable(R.mipmap.user_f), "lottie_bottom_tab_user.json", userFragment, false).create(0);
        }

        // Routes bar clicks to onClickBar, which adds the login check before a tab switch.
        binding.bottomBar.setOnBottomBarOnClick(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These three requests start before the view models below are fetched. Their callbacks do
        // not use the view models.
        appUpdate();
        queryCurrentEmployee();
        queryAdvert();

        messageViewModel = getViewModel(MessageViewModel.class);
        realNameAuthViewModel = getViewModel(RealNameAuthViewModel.class);
        commitmentAgreementViewModel = getViewModel(CommitmentAgreementViewModel.class);
        //注册JPush RegistrationID
        messageViewModel.regRegistrationId(this, NotificationsUtils.isNotificationsEnabled(this), JPushInterface.getRegistrationID(this));
        // Runs after messageViewModel is assigned, because the delayed runnable in uriHandle calls
        // it.
        uriHandle(getIntent());
        deleteRemoteBidQE();
    }

    /**
     * Broadcast action prefixed with the class name. The payload key is "tab", unlike SWITCH_TAB,
     * which is only read from intents in onNewIntent.
     */
    public static final String SWITCH_ACTION_ITEM = MainActivity.class.getName() + ".SWITCH_ACTION_ITEM";
    public static final String SWITCH_TAB = "switch_tab";
    SwitchReceiver switchReceiver;

    /**
     * Receiver registered in onCreate. It switches to the tab given by the "tab" extra, or to tab
     * 0 if the extra is absent.
     */
    class SwitchReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (SWITCH_ACTION_ITEM.equals(action)) {
                int item = intent.getIntExtra("tab", 0);
                binding.bottomBar.showFragment(item);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removes logs through removeLog(10), then queries them only if storage permission is
        // granted. On API 30 and above only READ is checked; below that, both READ and WRITE are
        // required. Any exception here is caught and dropped, so the message and real-name queries
        // below still run.
        try {
            UploadLogUtil.getInstance().removeLog(10);
            RxPermissions rxPermissions = new MyRxPermissions(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    UploadLogUtil.getInstance().queryByKey();
                }
            } else {
                if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    UploadLogUtil.getInstance().queryByKey();
                }
            }
        } catch (Exception e) {
        }

        // Runs on every return to the foreground, so the message badge and the real-name prompt
        // are refreshed each time.
        messageViewModel.queryMessageNum(this);
        messageViewModel.queryRecentMessage(this);
        queryRealNameStatus();
    }

    /**
     * Fetches the current employee and copies mobile into the mobileNumber field before storing
     * the user as the current user. A null response leaves the stored user unchanged.
     */
    private void queryCurrentEmployee() {
        Api.getInstance(mContext).getEmployee(null).subscribe(new FilterSubscriber<UserInfo>(mContext) {
            @Override
            public void onNext(UserInfo userInfo) {
                if (userInfo != null) {
                    userInfo.realmSet$mobileNumber(userInfo.mobile);
                    UserManager.getInstance(mContext.getApplicationContext()).setCurUser(userInfo);

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    private void appUpdate() {
        Api.getInstance(mContext).getUpgradeInfo(1, PackageUtils.getVersionCode(mContext), 1)
                .subscribe(new FilterSubscriber<AppUpdateInfo>(mContext) {
                    @Override
                    public void onNext(AppUpdateInfo appUpdateInfo) {
                        //判断buildCode是否大于上次记录的buildCode 是否需要强制更新
                        boolean neverIgnore = (int) SPManger.instance().get("SP_VERSION_NOT_PROMPTED", 0) < appUpdateInfo.buildCode || appUpdateInfo.forcedUpdating == 1;
                        if (appUpdateInfo != null && !StringUtils.isEmpty(appUpdateInfo.downloadUrl) && neverIgnore) {
                            AppUpdateDialog appUpdateDialog = new AppUpdateDialog(mContext, appUpdateInfo);
                            // Queued with Integer.MAX_VALUE, the largest priority used in this
                            // class; adverts use 100 and the real-name dialog uses 101.
                            getDialogManage().addDialog(appUpdateDialog, Integer.MAX_VALUE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void queryAdvert() {
        // Only the first advert in the list is used. The dialog is queued only if its isShow()
        // returns true.
        Api.getInstance(mContext).getAdvterInfo("51_APP", "app", 2).subscribe(new FilterSubscriber<List<AdvertInfo>>(mContext) {
            @Override
            public void onNext(List<AdvertInfo> advertInfos) {
                if (advertInfos != null && advertInfos.size() > 0) {
                    AdvterDialog.Builder builder = new AdvterDialog.Builder(MainActivity.this);
                    builder.setAdvertInfo(advertInfos.get(0));
                    AdvterDialog dialog = builder.create();
                    if (dialog.isShow()) {
                        getDialogManage().addDialog(dialog, 100);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits. Example: press at t, then press again at t+1500,
        // and the activity exits. A second press at t+2500 only shows the hint again and restarts
        // the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            mExitTime = System.currentTimeMillis();
            showMessage("再按一次退出程序");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When the login check fails, the tab does not change. Instead a dialog offers 登录, which opens
     * LoginActivity and finishes this activity.
     */
    @Override
    public void onClickBar(View view, int position) {
        if (AccountManager.getInstance(mContext).checkLogin()) {
            binding.bottomBar.showFragment(position);
        } else {
            DialogBaseManager.showTitleYesDialog(RouterManager.getCurrentActivity(), "提示", "登录信息异常，请重新登录", "登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }

    }

    /**
     * Static helper that switches tabs from anywhere by broadcast. It only has an effect while a
     * MainActivity is alive, with its receiver registered between onCreate and onDestroy.
     */
    public static void switchTab(Context content, int tab) {
        Intent intent = new Intent(MainActivity.SWITCH_ACTION_ITEM);
        intent.putExtra("tab", tab);
        content.sendBroadcast(intent);
    }


    /**
     * The delayed uri runnable that is pending, or null. At most one is pending at a time.
     */
    Runnable runUrlHandle;

    /**
     * Debounces uri handling: a new call cancels any pending runnable and schedules the latest uri
     * 1000 ms later. Example: two calls 300 ms apart handle only the second uri, at about 1300 ms
     * after the first call. The runnable clears itself after it runs.
     */
    public void uriHandle(Intent intent) {
        String strUri = intent.getStringExtra("uri");
        if (TextUtils.isEmpty(strUri)) return;
        if (runUrlHandle != null) {
            binding.getRoot().removeCallbacks(runUrlHandle);
        }
        binding.getRoot().postDelayed(runUrlHandle = new Runnable() {
            @Override
            public void run() {
                messageViewModel.uriHandle(MainActivity.this, strUri, true);
                binding.getRoot().removeCallbacks(runUrlHandle);
                runUrlHandle = null;
            }
        }, 1000);
    }

    /**
     * Does nothing without a current user. Real-name authentication comes first: the sign dialog
     * is shown here only when authentication is not needed. Otherwise it may follow a skip in
     * showRealNameDialog. Failed results show nothing.
     */
    public void queryRealNameStatus() {
        UserInfo curUser = UserManager.getInstance(this).getCurUser();
        if (curUser == null) return;
        realNameAuthViewModel.queryRealNameStatus(curUser.realmGet$id())
                .observe(this, result -> {
                    if (result.isSuccess()) {
                        if (result.data.isNeedAuthed) {
                            showRealNameDialog(result.data);
                        } else if (result.data.isNeedSign) {
                            showSignCommitmentAgreementDialog(result.data.agreeType);
                        }
                    }
                });
    }

    /**
     * The skip label is built only when stillLeftNumber is non-zero. Example: totalNumber 3 and
     * stillLeftNumber 2 give "稍后操作（最多可跳过3次) 剩余2次". When the count is 0, null is passed as the skip
     * text.
     */
    public void showRealNameDialog(RealNameAndSignRes res) {
        String skip = null;
        if (res.stillLeftNumber != 0) {
            skip = String.format("稍后操作（最多可跳过%d次) 剩余%d次", res.totalNumber, res.stillLeftNumber);
        }
        RealNameDialog dialog = new RealNameDialog(this, "实名认证", "您还未完成实名认证，为了便于您后期数据结算与售后维护，请完成实名认证！", "", null, "去实名认证", skip);
        dialog.setOnCommonTipsClickListener(new RealNameDialog.OnCommonTipsClickListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }
            @Override
            public void onRightClick() {
                RouterManager.next(mContext, RealNameAuthenticationActivity.class);
                dialog.dismiss();
            }

            @Override
            public void onSkipClick() {
                // Reports the skip for res.emId, then chains to the agreement dialog if signing is
                // still needed. The chained dialog does not wait for the skip request.
                realNameAuthViewModel.skipRealNameDialog(res.emId);
                if (res.isNeedSign) {
                    showSignCommitmentAgreementDialog(res.agreeType);
                }
                dialog.dismiss();
            }
        });
        // Queued with priority 101, just above the advert's 100.
        getDialogManage().addDialog(dialog, 101);
    }

    /**
     * Only the positive button acts. An agreeType of 1 signs in the app through
     * signCommitmentAgreement, and any other value opens the enterprise agreement screen.
     */
    public void showSignCommitmentAgreementDialog(int agreeType) {
        DialogBaseManager.showTitleYesDialog(mContext, "合规作业承诺书签署", "为了您能持续享有平台产品办理权益及售后服务，请您完成合规作业承诺书签署！", "去签署", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (agreeType == 1) {
                        signCommitmentAgreement();
                    } else {
                        RouterManager.next(mContext, CommitmentAgreementForEnterpriseActivity.class);
                    }
                }
            }
        });
    }

    /**
     * Needs a current user. A result that is missing or has no shortUrl shows the server message,
     * or a fixed fallback if that is empty. Otherwise the shortUrl is passed as "url" to
     * SignWebActivity.
     */
    public void signCommitmentAgreement() {
        UserInfo curUser = UserManager.getInstance(this).getCurUser();
        if (curUser == null) return;
        showLoadingDialog();
        commitmentAgreementViewModel.signCommitmentAgreement(curUser.realmGet$id()).observe(this, result -> {
            hideDialog();
            if (result == null || result.data == null || TextUtils.isEmpty(result.data.shortUrl)) {
                hideLoadingDialog();
                showMessage(result == null || TextUtils.isEmpty(result.message) ? "获取签约信息失败" : result.message);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", result.data.shortUrl);
                RouterManager.next(mContext, SignWebActivity.class, bundle);
            }
        });
    }

    /**
     * An empty message finishes this activity and opens login at once. Otherwise the same happens
     * only after the user taps the dialog button.
     */
    public void loginOut(String msg) {
        if (TextUtils.isEmpty(msg)) {
            finish();
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            DialogBaseManager.showTitleYesDialog(mContext, "提示", msg, "登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            });
        }

    }

    /**
     * One-time cleanup that deletes all RemoteBidParameter rows from the current user's realm. The
     * flag is stored before the deletion, so the cleanup never repeats, even if the deletion
     * throws. The flag is not keyed by user, so only the realm of the user who is current on the
     * first run is cleared. The realm is closed in finally.
     */
    public void deleteRemoteBidQE() {
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        if (curUser == null) return;
        if (!(boolean) SPManger.instance().get("isDeletedRemoteBid", false)) {
            SPManger.instance().put("isDeletedRemoteBid", true);
            Realm realm = Realm.getInstance(MyRealmManager.getConfig(curUser.realmGet$id()));
            if (realm == null) return;

            try {
                new MyRealmManager(realm).deleteAll(RemoteBidParameter.class);
            } finally {
                if (!realm.isClosed()) {
                    realm.close();
                }
            }
        }
    }

}
