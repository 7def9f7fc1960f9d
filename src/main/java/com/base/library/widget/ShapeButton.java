/*
 * Gives a button a background that it builds in code from XML attributes: a fill colour, an
 * optional stroke, a corner radius and a shape mode. The constructors read these attributes once
 * through initView, and onMeasure turns them into a GradientDrawable after each measure pass, so a
 * pill shape can follow the measured height. If the fill attribute holds a drawable rather than a
 * colour, that drawable is used as the background and the shape, stroke and radius settings are
 * not applied.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.base.library.R;

public class ShapeButton extends AppCompatButton {

    /**
     * Corner radius in pixels. In shape mode 4, onMeasure overwrites it with half the measured
     * height.
     */
    int radius;
    /**
     * Values 0 to 3 are passed straight to GradientDrawable as its shape constants. A value of 4
     * or more draws a rectangle.
     */
    int shapeMode;
    /**
     * Stays null unless the solidColor attribute could not be read as a colour. When set, it takes
     * priority over every shape setting.
     */
    Drawable drawable;
    int solidColor;

    int strokeColor;
    int strokeWidth;


    public ShapeButton(Context context) {
        super(context);
        initView(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    public void initView(Context context, AttributeSet attrs) {
        // In the layout editor no attributes are read, so every field keeps its zero default.
        if (!isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeButton);
            shapeMode = typedArray.getInt(R.styleable.ShapeButton_shapeMode, 0);
            try {
                // getColor throws when the attribute points to a non-colour resource such as a
                // drawable. In that case solidColor stays 0 and the catch branch keeps the
                // drawable instead.
                solidColor = typedArray.getColor(R.styleable.ShapeButton_solidColor, context.getResources().getColor(R.color.mainColor));
            } catch (Exception e) {
                // solidColor is not a color, so use it as a drawable background
                drawable = typedArray.getDrawable(R.styleable.ShapeButton_solidColor);
            }
            strokeColor = typedArray.getColor(R.styleable.ShapeButton_strokeColor, context.getResources().getColor(R.color.mainColor));
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeButton_strokeWidth, 0);
            radius = typedArray.getDimensionPixelSize(R.styleable.ShapeButton_radius, 0);
            // The TypedArray must be recycled after its last read, so every value is copied into a
            // field first.
            typedArray.recycle();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(drawable);
            } else {
                setBackgroundDrawable(drawable);
            }
        } else {
            // The height is only known after super.onMeasure, which is why the background is built
            // here and rebuilt on every measure pass.
            int height = getMeasuredHeight();
            // shape mode 4 rounds the ends to half the height
            if (shapeMode == 4) {
                radius = height / 2;
            }
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(solidColor);
            if (shapeMode >= 4) {
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            } else {
                gradientDrawable.setShape(shapeMode);
            }
            // COMPLEX_UNIT_PX returns the pixel value unchanged, so a radius of 24 stays 24.0f.
            gradientDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, radius, getResources().getDisplayMetrics()));
            gradientDrawable.setStroke(strokeWidth, strokeColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(gradientDrawable);
            } else {
                setBackgroundDrawable(gradientDrawable);
            }
        }

    }
}
