/*
 * Click listener that forwards a click to onPreventDoubleClick only when at least 1000 ms have
 * passed since the last forwarded click.
 */
package com.base.library.widget;

import android.view.View;

public abstract class OnPreventDoubleClickListener implements View.OnClickListener {
    long lastTime=0;

    @Override
    public void onClick(View v) {
        if (System.currentTimeMillis() - lastTime<1000) {
            return;
        }
        lastTime = System.currentTimeMillis();
        onPreventDoubleClick(v);
    }

    public abstract void onPreventDoubleClick(View v);
}
