package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.base.library.R;

/**
 * <p>
 * description：自定义TintImageView显示图片颜色
 * </p>
 */
public class TintImageView extends AppCompatImageView {

    Paint paint;
    int tintColor;

    public TintImageView(Context context) {
        super(context);
        paint = new Paint();
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TintImageView);
        tintColor = a.getColor(R.styleable.TintImageView_tintColor, 0);
        a.recycle();
        setTintColor(tintColor);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TintImageView);
        tintColor = a.getColor(R.styleable.TintImageView_tintColor, 0);
        a.recycle();
        setTintColor(tintColor);
    }

    public void setTintColor(int color) {
        tintColor = color;
        setImageDrawable(getDrawable());
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

}
