/*
 * Draws a text run at proportion times the paint's size, centred vertically between the line's top
 * and bottom. Measuring and drawing both use a scaled copy of the paint.
 */
package com.base.library.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * 按比例缩小字号并与整行垂直居中（如车牌省份简称）
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {

    private final float proportion;

    public CustomVerticalCenterSpan(float proportion) {
        this.proportion = proportion;
    }

    /**
     * The copy keeps the layout's shared paint unchanged.
     */
    private TextPaint scaled(Paint paint) {
        TextPaint p = new TextPaint(paint);
        p.setTextSize(paint.getTextSize() * proportion);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so line height still comes from the full-size text.
        return (int) scaled(paint).measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint p = scaled(paint);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        // Baseline that centres the smaller glyphs between the line's top and bottom.
        float baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f;
        canvas.drawText(text, start, end, x, baseline, p);
    }
}
