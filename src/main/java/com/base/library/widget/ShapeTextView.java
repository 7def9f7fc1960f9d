/*
 * Draws a text view's background as a GradientDrawable built from XML attributes: a fill colour, a
 * stroke, a corner radius and a shape mode. The attributes are read once in the constructors.
 * setBackColor builds the drawable after each measure pass, and again whenever setSolidColor
 * changes the fill. Because shape mode 4 takes its radius from the measured height, the background
 * is only correct once the view has been measured.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.base.library.R;

public class ShapeTextView extends AppCompatTextView {

    /**
     * Pixel radius taken from the attribute, or half the measured height in shape mode 4.
     */
    int radius;
    int shapeMode;
    int solidColor;

    int strokeColor;
    int strokeWidth;


    public ShapeTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    public void initView(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
            shapeMode = typedArray.getInt(R.styleable.ShapeTextView_shapeMode, 0);
            solidColor = typedArray.getColor(R.styleable.ShapeTextView_solidColor, context.getResources().getColor(R.color.mainColor));

            strokeColor = typedArray.getColor(R.styleable.ShapeTextView_strokeColor, context.getResources().getColor(R.color.mainColor));
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_strokeWidth, 0);
            radius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_radius, 0);
            typedArray.recycle();
        }

    }

    /**
     * Replaces the fill and rebuilds the background at once. It reuses the current height and
     * radius rather than waiting for a new layout.
     */
    public void setSolidColor(int color) {

        solidColor = color;
        setBackColor();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Rebuilding here lets the mode 4 radius follow any change in height.
        setBackColor();
    }

    private void setBackColor() {
        // Before the first measure this is 0, so mode 4 gets a radius of 0. With a height of 48
        // the radius becomes 24, which gives fully round ends.
        int height = getMeasuredHeight();
        // shape mode 4 rounds the ends to half the height
        if (shapeMode == 4) {
            radius = height / 2;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(solidColor);
        // Modes 0 to 3 map to RECTANGLE, OVAL, LINE and RING. Mode 4 and anything above it fall
        // back to a rectangle.
        if (shapeMode >= 4) {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        } else {
            gradientDrawable.setShape(shapeMode);
        }
        gradientDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, radius, getResources().getDisplayMetrics()));
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(gradientDrawable);
        } else {
            setBackgroundDrawable(gradientDrawable);
        }
    }
}
