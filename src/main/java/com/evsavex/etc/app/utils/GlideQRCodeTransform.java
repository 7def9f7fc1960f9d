/*
 * Glide bitmap transformation that stamps a 100×100 QR code of qrUrl into the bottom-right corner
 * of the loaded image. It draws onto the incoming bitmap itself and returns that same bitmap. When
 * qrUrl is empty it does nothing. equals, hashCode and the disk cache key all derive from qrUrl,
 * so Glide caches the result for each URL separately.
 */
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
        if (TextUtils.isEmpty(qrUrl)) return toTransform;
        // If encoding fails, the error is only logged and the bitmap is returned without a code.
        try {
            // 在图片右下角绘制二维码
            Bitmap qrcode = QRCodeEncoder.encodeNotedge(qrUrl, 100, 100);
            Canvas canvas = new Canvas(toTransform);
            // The destination is the code's own size anchored at the bottom-right, with no
            // scaling. For example, an 800×600 image gets the code at (700,500)-(800,600).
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
        // Two instances compare equal when their qrUrl matches.
        return o instanceof GlideQRCodeTransform
                && TextUtils.equals(qrUrl, ((GlideQRCodeTransform) o).qrUrl);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key holds the fixed ID and qrUrl.
        messageDigest.update(ID_BYTES);
        // A null qrUrl contributes only the fixed ID bytes to the key.
        if (qrUrl != null) {
            messageDigest.update(qrUrl.getBytes(Charset.forName("UTF-8")));
        }
    }

    @Override
    public int hashCode() {
        // Built from qrUrl so it agrees with equals.
        return -322351815 * 31 + (qrUrl == null ? 0 : qrUrl.hashCode());
    }
}
