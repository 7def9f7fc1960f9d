package com.evsavex.etc.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.base.library.zxing.encode.QRCodeEncoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideQRCodeTransform extends BitmapTransformation {
    private static final String ID = "GlideQRCodeTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    String qrUrl;

    public GlideQRCodeTransform(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // With no QR text the source bitmap is returned as is.
        if (TextUtils.isEmpty(qrUrl)) return toTransform;
        try {
            // 在图片右下角绘制二维码
            Bitmap qrcode = QRCodeEncoder.encodeNotedge(qrUrl, 100, 100);
            // Draws straight onto the source bitmap, so that bitmap must be mutable.
            Canvas canvas = new Canvas(toTransform);
            // The 100x100 code sits flush in the bottom-right corner, e.g. a 400x300 image gets
            // (300,200)-(400,300).
            canvas.drawBitmap(qrcode,
                    new Rect(0, 0, qrcode.getWidth(), qrcode.getHeight()),
                    new Rect((toTransform.getWidth() - qrcode.getWidth()), (toTransform.getHeight() - qrcode.getHeight()),
                            toTransform.getWidth(), toTransform.getHeight()), null);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return toTransform;
    }


    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal whatever their qrUrl.
        return o instanceof GlideQRCodeTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key holds only the fixed ID, not qrUrl.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public int hashCode() {
        // Constant so it agrees with equals for all instances.
        return -322351815;
    }
}
