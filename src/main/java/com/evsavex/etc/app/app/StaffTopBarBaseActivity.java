package com.evsavex.etc.app.app;

import com.base.library.TopBarBaseActivity;

/**
 * Base of the app's screens with the shared top bar.
 */
public abstract class StaffTopBarBaseActivity extends TopBarBaseActivity {

    public void setTopBarBgColor(int color) {
        getToolBar().setBackgroundColor(color);
    }

    /** The background behind the top bar and the content. */
    public void setRootViewBackgroud(int res) {
        getViewDataBinding().getRoot().setBackgroundResource(res);
    }

    /** The top bar's unread mark, shown while num is above 0. */
    public void showRedNum(int num) {
        showRedTips(num > 0, num);
    }
}
