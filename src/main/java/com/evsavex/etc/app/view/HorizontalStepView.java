/*
 * Horizontal step progress view. An inflated HorizontalStepsViewIndicator draws the step circles
 * and, after each draw, calls ondrawIndicator, which rebuilds one label per step centered on that
 * circle's x position. setStepViewTexts hands the steps to the indicator and keeps them for
 * labeling. The text color and size setters only take effect when labels are next rebuilt, and all
 * setters return this for chaining.
 */
package com.evsavex.etc.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.StepBean;

import java.util.List;

public class HorizontalStepView extends LinearLayout implements HorizontalStepsViewIndicator.OnDrawIndicatorListener {
    //未完成的文字颜色
    private int mUnComplectedTextColor = ContextCompat.getColor(getContext(), R.color.white_65);
    //完成了的文字颜色
    private int mComplectedTextColor = ContextCompat.getColor(getContext(), android.R.color.white);
    //第几个文字处于完成状态
    private int mComplectingPosition;
    //显示当前步骤和总步骤的指示信息
    private HorizontalStepsViewIndicator mStepsViewIndicator;
    private RelativeLayout mTextContainer;//放置文字
    /**
     * Label size in sp.
     */
    private int mTextSize = 14;
    /**
     * Reassigned for each label, so after a rebuild it refers only to the last step's label.
     */
    private TextView mTextView;
    private List<StepBean> mStepBeanList;

    /**
     * The shorter constructors delegate here, so init runs once. The color fields call
     * getContext(), which works because field initializers run after super.
     */
    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HorizontalStepView(Context context) {
        this(context, null);
    }


    public HorizontalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_horizontal_setpsview, this);
        mStepsViewIndicator = view.findViewById(R.id.steps_indicator);
        mStepsViewIndicator.setOnDrawListener(this);
        mTextContainer = view.findViewById(R.id.rl_text_container);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> stepsBeanList) {
        this.mStepBeanList = stepsBeanList;
        mStepsViewIndicator.setStepNum(stepsBeanList);
        return this;
    }

    /**
     * Not applied to labels already shown; takes effect on the next indicator draw.
     */
    public HorizontalStepView setStepViewUnComplectedTextColor(int unComplectedTextColor) {
        this.mUnComplectedTextColor = unComplectedTextColor;
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int complectedTextColor) {
        this.mComplectedTextColor = complectedTextColor;
        return this;
    }

    /**
     * Forwarded straight to the indicator, which draws the lines.
     */
    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int unCompletedLineColor) {
        mStepsViewIndicator.setUnCompletedLineColor(unCompletedLineColor);
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int completedLineColor) {
        mStepsViewIndicator.setCompletedLineColor(completedLineColor);
        return this;
    }

    public HorizontalStepView setTextSize(int textSize) {
        // Zero or negative sizes are ignored, keeping the previous size, which defaults to 14.
        if (textSize > 0) {
            mTextSize = textSize;
        }
        return this;
    }

    @Override
    public void ondrawIndicator() {
        if (mTextContainer != null) {
            // Labels are cleared on every draw so repeated callbacks do not stack duplicates.
            mTextContainer.removeAllViews();
            List<Float> complectedXPosition = mStepsViewIndicator.getCircleCenterPointPositionList();
            if (mStepBeanList != null && complectedXPosition != null && complectedXPosition.size() > 0) {
                // Reads one circle position per step, so the indicator's position list must be at
                // least as long as the step list.
                for (int i = 0; i < mStepBeanList.size(); i++) {
                    mTextView = new TextView(getContext());
                    mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
                    mTextView.setText(mStepBeanList.get(i).getName());
                    // An UNSPECIFIED measure gives the label's natural width before layout, which
                    // is needed for centering.
                    int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    mTextView.measure(spec, spec);
                    int measuredWidth = mTextView.getMeasuredWidth();
                    // Centers the label on the circle: a circle at x 200 with a 61 px label gives
                    // 200 - 30 = 170, because the halving is integer division.
                    mTextView.setX(complectedXPosition.get(i) - measuredWidth / 2);
                    mTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Only STEP_UNDO uses the uncompleted color, and every other state gets the
                    // completed color.
                    if (mStepBeanList.get(i).getState() == StepBean.STEP_UNDO) {
                        mTextView.setTextColor(mUnComplectedTextColor);
                    } else {
                        mTextView.setTextColor(mComplectedTextColor);
                    }
                    mTextContainer.addView(mTextView);
                }
            }
        }
    }
}
