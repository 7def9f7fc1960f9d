/*
 * Image view that shows a user avatar loaded through GlideImageManager, cropped to a circle.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.base.library.manager.GlideImageManager;

/**
 * 圆形头像
 */
public class HeadInfoView extends ImageViewBase {

    public HeadInfoView(Context context) {
        super(context);
    }

    public HeadInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 加载头像并裁成圆形，加载失败时显示默认头像
     */
    public void setUserHead(String uri) {
        // The instance is looked up from this view's context on every call; loading and the circle
        // crop are done by GlideImageManager.
        GlideImageManager.getInstance(getContext()).displayImageCircle(uri, this);
    }
}
