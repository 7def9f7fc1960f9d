package com.evsavex.etc.app.app;

import com.base.library.BaseActivity;
import com.evsavex.etc.app.viewmodel.StatisticsViewModel;

/**
 * Base of the app's screens without a top bar (welcome, login, home). A screen that names itself
 * in getPageTitle() has its stay time, in seconds, reported to the page statistics.
 */
public abstract class StaffBaseActivity extends BaseActivity {

    private long resumeTime;

    public String getPageTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPageTitle() != null) {
            StatisticsViewModel.getInstance().netPageStatistics(getPageTitle(), (int) ((System.currentTimeMillis() - resumeTime) / 1000));
        }
    }
}
