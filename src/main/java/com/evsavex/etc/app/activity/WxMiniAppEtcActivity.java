/*
 * Shows a QR code image whose address comes from WxMiniAppEtcVM, and lets the user save or share
 * it. reloadData asks the view model for the address, and the ldQr observer either loads the image
 * into the view or shows the error and closes the screen. The download and share buttons reuse the
 * last successful ldQr value. loadImage fetches it as a file through Glide, then asks for storage
 * permission, then hands the file to download or share. Both copy it with PhotoUtil on a new
 * thread and report back on the main thread.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StatusBarUtils;
import com.base.library.widget.OnPreventDoubleClickListener;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.databinding.ActivityWxMiniAppEtcBinding;
import com.evsavex.etc.app.privider.ImagePrivider;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.viewmodel.WxMiniAppEtcVM;
import com.evsavex.etc.common.manager.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class WxMiniAppEtcActivity extends StaffBaseActivity {

    WxMiniAppEtcVM viewModel;

    ActivityWxMiniAppEtcBinding binding;


    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_mini_app_etc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = getViewModel(WxMiniAppEtcVM.class);
        viewModel.ldQr.observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                // result.data is the image address, and the same string is later handed to
                // loadImage.
                Glide.with(mContext).load(result.data).into(binding.ivWxSunQR);
            } else {
                showMessage(result.message);
                // Without a QR code the screen has nothing to offer, so a failed query closes it.
                finish();
            }
        });
        // Starts the first query. The result arrives later through the ldQr observer registered
        // above.
        reloadData(null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding = (ActivityWxMiniAppEtcBinding) getViewDataBinding();
        StatusBarUtils.changeHeight(binding.toolbar);


        binding.ibtnDownload.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {

                // getValue is null until the first result is posted, so the button only reports a
                // missing code until a successful load.
                if (viewModel.ldQr.getValue() != null && viewModel.ldQr.getValue().isSuccess()) {
                    loadImage(viewModel.ldQr.getValue().data, false);
                } else {
                    showMessage("未获取到二维码");
                }
            }
        });
        binding.ibtnShare.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {

                if (viewModel.ldQr.getValue() != null && viewModel.ldQr.getValue().isSuccess()) {
                    loadImage(viewModel.ldQr.getValue().data, true);

                } else {
                    showMessage("未获取到二维码");
                }
            }
        });


    }

    /**
     * downloadOnly makes Glide fetch the address into a cached File instead of a bitmap, and
     * preload starts the request without a target view, so the listener does all the work. The
     * storage permission explanation dialog is enabled only when the current user is a test user.
     * Returning false from both callbacks leaves Glide's own handling in place.
     */
    public void loadImage(String qrCode, boolean share) {
        RequestBuilder<File> requestBuilder = Glide.with(getBaseContext()).downloadOnly();
        requestBuilder.addListener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                hideLoadingDialog();
                showMessage("下载图片失败");
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                hideLoadingDialog();
                MyRxPermissions permissions = new MyRxPermissions(mContext);
                permissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                permissions.explainRequest(mContext
                        , "存储权限说明:\n用于图片、文档下载到本地等功能",
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                if (share) {
                                    share(resource);
                                } else {
                                    download(resource);
                                }
                            } else {
                                showMessage("请授权文件读写权限");
                                hideDialog();
                            }
                        });
                return false;
            }
        });
        requestBuilder.load(qrCode).preload();
    }


    /**
     * Refreshes the file's time and saves a copy on a new thread, then shares the saved path as an
     * image. From Android N on, a plain file URI cannot be passed to another app, so a
     * FileProvider content URI with a read grant is used there. The chooser starts only if some
     * activity can handle it. Errors just close the loading dialog.
     */
    public void share(File resource) {
        showLoadingDialog();
        Observable.create(subscriber -> {
            PhotoUtil.refreshImageTime(resource.getPath());
            subscriber.onNext(PhotoUtil.saveImage(mContext, resource));
            subscriber.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideLoadingDialog();
                        if (o != null) {
                            String name = (String) o;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, ImagePrivider.AUTHORITIES, new File(name)));
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(name)));
                            }
                            intent = Intent.createChooser(intent, "分享成功");
                            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                    }
                }, throwable -> hideLoadingDialog());
    }

    /**
     * Uses the same save step as share. A null result from PhotoUtil.saveImage counts as failure,
     * just like a thrown error.
     */
    public void download(File file) {
        Observable.create(subscriber -> {
            PhotoUtil.refreshImageTime(file.getPath());
            subscriber.onNext(PhotoUtil.saveImage(mContext, file));
            subscriber.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideLoadingDialog();
                        if (o == null) {
                            showMessage("下载失败");
                        } else {
                            showMessage("下载成功");
                        }
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    showMessage("下载失败");
                });
    }

    /**
     * Shows the loading dialog and queries with a fixed key. The outcome is handled by the ldQr
     * observer in initData.
     */
    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        showLoadingDialog();
        viewModel.queryWxMiniAppUrl("RIGHT_GSX");
    }

}
