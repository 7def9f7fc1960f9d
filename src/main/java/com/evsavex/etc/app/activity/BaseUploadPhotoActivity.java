/*
 * Base for screens that let the user pick or take a photo. It builds a listener whose two actions
 * request permissions before opening the album or the camera. Results come back through
 * takeSuccess and takeFail, which hand off to the subclass hooks uploadPhoto and dismissDialog.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.os.Bundle;

import com.base.library.utils.MyRxPermissions;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.dialog.UploadPhotoDialog;
import com.evsavex.etc.common.manager.UserManager;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

public abstract class  BaseUploadPhotoActivity extends StaffTopBarBaseActivity {

    protected UploadPhotoDialog.IOnClickListener mListener;
    private final int PICTURE_PERMISSION_CODE = 88;
    private final int CAMERA_PERMISSION_CODE = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is created in onCreate, so subclasses can pass mListener to an upload
        // dialog only after super.onCreate has run.
        mListener = new UploadPhotoDialog.IOnClickListener() {
            @Override
            public void openPicture() {
                ((MyRxPermissions) rxPermission).setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                ((MyRxPermissions) rxPermission).explainRequest(BaseUploadPhotoActivity.this, "相机和存储权限说明:\n用于拍摄图片和选择图片等功能",Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    // The permission explanation is turned on only for test users. The album path
                    // asks for the two storage permissions, and a denial shows a prompt instead of
                    // opening the album.
                    if(granted){
                        openPhotoAlbum();
                    }else {
                        showMessage("请授权拍照和读取文件权限");
                    }
                });
            }

            @Override
            public void openCamera() {
                ((MyRxPermissions) rxPermission).setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                ((MyRxPermissions) rxPermission).explainRequest(BaseUploadPhotoActivity.this, "相机和存储权限说明:\n用于拍摄图片和选择图片等功能",Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    // The camera path asks for CAMERA as well as the two storage permissions. On
                    // denial the user sees the same prompt as on the album path.
                    if(granted){
                        openPhotoCamera();
                    }else {
                        showMessage("请授权拍照和读取文件权限");
                    }
                });
            }
        };
    }

    @Override
    public void takeSuccess(List<ImageItem> imageItems) {
        // The upload starts before the dialog is dismissed; subclasses supply both steps.
        uploadPhoto(imageItems);
        dismissDialog();
    }

    protected abstract void dismissDialog();

    protected abstract void uploadPhoto(List<ImageItem> imageItems);

    @Override
    public void takeFail(String msg) {
        // On failure the dialog is dismissed first, then the failure message is shown.
        dismissDialog();
        showMessage(msg);
    }

}
