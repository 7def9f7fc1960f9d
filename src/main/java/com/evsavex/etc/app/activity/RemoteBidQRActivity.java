/*
 * Shows a QR code and a summary of the remote application settings saved in Realm for the current
 * user. initContentData loads that saved record; if there is none, it opens the settings screen
 * and closes this one. Otherwise initRemoteBidView fills the text views, draws the QR code and
 * stores its link in url, and initListener wires the buttons. Download and share both ask for
 * storage permission first and then save the QR image view through saveImage. Share then sends the
 * saved file through a system chooser, and copy puts url on the clipboard.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.base.library.manager.RealmManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.RemoteBidParameter;
import com.evsavex.etc.app.databinding.ActivityRemoteBidQrBinding;
import com.evsavex.etc.app.privider.ImagePrivider;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.app.utils.PermissionsUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;
import com.google.zxing.WriterException;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.realm.Realm;

import java.io.File;

/**
 * 远程申办二维码展示
 */
public class RemoteBidQRActivity extends StaffTopBarBaseActivity {
    /**
     * Assigned in initContentView and then read by every view-filling and listener method below.
     */
    ActivityRemoteBidQrBinding binding;

    /**
     * A copy of the saved record, detached from Realm by searchRemoteBidParameter, so it can be
     * read after the Realm has closed.
     */
    RemoteBidParameter remoteBidParameter;

    /**
     * The short link encoded in the QR code. The copy-link button reads it, and that button is
     * only wired after initRemoteBidView has set it.
     */
    String url;

