/*
 * Draws a slide-to-verify bar: tip text centred in the view, with a thumb bitmap the user drags
 * from the left edge to the right. Touch handling and drawing share two fields: mLocationX, the
 * thumb's left edge, and mIsDragable, the drag flag. onTouchEvent updates them and invalidates,
 * while onDraw clamps the position when painting. Reaching the right end snaps the thumb back to 0
 * and calls the completion listener; lifting the finger earlier animates it back.
 */
package com.base.library.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.base.library.R;

/**
 * 验证码 滑动
 */

public class SeekValidatorView extends View {
    private int mLockDrawableId ;
    private int mTipsTextColor;
    private int mTipsTextSize;
    private String mTipText;
    private Paint mPaint;
    private Bitmap mLockBitmap;
    /**
     * Holds the thumb bitmap's width. It serves both as the thumb width for the right-hand limit
     * and as the radius in the hit test.
     */
    private int mLockRadius;
    private float mLocationX;

    private Rect mTipsTextRect = new Rect();
    private boolean mIsDragable = false;
    private int top;

    private OnCompleteListener onCompleteListener;

    public SeekValidatorView(Context context) {
        this(context,null);
    }

    public SeekValidatorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SeekValidatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeekValidatorView, defStyleAttr, 0);
        mLockDrawableId = typedArray.getResourceId(R.styleable.SeekValidatorView_lock_drawable, R.drawable.thumb);

        mTipText = typedArray.getString(R.styleable.SeekValidatorView_lock_tips_tx);

        // Falls back to 12 pixels when the attribute is absent.
        mTipsTextSize = typedArray.getDimensionPixelOffset(R.styleable.SeekValidatorView_locl_tips_tx_size, 12);

        mTipsTextColor = typedArray.getColor(R.styleable.SeekValidatorView_lock_tips_tx_color, Color.BLACK);
        typedArray.recycle();
        if (mLockDrawableId==-1){
            throw  new RuntimeException("未设置滑动解锁图片");
        }
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mTipsTextSize);
        mPaint.setColor(mTipsTextColor);
        mLockBitmap = BitmapFactory.decodeResource(context.getResources(), mLockDrawableId);
        mLockRadius = mLockBitmap.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip size is read into the shared rect and saved first, because the following
        // getTextBounds call overwrites that same rect with the text bounds.
        canvas.getClipBounds(mTipsTextRect);
        int tipsHeight = mTipsTextRect.height();
        int tipsWidth = mTipsTextRect.width();

        //--------------------画提示文字
        mPaint.setTextAlign(Paint.Align.LEFT);
        // mTipText must be non-null by now, set either by the styled attribute or by
        // setNormalText.
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTipsTextRect);

        // Centres the text from its measured bounds. With a 300 px area and text bounds of width
        // 100 and left 2, tx is 150 - 50 - 2 = 98. With a height of 60, text height 20 and bottom
        // 4, the baseline ty is 30 + 10 - 4 = 36.
        float tx = tipsWidth / 2f - mTipsTextRect.width() / 2f - mTipsTextRect.left;
        float ty = tipsHeight / 2f + mTipsTextRect.height() / 2f - mTipsTextRect.bottom;
        top = (tipsHeight - mLockBitmap.getHeight()) / 2;

        canvas.drawText(mTipText, tx, ty, mPaint);

        //--------------------画滑动条的按钮
        int maxLocationX = getWidth() - mLockRadius;
        // The position is clamped again here because ACTION_DOWN sets mLocationX without any
        // bounds check.
        if (mLocationX < 0) {
            canvas.drawBitmap(mLockBitmap, 0, top, mPaint);
        } else if (mLocationX > maxLocationX) {
            canvas.drawBitmap(mLockBitmap, maxLocationX, top, mPaint);
        } else {
            canvas.drawBitmap(mLockBitmap, mLocationX, top, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:   //-------------滑动
                // Moves that did not start on the thumb, or that come after a completed slide, are
                // consumed without moving anything.
                if (!mIsDragable) {
                    return true;
                }
                int maxLocationX = getWidth() - mLockRadius;
                float eventXPos = event.getX();
                resetLocationX(eventXPos, maxLocationX);

                invalidate();

                // Completion puts the thumb straight back at 0 without animation and clears the
                // drag flag. Later moves and the lift are then ignored, so the listener fires at
                // most once per drag.
                if (mLocationX >= maxLocationX) {
                    //验证'完成'的时候就复位了
                    mIsDragable = false;
                    mLocationX = 0;
                    invalidate();

                    if (onCompleteListener!=null)
                        onCompleteListener.onComplete();
                }
                return true;
            case MotionEvent.ACTION_DOWN: //-----------按下
                float downEventXPos = event.getX();
                float downEventYPos = event.getY();
                if (isTouchLock(downEventXPos, downEventYPos)) {
                    // Centres the thumb under the finger: a touch at x 50 with a 60 px bitmap puts
                    // its left edge at 20.
                    mLocationX = downEventXPos - mLockRadius / 2f;
                    mIsDragable = true;
                    invalidate();
                } else {
                    mIsDragable = false;
                }
                return true;

            case MotionEvent.ACTION_UP: //-----------松开
                if (!mIsDragable) {
                    return true;
                }
                // An early lift animates the thumb back to the start, then the event falls through
                // to the default View handling.
                resetLock();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 解锁框回复起始位置
     */
    private void resetLock() {
        // Animates from wherever the thumb currently is down to 0 over 300 ms, redrawing on every
        // frame.
        ValueAnimator animator = ValueAnimator.ofFloat(mLocationX, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mLocationX = (float) animation.getAnimatedValue();
                invalidate();
            }

        });
        animator.start();
    }

    /**
     * 滑动打的过程中设置x轴位置
     * @param eventXPos 获取点击的坐标点
     * @param maxLocationX 滑动最大范围
     */
    private void resetLocationX(float eventXPos, float maxLocationX) {
        // This keeps the thumb's left edge half a bitmap width left of the finger, clamped to 0..max.
        // With a 300 px view and a 60 px bitmap, max is 240; a finger at 290 gives 260, clamped to
        // 240, which completes the slide.
        mLocationX = eventXPos - mLockRadius / 2f;
        if (mLocationX < 0) {
            mLocationX = 0;
        } else if (mLocationX >= maxLocationX) {
            mLocationX = maxLocationX;
        }
    }

    /**
     * 是否点击到了滑动按钮
     */
    private boolean isTouchLock(float x, float y) {
        // Hit test against a circle of radius mLockRadius centred at (mLocationX + mLockRadius,
        // mLockRadius). With mLocationX 0 and a 60 px bitmap the centre is (60, 60); a touch at
        // (40, 50) gives 400 + 100 = 500 < 3600 and counts as a hit.
        return (x - (mLocationX + mLockRadius)) * (x - (mLocationX + mLockRadius)) + (y - mLockRadius)
                * (y - mLockRadius) < mLockRadius * mLockRadius;
    }


    /**
     * 设置初始流程文字
     *
     * @param text
     */
    public void setNormalText(String text) {
        this.mTipText = text;
        invalidate();
    }

    /**
     * 滑动结束初始化
     */
    public void reset() {
        resetLock();
    }

    /**
     * 完成验证回调
     */
    public interface OnCompleteListener {
       void onComplete();
    }

    /**
     * A null listener is allowed; completion then only resets the thumb.
     */
    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }


}
