/*
 * Image view base class that only forwards the three standard view constructors to
 * AppCompatImageView.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片控件基类
 */
public class ImageViewBase extends AppCompatImageView {

    public ImageViewBase(Context context) {
        super(context);
    }

    public ImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
