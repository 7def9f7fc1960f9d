package com.evsavex.etc.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The circles and lines of HorizontalStepView: one circle per step, evenly spread, filled when
 * the step is done or current, hollow when not reached; lines between them in the completed or
 * uncompleted colour. After each draw it tells the listener, which lays the labels under the
 * circle centres.
 */
public class HorizontalStepsViewIndicator extends View {

    private final float radius;
    private final float lineHeight;
    private final int defaultHeight;
    private final Paint completedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint uncompletedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> circleCenterPointPositionList = new ArrayList<>();
    private List<StepBean> stepBeanList = new ArrayList<>();
    private OnDrawIndicatorListener onDrawListener;

    public interface OnDrawIndicatorListener {
        void ondrawIndicator();
    }

    public HorizontalStepsViewIndicator(Context context) {
        this(context, null);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        lineHeight = 2 * density;
        defaultHeight = (int) (24 * density);
        completedPaint.setColor(ContextCompat.getColor(context, android.R.color.white));
        completedPaint.setStyle(Paint.Style.FILL);
        uncompletedPaint.setColor(ContextCompat.getColor(context, R.color.white_65));
        uncompletedPaint.setStyle(Paint.Style.STROKE);
        uncompletedPaint.setStrokeWidth(lineHeight);
    }

    public void setStepNum(List<StepBean> stepsBeanList) {
        stepBeanList = stepsBeanList == null ? new ArrayList<>() : stepsBeanList;
        requestLayout();
        invalidate();
    }

    public void setCompletedLineColor(int color) {
        completedPaint.setColor(color);
        invalidate();
    }

    public void setUnCompletedLineColor(int color) {
        uncompletedPaint.setColor(color);
        invalidate();
    }

    public void setOnDrawListener(OnDrawIndicatorListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    /**
     * X of each circle centre, in step order (filled by the last draw).
     */
    public List<Float> getCircleCenterPointPositionList() {
        return circleCenterPointPositionList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? defaultHeight * Math.max(1, stepBeanList.size()) : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultHeight;
        setMeasuredDimension(width, height);
    }

    /**
     * Each step gets an equal share of the width, with its circle in the middle of the share.
     */
    private void computePositions(int width) {
        circleCenterPointPositionList.clear();
        int n = stepBeanList.size();
        if (n == 0) return;
        float share = (float) width / n;
        for (int i = 0; i < n; i++) {
            circleCenterPointPositionList.add(share * i + share / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computePositions(getWidth());
        float cy = getHeight() / 2f;
        int n = circleCenterPointPositionList.size();
        for (int i = 0; i < n - 1; i++) {
            float startX = circleCenterPointPositionList.get(i) + radius;
            float endX = circleCenterPointPositionList.get(i + 1) - radius;
            // A line is "completed" when the step it leads to has been reached.
            Paint paint = stepBeanList.get(i + 1).getState() == StepBean.STEP_UNDO ? uncompletedPaint : completedPaint;
            canvas.drawRect(startX, cy - lineHeight / 2, endX, cy + lineHeight / 2, paint);
        }
        for (int i = 0; i < n; i++) {
            float cx = circleCenterPointPositionList.get(i);
            if (stepBeanList.get(i).getState() == StepBean.STEP_UNDO) {
                canvas.drawCircle(cx, cy, radius - lineHeight / 2, uncompletedPaint);
            } else {
                canvas.drawCircle(cx, cy, radius, completedPaint);
            }
        }
        if (onDrawListener != null) {
            onDrawListener.ondrawIndicator();
        }
    }
}
