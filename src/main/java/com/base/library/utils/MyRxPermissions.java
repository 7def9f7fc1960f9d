/*
 * Extends RxPermissions so that requests on Android 11 and later drop WRITE_EXTERNAL_STORAGE, and
 * adds an optional explanation dialog shown during the request. explainRequest decides whether to
 * show the dialog, then calls request, which filters the list before passing it to the library.
 * The dialog is dismissed when the request emits its result. isOpenExplain is per-instance state
 * that stays off until setOpenExplain(true) is called. goPermissionsPage is a static helper that
 * opens the app's system settings page, optionally after a yes/no prompt.
 */
package com.base.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.base.library.dialog.PermissionsExplainDialog;
import com.base.library.manager.DialogBaseManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MyRxPermissions extends RxPermissions{
    /**
     * Controls whether the explanation dialog is shown. It is false by default, so explainRequest
     * only makes the request.
     */
    boolean isOpenExplain = false;

    public MyRxPermissions(Activity activity) {
        super(activity);
    }

    @Override
    public Observable<Boolean> request(String... permissions) {
        // Example on API 30: request(CAMERA, WRITE_EXTERNAL_STORAGE) asks only for CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            List<String> kept = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])){
                    // This writes into the caller's array, so after the call that entry holds an
                    // empty string.
                    permissions[i] = "";
                }else {
                    kept.add(permissions[i]);
                }
            }
            // The array is rebuilt from kept so the library receives no empty entries.
            permissions = new String[kept.size()];
            kept.toArray(permissions);
        }
        return super.request(permissions);
    }

    /**
     *
     * @param mContext fragmentActivity
     * @param explain 说明为空时不显示
     */
    public Observable<Boolean> explainRequest(Context mContext, String explain, String... permissions){
        boolean showExplain = false;
        for (int i = 0; i < permissions.length; i++) {
            // One permission that is not yet granted is enough to show the explanation. If all are
            // granted, no dialog is built.
            if (!isGranted(permissions[i])){
                showExplain = true;
                break;
            }
        }

        PermissionsExplainDialog dialog = null;
        // All three conditions must hold: something still to ask for, non-empty text, and the
        // switch turned on.
        if (showExplain && !TextUtils.isEmpty(explain) && isOpenExplain){
            dialog = new PermissionsExplainDialog();
            dialog.setExplain(explain);
            if (mContext instanceof FragmentActivity){
                // The dialog is shown only for a FragmentActivity, since it needs a support
                // FragmentManager.
                dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), null);
            }
        }

        if (dialog != null){
            PermissionsExplainDialog finalDialog = dialog;
            // flatMap passes the grant result through unchanged. Its only job is to dismiss the
            // dialog once the result arrives.
            return request(permissions).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(@NonNull Boolean granted) throws Exception {
                    finalDialog.dismiss();
                    return Observable.just(granted);
                }
            });
        }else {
            return request(permissions);
        }
    }

    public static void goPermissionsPage(final Activity activity, String message){
        if (TextUtils.isEmpty(message)){
            try {
                // The package: URI points the settings details screen at this app. Any failure to
                // start it is swallowed.
                Uri packageURI = Uri.parse("package:" + activity.getApplication().getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                activity.startActivity(intent);
            }catch (Exception e){

            }
        }else {
            // 显示说明
            DialogBaseManager.showTitleYesNoDialog(activity, "提示", message, "去打开", "暂不打开", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the "去打开" button opens settings. Any other button does nothing in this
                    // listener.
                    if (which == DialogInterface.BUTTON_POSITIVE){
                        try {
                            Uri packageURI = Uri.parse("package:" + activity.getApplication().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            activity.startActivity(intent);
                        }catch (Exception e){

                        }
                    }
                }
            });
        }
    }

    /**
     * 权限提前说明
     * @param openExplain
     */
    public void setOpenExplain(boolean openExplain) {
        isOpenExplain = openExplain;
    }
}
