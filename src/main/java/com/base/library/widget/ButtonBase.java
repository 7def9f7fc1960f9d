/*
 * Button base class that only forwards the three standard view constructors to AppCompatButton,
 * giving the app one type to style and extend.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 按钮基类（标题栏返回、右侧按钮和表单按钮）
 */
public class ButtonBase extends AppCompatButton {

    public ButtonBase(Context context) {
        super(context);
    }

    public ButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
