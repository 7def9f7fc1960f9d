/*
 * Settings screen for a signed-in user: it shows the installed version and the user's mobile
 * number, and connects each row of the layout to an action. Most rows open another activity
 * through RouterManager or a web page through LaunchUtil. The service row and the logout row first
 * ask for confirmation in a yes/no dialog. The version check and logout go through Api observables
 * consumed by FilterSubscriber. Logout then clears the local Realm data and the user and account
 * managers before returning to MainActivity.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.NetworkUtils;
import com.base.library.utils.PackageUtils;
import com.base.library.utils.PhoneUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.user.ChangePhoneCheckActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.AppUpdateInfo;
import com.evsavex.etc.app.databinding.ActivitySettingBinding;
import com.evsavex.etc.app.dialog.AppUpdateDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.TextHandleUtil;
import com.evsavex.etc.app.utils.UploadLogUtil;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.common.manager.UserManager;

public class SettingActivity extends StaffTopBarBaseActivity {

    /**
     * Layout binding, null until initContentView assigns it; every listener set up in
     * initContentData reads it.
     */
    private ActivitySettingBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivitySettingBinding) getContentViewBinding();
        setTitle("设置");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Shows the version name followed by the code in full-width brackets; for example, name
        // 1.2.0 and code 12 display as 当前版本号：1.2.0（12）.
        binding.update.setText("当前版本号：" + PackageUtils.getVersionName(mContext) + "（" + PackageUtils
                .getVersionCode(mContext) + "）");

        // getCurUser() is dereferenced without a null check, so this screen needs a logged-in
        // user. The raw number is passed through TextHandleUtil.phoneTextHandle before it is
        // shown.
        String mobile = UserManager.getInstance(this).getCurUser().realmGet$mobileNumber();
        binding.changePhone.setText(TextHandleUtil.phoneTextHandle(mobile).toString());

        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same number is shown in the dialog and dialed, and only the positive button
                // places the call.
                DialogBaseManager.showYesNoDialog(mContext, "4000000000", "呼叫", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            PhoneUtils.callPhone(mContext, "4000000000");
                        }
                    }
                });
            }
        });

        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdate();
            }
        });

        binding.changePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, ChangePhoneCheckActivity.class);
            }
        });

        binding.obuManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, ObuManagerActivity.class);
            }
        });

        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        binding.qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, PreQrCodeActivity.class);
            }
        });

        binding.userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext ,"https://h5.example/agreement/user.html");
            }
        });

        binding.privacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchActivityByUrl(mContext ,"https://h5.example/agreement/privacy.html");
            }
        });

        // The upload runs only when NetworkUtils reports the network as enabled; otherwise the
        // user is asked to check the network and nothing is sent.
        binding.uploadLog.setOnClickListener(v -> {
            if (NetworkUtils.isEnable(SettingActivity.this)) {
                UploadLogUtil.getInstance().upLoadLog();
                showMessage("日志上传成功，感谢您的反馈");
            } else
                showMessage("请检查网络是否可用");
        });

        binding.accountCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.next(mContext, AccountCancellationActivity.class);
            }
        });
    }

    /**
     * Requests upgrade info for the installed version code, with the other two arguments fixed at
     * 1. A null result, or one with an empty downloadUrl, means there is no update, so only a
     * message appears; otherwise AppUpdateDialog is built from the returned info.
     */
    private void appUpdate() {
        Api.getInstance(mContext)
                .getUpgradeInfo(1, PackageUtils.getVersionCode(mContext), 1)
                .subscribe(new FilterSubscriber<AppUpdateInfo>(mContext) {
                    @Override
                    public void onNext(AppUpdateInfo appUpdateInfo) {
                        if (appUpdateInfo == null || StringUtils.isEmpty(appUpdateInfo.downloadUrl))
                            showMessage("当前已是最新版本");
                        else
                            new AppUpdateDialog(mContext, appUpdateInfo).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the subscriber's inherited error text
                        // is shown to the user.
                        super.onError(e);
                        showMessage(error);
                    }
                });
    }

    /**
     * Nothing happens until the user confirms; then a loading dialog covers the server logout
     * call. Success and failure take the same path: hide the dialog, clear the Realm database and
     * both managers, then start MainActivity with the boolean extra "exit" set to true.
     */
    private void logout() {
        DialogBaseManager.showYesNoDialog(mContext, "是否确认退出登录?", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showLoadingDialog();
                    Api.getInstance(mContext)
                            .logout()
                            .subscribe(new FilterSubscriber<Object>(mContext) {
                                @Override
                                public void onNext(Object o) {
                                    hideLoadingDialog();
                                    // Local state is cleared before navigating, so MainActivity
                                    // starts without the stored user or account. The managers are
                                    // fetched with the application context rather than this
                                    // activity.
                                    realm.clearDatabase();
                                    UserManager.getInstance(mContext.getApplicationContext()).clear();
                                    AccountManager.getInstance(mContext.getApplicationContext()).clear();

                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("exit", true);
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    hideLoadingDialog();
                                    // The error path repeats the success cleanup, so the user is
                                    // signed out locally even when the server call fails.
                                    realm.clearDatabase();
                                    UserManager.getInstance(mContext.getApplicationContext()).clear();
                                    AccountManager.getInstance(mContext.getApplicationContext()).clear();

                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("exit", true);
                                    startActivity(intent);
                                }
                            });
                }
            }
        });
    }
}
