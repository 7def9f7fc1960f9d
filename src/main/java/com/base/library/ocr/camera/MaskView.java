/*
 * Overlay view for the camera preview. For any mask type other than NONE it computes a centered
 * frame with the 1.585 width-to-height ratio from the card size. It then darkens the four areas
 * around that frame and outlines the frame in white. CameraView reads getFrameRect to crop the
 * captured photo to the same region.
 */
package com.base.library.ocr.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍照取景遮罩：证件类型时在中间留出证件比例（85.6:54）的取景框，框外半透明遮挡
 */
public class MaskView extends View {

    /**
     * Only NONE is handled differently; every other type gets the same frame and drawing.
     */
    public static final int MASK_TYPE_NONE = 0;
    public static final int MASK_TYPE_ID_CARD_FRONT = 1;
    public static final int MASK_TYPE_ID_CARD_BACK = 2;
    public static final int MASK_TYPE_BANK_CARD = 11;

    private int maskType = MASK_TYPE_NONE;
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 160 of 255, so the preview stays partly visible outside the frame.
        maskPaint.setColor(Color.argb(160, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
        invalidate();
    }

    public int getMaskType() {
        return maskType;
    }

    /**
     * 取景框在本视图中的位置；无遮罩时为整个视图
     */
    public Rect getFrameRect() {
        int w = getWidth();
        int h = getHeight();
        if (maskType == MASK_TYPE_NONE) {
            return new Rect(0, 0, w, h);
        }
        // The frame takes 85% of whichever is smaller: the view width, or the width that fits the
        // view height at ratio 1.585. Example: 1080x1920 gives 918x579 at (81,670).
        int frameWidth = (int) (Math.min(w, h * 1.585f) * 0.85f);
        int frameHeight = (int) (frameWidth / 1.585f);
        int left = (w - frameWidth) / 2;
        int top = (h - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maskType == MASK_TYPE_NONE) {
            return;
        }
        Rect frame = getFrameRect();
        // The top and bottom bands span the full width. The left and right strips cover only the
        // frame's height, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
