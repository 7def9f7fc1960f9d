/*
 * Shows a bitmap scaled to fit and centered in the view. The same view-to-bitmap matrix is rebuilt
 * before each draw and each crop. crop() maps a rectangle in view coordinates back through the
 * inverse matrix, so the result is cut from the full-resolution bitmap rather than from the screen
 * image.
 */
package com.base.library.ocr.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示待裁剪的图片（按比例居中缩放），可旋转，按视图中的矩形裁出原图对应区域
 */
public class CropView extends View {

    private Bitmap bitmap;
    /**
     * Maps bitmap pixels to view coordinates. It is rebuilt by updateMatrix so it follows the
     * current view size and bitmap.
     */
    private final Matrix matrix = new Matrix();

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 载入图片；边长超过 2048 的按 2 的幂缩小解码
     */
    public void setFilePath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: 5000x3000 gives 5000, then 2500, both above 2048, so the sample becomes 4 and
        // the long side decodes at 1250. An unreadable file leaves the sample at 1, and the decode
        // returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        setBitmap(BitmapFactory.decodeFile(path, options));
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void rotate(int degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        // Replaces the bitmap with a rotated copy. Later crops therefore refer to the rotated
        // image.
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /**
     * 裁剪：frame 为本视图坐标，返回原图中对应的部分；无图片时为 null
     */
    public Bitmap crop(Rect frame) {
        if (bitmap == null) return null;
        updateMatrix();
        Matrix inverse = new Matrix();
        // The inverse turns view coordinates back into bitmap pixels.
        matrix.invert(inverse);
        RectF src = new RectF(frame);
        inverse.mapRect(src);
        Rect r = new Rect((int) src.left, (int) src.top, (int) src.right, (int) src.bottom);
        // Clips the mapped rectangle to the bitmap. A frame lying wholly outside the image gives
        // null.
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) return null;
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    private void updateMatrix() {
        matrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        // Example: a 1000x1000 view with a 2000x1000 bitmap gives scale 0.5 and offset (0,250). A
        // crop frame of (100,300)-(900,700) maps back to (200,100)-(1800,900).
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        updateMatrix();
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
