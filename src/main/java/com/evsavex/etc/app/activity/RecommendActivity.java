/*
 * Shows a promotion poster built from two remote images and lets the user save a version of it to
 * the device gallery. getData and save each request a PosterBean with a different fixed id. A
 * background thread then loads the poster and QR images through Glide and blocks until both
 * arrive. The preview path places the QR code at a fixed spot with addBitmap and posts the result
 * to the image view. The save path places it by the bean's coordinates with mergeBitmap and writes
 * a JPEG. The right menu opens DepositActivity.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.PosterBean;
import com.evsavex.etc.app.databinding.ActivityRecommendBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class RecommendActivity extends StaffTopBarBaseActivity {
    private ActivityRecommendBinding binding;

    /**
     * Holds the last composed preview. It is assigned only inside the UI-thread runnable in
     * download.
     */
    private Bitmap bitmapPoster;

    @Override
    public int getContentView() {
        return R.layout.activity_recommend;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityRecommendBinding) getContentViewBinding();
        setTitle("我的推广海报");
    }

    @Override
    public void onRightMenuClick(View tvRight) {
        RouterManager.next(mContext, DepositActivity.class);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        getData();

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**权限处理**/
                rxPermission.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(b -> {
                    // b is the permission result. save runs only when b is true; otherwise the
                    // user is asked to grant file access.
                    if (b) {
                        //已申请权限
                        save();
                    } else {
                        showMessage("请授权读取文件权限");
                    }
                });
            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void getData() {
        showLoadingDialog();
        // Fetches the preview poster. The dialog is hidden before download starts, so no dialog
        // shows while the images load.
        Api.getInstance(mContext).getPoster(getIntentString("etcTypeId"), "590978718988619779", 1).subscribe(new FilterSubscriber<PosterBean>(mContext) {
            @Override
            public void onNext(final PosterBean posterBean) {
                hideLoadingDialog();
                download(posterBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    private void download(final PosterBean posterBean) {
        // Glide's submit().get() blocks, so the loads run on a new thread instead of the main
        // thread. Both requests are submitted before either get call, so the two images load at
        // the same time.
        new Thread() {
            @Override
            public void run() {
                //子线程中
                FutureTarget<Bitmap> posterFuture = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(posterBean.posterUrl)
                        .submit();

                FutureTarget<Bitmap> qrCodeFuture = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(posterBean.qrUrl)
                        .submit();

                try {
                    // 这个调用过程还是运行在子线程,会阻塞线程直到图片加载完成
                    final Bitmap poster = posterFuture.get();
                    final Bitmap qrCode = qrCodeFuture.get();

                    // If either bitmap is null, nothing is shown. If a load throws, a message
                    // appears.
                    if (poster != null && qrCode != null) {
                        // View updates must happen on the UI thread, so addBitmap and
                        // setImageBitmap run there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bitmapPoster = addBitmap(poster, qrCode, posterBean);
                                binding.poster.setImageBitmap(bitmapPoster);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // This code runs on the worker thread, so failure messages are also posted to
                    // the UI thread.
                    runOnUiThread(() -> showMessage("海报加载失败"));
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    runOnUiThread(() -> showMessage("海报加载失败"));
                    e.printStackTrace();
                }
                // Clearing both targets releases Glide's requests after the gets have either
                // returned or thrown.
                Glide.with(getApplicationContext()).clear(posterFuture);
                Glide.with(getApplicationContext()).clear(qrCodeFuture);
            }
        }.start();
    }

    /**
     * Places the QR image by the server's layout, scaling the whole source into the rectangle
     * given by qrCoordX, qrCoordY, qrWidth and qrHeight. For example, coordinates (100, 900) with
     * size 200×200 draw into Rect(100, 900, 300, 1100), whatever the QR bitmap's own size. The
     * output keeps the poster's size and config.
     */
    private Bitmap mergeBitmap(Bitmap baseBitmap, Bitmap codeBitmap, PosterBean posterBean) {
        //生成最终图（合并后的图）
        Bitmap mNewBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());//以底图的宽高作为最终图的宽高
        Canvas mCanvas = new Canvas(mNewBitmap);//创建画布,准备在新图片中画底图
        mCanvas.drawBitmap(baseBitmap, new Matrix(), null);//先把底图画过去

        mCanvas.drawBitmap(codeBitmap,
                new Rect(0, 0, codeBitmap.getWidth(), codeBitmap.getHeight()),
                new Rect(posterBean.qrCoordX, posterBean.qrCoordY, posterBean.qrCoordX + posterBean.qrWidth, posterBean.qrCoordY + posterBean.qrHeight)
                , null);

        return mNewBitmap;
    }

    /**
     * Places the QR at its natural size, centred horizontally, with its top edge at half the
     * poster height. For a 750×1334 poster and a 200×200 QR, it is drawn at x = (750 − 200) / 2 =
     * 275 and y = 667. A QR wider than the poster gets a negative x and is clipped on both sides.
     */
    private Bitmap addBitmap(Bitmap baseBitmap, Bitmap codeBitmap, PosterBean posterBean) {
        //生成最终图（合并后的图）
        Bitmap mNewBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());//以底图的宽高作为最终图的宽高
        Canvas mCanvas = new Canvas(mNewBitmap);//创建画布,准备在新图片中画底图
        mCanvas.drawBitmap(baseBitmap, new Matrix(), null);//先把底图画过去

        mCanvas.drawBitmap(codeBitmap, (baseBitmap.getWidth() - codeBitmap.getWidth()) / 2, baseBitmap.getHeight() / 2, null);
        return mNewBitmap;
    }

    /**
     * Requests its own PosterBean with a different fixed id from getData, so the saved image can
     * differ from the preview. The loading dialog stays up until the worker thread's finally block
     * hides it.
     */
    private void save() {
        showLoadingDialog();
        Api.getInstance(mContext).getPoster(getIntentString("etcTypeId"), "590978718988619778", 1).subscribe(new FilterSubscriber<PosterBean>(mContext) {
            @Override
            public void onNext(final PosterBean posterBean) {

                new Thread() {
                    @Override
                    public void run() {
                        //子线程中
                        FutureTarget<Bitmap> posterFuture = Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(posterBean.posterUrl)
                                .submit();

                        FutureTarget<Bitmap> qrCodeFuture = Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(posterBean.qrUrl)
                                .submit();

                        try {
                            // 这个调用过程还是运行在子线程,会阻塞线程直到图片加载完成
                            final Bitmap poster = posterFuture.get();
                            final Bitmap qrCode = qrCodeFuture.get();

                            if (poster != null && qrCode != null) {
                                final Bitmap combine = mergeBitmap(poster, qrCode, posterBean);
                                if (combine != null) {

                                    // The output path is the external storage root plus
                                    // "51etc/poster.jpg". Each save deletes and recreates that one
                                    // file, so only the latest poster is kept there.
                                    String sdCardPath = Environment.getExternalStorageDirectory() + File.separator + "51etc";
                                    File fileDirectory = new File(sdCardPath);
                                    File file = new File(fileDirectory, "poster.jpg");
                                    try {
                                        if (!fileDirectory.exists()) {
                                            fileDirectory.mkdirs();
                                        }

                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        file.createNewFile();

                                        FileOutputStream out = new FileOutputStream(file);
                                        // Writes JPEG at quality 100, and the stream is closed
                                        // before the MediaStore insert reads the file.
                                        combine.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                        out.flush();
                                        out.close();
                                        // insertImage adds a copy to the gallery, and the scan
                                        // broadcast asks the media scanner to index the file
                                        // itself.
                                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), "poster.jpg", "poster.jpg");

                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getAbsolutePath()))));

                                        showMessage("保存成功");
                                    } catch (IOException e) {
                                        showMessage("保存失败");
                                        e.printStackTrace();
                                    } finally {
                                        runOnUiThread(() -> {
                                            hideLoadingDialog();
                                        });
                                    }
                                } else {
                                    return;
                                }
                            }
                        } catch (InterruptedException e) {
                            runOnUiThread(() -> showMessage("保存失败"));
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            runOnUiThread(() -> showMessage("保存失败"));
                            e.printStackTrace();
                        } finally {
                            // This outer finally runs on every path through the try, including the
                            // early return and both catch branches, so the dialog is dismissed
                            // each time.
                            runOnUiThread(() -> {
                                hideLoadingDialog();
                            });
                        }
                        Glide.with(getApplicationContext()).clear(posterFuture);
                        Glide.with(getApplicationContext()).clear(qrCodeFuture);
                    }
                }.start();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
}
