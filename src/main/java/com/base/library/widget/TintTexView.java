/*
 * TextView that reads an optional tintColor XML attribute and applies it as the tint of its
 * compound drawables.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.base.library.R;

/**
 * 图标（compound drawable）按 tintColor 着色的 TextView
 */
public class TintTexView extends AppCompatTextView {

    public TintTexView(Context context) {
        super(context);
    }

    public TintTexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TintTexView);
        // hasValue leaves the tint alone when the attribute is absent, rather than applying the
        // fallback 0.
        if (arr.hasValue(R.styleable.TintTexView_tintColor)) {
            TextViewCompat.setCompoundDrawableTintList(this,
                    ColorStateList.valueOf(arr.getColor(R.styleable.TintTexView_tintColor, 0)));
        }
        // The TypedArray must not be read after recycling.
        arr.recycle();
    }
}
