/*
 * Shows an app update prompt and drives the download through UpdateApkService. The AppUpdateInfo
 * constructor picks forced or optional mode, wires the buttons, and observes UploadAppProgressLive
 * on the hosting activity. Download parameters reach the service through its static fields, which
 * the update tap sets before it starts the service. Progress values come back through the
 * LiveData, fill the bar and text, and close the dialog at 99 or above. dismiss() detaches the
 * activity's observers.
 */
package com.evsavex.etc.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.base.library.BaseActivity;
import com.base.library.dialog.CenterDialog;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.AppUpdateInfo;
import com.evsavex.etc.app.databinding.DialogAppUpdateBinding;
import com.evsavex.etc.app.livedata.UploadAppProgressLive;
import com.evsavex.etc.app.service.UpdateApkService;
import com.evsavex.etc.app.utils.SPManger;

public class AppUpdateDialog extends CenterDialog {

    DialogAppUpdateBinding binding;

    private Activity mContext;

    public AppUpdateDialog(@NonNull Activity context, int layout) {
        super(context, layout);
        this.mContext = context;
    }

    /**
     * The context is cast to BaseActivity when the progress observer is registered, so it must be
     * one.
     */
    public AppUpdateDialog(@NonNull Activity context, AppUpdateInfo appUpdateInfo) {
        super(context, R.layout.dialog_app_update);
        this.mContext = context;
        binding = (DialogAppUpdateBinding) getViewBinding();
        // When forcedUpdating is 1, both ways out are hidden. Together with the non-cancelable
        // setting, updating is then the only action left.
        if(appUpdateInfo.forcedUpdating==1) {
            binding.tvNotPrompted.setVisibility(View.GONE);
            binding.btnClose.setVisibility(View.GONE);
        }else{
            binding.tvNotPrompted.setVisibility(View.VISIBLE);
            binding.btnClose.setVisibility(View.VISIBLE);
        }
        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);
                UpdateApkService.APP_DOWNLOAD_URL=appUpdateInfo.downloadUrl;
                // Forms the target name from the package name, so "com.example.app" becomes
                // "com.example.app.apk".
                UpdateApkService.APP_PACKAGE=getContext().getPackageName()+".apk";
                UpdateApkService.APP_FORCE=appUpdateInfo.forcedUpdating;
                Intent downloadService = new Intent(getContext(), UpdateApkService.class);
                getContext().startService(downloadService);
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUpdateDialog.this.dismiss();
            }
        });
        binding.tvNotPrompted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不提醒
                SPManger.instance().put("SP_VERSION_NOT_PROMPTED",appUpdateInfo.buildCode);
                AppUpdateDialog.this.dismiss();
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        UploadAppProgressLive.getInstance().observe((BaseActivity) context, integer -> {
            setProgressBar(integer);
            // Values of 99 and above count as finished. For example, 99 closes the dialog even if
            // 100 never arrives.
            if(integer>=99){
                dismiss();
            }
        });

    }

    /**
     * 更新下载进度
     */
    public void setProgressBar(int progress) {

        // The view checks let this be called safely before binding exists, for instance through
        // the layout-only constructor.
        if (binding == null) {
            return;
        }
        if(binding.progressBar!=null) {
            binding.progressBar.setProgress(progress);
        }
        if(binding.tvProgress!=null) {
            binding.tvProgress.setText("已下载" + progress +"%");
        }
    }

    //开始下载
    private void download(String mUrl) {
        try {
            //启动新Activity进行下载
            Intent intent = new Intent();
        intent.setAction( Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mUrl));
            mContext.startActivity(intent);
    } catch (Exception e) {
        e.printStackTrace();
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // removeObservers drops every observer this activity registered on UploadAppProgressLive,
        // not only the one added here.
        if(mContext != null && mContext instanceof LifecycleOwner){
            UploadAppProgressLive.getInstance().removeObservers((LifecycleOwner) mContext);
        }
        super.dismiss();
    }

    //判断是否有默认应用
    private boolean hasPreferredApplication(Context context, Intent intent){
        // A resolved package of "android" means the system chooser would appear, so no default
        // handler has been set.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if ("android".equals(resolveInfo.activityInfo.packageName)) {
            return false;
        }
        return true;
    }

}
