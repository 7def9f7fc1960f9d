/*
 * A FrameLayout subclass that only adds the two standard view constructors so it can be used in
 * layouts; it changes no behavior.
 */
package com.base.library.ocr.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 拍照页的分区容器
 */
public class OCRCameraLayout extends FrameLayout {

    public OCRCameraLayout(Context context) {
        super(context);
    }

    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
