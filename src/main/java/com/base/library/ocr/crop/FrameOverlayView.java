/*
 * Touch-driven crop rectangle over an image. A press near a corner resizes from that corner, and a
 * press inside the frame moves the whole frame. Both are clamped to the view. Outside the frame
 * the view is dimmed like MaskView, and getFrameRect hands the rounded rectangle to the crop step.
 */
package com.base.library.ocr.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 裁剪框：拖动角调整大小，拖动框内移动位置。初始为视图四周各留 10%。
 */
public class FrameOverlayView extends View {

    /**
     * Smallest width and height in pixels that a corner drag can leave.
     */
    private static final int MIN_SIZE = 100;
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    /**
     * Index of the corner being dragged; -1 means the whole frame is moved.
     */
    private int corner = -1;
    private float lastX, lastY;

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        maskPaint.setColor(Color.argb(120, 0, 0, 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change resets the frame and discards the user's edits. Example: 1000x800
        // gives (100,80)-(900,720).
        frame.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
    }

    public Rect getFrameRect() {
        Rect r = new Rect();
        frame.round(r);
        return r;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                corner = findCorner(x, y);
                // Returning false for a press outside the frame and away from every corner means
                // the rest of that gesture is not delivered to this view.
                if (corner < 0 && !frame.contains(x, y)) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY are set at the end of every event, including ACTION_DOWN, so
                // each move uses the distance since the previous event.
                float dx = x - lastX;
                float dy = y - lastY;
                if (corner < 0) {
                    // Moving keeps the frame inside the view.
                    dx = Math.max(-frame.left, Math.min(getWidth() - frame.right, dx));
                    dy = Math.max(-frame.top, Math.min(getHeight() - frame.bottom, dy));
                    frame.offset(dx, dy);
                } else {
                    // Each corner moves its two edges. Each edge is clamped between the view
                    // bounds and MIN_SIZE from the opposite edge.
                    if (corner == 0 || corner == 3) frame.left = clamp(frame.left + dx, 0, frame.right - MIN_SIZE);
                    if (corner == 1 || corner == 2) frame.right = clamp(frame.right + dx, frame.left + MIN_SIZE, getWidth());
                    if (corner == 0 || corner == 1) frame.top = clamp(frame.top + dy, 0, frame.bottom - MIN_SIZE);
                    if (corner == 2 || corner == 3) frame.bottom = clamp(frame.bottom + dy, frame.top + MIN_SIZE, getHeight());
                }
                invalidate();
                break;
            default:
                // Any other action, such as up or cancel, ends the drag.
                corner = -1;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * 0 左上，1 右上，2 右下，3 左下；不在角附近时为 -1
     */
    private int findCorner(float x, float y) {
        // A touch within 60 px of a corner on both axes selects it. Corners are tested in order 0
        // to 3, so when a small frame's zones overlap, the lowest index wins.
        float slop = 60;
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) < slop && Math.abs(y - corners[i][1]) < slop) return i;
        }
        return -1;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The same four-area layout as MaskView: full-width bands above and below the frame, and
        // strips beside it.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
