package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <p>
 * description：自定义TextView扩展
 * </p>
 */
public class TextViewBase extends AppCompatTextView {

    public TextViewBase(Context context) {
        super(context);
    }

    public TextViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
