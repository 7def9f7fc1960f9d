/*
 * Shows the signed-in staff member's booking QR code and lets them save it to the gallery.
 * initContentData encodes a booking link carrying the current user's id into a 400×400 bitmap for
 * the screen. The save button first asks for storage read and write permissions, then encodes the
 * same link at 500×500 and hands it to save. save writes a JPEG to external storage and registers
 * it with the media store. The top-right button opens the performance screen.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.base.library.router.RouterManager;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityPreQrcodeBinding;
import com.evsavex.etc.common.manager.UserManager;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PreQrCodeActivity extends StaffTopBarBaseActivity {
    private Bitmap bitmapPoster;
    private ActivityPreQrcodeBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_pre_qrcode;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // binding must be set here, before initContentData, because that method reads binding.save
        // and binding.qrcode.
        binding = (ActivityPreQrcodeBinding) getContentViewBinding();
        setTitle("预约专属二维码");
        setTopRightButton("业绩");
    }

    @Override
    public void onRightMenuClick(View rightMenu) {
        RouterManager.next(mContext,PrePerformanceActivity.class);
    }


    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermission
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // The larger bitmap is built and written only when both permissions
                            // are granted; a refusal shows a prompt asking for file permission and
                            // writes nothing.
                            if (granted){
                                String content = " https://reserve-page.example/ETCReserve.html?id=" + UserManager.getInstance(mContext).getCurUser().realmGet$id();
                                Bitmap qrCode = QRCodeEncoder.encode(content, 500, 500);
                                save(qrCode);
                            }else {
                                showMessage("请授权读取文件权限");
                            }
                        });
            }
        });
        // The on-screen code is built once, when the data is set up; if encoding fails the image
        // view stays empty and only the stack trace is printed.
        try {
            String content = " https://reserve-page.example/ETCReserve.html?id=" + UserManager.getInstance(mContext).getCurUser().realmGet$id();
            Bitmap qrCode = QRCodeEncoder.encode(content, 400, 400);
            binding.qrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    private void save(Bitmap bitmapPoster) {
        // A null bitmap returns quietly, with no message to the user.
        if (bitmapPoster == null) {
            return;
        }
        String str_image_path =
                Environment.getExternalStorageDirectory() + File.separator + "example_app";
        File file = new File(str_image_path);
        file = new File(file, "pre_prcode" + ".jpg");
        try {
            // mkdirs creates the folder chain on the first save. Deleting an existing file means
            // every save overwrites the same pre_prcode.jpg rather than adding a second copy.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting, and the try-with-resources block closes
                // the stream once the bytes are written.
                bitmapPoster.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            }
            // 保存图片后发送广播通知更新数据库
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    file.getAbsolutePath(), "pre_prcode" + ".jpg", "pre_prcode" + ".jpg");
            Uri uri = Uri.fromFile(new File(file.getAbsolutePath()));
            // 通知图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            showMessage("保存成功");
        } catch (IOException e) {
            showMessage("保存失败");
            e.printStackTrace();
        }

    }
}
