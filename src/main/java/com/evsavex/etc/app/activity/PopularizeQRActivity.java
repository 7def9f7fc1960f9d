/*
 * Shows a QR code for a URL fetched from the server and lets the user save or share a picture of
 * the screen. getPopularizeUrl encodes the returned string as a 300x300 bitmap in ivQrCode and
 * closes the screen if the request fails. The download and share buttons each request storage
 * permissions and then call saveImage, which snapshots the root layout to a file. Share then
 * passes that file to an ACTION_SEND chooser. The manage-permissions check runs before setup and
 * again on each click.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.base.library.manager.ToastManager;
import com.base.library.utils.MyRxPermissions;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityPopularizeQrBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.privider.ImagePrivider;
import com.evsavex.etc.app.utils.PermissionsUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.google.zxing.WriterException;

import java.io.File;

/**
 * 推广二维码
 */
public class PopularizeQRActivity extends StaffTopBarBaseActivity {

    ActivityPopularizeQrBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_popularize_qr;
    }

    @Override
    public void initContentView(Bundle savedInstance) {
        setTitle("我的申办表单");
        binding = (ActivityPopularizeQrBinding) getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstance) {
        // When this returns true, setup stops, so the buttons get no listeners and no QR request
        // is made.
        if (PermissionsUtil.showManagePermissionsDialog(mContext)) return;
        binding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (PermissionsUtil.showManagePermissionsDialog(mContext)) return;
                //静态权限申请
                final MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
                myRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                String filePath = saveImage();
                                if (filePath != null) {
                                    // This branch is only reached with a non-null path, so the
                                    // toast always reads 已保存到系统相册; a null path takes the else
                                    // branch.
                                    ToastManager.showMessage(v.getContext(), filePath != null ? "已保存到系统相册" : "保存失败");
                                } else {
                                    showMessage("保存二维码失败");
                                }
                            } else {
                                showMessage("请到设置打开存储权限");
                            }
                        });
            }
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionsUtil.showManagePermissionsDialog(mContext)) return;
                //静态权限申请
                final MyRxPermissions myRxPermissions = new MyRxPermissions(mContext);
                myRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                String filePath = saveImage();
                                if (filePath == null) {
                                    showMessage("保存二维码失败");
                                    return;
                                }
                                Intent share_intent = new Intent();
                                share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                                share_intent.setType("image/*");//设置分享内容的类型
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    //对文件 filePath 的操作
                                    share_intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, ImagePrivider.AUTHORITIES, new File(filePath)));
                                    share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                } else {
                                    share_intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                                }
                                share_intent = Intent.createChooser(share_intent, "分享我的申办表单");
                                //防止用户未安装该组件，防止发生错误致使应用崩溃
                                if (share_intent.resolveActivity(mContext.getPackageManager()) != null) {
                                    startActivity(share_intent);
                                }
                            } else {
                                showMessage("请到设置打开存储权限");
                            }
                        });
            }
        });
        getPopularizeUrl();
    }

    /**
     * 将布局另存为图片
     *
     * @return 保存的图片的路径
     */
    public String saveImage() {
        // The buttons are hidden so they do not appear in the captured image, and they are shown
        // again afterwards whether or not saving worked.
        binding.btnDownload.setVisibility(View.GONE);
        binding.btnShare.setVisibility(View.GONE);

        // The drawing cache must be on for getDrawingCache to return the root's bitmap, and the
        // save has to finish before the cache is turned off below.
        binding.getRoot().setDrawingCacheEnabled(true);
        String filePath = PhotoUtil.saveImage(this, binding.getRoot().getDrawingCache());

        binding.getRoot().setDrawingCacheEnabled(false);
        binding.btnDownload.setVisibility(View.VISIBLE);
        binding.btnShare.setVisibility(View.VISIBLE);
        return filePath;
    }


    /**
     * 获取推广二维码链接
     */
    public void getPopularizeUrl() {
        showLoadingDialog();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().doorGetUrl())
                .subscribe(new FilterSubscriber<String>(mContext) {
                    @Override
                    public void onNext(String url) {
                        hideLoadingDialog();
                        try {
                            // A WriterException leaves the image view empty without telling the
                            // user, though the loading dialog is already hidden.
                            Bitmap qrCode = QRCodeEncoder.encodeNotedge(url, 300, 300);
                            binding.ivQrCode.setImageBitmap(qrCode);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                        // A failed fetch leaves nothing to show or share, so the screen is closed
                        // after the message.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

}
