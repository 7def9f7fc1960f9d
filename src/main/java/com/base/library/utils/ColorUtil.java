/*
 * Adjusts colour alpha and blends two ARGB colours channel by channel, clamping the factor to
 * 0..1.
 */
package com.base.library.utils;

import android.graphics.Color;

/**
 * 颜色渐变
 */
public class ColorUtil {

    /**
     * 给颜色设置透明度，alpha 取 0~1
     */
    public static int colorAlpha(int color, float alpha) {
        // Alpha 0.5 gives 127.5, which rounds to 128. Values outside 0..1 are clamped first.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 从 from 到 to 的过渡色，fraction 取 0~1
     */
    public static int colorChange(int from, int to, float fraction) {
        // Each channel is interpolated linearly. With red going from 0 to 255 and f of 0.5, red
        // becomes 127.5, which rounds to 128.
        float f = Math.max(0f, Math.min(1f, fraction));
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }
}
