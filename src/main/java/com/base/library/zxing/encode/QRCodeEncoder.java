/*
 * Turns text into a black-and-white QR code bitmap of the requested size, using zxing with UTF-8
 * and the highest error-correction level. Both public methods share one private encoder and differ
 * only in the quiet-zone margin, 4 modules or 0. With margin 0, the matrix is cropped to the
 * code's bounding box. The result is scaled to the requested size when the matrix size differs.
 */
package com.base.library.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码图片生成（zxing）
 */
public class QRCodeEncoder {

    /**
     * 带标准白边（静区）的二维码；内容为空时返回 null
     */
    public static Bitmap encode(String content, int width, int height) throws WriterException {
        return encode(content, width, height, 4);
    }

    /**
     * 无白边的二维码，码区铺满图片
     */
    public static Bitmap encodeNotedge(String content, int width, int height) throws WriterException {
        return encode(content, width, height, 0);
    }

    private static Bitmap encode(String content, int width, int height, int margin) throws WriterException {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, margin);
        // The writer returns a matrix at least width by height, with each module drawn as a whole
        // number of pixels.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        if (margin == 0) {
            // The writer centres whole modules, so a leftover border remains; crop to the code.
            int[] rect = matrix.getEnclosingRectangle();
            if (rect != null) {
                // rect holds left, top, width and height, so each set bit is shifted back by the
                // box origin.
                BitMatrix cropped = new BitMatrix(rect[2], rect[3]);
                for (int y = 0; y < rect[3]; y++) {
                    for (int x = 0; x < rect[2]; x++) {
                        if (matrix.get(rect[0] + x, rect[1] + y)) cropped.set(x, y);
                    }
                }
                matrix = cropped;
            }
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        // Scaling without filtering keeps module edges hard; a 290-pixel crop is stretched to fill
        // 300 pixels.
        return (w == width && h == height) ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, false);
    }
}
