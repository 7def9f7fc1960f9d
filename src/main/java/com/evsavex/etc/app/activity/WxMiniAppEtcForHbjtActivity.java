/*
 * Shows a mini-program QR code image for the current staff member and lets the user save it to
 * storage or share it. initData wires an observer on the view model's ldQr result and then calls
 * reloadData, which shows a loading dialog and asks the view model for the URL under a fixed key.
 * The observer hides the dialog and either renders the image into ivCode or shows the error and
 * closes the screen. The download and share buttons reuse the latest ldQr value: loadImage fetches
 * the file through Glide, requests storage permission, and then hands the file to download or
 * share. Both of those copy it with PhotoUtil on a background thread.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StatusBarUtils;
import com.base.library.utils.TextSpanUtil;
import com.base.library.widget.OnPreventDoubleClickListener;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.databinding.ActivityWxMiniAppEtcHbjtBinding;
import com.evsavex.etc.app.privider.ImagePrivider;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.viewmodel.WxMiniAppEtcVM;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class WxMiniAppEtcForHbjtActivity extends StaffBaseActivity {
    /**
     * Assigned in initView from the base class's data binding.
     */
    ActivityWxMiniAppEtcHbjtBinding binding;
    /**
     * Assigned in initData. The click listeners only read it when clicked, so they can be
     * registered in initView before it exists.
     */
    WxMiniAppEtcVM viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_mini_app_etc_hbjt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityWxMiniAppEtcHbjtBinding) getViewDataBinding();
        StatusBarUtils.changeHeight(binding.toolbar);

        // Acts only when the most recent ldQr result exists and succeeded. Its data is the image
        // URL, and false selects saving rather than sharing.
        binding.ibtnDownload.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View view) {
                if (viewModel.ldQr.getValue() != null && viewModel.ldQr.getValue().isSuccess()) {
                    loadImage(viewModel.ldQr.getValue().data, false);
                } else {
                    showMessage("未获取到二维码");
                }
            }
        });
        // Same guard as the download button, but passes true so the fetched file is shared instead
        // of saved.
        binding.ibtnShare.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View view) {
                if (viewModel.ldQr.getValue() != null && viewModel.ldQr.getValue().isSuccess()) {
                    loadImage(viewModel.ldQr.getValue().data, true);
                } else {
                    showMessage("未获取到二维码");
                }
            }
        });

        // With a logged-in user, the label shows the mobile number with the number itself coloured
        // mainColor. Without one, the label is cleared.
        UserInfo userInfo= UserManager.getInstance(mContext).getCurUser();
        if(userInfo!=null){
            SpannableString spannableString = new SpannableString("员工手机号："+userInfo.realmGet$mobileNumber());
            TextSpanUtil.setSpanColor(spannableString,getResources().getColor(R.color.mainColor),userInfo.realmGet$mobileNumber());
            binding.tvCarProduct.setText(spannableString);
        }else{
            binding.tvCarProduct.setText("");
        }




    }



    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = getViewModel(WxMiniAppEtcVM.class);
        // LiveData observer bound to this activity's lifecycle. Every result first dismisses the
        // dialog opened by reloadData. A failed query shows the message and finishes the activity,
        // so the screen never stays open without a code.
        viewModel.ldQr.observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                Glide.with(mContext)
                        .load(result.data)
                        .into(binding.ivCode);
            } else {
                showMessage(result.message);
                finish();
            }
        });
        // Must come after viewModel is assigned, because reloadData calls into it.
        reloadData(null);
    }

    /**
     * Downloads the URL into Glide's cache as a File with no view target. The listener is the only
     * place the result is handled, so storage permission is requested only after the bytes are
     * available.
     */
    public void loadImage(String url, boolean isShare) {
        RequestBuilder<File> requestBuilder = Glide.with(getBaseContext()).downloadOnly();
        requestBuilder.addListener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                hideLoadingDialog();
                showMessage("下载图片失败");
                // Returning false lets Glide continue its normal failure handling after the
                // message is shown.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                hideLoadingDialog();
                MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
                // Whether the permission explanation is enabled is taken from isTestUser.
                myRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                myRxPermissions.explainRequest(mContext
                                , "存储权限说明:\n用于图片、文档下载到本地等功能"
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(hasPermission -> {
                            // On grant, isShare chooses the path. On denial, a message is shown
                            // and nothing is saved.
                            if (hasPermission) {
                                if (isShare) {
                                    share(resource);
                                } else {
                                    download(resource);
                                }
                            } else {
                                showMessage("请授权文件读写权限");
                                hideDialog();
                            }
                        });
                // Returning false leaves Glide to deliver the resource to its target as usual.
                return false;
            }
        });
        // preload starts the request without displaying anything. Completion arrives only through
        // the listener above.
        requestBuilder.load(url).preload();
    }

    /**
     * Copies the cached file to a saved image on a new thread, then builds an ACTION_SEND intent
     * for that path on the main thread. Any error in the chain only hides the loading dialog.
     */
    public void share(File resource) {
        showLoadingDialog();
        Observable.create((ObservableOnSubscribe<String>) e -> {
            // The timestamp is refreshed on the cached file before PhotoUtil copies it.
            PhotoUtil.refreshImageTime(resource.getPath());
            String path = PhotoUtil.saveImage(mContext, resource);
            e.onNext(path);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    hideLoadingDialog();
                    // A null path from saveImage skips sharing without a message.
                    if (o != null) {
                        String imageUri = (String) o;
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        //由文件得到uri
                        if (Build.VERSION.SDK_INT >= 24) { //适配安卓7.0
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, ImagePrivider.AUTHORITIES, new File(imageUri)));
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imageUri)));
                        }

                        Intent chooserIntent = Intent.createChooser(shareIntent, "分享成功");
                        // The chooser is started only when something can handle it, which avoids
                        // ActivityNotFoundException on devices with no share target.
                        ComponentName componentName = chooserIntent.resolveActivity(mContext.getPackageManager());
                        if (componentName != null) {
                            startActivity(chooserIntent);
                        }
                    }

                }, throwable -> hideLoadingDialog());
    }

    /**
     * Same background copy as share, but the only outcome is a message. A null path or an
     * exception both report failure.
     */
    public void download(File resource) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            PhotoUtil.refreshImageTime(resource.getPath());
            String path = PhotoUtil.saveImage(mContext, resource);
            e.onNext(path);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    hideLoadingDialog();
                    if (o == null) {
                        showMessage("下载失败");
                    } else {
                        showMessage("下载成功");

                    }
                }, throwable -> {
                    hideLoadingDialog();
                    showMessage("下载失败");
                });
    }

    /**
     * Also serves as the retry entry from the base class. The loading dialog stays up until the
     * ldQr observer receives the result and hides it.
     */
    @Override
    public void reloadData(View contentView) {
        super.reloadData(contentView);

        showLoadingDialog();

        // The key selects which mini-program URL the view model queries. The answer arrives
        // asynchronously through ldQr.
        viewModel.queryWxMiniAppUrl("HBJT_ETC_SMALL_PROGRAM");
    }
}
