/*
 * Image view that clips its drawing to a rounded rectangle or a circle chosen by setShape. onDraw
 * rebuilds the clip path from the current size on every draw, so the clip follows size changes.
 * Mode 0 draws unclipped.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按形状裁剪的图片：SHAPE_MODE_ROUND_RECT 圆角矩形，SHAPE_MODE_CIRCLE 圆形
 */
public class ShapedImageView extends AppCompatImageView {

    public static final int SHAPE_MODE_ROUND_RECT = 1;
    public static final int SHAPE_MODE_CIRCLE = 2;

    private int shapeMode;
    private float radius;
    private final Path path = new Path();

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param shapeMode 0 不裁剪，1 圆角矩形，2 圆形
     * @param radius    圆角半径（像素），圆形时不用
     */
    public void setShape(int shapeMode, float radius) {
        this.shapeMode = shapeMode;
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shapeMode == 0) {
            super.onDraw(canvas);
            return;
        }
        path.reset();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        if (shapeMode == SHAPE_MODE_CIRCLE) {
            // The circle's diameter is the shorter side; a 200 by 100 view gets a radius-50 circle
            // centred at (100, 50).
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            // Any nonzero mode other than the circle takes this rounded-rectangle branch.
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // Saving and restoring keeps the clip confined to this view's drawing.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
