/*
 * Shows the current user's stored car wash membership card promotion QR code and lets staff save
 * it, share it or regenerate it. On start, searchCarWashQrParameter reads the user's
 * CarWashQrParameter from that user's own Realm and detaches a copy, and initRemoteBidView loads
 * its URL into the image view and shows the card name. The download and share buttons both request
 * storage permissions first, then call saveImage, which turns the image view's drawing cache into
 * a file path through PhotoUtil. Sharing sends that file to another app, and regenerating opens
 * CarWashQrSettingActivity and closes this page.
 */
package com.evsavex.etc.app.activity.qrcode_config;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.base.library.manager.RealmManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.MyRxPermissions;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarWashQrParameter;
import com.evsavex.etc.app.binding.BindingAdapterUtils;
import com.evsavex.etc.app.databinding.ActivityCarWashQrPromotionBinding;
import com.evsavex.etc.app.privider.ImagePrivider;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.app.utils.PermissionsUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.realm.Realm;

import java.io.File;

public class CarWashQrPromotionActivity extends StaffTopBarBaseActivity {
    private ActivityCarWashQrPromotionBinding binding;
    /**
     * Intent extra read as a boolean: true shows the no-data view instead of the success view, but
     * the stored QR is still loaded and the listeners are still wired in both cases.
     */
    public static final String ShowEmptyKey = "show_empty";
    private String qrUrl;

    @Override
    public int getContentView() {
        return R.layout.activity_car_wash_qr_promotion;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("上门洗车会员卡");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        if (getIntentBoolean(ShowEmptyKey)){
            showNoDataView();
        }else {
            showSuccess();
        }
        initRemoteBidView();
        initListener();
    }

    /**
     * 查询二维码配置信息
     */
    public CarWashQrParameter searchCarWashQrParameter() {
        // Looks up the first CarWashQrParameter whose userId equals the current user's id, in a
        // Realm whose configuration is also built from that id, and returns null when none is
        // stored.
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        RealmManager realmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.realmGet$id())));
        CarWashQrParameter carWashQrParameter = realmManager.where(CarWashQrParameter.class).equalTo("userId", userInfo.realmGet$id()).findFirst();
        if (carWashQrParameter != null) {
            // copyFromRealm detaches the object so that callers can still read it after the Realm
            // is closed below; without the copy, reading a managed object after close makes Realm
            // throw.
            carWashQrParameter = realmManager.copyFromRealm(carWashQrParameter);
        }

        realmManager.close();

        return carWashQrParameter;
    }

    public void initRemoteBidView(){
        CarWashQrParameter qrParameter = searchCarWashQrParameter();
        // With no stored parameter, the views keep their layout defaults and qrUrl stays null.
        if (qrParameter == null) {
            return;
        }
        qrUrl = qrParameter.realmGet$QrUrl();

        BindingAdapterUtils.loadImage(binding.ivCode,qrUrl);
        binding.tvTitle.setText("上门洗车会员卡");
        // A missing card name is shown as an empty string rather than passing null to setText.
        binding.tvCarProduct.setText(qrParameter.realmGet$vipCardName() == null ? "" :qrParameter.realmGet$vipCardName());
    }

    /*保存图片*/
    public String saveImage(){
        // The drawing cache gives a bitmap of what the image view currently shows, meaning the
        // loaded QR picture. The cache is turned off again after saving so it is released, and
        // callers treat a null path as a failed save.
        binding.ivCode.setDrawingCacheEnabled(true);
        Bitmap bitmap = binding.ivCode.getDrawingCache();
        String path = PhotoUtil.saveImage(this,bitmap);
        binding.ivCode.setDrawingCacheEnabled(false);
        return path;
    }

    private void initListener() {
        binding.btnDownload.setOnClickListener(view -> {
            // When the helper returns true it has shown its own dialog, so the click stops before
            // any permission request.
            if (PermissionsUtil.showManagePermissionsDialog(mContext)) return;
            RxPermissions rxPermissions = new RxPermissions(mContext);
            // RxPermissions emits a single true only when every requested permission is granted,
            // so one denial routes to the settings hint.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            String path = saveImage();
                            if (path != null){
                                ToastManager.showMessage(this, path != null ? "已保存到系统相册" : "保存失败");
                            }else {
                                showMessage("保存二维码失败");
                            }
                        } else {
                            showMessage("请到设置打开存储权限");
                        }
                    });
        });

        binding.btnShare.setOnClickListener(view -> {
            if (PermissionsUtil.showManagePermissionsDialog(mContext)) return;

            MyRxPermissions rxPermissions = new MyRxPermissions(mContext);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            String file = saveImage();
                            if (file == null){
                                showMessage("保存二维码失败");
                                return;
                            }
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //给目标应用一个临时授权
                                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, ImagePrivider.AUTHORITIES, new File(file)));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
                            }
                            shareIntent = Intent.createChooser(shareIntent, "分享我的申办表单");
                            // Starts the chooser only if something can resolve it, which avoids
                            // ActivityNotFoundException.
                            if (shareIntent.resolveActivity(mContext.getPackageManager()) != null) {
                                startActivity(shareIntent);
                            }
                        }else {
                            showMessage("请到设置打开存储权限");
                        }
                    });
        });

        binding.btnReQR.setOnClickListener(view -> {
            // Finishing here means the back button will not return to a QR code that is about to
            // be replaced.
            RouterManager.next(mContext, CarWashQrSettingActivity.class);
            finish();
        });
    }
}
