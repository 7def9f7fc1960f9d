/*
 * Builds a poster by loading a background image and a QR image from fixed URLs with Glide, drawing
 * the QR over the background and showing the result in img. Glide's submit starts both loads at
 * once and returns futures, and a background thread blocks on both before merging. The view is
 * updated through runOnUiThread. mergeBitmap and addBitmap draw the same layout, with the QR
 * centred horizontally and its top edge at the poster's vertical midpoint. download differs from
 * onCreate in that it also keeps the merged result in bitmapPoster.
 */
package com.evsavex.etc.app.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.base.library.widget.ShapeButton;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.PosterBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.concurrent.ExecutionException;

public class PosterActivity extends AppCompatActivity {


    private ImageView img;
    private ShapeButton btSave;
    private RxPermissions rxPermission;
    /**
     * Written only by download, on the UI thread.
     */
    private Bitmap bitmapPoster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        img = (ImageView) findViewById(R.id.img);
        FutureTarget<Bitmap> posterFuture = Glide.with(getApplicationContext()).asBitmap()
                .load("https://poster.example/app-poster/poster002.png")
                .submit();
        FutureTarget<Bitmap> qrCodeFuture = Glide.with(getApplicationContext()).asBitmap()
                .load("https://qrcode.example/qrcode.jpeg")
                .submit();

        // FutureTarget.get blocks until the image is ready, so the waits run on this thread to
        // keep the main thread free.
        new Thread() {
            @Override
            public void run() {
                try {
                    // The poster is awaited first and then the QR, but both were already loading
                    // in parallel since submit.
                    final Bitmap bitmap = mergeBitmap(posterFuture.get(), qrCodeFuture.get());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            img.setImageBitmap(bitmap);
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PosterActivity.this, "海报加载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();


    }

    private void getData() {

    }


    /**
     * 合并图片
     */
    private Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        // The output copies the poster's width, height and config, so anything drawn outside the
        // poster's bounds is clipped.
        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        // x = (posterWidth - qrWidth) / 2 and y = posterHeight / 2 with integer division; a
        // 750x1334 poster with a 300px QR puts the QR at (225, 667).
        canvas.drawBitmap(secondBitmap, (firstBitmap.getWidth() - secondBitmap.getWidth()) / 2, firstBitmap.getHeight() / 2, null);
        Log.e("tag", "宽firstBitmap---" + firstBitmap.getWidth());
        Log.e("tag", "宽secondBitmap---" + secondBitmap.getWidth());
        Log.e("tag", "高firstBitmap---" + firstBitmap.getHeight());
        return bitmap;
    }


    private void test() {
        FutureTarget<Bitmap> posterFuture = Glide.with(getApplicationContext()).asBitmap()
                .load("https://poster.example/app-poster/poster002.png")
                .submit();
        FutureTarget<Bitmap> qrCodeFuture = Glide.with(getApplicationContext()).asBitmap()
                .load("https://qrcode.example/qrcode.jpeg")
                .submit();

        new Thread() {
            @Override
            public void run() {
                try {
                    // Same flow as onCreate but using addBitmap, and a failed load here shows no
                    // toast.
                    final Bitmap bitmap = addBitmap(posterFuture.get(), qrCodeFuture.get());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            img.setImageBitmap(bitmap);
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void save() {

    }

    private void download(PosterBean value) {
        new Thread() {
            @Override
            public void run() {
                // Here the futures are created on the background thread itself, so loading starts
                // only when the thread runs.
                FutureTarget<Bitmap> posterFuture = Glide.with(getApplicationContext()).asBitmap()
                        .load("https://poster.example/app-poster/poster002.png")
                        .submit();
                FutureTarget<Bitmap> qrCodeFuture = Glide.with(getApplicationContext()).asBitmap()
                        .load("https://qrcode.example/qrcode.jpeg")
                        .submit();
                try {
                    Bitmap poster = posterFuture.get();
                    Bitmap qrCode = qrCodeFuture.get();
                    // The merge happens only when both bitmaps came back non-null.
                    if (poster != null && qrCode != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike onCreate, the merge here runs on the UI thread, inside
                                // the posted runnable.
                                bitmapPoster = addBitmap(poster, qrCode);
                                img.setImageBitmap(bitmapPoster);
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private Bitmap addBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        canvas.drawBitmap(secondBitmap, (firstBitmap.getWidth() - secondBitmap.getWidth()) / 2, firstBitmap.getHeight() / 2, null);
        return bitmap;
    }
}