    @Override
    public int getContentView() {
        return R.layout.activity_remote_bid_qr;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityRemoteBidQrBinding) getContentViewBinding();
        setRootViewBackgroud(R.drawable.bg_remote_bid_qr);
        setTopBarBgColor(Color.TRANSPARENT);
        setTitle("远程申请办理");
        // Only when the vest service reports isEzt are a dark back icon and the text colour set on
        // the transparent top bar; otherwise the base bar's defaults stay.
        if(ServiceManage.getInstance().getVestService().isEzt()){
            setTopLeftButton(R.drawable.back_black);
            setTopBarTextColor(getResources().getColor(R.color.text_color));
        }
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        remoteBidParameter = searchRemoteBidParameter();
        // With no saved configuration the settings screen is opened and this one finished; the
        // return keeps initRemoteBidView from reading a null record.
        if (remoteBidParameter == null) {
            RouterManager.next(mContext, RemoteBidQRSettingActivity.class);
            finish();
            return;
        }
        initRemoteBidView();
        initListener();
    }

    public void initRemoteBidView() {
        //小客车
        if (remoteBidParameter.realmGet$carEtcTypeId() == null
                || remoteBidParameter.realmGet$carEtcTypeName() == null
                || remoteBidParameter.realmGet$carStrategyId() == null
                || remoteBidParameter.realmGet$carStrategyName() == null) {
            binding.tvCarProduct.setVisibility(View.GONE);
        } else {
            binding.tvCarProduct.setText(createParameterString(remoteBidParameter.realmGet$carEtcTypeName(), remoteBidParameter.realmGet$carStrategyName()));
        }

        //货车
        if (remoteBidParameter.realmGet$truckEtcTypeId() == null
                || remoteBidParameter.realmGet$truckEtcTypeName() == null
                || remoteBidParameter.realmGet$truckStrategyId() == null
                || remoteBidParameter.realmGet$truckStrategyName() == null) {
            binding.tvTruckProduct.setVisibility(View.GONE);
        } else {
            binding.tvTruckProduct.setText(createParameterString(remoteBidParameter.realmGet$truckEtcTypeName(), remoteBidParameter.realmGet$truckStrategyName()));
        }

        //办理人员
        binding.tvHandling.setText(createParameterString("订单处理人员", remoteBidParameter.realmGet$handlingUserName()));

        //办理模式
        if (TextUtils.isEmpty(remoteBidParameter.realmGet$postTypeName())) {
            binding.tvMode.setVisibility(View.GONE);
        } else {
            binding.tvMode.setText(createParameterString("办理模式", remoteBidParameter.realmGet$postTypeName()));
            binding.tvMode.setVisibility(View.VISIBLE);
        }

        //生成二维码
        url = remoteBidParameter.realmGet$shortUrl();
        try {
            // Encoded at 300 by 300 pixels. If a WriterException occurs, the image stays empty but
            // url is already set, so copying the link still works.
            Bitmap qrCode = QRCodeEncoder.encode(remoteBidParameter.realmGet$shortUrl(), 300, 300);
            binding.ivCode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建参数展示
     *
     * @param name  名称
     * @param value 值
     * @return 展示字符串
     */
    public SpannableString createParameterString(String name, String value) {
        // The text is name, a colon, then value, for example "办理模式:X", and TextSpanUtil colours
        // the value part with mainColor.
        SpannableString spannableString = new SpannableString(name + ":" + value);
        TextSpanUtil.setSpanColor(
                spannableString, getResources().getColor(R.color.mainColor), value);
        return spannableString;
    }

    /**
     * 获取参数配置数据
     */
    public RemoteBidParameter searchRemoteBidParameter() {
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        // The Realm configuration is chosen by the current user's id, so each user reads their own
        // file.
        RealmManager realmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(curUser.realmGet$id())));
        RemoteBidParameter remoteBidParameter = realmManager.where(RemoteBidParameter.class)
                .equalTo("userId", curUser.realmGet$id()).findFirst();

        // The copy is taken before close because the caller keeps using the object after the Realm
        // has closed.
        if (remoteBidParameter != null)
            remoteBidParameter = realmManager.copyFromRealm(remoteBidParameter);

        realmManager.close();
        return remoteBidParameter;
    }

    public void initListener() {
        //下载二维码
        binding.btnDownload.setOnClickListener(view -> {
            //需要先判断权限跳转了
            if (PermissionsUtil.showManagePermissionsDialog(mContext)) {
                return;
            }
            // Both storage permissions are requested together, and granted is true only if every
            // one of them is granted.
            RxPermissions rxPermissions = new RxPermissions(mContext);
            //权限申请
            rxPermissions
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(
                            (Boolean granted) -> {
                                //权限赋予成功，存下二维码
                                if (granted) {
                                    // saveImage returns the saved file path; a null path is
                                    // treated as failure.
                                    String path = saveImage();
                                    if (path != null) {
                                        ToastManager.showMessage(view.getContext(), path != null ? "已保存到系统相册" : "保存失败");
                                    } else {
                                        showMessage("保存二维码失败");
                                    }
                                } else {
                                    showMessage("请到设置打开存储权限");
                                }
                            });
        });

        //分享
        binding.btnShare.setOnClickListener(view -> {
            //需要先判断权限跳转了
            if (PermissionsUtil.showManagePermissionsDialog(mContext)) {
                return;
            }
            // Share uses MyRxPermissions where download uses RxPermissions, but both request the
            // same pair of permissions.
            MyRxPermissions rxPermissions = new MyRxPermissions(mContext);
            //权限申请
            rxPermissions
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(
                            (Boolean granted) -> {
                                //权限赋予成功，存下二维码
                                if (granted) {
                                    String path = saveImage();
                                    if (path != null) {
                                        //配置默认参数
                                        Intent shareIntent = new Intent();
                                        shareIntent.setAction(Intent.ACTION_SEND);
                                        //设置消息为图片类型
                                        shareIntent.setType("image/*");
                                        // From API 24 a raw file URI passed to another app throws
                                        // FileUriExposedException, so the file goes through the
                                        // FileProvider authority and the receiver gets a read
                                        // grant.
                                        if (Build.VERSION.SDK_INT >= 24)//安卓7.0以上用
                                        {
                                            shareIntent.putExtra(Intent.EXTRA_STREAM,
                                                    FileProvider.getUriForFile(mContext,
                                                            ImagePrivider.AUTHORITIES, new File(path)));
                                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        }else {//其他
                                            // Below API 24 a plain file URI is passed to the
                                            // receiving app.
                                            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                                        }
                                        //选择分享弹框
                                        Intent chooserIntent = Intent.createChooser(shareIntent, "分享我的申办表单");
                                        // If no app can handle the share, nothing is started and
                                        // no message is shown.
                                        if (chooserIntent.resolveActivity(mContext.getPackageManager()) != null) {
                                            startActivity(chooserIntent);
                                        }
                                    } else {
                                        showMessage("保存二维码失败");
                                    }
                                } else {
                                    showMessage("请到设置打开存储权限");
                                }
                            });
        });

        //重新配置
        binding.btnReQR.setOnClickListener(view -> {
            // Finishing removes this screen from the back stack, so the settings screen opens in
            // its place.
            RouterManager.next(mContext, RemoteBidQRSettingActivity.class);
            finish();
        });

        //复制链接
        binding.tvCopy.setOnClickListener(view -> {
            // Copies the same short link that the QR code encodes.
            StringUtils.copyText(mContext, url);
            showMessage("链接已保存到剪贴板");
        });
    }

    /**
     * 图片保存到相册
     */
    public String saveImage() {
        //需要通过这个方法，拿到一个缓存的bitmap再保存
        binding.ivCode.setDrawingCacheEnabled(true);
        // The drawing cache captures the image view as it is displayed, at the view's size, rather
        // than the 300 by 300 bitmap that was encoded.
        String path = PhotoUtil.saveImage(this, binding.ivCode.getDrawingCache());
        // Turning the cache off releases the captured bitmap, so each save takes a new capture.
        binding.ivCode.setDrawingCacheEnabled(false);//拿完bitmap后，记得关闭缓存模式
        return path;
    }

}
