/*
 * Static setter for a TextView's movement method, such as the one ClickableSpan taps need.
 */
package com.base.library.utils;

import android.text.method.MovementMethod;
import android.widget.TextView;

/**
 * TextView属性适配器
 */
public class TextViewAttrAdapter {
    public static void movementMethod(TextView textView, MovementMethod movementMethod){
        textView.setMovementMethod(movementMethod);
    }
}
