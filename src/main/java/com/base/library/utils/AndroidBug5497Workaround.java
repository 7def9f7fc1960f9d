/*
 * Watches global layout of the first child of android.R.id.content. When the visible frame shrinks
 * by more than a quarter of the root view's height, it sets that child's height to the visible
 * bottom, and otherwise restores MATCH_PARENT. An instance lives only through the layout listener
 * it registers. assistActivity must therefore run after setContentView, once the content child
 * exists.
 */
package com.base.library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏（状态栏透明）时 adjustResize 不生效的系统问题：软键盘弹出后按可见区域手动调整内容高度
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // Without a content child, no listener is registered and the instance does nothing.
        if (childOfContent == null) {
            frameLayoutParams = null;
            return;
        }
        // Fires on every layout pass. The check against usableHeightPrevious below limits the work
        // to real changes in the visible frame.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge, not the frame height, is used, so the status bar area above stays
        // counted as usable.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the screen hidden means the keyboard is up.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // This equals usableHeightNow. Example: a root of 2000 with a visible bottom of
                // 1200 gives a difference of 800, which exceeds 500, so the height becomes 1200.
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            // Recorded only after a resize, so identical later passes are skipped.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
