/*
 * Helps a layout drawn under the status bar. It pushes a view below the bar, sets the bar colour,
 * and switches its text between dark and light.
 */
package com.base.library.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtils {

    /**
     * 全屏布局下为 view 让出状态栏：高度（非 wrap/match 时）和顶部内边距各加上状态栏高度
     */
    public static void changeHeight(View view) {
        if (view == null) return;
        int statusHeight = DensityUtil.getStatusHeighByDensity(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed pixel height is grown: WRAP_CONTENT and MATCH_PARENT are negative
        // constants, and adding to them would corrupt them. Example: height 48 px with a 24 px bar
        // becomes 72 px and top padding grows by 24.
        if (lp != null && lp.height > 0) {
            lp.height += statusHeight;
            view.setLayoutParams(lp);
        }
        // Padding grows on every call, so calling this twice on one view pushes its content down
        // by two bar heights.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * dark 为 true 时状态栏文字为深色
     */
    public static void setStatusTextColor(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // Only the light-status-bar bit is toggled, so other system UI flags already on the
            // decor view are kept.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
